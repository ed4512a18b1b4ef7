/*
 * Checks TLS host names by logging the subject of the peer's first certificate, running
 * HostnameChecker.check against the requested host, and then notifying VerifyTracker. An
 * SSLException from any of these steps is logged and reported as a failed verification instead of
 * being thrown.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertLoggingHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostName, SSLSession sslSession) {
            try {
                Certificate[] peerCertificates = sslSession.getPeerCertificates();
                // Index 0 of the peer chain is the peer's own certificate, the one the host name
                // is checked against.
                Certificate certificate = peerCertificates[0];
                X509Certificate x509Cert = (X509Certificate) certificate;
                SecurityLog.logInfo("", "verify: certificate is : " + x509Cert.getSubjectDN().getName());
                HostnameChecker.check(hostName, x509Cert, false);
                VerifyTracker.onVerified();
            } catch (SSLException e) {
                SecurityLog.logError("", "SSLException : " + e.getMessage());
                return false;
            }
            return true;
        }
    }
