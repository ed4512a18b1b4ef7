/*
 * Decides whether a TLS peer matches the requested hostname. It takes the first peer certificate,
 * logs its subject and hands hostname and certificate to HostnameChecker, which reports a mismatch
 * by throwing SSLException.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertificateHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            X509Certificate tls = (X509Certificate) session.getPeerCertificates()[0];
            String subject = tls.getSubjectDN().getName();
            SecurityLog.logInfo("", "verify: certificate is : " + subject);

            // VerificationState.onVerified runs only when this check returns normally. Any
            // SSLException, including an unverified peer from getPeerCertificates, is logged and
            // yields false.
            HostnameChecker.check(hostname,
                    tls,
                    true);
            VerificationState.onVerified();
        } catch (SSLException e) {
            SecurityLog.logError("", "SSLException : " + e.getMessage());
            return false;
        }
        return true;
    }
}
