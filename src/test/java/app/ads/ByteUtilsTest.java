/*
 * Checks ByteUtils' array joining, byte escaping, timestamp conversion, object tags and XOR
 * helpers, each against a hand-worked expected value.
 */
package app.ads;

import static org.junit.Assert.*;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import internal.ByteSequence;
import java.util.Date;
import org.junit.Test;

public class ByteUtilsTest {
    @Test
    public void concatBytes() {
        // Empty arrays contribute nothing, and the order of the arguments is kept.
        assertArrayEquals(new byte[] {1, 2, 3}, ByteUtils.concatBytes(new byte[] {1, 2}, new byte[0], new byte[] {3}));
    }

    @Test
    public void escapeBytes() {
        byte[] b = {'"', '\'', '\\', 7, 8, 9, 10, 11, 12, 13, 1, 'a', 127, -56};
        ByteSequence s = new ByteSequence() {
            public int size() { return b.length; }
            public byte byteAt(int i) { return b[i]; }
        };
        // Quote, apostrophe and backslash get a backslash, and bytes 7 to 13 become \a \b \t \n \v
        // \f \r. Other bytes outside printable ASCII become three octal digits of the unsigned
        // value: 1 is \001, 127 is \177, and -56, unsigned 200, is \310.
        assertEquals("\\\"\\'\\\\\\a\\b\\t\\n\\v\\f\\r\\001a\\177\\310", ByteUtils.escapeBytes(s));
    }

    @Test
    public void timestampToDate() {
        // 2082844801 seconds maps to 1000 ms after the Unix epoch, so the conversion subtracts
        // 2082844800 seconds and then scales to milliseconds.
        assertEquals(new Date(1000), ByteUtils.timestampToDate(2082844801L));
    }

    @Test
    public void appendObjectTag() {
        StringBuilder sb = new StringBuilder();
        // A null object is written as the word null.
        ByteUtils.appendObjectTag(null, sb);
        LifecycleOwner anon = new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return null;
            }
        };
        ByteUtils.appendObjectTag(anon, sb.append(','));
        // anonymous: the name after the last '.'; no closing brace
        String name = anon.getClass().getName().substring("app.ads.".length());
        assertEquals("null," + name + "{" + Integer.toHexString(System.identityHashCode(anon)), sb.toString());
    }

    @Test
    public void xorChecksLengths() {
        // 1^3 is 2 and 2^3 is 1; xorRange XORs a[1..2] = {2, 3} with b[0..1] = {0, 1}, giving {2,
        // 2}.
        assertArrayEquals(new byte[] {2, 1}, ByteUtils.xorArrays(new byte[] {1, 2}, new byte[] {3, 3}));
        assertArrayEquals(new byte[] {2, 2}, ByteUtils.xorRange(new byte[] {1, 2, 3}, 1, new byte[] {0, 1}, 0, 2));
        // Unequal lengths, a range running past the end (offset 2 plus length 2 over 3 bytes) and
        // an offset of Integer.MAX_VALUE, whose sum with the length overflows, all throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ByteUtils.xorArrays(new byte[1], new byte[2]));
        assertThrows(IllegalArgumentException.class, () -> ByteUtils.xorRange(new byte[3], 2, new byte[2], 0, 2));
        assertThrows(IllegalArgumentException.class, () -> ByteUtils.xorRange(new byte[3], Integer.MAX_VALUE, new byte[3], 0, 1));
    }
}
