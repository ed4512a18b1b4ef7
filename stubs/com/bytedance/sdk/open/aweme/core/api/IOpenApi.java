// Stand-in for the Douyin open SDK's IOpenApi: the marker of an open API type.
package com.bytedance.sdk.open.aweme.core.api;

public interface IOpenApi {
}
