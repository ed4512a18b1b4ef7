/*
 * Generic response envelope carrying a status code, a timestamp, a typed payload and message
 * fields; requestSuccess treats code 0 as success.
 */
package com.callerex.skwy.base.bean;

public class BaseBean<T> {

    public int code;

    public long timestamp;

    public T dataInfo;

    public String failedMessage;

    public String tip;

    public String blackId;


    public boolean requestSuccess() {
        return code == 0;
    }

}
