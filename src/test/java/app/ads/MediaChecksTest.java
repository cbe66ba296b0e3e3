/*
 * Checks MediaChecks' seek-table parsing, ID3 frame decoding and argument guards on hand-built
 * byte layouts.
 */
package app.ads;

import static org.junit.Assert.*;

import internal.FrameSet;
import internal.ParsableBytes;
import internal.SeekPoints;
import internal.SourceBytes;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class MediaChecksTest {
    @Test
    public void parseIndex() {
        ParsableBytes data = new ParsableBytes(0);
        // skipped byte, 24-bit length 54 (three points), one point, the -1 end marker
        data.data = ByteBuffer.allocate(60).putInt(54).putLong(5).putLong(100).putShort((short) 0).putLong(-1).array();
        // The table declares 54 bytes, which is three 18-byte points (an 8-byte sample number, an
        // 8-byte offset and a 2-byte count). The second point's sample number, -1, stops
        // collection, so only the first point is kept.
        SeekPoints points = MediaChecks.parseIndex(data);
        assertArrayEquals(new long[] {5}, points.sampleNumbers);
        assertArrayEquals(new long[] {100}, points.offsets);
        // The position still ends at 4 + 54 = 58, so the whole declared table is skipped even
        // though collection stopped early.
        assertEquals(58, data.position);
    }

    // an ID3v2.3 tag holding the frames (4-char id, then data) and 4 bytes of padding
    static SourceBytes tag(String... frames) {
        // The 10-byte header is ID3, version 0x0300, a zero flag byte and a 4-byte size that is
        // filled in once the frames are written.
        ByteBuffer b = ByteBuffer.allocate(100).put("ID3".getBytes()).putShort((short) 0x300).put((byte) 0).putInt(0);
        for (String f : frames) {
            // Each frame header is the 4-character id, a 4-byte data length and two zero flag
            // bytes, followed by the data.
            b.put(f.substring(0, 4).getBytes()).putInt(f.length() - 4).putShort((short) 0).put(f.substring(4).getBytes());
        }
        // The tag size at offset 6 is set from the number of bytes written past that offset.
        b.putInt(6, b.position() - 6);
        // copyOf keeps 4 zero bytes beyond the frames as padding.
        return new SourceBytes(Arrays.copyOf(b.array(), b.position() + 4));
    }

    @Test
    public void decodeFrames() {
        SourceBytes source = tag("TIT2abc", "COMMxy");
        // With true both frames come back; with false COMM is dropped and only TIT2 is kept.
        FrameSet all = MediaChecks.decodeFrames(source, true);
        assertEquals(2, all.frames.length);
        FrameSet text = MediaChecks.decodeFrames(source, false);
        assertEquals(1, text.frames.length);
        assertEquals("TIT2", text.frames[0].id);
        // A tag whose only frame is dropped, and 20 zero bytes with no ID3 header, both give null
        // rather than an empty set.
        assertNull(MediaChecks.decodeFrames(tag("COMMxy"), false));
        assertNull(MediaChecks.decodeFrames(new SourceBytes(new byte[20]), true));
    }

    @Test
    public void argumentChecks() {
        // The message given to each guard becomes the exception's message unchanged.
        assertEquals("m", assertThrows(IllegalArgumentException.class, () -> MediaChecks.checkArgument("m", false)).getMessage());
        assertEquals("n", assertThrows(NullPointerException.class, () -> MediaChecks.checkNotNull(null, "n")).getMessage());
    }
}
