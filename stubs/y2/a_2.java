// Stand-in for Glide's ByteBufferUtil (obfuscated y2.a_2), used by com.bumptech.glide.load.a_2.
package y2;

import java.nio.ByteBuffer;

public final class a_2 {
    // back to position 0
    public static void c(ByteBuffer buffer) {
        buffer.position(0);
    }
}
