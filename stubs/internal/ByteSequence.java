// Stand-in for the protobuf byte string read by app.ads.ByteUtils.escapeBytes.
package internal;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
