/*
 * Reads X509 certificates out of BKS keystore files bundled as app assets, with getRootCa and
 * getInterCa each pairing a fixed asset file with the alias to fetch from it. Keystore,
 * certificate and I/O failures are logged under TAG and turn into a null result, so callers must
 * check for null.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public class CertificateLoader {
    public static final String INTER_CA_ALIAS = "huawei cbg application integration ca";
    public static final String INTER_CA_FILE = "hmsincas.bks";
    public static final String KEYSTORE_TYPE = "bks";
    public static final String PASSWORD_EMPTY = "";
    public static final String ROOT_CA_ALIAS = "052root";
    public static final String ROOT_CA_FILE = "hmsrootcas.bks";
    public static final String TAG = "X509CertificateUtil";

    public Context context;

    public CertificateLoader(Context context) {
        this.context = context;
    }

    /**
     * Opens the asset, loads it into a BKS keystore and casts the entry under alias. A missing
     * alias also gives null, since KeyStore.getCertificate returns null for it.
     */
    public X509Certificate loadCertificate(String assetName, String alias) {
        InputStream inputStream = null;
        X509Certificate x509Certificate = null;
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(KEYSTORE_TYPE);
            inputStream = this.context.getAssets().open(assetName);
            inputStream.reset();
            keyStore.load(inputStream, "".toCharArray());
            x509Certificate = (X509Certificate) keyStore.getCertificate(alias);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException keyStoreException) {
            SecurityLog.logError(TAG, "loadBksCA: exception : " + keyStoreException.getMessage());
        } finally {
            // Runs on success and failure alike, so the asset stream is closed even when loading
            // throws.
            IOUtils2.closeQuietly(inputStream);
        }
        return x509Certificate;
    }

    public X509Certificate getRootCa() {
        return loadCertificate(ROOT_CA_FILE, ROOT_CA_ALIAS);
    }

    public X509Certificate getInterCa() {
        return loadCertificate(INTER_CA_FILE, INTER_CA_ALIAS);
    }
}
