/*
 * Small utilities: list and map sizing, theme color lookup, luminance testing and compositing,
 * little-endian reads and writes over streams, and whole-buffer Deflater and Inflater compression.
 * INSTANCE fills the SignalListener, SignalSource and ObjectConsumer roles; onSignal does nothing
 * and consume forwards to Notifiable.complete. The only shared state is the thread-local scratch
 * array in ColorMath that isLightColor fills.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import colors.ColorMath;

import compat.ResourceColors;

import internal.Notifiable;
import internal.ObjectConsumer;
import internal.SignalListener;
import internal.SignalSource;

import theme.AttrResolver;

public class StreamUtils implements SignalListener, SignalSource, ObjectConsumer {
    public static final StreamUtils INSTANCE = new StreamUtils();

    /**
     * A capacity of 0 returns the shared immutable empty list, so adding to it throws
     * UnsupportedOperationException; any other capacity gives a mutable ArrayList.
     */
    public static List newList(int capacity) {
        if (capacity == 0) {
            return Collections.emptyList();
        }
        return new ArrayList(capacity);
    }

    /**
     * Picks a HashMap capacity that holds expectedSize entries under a 0.75 load factor: 6 gives 6
     * / 0.75 + 1 = 9 and 2 gives 3, sizes from 2^30 up give Integer.MAX_VALUE, and negative sizes
     * come back unchanged.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    /**
     * Keeps only the first entry in insertion order; an empty map throws NoSuchElementException
     * from next().
     */
    public static Map toSingletonMap(LinkedHashMap linkedHashMap) {
        Map.Entry next = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        return singletonMap;
    }

    /**
     * An attribute that points at a resource is resolved through ResourceColors, otherwise its raw
     * data is the color; an unresolved attribute yields defaultColor.
     */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = AttrResolver.resolve(context, attr);
        if (value != null) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                return ResourceColors.getColor(context, resourceId);
            }
            return value.data;
        }
        return defaultColor;
    }

    /**
     * Has no default value; the view's canonical class name is passed to resolveOrThrow along with
     * the attribute.
     */
    public static int getThemeColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = AttrResolver.resolveOrThrow(attr, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        if (resourceId != 0) {
            return ResourceColors.getColor(context, resourceId);
        }
        return value.data;
    }

    // true when the color's relative luminance (Y of CIE XYZ) is above 0.5
    public static boolean isLightColor(int color) {
        // Color 0 returns false without any computation.
        if (color != 0) {
            ThreadLocal tempXyz = ColorMath.tempXyz;
            double[] xyz = (double[]) tempXyz.get();
            // The scratch array is created on first use per thread and reused afterwards, so
            // concurrent threads never share it.
            if (xyz == null) {
                xyz = new double[3];
                tempXyz.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is linearized with the sRGB curve: below 0.04045 a plain divide by
            // 12.92, otherwise a 2.4 power.
            double sr = red / 255.0;
            double r;
            if (sr < 0.04045) {
                r = sr / 12.92;
            } else {
                r = Math.pow((sr + 0.055) / 1.055, 2.4);
            }
            double sg = green / 255.0;
            double g;
            if (sg < 0.04045) {
                g = sg / 12.92;
            } else {
                g = Math.pow((sg + 0.055) / 1.055, 2.4);
            }
            double sb = blue / 255.0;
            double b;
            if (sb < 0.04045) {
                b = sb / 12.92;
            } else {
                b = Math.pow((sb + 0.055) / 1.055, 2.4);
            }
            xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
            double luminance = xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
            xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
            // Mid-gray 0x808080 linearizes to about 0.216 per channel, so Y is about 21.6 and the
            // color isn't light; white gives Y = 100.
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scales the overlay's own alpha by alpha and composites it over background: an opaque overlay
     * with alpha 0.5 gets round(127.5) = 128 before compositing.
     */
    public static int layerColor(float alpha, int background, int overlay) {
        return ColorMath.compositeColors(ColorMath.withAlpha(overlay, Math.round(Color.alpha(overlay) * alpha)), background);
    }

    /**
     * Loops because read may return fewer bytes than asked; end of stream before length bytes
     * throws IllegalStateException, and a length of 0 returns an empty array without reading.
     */
    public static byte[] readBytes(InputStream inputStream, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = inputStream.read(bytes, offset, length - offset);
            if (read >= 0) {
                offset += read;
            } else {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
        }
        return bytes;
    }

    // little-endian
    public static void writeLong(ByteArrayOutputStream byteArrayOutputStream, long value, int length) throws IOException {
        // Value 0x1234 with length 2 writes 0x34 then 0x12.
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 255);
        }
        byteArrayOutputStream.write(bytes);
    }

    /**
     * Only the low 16 bits of value are written.
     */
    public static void writeShort(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        writeLong(byteArrayOutputStream, value, 2);
    }

    @Override // internal.ObjectConsumer
    public void consume(Object obj) {
        ((Notifiable) obj).complete();
    }

    @Override
    public void onSignal() {
    }

    /**
     * Level 1 favors speed over ratio; closing the stream finishes the compressed data before
     * toByteArray, and end() in finally frees the Deflater, which the stream doesn't end because
     * it was passed in.
     */
    public static byte[] deflate(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(data);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Feeds exactly compressedSize bytes from the stream into an Inflater writing into an array of
     * uncompressedSize; it returns only when every compressed byte was read and the inflater has
     * finished.
     */
    public static byte[] inflate(FileInputStream fileInputStream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] output = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            // The loop also stops if the inflater finishes early or needs a preset dictionary; the
            // checks after it then decide the outcome.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                // Reads up to 2048 bytes at a time, never past compressedSize.
                int read = fileInputStream.read(buffer, 0, Math.min(buffer.length, compressedSize - totalBytesRead));
                if (read >= 0) {
                    inflater.setInput(buffer, 0, read);
                    try {
                        // Each call writes into the still-empty tail of output, so inflated data
                        // never goes past uncompressedSize.
                        totalBytesInflated += inflater.inflate(output, totalBytesInflated, uncompressedSize - totalBytesInflated);
                        totalBytesRead += read;
                    } catch (DataFormatException e) {
                        throw new IllegalStateException(e.getMessage());
                    }
                } else {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedSize + " bytes");
                }
            }
            // A stream that finishes after 90 of 100 compressed bytes fails here even though
            // inflation completed.
            if (totalBytesRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead);
            } else if (inflater.finished()) {
                return output;
            } else {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            inflater.end();
        }
    }

    // little-endian
    public static long readLong(InputStream inputStream, int length) throws IOException {
        // Bytes 0x34 then 0x12 give 0x1234; each byte is masked to unsigned before shifting, so
        // high bytes don't sign-extend.
        byte[] bytes = readBytes(inputStream, length);
        long value = 0;
        for (int i = 0; i < length; i++) {
            value += (long) (bytes[i] & 255) << (i * 8);
        }
        return value;
    }

    /**
     * Reads two bytes, so the result lies in 0 to 65535.
     */
    public static int readUnsignedShort(InputStream inputStream) throws IOException {
        return (int) readLong(inputStream, 2);
    }
}
