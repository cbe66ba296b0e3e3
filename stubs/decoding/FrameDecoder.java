// Stand-in for the media library's ID3 decoder, used by app.ads.MediaChecks.decodeFrames.
// Splits an ID3v2.2/2.3/2.4 tag into its frames; extended headers and unsynchronisation are not
// handled.
package decoding;

import com.bumptech.glide.manager.f_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import internal.FrameSet;
import internal.ParsableBytes;
import internal.SourceBytes;

public final class FrameDecoder {
    public FrameDecoder(int variant) {
    }

    // Returns null when the bytes do not start with an ID3v2 tag of version 2, 3 or 4; keeps the
    // frames the predicate accepts, or all of them when it is null.
    public FrameSet decode(SourceBytes source, f_2 predicate) {
        byte[] d = source.data;
        if (d.length < 10 || d[0] != 'I' || d[1] != 'D' || d[2] != '3' || d[3] < 2 || d[3] > 4) {
            return null;
        }
        int version = d[3];
        ParsableBytes in = new ParsableBytes(0);
        in.data = d;
        in.position = 6;
        int end = Math.min(d.length, 10 + syncsafe(in.readInt()));
        int idLength = version == 2 ? 3 : 4;
        int headerLength = version == 2 ? 6 : 10;
        List<FrameSet.Frame> frames = new ArrayList<>();
        while (in.position + headerLength <= end && d[in.position] != 0) {
            String id = new String(d, in.position, idLength, StandardCharsets.ISO_8859_1);
            in.skipBytes(idLength);
            int size;
            if (version == 2) {
                size = in.readUnsignedInt24();
            } else {
                size = version == 4 ? syncsafe(in.readInt()) : in.readInt();
                in.skipBytes(2); // flags
            }
            if (size < 0 || in.position + size > end) {
                break;
            }
            if (predicate == null || predicate.a(id)) {
                frames.add(new FrameSet.Frame(id, Arrays.copyOfRange(d, in.position, in.position + size)));
            }
            in.skipBytes(size);
        }
        return new FrameSet(frames.toArray(new FrameSet.Frame[0]));
    }

    // four 7-bit groups, high group first
    private static int syncsafe(int value) {
        return (value & 0x7F) | ((value >> 1) & 0x3F80) | ((value >> 2) & 0x1FC000) | ((value >> 3) & 0xFE00000);
    }
}
