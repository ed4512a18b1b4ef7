/*
 * Apache HttpClient SSLSocketFactory subclass that creates its sockets from its own SSLContext
 * instead of the parent's. Each constructor other than the KeyStore-only one gets a context from
 * SslUtils.getTlsContext and initialises it with a single custom X509TrustManager, built from an
 * app Context or from a certificate stream and password; the KeyStore goes only to the superclass.
 * Every created socket passes through configureSocket so SslUtils sets its protocols and cipher
 * suites, and the layered createSocket also runs the hostname verifier. getInstance keeps one
 * shared instance through double-checked locking.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@Deprecated
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Set only by the Context constructor, which hands it to LegacyKeyStore.
     */
    public Context                      appContext;
    /**
     * volatile so a thread seeing a non-null value in getInstance also sees the fully constructed
     * factory.
     */
    public static volatile TlsSocketFactory instance = null;

    /**
     * Uses BrowserCompatHostnameVerifier.
     */
    public static final X509HostnameVerifier BROWSER_COMPAT_VERIFIER
            = new BrowserCompatHostnameVerifier();

    /**
     * Uses StrictHostnameVerifier.
     */
    public static final X509HostnameVerifier STRICT_VERIFIER
            = new StrictHostnameVerifier();

    /**
     * Both createSocket overrides take their sockets from this context.
     */
    public SSLContext sslContext;

    public TlsSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);
    }

    public TlsSocketFactory(KeyStore truststore, Context context, SecureRandom random)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        super(truststore);
        this.appContext = context;
        this.sslContext = SslUtils.getTlsContext();
        X509TrustManager[] trustManagers = new X509TrustManager[]{new LegacyKeyStore(appContext)};
        // The trust manager array holds only the custom manager, so it alone judges server
        // certificates; a null random makes SSLContext use its default SecureRandom.
        sslContext.init(null, trustManagers, random);
    }

    /**
     * Use X509TrustManager and TLSProtocols
     */
    @Deprecated
    public TlsSocketFactory(KeyStore truststore, InputStream certificate, String certificatePw)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException {
        super(truststore);
        this.sslContext = SslUtils.getTlsContext();
        X509TrustManager[] trustManagers = new X509TrustManager[]{new LegacyKeyStore2(certificate,
                certificatePw)};
        // No SecureRandom is passed, unlike the four-argument variant, so the default source is
        // used.
        sslContext.init(null, trustManagers, null);
    }

    /**
     * Use X509TrustManager and TLSProtocols
     */
    @Deprecated
    public TlsSocketFactory(KeyStore truststore, InputStream certificate, String certificatePw,
                               SecureRandom random) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException,
            CertificateException, IOException {
        super(truststore);
        this.sslContext = SslUtils.getTlsContext();
        X509TrustManager[] trustManagers = new X509TrustManager[]{new LegacyKeyStore2(certificate,
                certificatePw)};
        sslContext.init(null, trustManagers, random);
    }

    /**
     * Thread-safe, get instance from cache.
     */
    @Deprecated
    public static TlsSocketFactory getInstance(KeyStore truststore, Context context)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        // Once instance is set, later calls return it and ignore their truststore and context
        // arguments.
        if (instance == null) {
            synchronized (TlsSocketFactory.class) {
                // Second null check inside the lock stops two racing threads from both building a
                // factory.
                if (instance == null) {
                    instance = new TlsSocketFactory(truststore, context, null);
                }
            }
        }
        return instance;
    }

    @Deprecated
    public static TlsSocketFactory getInstance(KeyStore truststore, Context context,
                                                 SecureRandom random) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException,
            CertificateException, IOException, IllegalAccessException {
        // Shares the same instance as the two-argument getInstance, so whichever runs first
        // decides the random used.
        if (instance == null) {
            synchronized (TlsSocketFactory.class) {
                if (instance == null) {
                    instance = new TlsSocketFactory(truststore, context, random);
                }
            }
        }
        return instance;
    }

    public final void configureSocket(Socket socket) {
        // The cast throws ClassCastException for a plain socket; both createSocket overrides pass
        // sockets made by the SSLContext's factory.
        SSLSocket sslSocket = (SSLSocket) socket;
        SslUtils.setEnabledProtocols(sslSocket);
        SslUtils.setEnabledCipherSuites(sslSocket);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();
        // Layers TLS over an already-connected socket; autoClose decides whether closing the TLS
        // socket also closes the wrapped one.
        Socket ssl = factory.createSocket(socket, host, port, autoClose);
        configureSocket(ssl);
        // verify throws an IOException on a host mismatch, so this method never returns a socket
        // whose certificate failed the check.
        getHostnameVerifier().verify(host, (SSLSocket) ssl);
        return ssl;
    }

    @Override
    public Socket createSocket() throws IOException {
        javax.net.ssl.SSLSocketFactory factory = sslContext.getSocketFactory();
        // The socket is not connected yet, so no hostname check happens here, only protocol and
        // cipher setup.
        Socket ssl = factory.createSocket();
        configureSocket(ssl);
        return ssl;
    }
}
