// Stand-in for Glide's ImageHeaderParser, asked in turn by ImageHeaderParserUtils (obfuscated
// method names kept).
package com.bumptech.glide.load;

import g2.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType a(ByteBuffer buffer) throws IOException;

    // EXIF orientation, or -1 when unknown
    int c(InputStream in, b_2 arrayPool) throws IOException;

    ImageType d(InputStream in) throws IOException;

    enum ImageType {
        JPEG,
        PNG,
        UNKNOWN
    }
}
