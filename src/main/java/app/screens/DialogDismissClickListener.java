/*
 * Dialog button listener with an empty onClick, so pressing the button runs no app code.
 */
package app.screens;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
