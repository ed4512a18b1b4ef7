/*
 * Answers capability questions about the installed app and forwards share, authorization, record,
 * join-group and generic command requests to helpers inherited from OpenApiBase. Each check loops
 * over DouyinAppInfo.listFor for the activity held by the base class and returns true on the first
 * candidate that passes, or false on an empty list. Each send method passes TargetApp.AUTO and
 * returns its helper's boolean unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

public class DouYinApi extends OpenApiBase implements DouyinOpenApi {
  public static final String LOG_TAG = "DouYinOpenApiImpl";

  
  /**
   * Both arguments go unchanged to OpenApiBase, which owns the activity later read through
   * activityRef.
   */
  public DouYinApi(Activity activity, String clientKey) {
    super(activity, clientKey);
  }

  @Override
  public boolean handleIntent(Intent intent, IntentHandler  handler) {
    return super.handleIntent(intent, handler);
  }

  @Override
  public boolean isClientReady() {
    // The loop returns at the first app that supports the feature, so the order listFor yields
    // does not change the result.
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      if (info.isFeatureSupported(2, 10007)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean sendShareRequest(MultiMediaShareRequest.ShareRequest request) {
    return sendShare(request, ApiConfig.TargetApp.AUTO);
  }

  @Override
  public boolean sendJoinGroupRequest(JoinGroupEntry.Req request) {
    // A join-group request goes out through the authorization helper sendAuth, not a share helper.
    return sendAuth(request, ApiConfig.TargetApp.AUTO);
  }

  @Override
  public boolean isAppSupportPay() {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      if (info.isFeatureSupported(3, 1)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isAppSupportLogin() {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      if (info.isFeatureSupported(2, 10008)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isAppSupportSsoPreview() {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      if (info.isFeatureSupported(2, 2)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean sendAuthorization(Authorization.Request request) {
    return authorize(request, ApiConfig.TargetApp.AUTO);
  }

  @Override
  public boolean isAppSupportAuthorizationV2() {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      if (info.isFeatureSupported(1, 9)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isAppSupportAuthorization() {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      if (info.isFeatureSupported(1, 1)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isAppSupportShare() {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      if (info.isFeatureSupported(2, 10003)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean sendRecordRequest(OpenRecord.Request request) {
    return sendRecord(request, ApiConfig.TargetApp.AUTO);
  }

  @Override
  public boolean isAppInstalled() {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      // Only installation is tested here, with no feature check, so this can be true while every
      // feature check is false.
      if (info.isInstalled()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isSupportedApiLevel(int apiLevel) {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      // The caller's API level is first converted by CommandArgs.versionForApiLevel, and that
      // result is what gets compared alongside 5.
      if (info.isFeatureSupported(5, CommandArgs.versionForApiLevel(apiLevel))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isAppSupportSsoCheck() {
    for (DouyinAppInfo info : DouyinAppInfo.listFor(activityRef.get(), ApiConfig.TargetApp.AUTO)) {
      if (info.isFeatureSupported(4, 1)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean sendCommonRequest(CommandArgs.PublishArgs req) {
    return sendCommand(req, ApiConfig.TargetApp.AUTO);
  }

  @Override
  public boolean isSupportedVersion(int minVersion, int maxVersion) {
    // Unlike the other checks this does not loop; both bounds go straight to the inherited
    // isVersionSupported.
    return isVersionSupported(minVersion, maxVersion, ApiConfig.TargetApp.AUTO);
  }

}
