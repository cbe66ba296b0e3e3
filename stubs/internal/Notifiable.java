// Stand-in for a completion callback, called by app.ads.StreamUtils.consume.
package internal;

public interface Notifiable {
    void complete();
}
