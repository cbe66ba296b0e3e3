// Stand-in for zip4j's ZipException under its obfuscated name (s6.a_2), wrapping the real one.
package s6;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
