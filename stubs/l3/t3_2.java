// Stand-in for the ads SDK's video options parcel (obfuscated l3.t3_2).
package l3;

import e3.r;

public class t3_2 {
    public final r videoOptions;

    public t3_2(r videoOptions) {
        this.videoOptions = videoOptions;
    }
}
