// Stand-in for the media library's extractor input, peeked by app.ads.AdOverlayHelper.isSupportedMp4.
package internal;

public interface MediaInput {
    // -1 when the length is unknown
    long getLength();

    // false when the input ends before the first byte and allowEndOfInput is true
    boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] target, int offset, int length);

    long getPeekPosition();

    void advancePeek(int length);
}
