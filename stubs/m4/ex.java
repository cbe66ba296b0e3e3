// Stand-in for the ads SDK's native-ad listener wrapper (obfuscated m4.ex).
package m4;

import s3.b_2;

public class ex {
    public final b_2.c_2 listener;

    public ex(b_2.c_2 listener) {
        this.listener = listener;
    }
}
