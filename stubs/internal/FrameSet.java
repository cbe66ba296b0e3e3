// Stand-in for the media library's decoded ID3 metadata, returned by app.ads.MediaChecks.decodeFrames.
package internal;

public final class FrameSet {
    public final Frame[] frames;

    public FrameSet(Frame[] frames) {
        this.frames = frames;
    }

    public static final class Frame {
        public final String id;
        public final byte[] data;

        public Frame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }
}
