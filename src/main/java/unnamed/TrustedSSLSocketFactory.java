/*
 * An Apache http SSLSocketFactory that builds sockets from its own SSLContext and then narrows
 * each new SSLSocket's protocols and cipher suites. The constructors set up that context with
 * either a trust manager built from an Android Context or one passed in. Static getters share one
 * lazily built instance, and static update methods replace it with one built around a new trust
 * manager. After each socket is created, configureSocket applies the configured protocols and the
 * white or black cipher list, and the factory records that socket and a copy of its enabled
 * suites.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TrustedSSLSocketFactory extends SSLSocketFactory {

    /**
     * Log tag passed to every SecurityLog call here.
     */
    public static final String TAG = "ax6";
    /**
     * Shared instance, volatile so that the double-checked getters see a fully built object; the
     * update methods overwrite it.
     */
    public static volatile TrustedSSLSocketFactory instance = null;
    /**
     * The last socket produced by either createSocket method; each call overwrites it.
     */
    public SSLSocket sslSocket = null;
    /**
     * A copy of the last created socket's enabled suites; stays null until a socket exists.
     */
    public String[] enabledCipherSuites;
    public String[] blackCipherSuites;
    public X509TrustManager trustManager;
    public String[] protocols;
    public String[] whiteCipherSuites;
    public SSLContext sslContext;
    public Context context;

    /**
     * Leaves sslContext and trustManager unset, so setSslContext must run before createSocket is
     * used.
     */
    public TrustedSSLSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(keyStore);
    }

    /**
     * The new instance is assigned only if the constructor returns; on a caught checked exception
     * the error is logged and the previous instance stays. Elapsed milliseconds are logged either
     * way, and an IllegalArgumentException is not caught.
     */
    public static void updateTrustManagerWithRandom(X509TrustManager x509TrustManager, SecureRandom secureRandom) {
        SecurityLog.logInfo(TAG, "sasfc update socket factory trust manager");
        long currentTimeMillis = System.currentTimeMillis();
        try {
            instance = new TrustedSSLSocketFactory(null, x509TrustManager, secureRandom);
        } catch (NoSuchAlgorithmException e) {
            SecurityLog.logError(TAG, "NoSuchAlgorithmException");
        } catch (KeyManagementException e) {
            SecurityLog.logError(TAG, "KeyManagementException");
        } catch (UnrecoverableKeyException e) {
            SecurityLog.logError(TAG, "UnrecoverableKeyException");
        } catch (KeyStoreException e) {
            SecurityLog.logError(TAG, "KeyStoreException");
        }
        SecurityLog.logDebug(TAG, "sasf system ca update: cost : " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
    }

    public String[] getProtocols() {
        return this.protocols;
    }

    /**
     * Protocols apply first when configured. With a white or black cipher list, default protocols
     * are set before the list is applied unless custom protocols were set, and the white list is
     * used whenever it is non-empty.
     * Anything not set, or whose setter returned false, falls back to defaults.
     */
    public final void configureSocket(Socket socket) {
        // Every path casts socket to SSLSocket, so a plain Socket throws ClassCastException; both
        // createSocket methods call this only after an instanceof test.
        boolean protocolsSet;
        boolean cipherSuitesSet = false;
        // Null and empty arrays both count as not configured; protocolsSet holds what the helper
        // reports, so a rejected list counts as unset.
        if (!ArrayUtils.isNullOrEmpty(this.protocols)) {
            SecurityLog.logInfo(TAG, "set protocols");
            protocolsSet = SslUtils.setEnabledProtocols((SSLSocket) socket, this.protocols);
        } else {
            protocolsSet = false;
        }
        if (!ArrayUtils.isNullOrEmpty(this.whiteCipherSuites) || !ArrayUtils.isNullOrEmpty(this.blackCipherSuites)) {
            SecurityLog.logInfo(TAG, "set white cipher or black cipher");
            SSLSocket target = (SSLSocket) socket;
            // Example: with no protocols and a non-empty white list, defaults are set here and the
            // white list is applied; protocolsSet is still false, so the default-protocol step
            // below runs as well.
            if (!protocolsSet) {
                SslUtils.setDefaultProtocols(target);
            }
            // A white list takes precedence over a black list
            if (!ArrayUtils.isNullOrEmpty(this.whiteCipherSuites)) {
                cipherSuitesSet = SslUtils.setWhiteCipherSuites(target, this.whiteCipherSuites);
            } else {
                // Reached only when the white list is null or empty, so the black list here is
                // non-empty.
                cipherSuitesSet = SslUtils.setBlackCipherSuites(target, this.blackCipherSuites);
            }
        }
        if (!protocolsSet) {
            SecurityLog.logInfo(TAG, "set default protocols");
            SslUtils.setDefaultProtocols((SSLSocket) socket);
        }
        if (!cipherSuitesSet) {
            SecurityLog.logInfo(TAG, "set default cipher suites");
            SslUtils.setDefaultCipherSuites((SSLSocket) socket);
        }
    }

    public String[] getBlackCipherSuites() {
        return this.blackCipherSuites;
    }

    public Context getContext() {
        return this.context;
    }

    public X509Certificate[] getAcceptedIssuers() {
        X509TrustManager x509TrustManager = this.trustManager;
        // Only a CertHoldingTrustManager can report its certificates; any other manager, or none,
        // yields an empty array.
        if (!(x509TrustManager instanceof CertHoldingTrustManager)) {
            return new X509Certificate[0];
        }
        return ((CertHoldingTrustManager) x509TrustManager).getCertificates();
    }

    public SSLContext getSslContext() {
        return this.sslContext;
    }

    public SSLSocket getSslSocket() {
        return this.sslSocket;
    }

    public String[] getEnabledCipherSuites() {
        String[] suites = this.enabledCipherSuites;
        // Returns a fresh empty array until a socket has been created.
        if (suites != null) {
            return suites;
        }
        return new String[0];
    }

    public String[] getWhiteCipherSuites() {
        return this.whiteCipherSuites;
    }

    public void setContext(Context context) {
        // Keeps the application context rather than the one passed in; a null argument throws
        // NullPointerException.
        this.context = context.getApplicationContext();
    }

    public void setSslContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    public void setProtocols(String[] protocols) {
        this.protocols = protocols;
    }

    @Deprecated
    public static TrustedSSLSocketFactory getInstance(KeyStore keyStore, Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException {
        // Runs on every call, even when the instance already exists.
        AppContextHolder.init(context);
        if (instance == null) {
            // Double-checked locking on the ApacheTlsSocketFactory class monitor; only the first
            // successful call's key store and context are used, and later arguments are ignored.
            synchronized (ApacheTlsSocketFactory.class) {
                if (instance == null) {
                    instance = new TrustedSSLSocketFactory(keyStore, context, null);
                }
            }
        }
        return instance;
    }

    public static TrustedSSLSocketFactory getInstanceWithRandom(KeyStore keyStore, Context context, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException {
        AppContextHolder.init(context);
        if (instance == null) {
            // Shares instance with getInstance, so whichever getter builds it first decides the
            // SecureRandom; a later random is ignored.
            synchronized (ApacheTlsSocketFactory.class) {
                if (instance == null) {
                    instance = new TrustedSSLSocketFactory(keyStore, context, secureRandom);
                }
            }
        }
        return instance;
    }

    public void setSslSocket(SSLSocket sslSocket) {
        this.sslSocket = sslSocket;
    }

    public void setTrustManager(X509TrustManager x509TrustManager) {
        this.trustManager = x509TrustManager;
    }

    public X509TrustManager getTrustManager() {
        return this.trustManager;
    }

    public void setBlackCipherSuites(String[] suites) {
        this.blackCipherSuites = suites;
    }

    public void setWhiteCipherSuites(String[] suites) {
        this.whiteCipherSuites = suites;
    }

    @Override
    public Socket createSocket(Socket socket, String str, int i2, boolean z) throws IOException {
        SecurityLog.logInfo(TAG, "createSocket: socket host port autoClose");
        // Layers TLS over the given socket for the host and port, passing autoClose through;
        // sslContext must already be set.
        Socket createSocket = this.sslContext.getSocketFactory().createSocket(socket, str, i2, z);
        if (createSocket instanceof SSLSocket) {
            configureSocket(createSocket);
            SSLSocket created = (SSLSocket) createSocket;
            // Records the configured socket and a copy of its suites, so later changes to the
            // socket do not alter the stored array.
            this.sslSocket = created;
            this.enabledCipherSuites = (String[]) created.getEnabledCipherSuites().clone();
        }
        return createSocket;
    }

    public TrustedSSLSocketFactory(KeyStore keyStore, Context context, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException, NullPointerException {
        super(keyStore);
        setContext(context);
        setSslContext(SslUtils.createSslContext());
        // The trust manager is built from the context passed here; the cast below throws
        // ClassCastException unless it is a CertHoldingTrustManager.
        this.trustManager = CertificateUtils.createTrustManager(context);
        // No key managers are supplied; secureRandom may be null, as getInstance passes it.
        this.sslContext.init(null, new X509TrustManager[]{(CertHoldingTrustManager) this.trustManager}, secureRandom);
    }

    @Override
    public Socket createSocket() throws IOException {
        SecurityLog.logInfo(TAG, "createSocket: ");
        // Creates an unconnected socket and configures it, so the settings are in place before the
        // caller connects it.
        Socket createSocket = this.sslContext.getSocketFactory().createSocket();
        if (createSocket instanceof SSLSocket) {
            configureSocket(createSocket);
            SSLSocket created = (SSLSocket) createSocket;
            this.sslSocket = created;
            this.enabledCipherSuites = (String[]) created.getEnabledCipherSuites().clone();
        }
        return createSocket;
    }

    @Deprecated
    public static void updateTrustManager(X509TrustManager x509TrustManager) {
        // Same as updateTrustManagerWithRandom, but builds the context with no SecureRandom.
        SecurityLog.logInfo(TAG, "sasfc update socket factory trust manager");
        long currentTimeMillis = System.currentTimeMillis();
        try {
            instance = new TrustedSSLSocketFactory(null, x509TrustManager);
        } catch (NoSuchAlgorithmException e) {
            SecurityLog.logError(TAG, "NoSuchAlgorithmException");
        } catch (KeyManagementException e) {
            SecurityLog.logError(TAG, "KeyManagementException");
        } catch (UnrecoverableKeyException e) {
            SecurityLog.logError(TAG, "UnrecoverableKeyException");
        } catch (KeyStoreException e) {
            SecurityLog.logError(TAG, "KeyStoreException");
        }
        SecurityLog.logDebug(TAG, "sasf system ca update: cost : " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
    }

    @Deprecated
    public TrustedSSLSocketFactory(KeyStore keyStore, X509TrustManager x509TrustManager) throws NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException, UnrecoverableKeyException, KeyStoreException {
        super(keyStore);
        // Uses the given trust manager as is, so getAcceptedIssuers returns its certificates only
        // if it is a CertHoldingTrustManager.
        this.sslContext = SslUtils.createSslContext();
        setTrustManager(x509TrustManager);
        this.sslContext.init(null, new X509TrustManager[]{x509TrustManager}, null);
    }

    public TrustedSSLSocketFactory(KeyStore keyStore, X509TrustManager x509TrustManager, SecureRandom secureRandom) throws NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException, UnrecoverableKeyException, KeyStoreException {
        super(keyStore);
        this.sslContext = SslUtils.createSslContext();
        setTrustManager(x509TrustManager);
        this.sslContext.init(null, new X509TrustManager[]{x509TrustManager}, secureRandom);
    }
}
