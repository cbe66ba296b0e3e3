/*
 * Checks that ImageHeaderParserUtils asks parsers in list order, rewinds the input before each
 * one, stops at the first definite answer and otherwise falls back to -1 or UNKNOWN. A single fake
 * parser type records its calls and reads two bytes before answering.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.*;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import g2.b_2;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class HeaderParsersTest {
    // Reads two bytes; when it answers, only if the first was the input's first byte (1).
    static class Parser implements ImageHeaderParser {
        boolean answers = true;
        int calls;

        boolean knows(int first, int second) {
            calls++;
            // A parser answers only when the first byte it read is 1, so any parser handed an
            // input that was not rewound declines.
            return answers && first == 1;
        }

        public int c(InputStream in, b_2 pool) throws IOException { return knows(in.read(), in.read()) ? 6 : -1; }
        public ImageType d(InputStream in) throws IOException { return knows(in.read(), in.read()) ? ImageType.PNG : ImageType.UNKNOWN; }
        public ImageType a(ByteBuffer b) { return knows(b.get(), b.get()) ? ImageType.PNG : ImageType.UNKNOWN; }
    }

    // bytes 1, 2, 3, 4; no mark support
    static InputStream stream() {
        // The stream has no mark support, so the stream helpers must wrap it before marking; it
        // yields 1 to 4 and then -1.
        return new InputStream() {
            int n;
            public int read() { return n < 4 ? ++n : -1; }
        };
    }

    static ByteBuffer bytes() {
        return ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
    }

    @Test
    public void asksInOrderFromTheStart() throws IOException {
        Parser none = new Parser(), first = new Parser(), second = new Parser();
        none.answers = false;
        List<ImageHeaderParser> parsers = Arrays.asList(none, first, second);
        // none consumes bytes 1 and 2 and declines; after the reset, first reads 1 again and
        // answers 6.
        assertEquals(6, ImageHeaderParserUtils.getOrientation(null, stream(), parsers));
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(null, stream(), parsers));
        // The buffer helper also restores the start between parsers, since first still sees 1
        // after none has read two bytes.
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, bytes()));
        // first was called once by each of the three helpers and second never, because each search
        // stops at first's answer.
        assertEquals(3, first.calls);
        assertEquals(0, second.calls);
        parsers = Arrays.asList(none);
        // With only a declining parser, every helper returns its fallback.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(null, stream(), parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(null, stream(), parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, bytes()));
    }
}
