/*
 * Creates TLS sockets from an SSLContext initialized with one trust manager, then tunes each new
 * SSLSocket's protocols and cipher suites from the configured lists or from defaults. A shared
 * factory sits in the volatile instance: getInstance and getInstanceWithRandom build it lazily
 * from a context, while the updateTrustManager methods replace it with one built from a given
 * trust manager. Each created socket is stored along with a copy of its enabled cipher suites,
 * which getSupportedCipherSuites reports. Protocols and cipher lists are read at socket creation,
 * so they must be set before the sockets they should affect are made.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TrustSslSocketFactory extends SSLSocketFactory {
    public static final String TAG;

    static {
        TAG = "rx6";
    }

    public Context context;
    /**
     * Copy of the enabled suites of the most recently created SSLSocket; null until the first one.
     */
    public String[] enabledCipherSuites;
    public SSLContext sslContext;
    /**
     * Overwritten by every createSocket call that yields an SSLSocket, so it holds only the
     * latest.
     */
    public SSLSocket sslSocket;
    public X509TrustManager trustManager;
    /**
     * Used only when whiteCipherSuites is null or empty; a non-empty white list takes precedence.
     */
    public String[] blackCipherSuites;
    public String[] protocols;
    public String[] whiteCipherSuites;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built factory to
     * other threads.
     */
    public static volatile TrustSslSocketFactory instance;


    public TrustSslSocketFactory(Context context, SecureRandom rand) throws NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException, KeyManagementException, NullPointerException {
        this.sslContext = null;
        this.sslSocket = null;
        // Throws NullPointerException when context is null, since setContext calls
        // getApplicationContext on it.
        setContext(context);
        setSslContext(SslUtils.createSslContext());
        this.trustManager = CertificateUtils.createTrustManager(context);
        // The cast requires createTrustManager to return a CustomTrustManager, or it throws
        // ClassCastException; getAcceptedIssuers relies on the same type.
        CustomTrustManager trustManager = (CustomTrustManager) this.trustManager;
        // A null rand lets the provider choose its default SecureRandom.
        this.sslContext.init(null, new X509TrustManager[]{trustManager}, rand);
    }


    @Deprecated
    public static void updateTrustManager(X509TrustManager trustManager) {
        Logger2.logInfo(TAG, "ssfc update socket factory trust manager");
        long startTime = System.currentTimeMillis();
        try {
            // The new factory has no context, protocols or cipher lists; on failure the old
            // instance stays and only the exception name is logged.
            instance = new TrustSslSocketFactory(trustManager);

        } catch (NoSuchAlgorithmException e) {
            Logger2.logError(TAG, "NoSuchAlgorithmException");
        } catch (KeyManagementException e2) {
            Logger2.logError(TAG, "KeyManagementException");
        }
        long now = System.currentTimeMillis();
        Logger2.logDebug(TAG, "SSF system ca update: cost : " + (now - startTime) + " ms");
    }

    public static void updateTrustManagerWithRandom(X509TrustManager trustManager, SecureRandom random) {
        Logger2.logInfo(TAG, "ssfc update socket factory trust manager");
        long startTime = System.currentTimeMillis();
        try {
            // Same as updateTrustManager but seeds the new context with random.
            instance = new TrustSslSocketFactory(trustManager, random);
        } catch (NoSuchAlgorithmException e) {
            Logger2.logError(TAG, "NoSuchAlgorithmException");
        } catch (KeyManagementException e2) {
            Logger2.logError(TAG, "KeyManagementException");
        }
        long now = System.currentTimeMillis();
        Logger2.logDebug(TAG, "SSF system ca update: cost : " + (now - startTime) + " ms");
    }

    @Deprecated
    public static TrustSslSocketFactory getInstance(Context appContext) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException, IllegalArgumentException {
        Preconditions2.init(appContext);
        // The unsynchronized check skips the lock once built, and the second check keeps two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (TrustSslSocketFactory.class) {
                if (instance == null) {
                    instance = new TrustSslSocketFactory(appContext, null);
                }
            }
        }
        // Fills in the context on an instance that lacks one, such as one made by
        // updateTrustManager; an existing context is kept.
        if (instance.context == null && appContext != null) {
            instance.setContext(appContext);
        }
        return instance;
    }

    public static TrustSslSocketFactory getInstanceWithRandom(Context appContext, SecureRandom random) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException, IllegalArgumentException {
        Preconditions2.init(appContext);
        if (instance == null) {
            synchronized (TrustSslSocketFactory.class) {
                if (instance == null) {
                    // random only seeds the first build; later calls return the existing instance
                    // and ignore it.
                    instance = new TrustSslSocketFactory(appContext, random);
                }
            }
        }
        if (instance.context == null && appContext != null) {
            instance.setContext(appContext);
        }
        return instance;
    }


    public String[] getProtocols() {
        return this.protocols;
    }

    public final void applyTlsSettings(final Socket socket) {

        // Record whether the configured protocols and cipher lists were actually applied; false on
        // either triggers the matching defaults below.
        boolean protocolExist = false;
        boolean cipherExist = false;

        if (!ArrayUtils.isNullOrEmpty(this.protocols)) {
            Logger2.logInfo(TAG, "set protocols");
            // set protocols
            protocolExist = SslUtils.applyProtocols((SSLSocket) socket, protocols);
        }

        // With neither list set, cipherExist stays false and default cipher suites are applied at
        // the end.
        if (ArrayUtils.isNullOrEmpty(this.whiteCipherSuites) && ArrayUtils.isNullOrEmpty(this.blackCipherSuites)) {
            // do nothing

        } else {
            Logger2.logInfo(TAG, "set white cipher or black cipher");
            SSLSocket socket2 = (SSLSocket) socket;
            // set default protocols first, unless the configured ones were applied
            if (!protocolExist) {
                SslUtils.applyDefaultProtocols(socket2);
            }
            // A non-empty white list wins; the black list is used only when the white list is null
            // or empty, and the apply result decides whether defaults follow.
            cipherExist = ArrayUtils.isNullOrEmpty(whiteCipherSuites)
                    ? SslUtils.applyBlackCipherSuites(socket2, blackCipherSuites)
                    : SslUtils.applyWhiteCipherSuites(socket2, whiteCipherSuites);
        }

        // Applies default protocols whenever the configured ones were absent or not applied.
        if (!protocolExist) {
            Logger2.logInfo(TAG, "set default protocols");
            SslUtils.applyDefaultProtocols((SSLSocket) socket);

        }
        if (!cipherExist) {
            Logger2.logInfo(TAG, "set default cipher suites");
            SslUtils.applyDefaultCipherSuites((SSLSocket) socket);

        }
    }

    public String[] getBlackCipherSuites() {
        return this.blackCipherSuites;
    }

    public Context getContext() {
        return this.context;
    }

    public X509Certificate[] getAcceptedIssuers() {
        // Only a CustomTrustManager exposes its certificates; a factory built from another
        // X509TrustManager reports an empty array.
        if (this.trustManager instanceof CustomTrustManager) {
            return ((CustomTrustManager) this.trustManager).getTrustedCertificates();
        }
        return new X509Certificate[0];
    }

    public SSLContext getSslContext() {
        return this.sslContext;
    }

    public SSLSocket getSslSocket() {
        return this.sslSocket;
    }

    public String[] getWhiteCipherSuites() {
        return whiteCipherSuites;
    }

    public void setBlackCipherSuites(String[] blackCipherSuites) {
        this.blackCipherSuites = blackCipherSuites;
    }

    public X509TrustManager getTrustManager() {
        return this.trustManager;
    }

    public void setContext(Context context) {
        // Keeps the application context rather than the passed one; a null context throws
        // NullPointerException.
        this.context = context.getApplicationContext();
    }

    public void setProtocols(String[] protocols) {
        this.protocols = protocols;
    }

    public void setWhiteCipherSuites(String[] whiteCipherSuites) {
        this.whiteCipherSuites = whiteCipherSuites;
    }

    public void setSslContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    public void setTrustManager(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }


    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(String host, int port) throws IOException {
        Logger2.logInfo(TAG, "createSocket: host , port");
        // Sockets come from the context's own factory, and the settings are applied before the
        // socket is returned, so before the caller starts any handshake.
        Socket socket = this.sslContext.getSocketFactory().createSocket(host, port);
        // apply protocols & cipher suites
        if (socket instanceof SSLSocket) {
            applyTlsSettings(socket);
            SSLSocket sslSocket2 = (SSLSocket) socket;
            this.sslSocket = sslSocket2;
            // The clone keeps a separate array for getSupportedCipherSuites, apart from the
            // socket's own.
            this.enabledCipherSuites = sslSocket2.getEnabledCipherSuites().clone();
        }
        return socket;
    }


    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        // Always empty, independent of the configured lists or any created socket.
        return new String[0];
    }


    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        String[] strArr = this.enabledCipherSuites;
        // Before any SSLSocket has been created this returns an empty array.
        return strArr != null ? strArr : new String[0];
    }


    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(InetAddress host, int port) throws IOException {
        // Passes the numeric address text, so the string overload sees an IP literal rather than a
        // host name.
        return createSocket(host.getHostAddress(), port);
    }

    @Deprecated
    public TrustSslSocketFactory(X509TrustManager trustManager) throws NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException {
        this.sslContext = null;
        this.sslSocket = null;
        this.sslContext = SslUtils.createSslContext();
        this.setTrustManager(trustManager);
        this.sslContext.init(null, new X509TrustManager[]{trustManager}, null);
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort) throws IOException, UnknownHostException {
        // Same post-processing as the two-argument overload, also binding locally to clientHost
        // and clientPort.
        Socket socket = this.sslContext.getSocketFactory().createSocket(host, port, clientHost, clientPort);
        if (socket instanceof SSLSocket) {
            applyTlsSettings(socket);
            SSLSocket sslSocket2 = (SSLSocket) socket;
            this.sslSocket = sslSocket2;
            this.enabledCipherSuites = sslSocket2.getEnabledCipherSuites().clone();
        }
        return socket;
    }


    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        return createSocket(host.getHostAddress(), port, localHost, localPort);
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Logger2.logInfo(TAG, "createSocket: s , host , port , autoClose");
        // Layers TLS over the already connected socket s; with autoClose true, closing the
        // returned socket also closes s.
        Socket socket = this.sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
        // apply protocols & cipher suites
        if (socket instanceof SSLSocket) {
            applyTlsSettings(socket);
            SSLSocket sslSocket2 = (SSLSocket) socket;
            this.sslSocket = sslSocket2;
            this.enabledCipherSuites = sslSocket2.getEnabledCipherSuites().clone();
        }
        return socket;
    }

    /**
     * Non-deprecated twin of the single-argument constructor; random seeds the context, and the
     * context field stays null until getInstance sets it.
     */
    public TrustSslSocketFactory(X509TrustManager trustManager, SecureRandom random) throws NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException {
        this.sslContext = null;
        this.sslSocket = null;
        this.sslContext = SslUtils.createSslContext();
        this.setTrustManager(trustManager);
        this.sslContext.init(null, new X509TrustManager[]{trustManager}, random);
    }
}
