// Stand-in for the media library's metadata input buffer, decoded by app.ads.MediaChecks.decodeFrames.
package internal;

public final class SourceBytes {
    // the ID3 tag bytes, from the start of the tag
    public byte[] data;

    public SourceBytes(byte[] data) {
        this.data = data;
    }
}
