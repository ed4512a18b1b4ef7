// Stand-in for the Tencent Cloud speech recognition SDK's ServerException.
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
