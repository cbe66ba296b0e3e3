// Stand-in for the media library's byte reader, used by app.ads.MediaChecks and AdOverlayHelper.
// All reads are big-endian and move position forward.
package internal;

public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int capacity) {
        data = new byte[capacity];
        limit = capacity;
    }

    // Makes limit bytes readable from position 0, growing data when it is too small.
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        position = 0;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | readUnsignedInt24();
    }

    public long readLong() {
        return ((long) readInt() << 32) | readUnsignedInt();
    }

    private int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
