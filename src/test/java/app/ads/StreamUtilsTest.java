/*
 * Checks StreamUtils' map sizing, little-endian integers, deflate round trips, colour maths and
 * theme colour lookup. The inflate cases go through a real temporary file, so the stream position
 * after decompression can be observed.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamUtilsTest {
    @Test
    public void mapCapacity() {
        // 2 gives 3 and 3 gives 5, matching n / 0.75 + 1 truncated (3.67 becomes 3). A count of
        // 2^30 gives Integer.MAX_VALUE, and -4 comes back unchanged.
        assertEquals(3, StreamUtils.mapCapacity(2));
        assertEquals(5, StreamUtils.mapCapacity(3));
        assertEquals(Integer.MAX_VALUE, StreamUtils.mapCapacity(1 << 30));
        assertEquals(-4, StreamUtils.mapCapacity(-4));
    }

    @Test
    public void littleEndianLongs() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the 3 low bytes are written, lowest first: 0xFF, 0x80, 0x12, which as signed bytes
        // are -1, -128 and 0x12.
        StreamUtils.writeLong(out, 0x1280FFL, 3);
        assertArrayEquals(new byte[] {-1, -128, 0x12}, out.toByteArray());
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        // readLong rebuilds the value from the same 3 bytes and leaves the stream empty, so
        // readBytes then fails with the count it wanted.
        assertEquals(0x1280FFL, StreamUtils.readLong(in, 3));
        Exception e = assertThrows(IllegalStateException.class, () -> StreamUtils.readBytes(in, 1));
        assertEquals("Not enough bytes to read: 1", e.getMessage());
    }

    @Test
    public void deflateInflate() throws IOException {
        byte[] data = "hello hello hello".getBytes();
        // inflate takes the number of compressed bytes to read and the expected output length.
        byte[] packed = StreamUtils.deflate(data);
        File file = File.createTempFile("packed", null);
        file.deleteOnExit();
        Files.write(file.toPath(), packed);
        assertArrayEquals(data, StreamUtils.inflate(new FileInputStream(file), packed.length, data.length));
        int n = packed.length;
        // Claiming 5 more compressed bytes than the file holds fails, and the message reports both
        // the claimed count and the count actually read.
        Exception e = assertThrows(IllegalStateException.class, () -> StreamUtils.inflate(new FileInputStream(file), n + 5, data.length));
        assertEquals("Didn't read enough bytes during decompression. expected=" + (n + 5) + " actual=" + n, e.getMessage());
        // data after the compressed block is left for the next read
        Files.write(file.toPath(), new byte[] {1, 2}, java.nio.file.StandardOpenOption.APPEND);
        FileInputStream in = new FileInputStream(file);
        assertArrayEquals(data, StreamUtils.inflate(in, n, data.length));
        assertEquals(1, in.read());
    }

    @Test
    public void colors() {
        // White is light; fully transparent black and opaque pure blue are not.
        assertTrue(StreamUtils.isLightColor(0xFFFFFFFF));
        assertFalse(StreamUtils.isLightColor(0));
        assertFalse(StreamUtils.isLightColor(0xFF0000FF));
        // overlay alpha 200 scaled to 100, over opaque black
        assertEquals(0xFF646464, StreamUtils.layerColor(0.5f, 0xFF000000, 0xC8FFFFFF));
    }

    @Test
    public void resolveColor() {
        Context context = RuntimeEnvironment.getApplication();
        int attr = android.R.attr.textColorPrimary; // a color state list resource
        TypedArray expected = context.obtainStyledAttributes(new int[] {attr});
        // The result must match what the theme itself resolves for the attribute, read through
        // obtainStyledAttributes with the same default.
        assertEquals(expected.getColor(0, 7), StreamUtils.resolveColor(context, attr, 7));
        // An attribute the theme does not set falls back to the given default, 7.
        assertEquals(7, StreamUtils.resolveColor(context, android.R.attr.id, 7));
    }
}
