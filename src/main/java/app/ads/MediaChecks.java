/*
 * Argument and state checks that throw IllegalArgumentException or NullPointerException, a wrapper
 * around FrameDecoder that turns an empty result into null, and a parser that reads a seek table
 * of sample numbers and byte offsets from ParsableBytes. All methods are static and the
 * constructors do nothing.
 */
package app.ads;

import decoding.FrameDecoder;

import java.util.Arrays;

import internal.FrameSet;
import internal.ParsableBytes;
import internal.SeekPoints;
import internal.SourceBytes;

public final class MediaChecks {
    public MediaChecks() {
    }

    public MediaChecks(int variant) {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNullValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * acceptAll passes a null predicate to the decoder, otherwise the shared g predicate; a null
     * result and a zero-frame result both become null, so callers need one check.
     */
    public static FrameSet decodeFrames(SourceBytes source, boolean acceptAll) {
        com.bumptech.glide.manager.f_2 framePredicate;
        if (acceptAll) {
            framePredicate = null;
        } else {
            framePredicate = com.bumptech.glide.manager.f_2.g;
        }
        FrameSet frameSet = new FrameDecoder(1).decode(source, framePredicate);
        if (frameSet != null && frameSet.frames.length != 0) {
            return frameSet;
        }
        return null;
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Like checkArgument, this throws IllegalArgumentException rather than IllegalStateException.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The identity test covers both being null; otherwise obj.equals decides.
     */
    public static boolean equalsNullSafe(Object obj, String str) {
        return obj == str || (obj != null && obj.equals(str));
    }

    /**
     * Skips one byte, reads a 24-bit length, and always consumes exactly that many following
     * bytes, however many points the loop reads.
     */
    public static SeekPoints parseIndex(ParsableBytes data) {
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        long startPosition = data.position;
        // each point takes 18 bytes
        int pointCount = length / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];
        for (int i = 0; i < pointCount; i++) {
            long sampleNumber = data.readLong();
            // A sample number of -1 ends the table: the arrays are cut to the points read so far.
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = data.readLong();
            data.skipBytes(2);
        }
        // Moves to the end of the block from wherever the loop stopped.
        data.skipBytes((int) (startPosition + length - data.position));
        return new SeekPoints(sampleNumbers, offsets);
    }
}
