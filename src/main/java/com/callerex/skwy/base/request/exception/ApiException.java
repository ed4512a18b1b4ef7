/*
 * Unchecked exception carrying an API error code, an optional message and an arbitrary error
 * payload. No constructor passes the message to RuntimeException, so getMessage is overridden to
 * return the class's own field. A code-only instance therefore reports a null message. toString
 * prints all three values.
 */
package com.callerex.skwy.base.request.exception;

public class ApiException extends RuntimeException {


    private static final long serialVersionUID = -5353528843278696989L;
    /**
     * 错误码
     */
    private int code;
    /**
     * 具体错误数据
     */
    private Object dataInfo;

    /**
     * 错误信息
     */
    private String message;

    public ApiException(int code) {
        this.code = code;
    }
    public ApiException(int code, long time) {
        this.code = code;
    }

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiException(int code, String message, Object dataInfo) {
        this.code = code;
        this.message = message;
        this.dataInfo = dataInfo;
    }

    /**
     * reason becomes the value returned by getMessage, and dataInfo is stored as the payload.
     */
    public ApiException(int code, long time, Object dataInfo, String reason) {
        this.code = code;
        this.dataInfo = dataInfo;
        this.message = reason;
    }

    public int getCode() {
        return code;
    }


    public Object getDataInfo() {
        return dataInfo;
    }

    @Override
    public String getMessage() {
        return message;
    }


    /**
     * Replaces the message after construction; getMessage and toString pick up the new value.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", dataInfo=" + dataInfo +
                '}';
    }
}
