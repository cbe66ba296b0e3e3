// Stand-in for an ads SDK event receiver: app.ads.ByteUtils.consume calls it, and
// AdActivityLauncher tells it that a launch happened.
package overlay;

public interface OverlayTarget {
    void handleEvent();
}
