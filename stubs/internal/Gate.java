// Stand-in for an ads SDK helper object held in app.ads.AdOverlayHelper.sharedGate.
package internal;

public final class Gate {
}
