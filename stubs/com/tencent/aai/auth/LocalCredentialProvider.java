// Stand-in for the Tencent Cloud speech recognition SDK's LocalCredentialProvider: the secret key held on the device.
package com.tencent.aai.auth;

public class LocalCredentialProvider {
    public LocalCredentialProvider(String secretKey) {
    }
}
