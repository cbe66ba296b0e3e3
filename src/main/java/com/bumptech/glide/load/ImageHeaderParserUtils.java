/*
 * Asks an ordered list of header parsers, one at a time, for an image's orientation or type and
 * returns the first answer that is not the "unknown" value. The stream forms mark the start once
 * and reset after every parser, so each parser reads from the same first byte. The buffer form
 * calls y2.a_2.c on the buffer after each parser. Null input gives the unknown value at once.
 */
package com.bumptech.glide.load;

import g2.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import m2.v_2;

public final class ImageHeaderParserUtils {
    public static int getOrientation(b_2 arrayPool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Streams without mark support are wrapped in v_2 with the array pool before they are
        // marked.
        if (!inputStream.markSupported()) {
            inputStream = new v_2(inputStream, arrayPool);
        }
        // Marks with a read limit of 5242880 bytes (5 MiB), which bounds how far a parser may read
        // and still allow reset.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.c(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // This runs even when a parser returns or throws, so the stream is left back at
                // the mark for the next parser and for the caller.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(b_2 arrayPool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        ImageHeaderParser.ImageType imageType;
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new v_2(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                imageType = imageHeaderParser.d(inputStream);
            } finally {
                inputStream.reset();
            }
            // The check comes after the finally block, so the stream has already been reset when a
            // known type is returned.
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType imageType;
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                imageType = imageHeaderParser.a(byteBuffer);
            } finally {
                // Runs after every parser, including one that throws, before the next parser sees
                // the buffer.
                y2.a_2.c(byteBuffer);
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
