// Stand-in for an ads SDK helper object held in app.ads.AdOverlayHelper.sharedSelector.
package internal;

public final class Selector {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }
}
