// Stand-in for the media library's FLAC seek table, built by app.ads.MediaChecks.parseIndex.
package internal;

public final class SeekPoints {
    public final long[] sampleNumbers;
    public final long[] offsets;

    public SeekPoints(long[] sampleNumbers, long[] offsets) {
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}
