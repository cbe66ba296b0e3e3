/*
 * Byte-level helpers: concatenation and XOR of arrays and buffers with bounds checks, escaping a
 * ByteSequence into backslash-escaped text, turning a seconds count into a Date, and appending a
 * short class-name tag for an object. The static methods share no state; instance fills the
 * ObjectConsumer role by forwarding consume to OverlayTarget.handleEvent.
 */
package app.ads;

import androidx.lifecycle.LifecycleOwner;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Date;

import overlay.OverlayTarget;

import internal.ByteSequence;
import internal.ObjectConsumer;
import internal.Options;
import internal.Registry;

public final class ByteUtils implements ObjectConsumer {
    public static final ByteUtils instance = new ByteUtils();
    public static final Options sharedOptions = new Options();
    public static final Registry sharedRegistry = new Registry();

    /**
     * Sums all lengths before allocating, so the result is allocated once and filled by arraycopy
     * in argument order; a null element throws NullPointerException.
     */
    public static final byte[] concatBytes(byte[]... arrays) {
        int offset = 0;
        int totalLength = 0;
        for (int i = 0; i < arrays.length; i++) {
            // The check is written as a subtraction so it can't overflow itself: with totalLength
            // at Integer.MAX_VALUE - 10, an 11-byte array fails.
            if (totalLength <= Integer.MAX_VALUE - arrays[i].length) {
                totalLength += arrays[i].length;
            } else {
                // sneakyThrow never returns normally, so this throw is never reached and the
                // GeneralSecurityException itself propagates, though the method declares none.
                throw sneakyThrow(new GeneralSecurityException("exceeded size limit"));
            }
        }
        byte[] result = new byte[totalLength];
        for (int i = 0; i < arrays.length; i++) {
            byte[] array = arrays[i];
            int length = array.length;
            System.arraycopy(array, 0, result, offset, length);
            offset += length;
        }
        return result;
    }

    /**
     * Quotes, apostrophes and backslashes get a backslash, bytes 7 to 13 get letter escapes, other
     * bytes outside 32 to 126 become three octal digits, and printable bytes pass through
     * unchanged.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                // non-printable bytes become octal escapes
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    // Byte 200 gives the digits 3, 1 and 0, producing \310; the
                                    // masks keep each digit in range even if byteAt returns a
                                    // negative value.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    // b becomes the last digit so the shared append below writes
                                    // it.
                                    b = (b & 7) + 48;
                                }
                                sb.append((char) b);
                                continue;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    // seconds since 1904-01-01 to a Date
    public static Date timestampToDate(long seconds) {
        // 2082844800 seconds gives new Date(0); the sum stays in seconds and is multiplied by 1000
        // for milliseconds.
        return new Date((seconds + -2082844800) * 1000);
    }

    @Override // internal.ObjectConsumer
    public void consume(Object obj) {
        ((OverlayTarget) obj).handleEvent();
    }

    /**
     * An anonymous class has an empty simple name, so the fallback keeps the full name after its
     * last dot, as in com.x.Foo$1 becoming Foo$1; the tag ends after the hex identity hash with an
     * open brace, as in Foo{1a2b3c.
     */
    public static void appendObjectTag(LifecycleOwner object, StringBuilder sb) {
        if (object == null) {
            sb.append("null");
            return;
        }
        String simpleName = object.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = object.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf('.');
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(object)));
    }

    /**
     * Unequal lengths throw before any work; equal ones XOR the whole arrays into a new one.
     */
    public static final byte[] xorArrays(byte[] x, byte[] y) {
        if (x.length == y.length) {
            return xorRange(x, 0, y, 0, x.length);
        }
        throw new IllegalArgumentException("The lengths of x and y should match.");
    }

    public static final byte[] xorRange(byte[] x, int offsetX, byte[] y, int offsetY, int length) {
        // Written as subtractions so offset plus length can't overflow: a 16-byte x with length 10
        // allows offsetX up to 6.
        if (x.length - length < offsetX || y.length - length < offsetY) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (x[i + offsetX] ^ y[i + offsetY]);
        }
        return result;
    }

    /**
     * All three buffers are checked before any byte moves; then relative get and put advance each
     * position by length, and a length of 0 changes nothing.
     */
    public static final void xorBuffers(ByteBuffer out, ByteBuffer x, ByteBuffer y, int length) {
        if (length < 0 || x.remaining() < length || y.remaining() < length || out.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            out.put((byte) (x.get() ^ y.get()));
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
