/*
 * An unchecked exception that carries only a message, passed unchanged to RuntimeException.
 */
package com.callerex.skwy.base.exception;

public class ViewBindingGenerateException extends RuntimeException {

    public ViewBindingGenerateException(String msg) {
        super(msg);
    }
}
