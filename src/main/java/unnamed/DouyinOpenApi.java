/*
 * Declares the calls a client makes through the ByteDance open SDK: checks on the installed app's
 * support for features and versions, handling of returned intents, and sending authorization,
 * share, record, join-group and common requests. Each returns a boolean, and implementations
 * decide what it means.
 */
package unnamed;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

public interface DouyinOpenApi {
    boolean handleIntent(Intent intent, IntentHandler intentHandler);

    boolean isAppInstalled();

    boolean isAppSupportAuthorization();

    boolean isAppSupportAuthorizationV2();

    boolean isAppSupportLogin();

    boolean isAppSupportPay();

    boolean isAppSupportShare();

    boolean isAppSupportSsoCheck();

    boolean isAppSupportSsoPreview();

    boolean isClientReady();

    @Deprecated
    boolean isSupportedApiLevel(int apiLevel);

    boolean isSupportedVersion(int version, int minVersion);

    boolean sendAuthorization(Authorization.Request request);

    boolean sendJoinGroupRequest(JoinGroupEntry.Req req);

    boolean sendCommonRequest(CommandArgs.PublishArgs publishArgs);

    boolean sendRecordRequest(OpenRecord.Request request);

    boolean sendShareRequest(MultiMediaShareRequest.ShareRequest request);
}
