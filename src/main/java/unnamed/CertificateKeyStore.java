/*
 * Builds a trust manager from a certificate stream and its password by passing both unchanged to
 * CustomTrustManager, adding no behavior of its own.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class CertificateKeyStore extends CustomTrustManager{


    public CertificateKeyStore(InputStream certInputStream, String certPassword)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException,
            IOException, IllegalArgumentException {
        super(certInputStream, certPassword);
    }

}
