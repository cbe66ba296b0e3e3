// Stand-in for the crypto library's engine factory (Cipher etc.), implemented by
// app.ads.AdOverlayHelper.
package internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface EngineProvider {
    Object create(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
