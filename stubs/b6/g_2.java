// Stand-in for Material's search bar controller (obfuscated b6.g_2): i its text field; q() runs
// after the text is cleared and hands the focus back to the field.
package b6;

import android.widget.EditText;

public class g_2 {
    public EditText i;

    public void q() {
        i.requestFocus();
    }
}
