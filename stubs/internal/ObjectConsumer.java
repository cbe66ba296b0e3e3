// Stand-in for a generic consumer callback, implemented by app.ads.ByteUtils and StreamUtils.
package internal;

public interface ObjectConsumer {
    void consume(Object obj);
}
