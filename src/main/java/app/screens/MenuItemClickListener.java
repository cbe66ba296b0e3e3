/*
 * Holds a HomeActivity reference for the z1_2.a_2 interface and declares no methods of its own.
 */
package app.screens;

import androidx.appcompat.widget.z1_2;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;

public final class MenuItemClickListener implements z1_2.a_2
{
    public final HomeActivity activity;

    public MenuItemClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
