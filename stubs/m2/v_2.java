// Stand-in for Glide's RecyclableBufferedInputStream (obfuscated m2.v_2): gives mark/reset to a
// stream that lacks it, for com.bumptech.glide.load.ImageHeaderParserUtils.
package m2;

import g2.b_2;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class v_2 extends BufferedInputStream {
    public v_2(InputStream in, b_2 arrayPool) {
        super(in);
    }
}
