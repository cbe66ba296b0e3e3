// Stand-in for an ads SDK listener, fired by app.ads.AdOverlayHelper.invoke.
package listeners;

public interface DelegatingListener {
    void fire();
}
