// Stand-in for AndroidX's AppCompatActivity (obfuscated e.h_2): the app's activities extend it.
// Here it is the framework's own Activity.
package e;

import android.app.Activity;

public class h_2 extends Activity {
}
