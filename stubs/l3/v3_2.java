// Stand-in for the ads SDK's ad-listener wrapper (obfuscated l3.v3_2).
package l3;

import e3.c_2;

public class v3_2 {
    public final c_2 listener;

    public v3_2(c_2 listener) {
        this.listener = listener;
    }
}
