package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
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

/**
 * The Class SslSocketFactory.
 *
 */
public class SslSocketFactory extends SSLSocketFactory {

    public static final String TAG = "SSLFNew";
    /**
     * The singleton ssl socket factory.
     */
    public static volatile SslSocketFactory instance;
    /**
     * The trust manager of this factory.
     */
    public X509TrustManager trustManager;
    /**
     * The ssl context of this factory.
     */
    public SSLContext sslContext = null;
    /**
     * The socket of this factory.
     */
    public SSLSocket socket = null;
    /**
     * The cipher suites of this factory.
     */
    public String[] cipherSuites;
    /**
     * The protocols of this factory.
     */
    public String[] protocols;
    /**
     * The fallback cipher suites of this factory.
     */
    public String[] fallbackCipherSuites;
    /**
     * The cipher suites enabled on the last created socket.
     */
    public String[] enabledCipherSuites;
    /**
     * The application context of this factory.
     */
    public Context context;

    /**
     * Builds the factory that getInstance keeps as the singleton. The context must be non-null,
     * because setContext dereferences it before anything else runs.
     */
    public SslSocketFactory(Context pContext, SecureRandom pRandom) throws NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IOException, KeyManagementException, NullPointerException {
        this.setContext(pContext);
        this.setSslContext(SslUtils.createTlsContext());
        this.setTrustManager(CertTrustFactory.createTrustManager(pContext));
        // Requires the trust manager from CertTrustFactory to be a CertHoldingTrustManager; any
        // other type throws ClassCastException here, before the SSL context is initialised.
        CertHoldingTrustManager holdingTrustManager = (CertHoldingTrustManager) getTrustManager();
        // Null key managers means no client certificate is offered. A null pRandom lets the JSSE
        // provider choose its own SecureRandom.
        sslContext.init(null, new X509TrustManager[]{holdingTrustManager}, pRandom);
    }

    /**
     * Instantiates a new ssl socket factory.
     *
     * @param pTrustManager the p trust manager
     * @throws NoSuchAlgorithmException the no such algorithm exception
     * @throws KeyManagementException   the key management exception
     */
    @Deprecated
    public SslSocketFactory(X509TrustManager pTrustManager) throws
            NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException {
        // Uses the provider's default randomness. The trust manager is kept only so
        // getAcceptedCertificates can read it.
        sslContext = SslUtils.createTlsContext();
        this.setTrustManager(pTrustManager);
        sslContext.init(null, new X509TrustManager[]{pTrustManager}, null);
    }

    public SslSocketFactory(X509TrustManager pTrustManager, SecureRandom pRandom) throws
            NoSuchAlgorithmException, KeyManagementException, IllegalArgumentException {
        sslContext = SslUtils.createTlsContext();
        this.setTrustManager(pTrustManager);
        sslContext.init(null, new X509TrustManager[]{pTrustManager}, pRandom);
    }

    /**
     * Loads trust anchors from the stream using the given password. The resulting
     * CertificateKeyStore is both the stored trust manager and the one handed to the context.
     */
    public SslSocketFactory(InputStream trustStream, String trustStorePassword, SecureRandom pRandom)
            throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException,
            KeyManagementException, IllegalArgumentException {
        sslContext = SslUtils.createTlsContext();
        CertificateKeyStore certKeyStore = new CertificateKeyStore(trustStream, trustStorePassword);
        this.setTrustManager(certKeyStore);
        sslContext.init(null, new X509TrustManager[]{certKeyStore}, pRandom);
    }

    @Deprecated
    public SslSocketFactory(InputStream trustStream, String trustStorePassword)
            throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException,
            KeyManagementException, IllegalArgumentException {
        sslContext = SslUtils.createTlsContext();
        CertificateKeyStore certKeyStore = new CertificateKeyStore(trustStream, trustStorePassword);
        this.setTrustManager(certKeyStore);
        sslContext.init(null, new X509TrustManager[]{certKeyStore}, null);
    }

    /**
     * 保证在trustManager创建之前调用context
     *
     * @param pContext Context
     * @param pRandom  SecureRandom
     * @return 单例的SslSocketFactory
     * @throws IOException              e
     * @throws NoSuchAlgorithmException e
     * @throws CertificateException     e
     * @throws KeyStoreException        e
     * @throws KeyManagementException   e
     * @throws IllegalArgumentException e
     */
    public static SslSocketFactory getInstance(Context pContext, SecureRandom pRandom) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
            KeyManagementException, IllegalArgumentException {
        // Times the whole lookup, including the first construction, for the debug log only.
        long l1 = System.currentTimeMillis();
        AppContextHolder.init(pContext);
        // Double-checked locking on the volatile field means only the first caller builds the
        // instance. Later calls ignore their pRandom and share that first object.
        if (instance == null) {
            synchronized (SslSocketFactory.class) {
                if (instance == null) {
                    instance = new SslSocketFactory(pContext, pRandom);
                }
            }
        }
        // Only fills in a missing context. A later, different context never replaces the one
        // already stored.
        if (instance.getContext() == null && pContext != null) {
            instance.setContext(pContext);
        }
        long cost = System.currentTimeMillis() - l1;
        SecurityLog.logDebug(TAG, "getInstance: cost : " + cost + " ms");
        return instance;
    }

    /**
     * 保证在trustManager创建之前调用context
     *
     * @param context Context
     * @return 单例的SslSocketFactory
     * @throws IOException              e
     * @throws NoSuchAlgorithmException e
     * @throws CertificateException     e
     * @throws KeyStoreException        e
     * @throws KeyManagementException   e
     * @throws IllegalArgumentException e
     */
    @Deprecated
    public static SslSocketFactory getInstanceForContext(Context context) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException, IllegalArgumentException {
        long l1 = System.currentTimeMillis();
        AppContextHolder.init(context);
        // Same singleton as getInstance. When it creates the instance first, the context gets the
        // provider's default randomness.
        if (instance == null) {
            synchronized (SslSocketFactory.class) {
                if (instance == null) {
                    instance = new SslSocketFactory(context, null);
                }
            }
        }
        if (instance.getContext() == null && context != null) {
            instance.setContext(context);
        }
        long cost = System.currentTimeMillis() - l1;
        SecurityLog.logDebug(TAG, "getInstance: cost : " + cost + " ms");
        return instance;
    }


    /**
     * Gets the socket.
     *
     * @return the socket
     */
    public SSLSocket getSocket() {
        return socket;
    }

    /**
     * Callers pass only SSLSocket instances; anything else throws ClassCastException at the casts.
     * Configured cipher suites take precedence over the fallback list. If no list is set, or an
     * apply call returns false, the provider defaults are applied instead.
     */
    public final void applySocketSettings(Socket socket) {
        boolean bProtocolsState = false, bCipherStates = false;
        if (!ArrayUtils.isNullOrEmpty(getProtocols())) {
            SecurityLog.logInfo(TAG, "set protocols");
            bProtocolsState = SslUtils.applyProtocols((SSLSocket) socket, getProtocols());
        }
        if (!ArrayUtils.isNullOrEmpty(getCipherSuites()) || !ArrayUtils.isNullOrEmpty(getFallbackCipherSuites())) {
            SecurityLog.logInfo(TAG, "set cipher");
            SSLSocket mSslSocket = (SSLSocket) socket;
            if (!bProtocolsState) {
                SslUtils.applyDefaultProtocols(mSslSocket);
            }
            if (!ArrayUtils.isNullOrEmpty(getCipherSuites())) {
                bCipherStates = SslUtils.applyCipherSuites(mSslSocket, getCipherSuites());
            } else {
                bCipherStates = SslUtils.applyFallbackCipherSuites(mSslSocket, getFallbackCipherSuites());
            }

        }
        // Also reached when no protocols were configured at all, so every socket ends up with some
        // protocol setting.
        if (!bProtocolsState) {
            SecurityLog.logInfo(TAG, "set default protocols");
            SslUtils.applyDefaultProtocols((SSLSocket) socket);
        }
        if (!bCipherStates) {
            SecurityLog.logInfo(TAG, "set default cipher");
            SslUtils.applyDefaultCipherSuites((SSLSocket) socket);
        }


    }

    public String[] getFallbackCipherSuites() {
        return fallbackCipherSuites;
    }

    /**
     * Get all accepted certificates by this factory.
     *
     * @return X509Certificate[]
     */
    public X509Certificate[] getAcceptedCertificates() {
        // Returns an empty array, never null, for trust managers that do not hold certificates.
        if (trustManager instanceof CertHoldingTrustManager) {
            return ((CertHoldingTrustManager) trustManager).getCertificates();
        } else {
            return new X509Certificate[0];
        }
    }

    /**
     * Gets the context.
     *
     * @return the context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Gets the protocols.
     *
     * @return the protocols
     */
    public String[] getProtocols() {
        return protocols;
    }

    /**
     * Gets the ssl context.
     *
     * @return the ssl context
     */
    public SSLContext getSslContext() {
        return sslContext;
    }

    /**
     * Gets the cipher suites.
     *
     * @return the cipher suites
     */
    public String[] getCipherSuites() {
        return cipherSuites;
    }

    /**
     * Gets the trust manager.
     *
     * @return the trust manager
     */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * Sets the fallback cipher suites.
     *
     * @param fallbackCipherSuites the fallback cipher suites
     */
    public void setFallbackCipherSuites(String[] fallbackCipherSuites) {
        this.fallbackCipherSuites = fallbackCipherSuites;
    }

    /**
     * Sets the protocols.
     *
     * @param protocols the new protocols
     */
    public void setProtocols(String[] protocols) {
        this.protocols = protocols;
    }

    /**
     * Sets the context.
     *
     * @param context the new context
     */
    public void setContext(Context context) {
        // Stores the application context, so the singleton does not keep an Activity alive. A null
        // argument throws NullPointerException.
        this.context = context.getApplicationContext();
    }

    /**
     * Sets the ssl context.
     *
     * @param sslContext the new ssl context
     */
    public void setSslContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    /**
     * Sets the cipher suites.
     *
     * @param cipherSuites the new cipher suites
     */
    public void setCipherSuites(String[] cipherSuites) {
        this.cipherSuites = cipherSuites;
    }

    /**
     * Sets the trust manager.
     *
     * @param x509TrustManager the new trust manager
     */
    public void setTrustManager(X509TrustManager x509TrustManager) {
        this.trustManager = x509TrustManager;
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.lang.String,
     * int)
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // Settings are applied before the socket is returned, so callers always receive an already
        // configured socket.
        SecurityLog.logInfo(TAG, "createSocket" + ": host , port");
        SSLSocketFactory factory = getSslContext().getSocketFactory();
        Socket mSocket = factory.createSocket(host, port);
        if (mSocket instanceof SSLSocket) {
            applySocketSettings(mSocket);
            // Only the most recently created socket is remembered. Concurrent calls overwrite each
            // other's socket and enabledCipherSuites.
            this.socket = (SSLSocket) mSocket;
            // This copy feeds getSupportedCipherSuites, which returns an empty array until the
            // first SSL socket exists.
            this.enabledCipherSuites = this.socket.getEnabledCipherSuites().clone();
        }
        return mSocket;
    }


    /*
     * (non-Javadoc)
     *
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.InetAddress, int)
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return createSocket(host.getHostAddress(), port);
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.lang.String,
     * int, java.net.InetAddress, int)
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        Socket mSocket = getSslContext().getSocketFactory().createSocket(host, port, localHost, localPort);
        if (mSocket instanceof SSLSocket) {
            applySocketSettings(mSocket);
            this.socket = (SSLSocket) mSocket;
            this.enabledCipherSuites = this.socket.getEnabledCipherSuites().clone();
        }
        return mSocket;
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.InetAddress, int,
     * java.net.InetAddress, int)
     */
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return createSocket(address.getHostAddress(), port, localAddress, localPort);
    }


    @Override
    public String[] getDefaultCipherSuites() {
        return new String[]{};
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return enabledCipherSuites != null ? enabledCipherSuites : new String[]{};
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.net.ssl.SSLSocketFactory#createSocket(java.net.Socket,
     * java.lang.String, int, boolean)
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        SecurityLog.logInfo(TAG, "createSocket");
        // Layers TLS over an existing connected socket. autoClose decides whether closing the SSL
        // socket also closes s.
        Socket mSocket = getSslContext().getSocketFactory().createSocket(s, host, port, autoClose);
        if (mSocket instanceof SSLSocket) {
            applySocketSettings(mSocket);
            this.socket = (SSLSocket) mSocket;
            this.enabledCipherSuites = this.socket.getEnabledCipherSuites().clone();
        }
        return mSocket;
    }

}
