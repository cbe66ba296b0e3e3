// Stand-in for an ads SDK helper object held in app.ads.AdOverlayHelper.sharedRecorder.
package internal;

public final class Recorder {
    public final int kind;

    public Recorder(int kind) {
        this.kind = kind;
    }
}
