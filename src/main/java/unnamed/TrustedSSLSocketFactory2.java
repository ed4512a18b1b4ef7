/*
 * Creates TLS sockets from an SSLContext whose only trust manager is a LegacyKeyStore2 built from
 * an input stream and password, or a LegacyKeyStore built from a Context. Each createSocket
 * overload takes a socket from that context's factory. When the result is an SSLSocket,
 * configureSocket has SslUtils set its protocols and cipher suites. A static instance holds one
 * shared factory for the Context-based getters.
 */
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

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@Deprecated
public class TrustedSSLSocketFactory2 extends SSLSocketFactory {

    /**
     * volatile so that the double-checked locking in the getters publishes a fully built factory
     * to other threads.
     */
    public static volatile TrustedSSLSocketFactory2 instance = null;

    public Context context;

    /**
     * Set in each constructor and read by each createSocket call.
     */
    public SSLContext sslContext = null;
    public static final X509HostnameVerifier STRICT_VERIFIER = new StrictHostnameVerifier();
    public static final X509HostnameVerifier BROWSER_COMPAT_VERIFIER = new BrowserCompatHostnameVerifier();


    @Deprecated
    public TrustedSSLSocketFactory2(InputStream inputStream, String password) throws IOException,
            KeyStoreException, NoSuchAlgorithmException, CertificateException,
            KeyManagementException {
        this.sslContext = SslUtils.createSslContext();
        LegacyKeyStore2 legacyKeyStore = new LegacyKeyStore2(inputStream, password);
        // Under the JSSE contract, null key managers and a null SecureRandom leave the context to
        // its provider defaults.
        this.sslContext.init(null, new X509TrustManager[] {legacyKeyStore}, null);
    }

    @Deprecated
    public TrustedSSLSocketFactory2(InputStream inputStream, String password,
            SecureRandom random) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException, KeyManagementException {
        this.sslContext = SslUtils.createSslContext();
        LegacyKeyStore2 legacyKeyStore = new LegacyKeyStore2(inputStream, password);
        this.sslContext.init(null, new X509TrustManager[] {legacyKeyStore}, random);
    }

    public TrustedSSLSocketFactory2(Context context, SecureRandom random) throws IOException,
            NoSuchAlgorithmException, CertificateException, KeyStoreException,
            KeyManagementException, IllegalAccessException {
        this.context = context;
        this.sslContext = SslUtils.createSslContext();

        // The key store is built from the Context, which is also kept in the field.
        LegacyKeyStore legacyKeyStore = new LegacyKeyStore(this.context);
        this.sslContext.init(null, new X509TrustManager[]{legacyKeyStore}, random);
    }

    @Deprecated
    public static TrustedSSLSocketFactory2 getInstance(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException, KeyManagementException {
        // Once instance is set, later calls return it and ignore their arguments, including the
        // random passed to getInstanceWithRandom, so the first call decides the context and
        // randomness.
        if (instance == null) {
            synchronized (TrustedSSLSocketFactory2.class) {
                if (instance == null) {
                    instance = new TrustedSSLSocketFactory2(context, null);
                }
            }
        }
        return instance;
    }

    @Deprecated
    public static TrustedSSLSocketFactory2 getInstanceWithRandom(Context context, SecureRandom random)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException, KeyManagementException {
        if (instance == null) {
            synchronized (TrustedSSLSocketFactory2.class) {
                if (instance == null) {
                    instance = new TrustedSSLSocketFactory2(context, random);
                }
            }
        }
        return instance;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
            throws IOException {
        // The delegate factory is fetched from sslContext on each call. This layered form wraps an
        // already connected socket for the given host and port and, when autoClose is true, closes
        // it along with the result.
        final SSLSocketFactory sslSocketFactory = this.sslContext.getSocketFactory();
        Socket socket1 = sslSocketFactory.createSocket(socket, host, port, autoClose);
        if (socket1 instanceof SSLSocket) {
            configureSocket(socket1);
        }
        return socket1;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = this.sslContext.getSocketFactory().createSocket(host, port);
        if (socket instanceof SSLSocket) {
            configureSocket(socket);
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        // The address becomes its literal text form, so the string overload receives an IP address
        // rather than a host name.
        return createSocket(host.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
            throws IOException, UnknownHostException {
        Socket socket = this.sslContext.getSocketFactory().createSocket(host, port, localAddress, localPort);
        if (socket instanceof SSLSocket) {
            configureSocket(socket);
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port,
            InetAddress localAddress, int localPort) throws IOException {
        // Same conversion as the two-argument address overload, with the local binding passed
        // through unchanged.
        return createSocket(host.getHostAddress(), port, localAddress, localPort);
    }

    /**
     * The cast requires an SSLSocket, which each caller checks with instanceof first.
     */
    public final void configureSocket(Socket socket) {
        final SSLSocket sslSocket = (SSLSocket) socket;
        SslUtils.configureProtocols(sslSocket);
        SslUtils.configureCipherSuites(sslSocket);
    }
}
