/*
 * One listener class with two roles, chosen by kind. When kind is 0, target is a ShortHairActivity
 * whose back action is posted to run 100 ms later. For any other kind, target is a b6.g_2 whose
 * EditText i is emptied before q is called.
 */
package app.screens;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.mitero.hairstyleforshorthairgirls.ShortHairActivity;

public final class ShortHairClickHandler implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public ShortHairClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                // The cast throws ClassCastException if kind and target do not match, and the same
                // holds for the cast in the default branch.
                ShortHairActivity activity = (ShortHairActivity) target;
                // Handle the back button click here
                new Handler().postDelayed(new ShortHairBackRunnable(activity), 100);
                break;
            default:
                // Handle the clear button click here
                b6.g_2 searchBarController = (b6.g_2) target;
                EditText editText = searchBarController.i;
                // If i is null nothing happens, and q is not called either.
                if(editText != null)
                {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchBarController.q();
                }
                break;
        }
    }
}
