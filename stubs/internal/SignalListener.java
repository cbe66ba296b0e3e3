// Stand-in for a no-argument callback, implemented by app.ads.StreamUtils.
package internal;

public interface SignalListener {
    void onSignal();
}
