// Stand-in for a marker interface implemented by app.ads.StreamUtils.
package internal;

public interface SignalSource {
}
