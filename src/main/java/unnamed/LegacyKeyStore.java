/*
 * Deprecated subclass of CertHoldingTrustManager that adds only a Context constructor, forwarding
 * to the parent and passing on its checked IO, key store, certificate and access exceptions.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

@Deprecated
public class LegacyKeyStore extends CertHoldingTrustManager {
    @Deprecated
    public LegacyKeyStore(Context context) throws IOException, NoSuchAlgorithmException, CertificateException,
        KeyStoreException, IllegalAccessException {
      super(context);
    }
  }
