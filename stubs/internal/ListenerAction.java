// Stand-in for the ads SDK's listener callback, run by app.ads.AdOverlayHelper.notifyListener.
package internal;

public interface ListenerAction {
    void invoke(Object listener);
}
