// Stand-in for the ShareTrace SDK's exception: the APK carries no (readable) APK Signing Block.
package cn.net.solvono.sharetracesdk.exception;

public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
