// Stand-in for the Douyin open SDK's OpenRecord: a request to record in the Douyin app.
package com.bytedance.sdk.open.douyin.model;

public class OpenRecord {
    public static class Request {
    }
}
