/*
 * Records named timing events for a call that passes from an SDK into a host app and back, storing
 * them in a JsonParams carrier. beginSdkCall tags the carrier with a random action id, the API
 * name and its origin. The mark and report methods add later events, and completeWithError adds
 * error fields and the final event. reportTimeline sends everything as one "dysdk_call_timeline"
 * event, and fillTimeline turns the recorded points into ordered name and timestamp lists plus
 * stage durations. Every entry point except fillTimeline returns quietly when its context,
 * response or carrier is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public class TimelineReporter {
  public static final String LOG_TAG = "OpenExtraUtils";

  /** 事件定义-调用开放平台开始 */
  public static final String EVENT_SDK_DEVELOP_CALL_API = "sdk_develop_call_api";

  /** 事件定义-调用截止宿主App */
  public static final String EVENT_SDK_CALL_HOST_APP = "sdk_call_host_app";

  /** 事件定义-宿主app接到调用 */
  public static final String EVENT_DOUYIN_ABILITY_LAUNCH = "douyin_ability_launch";

  /** 事件定义-宿主app调用其他app结束（回调） */
  public static final String EVENT_DOUYIN_CALL_OTHER_BACK = "douyin_call_other_back";

  /** 事件定义-宿主app调用其他app前 */
  public static final String EVENT_DOUYIN_CALL_OTHER = "douyin_call_other";

  /** 事件定义-宿主App逻辑完成 */
  public static final String EVENT_DOUYIN_ABILITY_END = "douyin_ability_end";

  /** 事件定义-调用回sdk前 */
  public static final String EVENT_DOUYIN_CALL_SDK = "douyin_call_sdk";

  /** 事件定义-整个链路结束 */
  public static final String EVENT_SDK_ABILITY_COMPLETE = "sdk_ability_complete";

  /**
   * Each stage yields a duration field named after it, equal to end time minus start time, only
   * when both events were recorded; a launch at 1000 and an ability end at 1250 give
   * ability_duration 250.
   */
  public static final TimelineStage[] STAGES = {
    new TimelineStage(
        "total_duration", EVENT_SDK_DEVELOP_CALL_API, EVENT_SDK_ABILITY_COMPLETE),
    new TimelineStage(
        "sdk_duration", EVENT_SDK_DEVELOP_CALL_API, EVENT_SDK_CALL_HOST_APP),
    new TimelineStage(
        "call_douyin_duration", EVENT_SDK_CALL_HOST_APP, EVENT_DOUYIN_ABILITY_LAUNCH),
    new TimelineStage(
        "ability_duration", EVENT_DOUYIN_ABILITY_LAUNCH, EVENT_DOUYIN_ABILITY_END),
    new TimelineStage(
        "call_other_duration", EVENT_DOUYIN_CALL_OTHER, EVENT_DOUYIN_CALL_OTHER_BACK),
    new TimelineStage(
        "call_sdk_duration", EVENT_DOUYIN_CALL_SDK, EVENT_SDK_ABILITY_COMPLETE),
    new TimelineStage(
        "ability_open_duration",
        EVENT_DOUYIN_ABILITY_LAUNCH,
        EVENT_DOUYIN_CALL_OTHER)
  };

  public static final String KEY_ACTION_ID = "action_id";
  public static final String KEY_API_NAME = "api_name";

  /**
   * Immutable description of one duration: its output field name and the start and end event names
   * it measures between.
   */
  public static class TimelineStage {
    public final String name;

    public final String startEvent;

    public final String endEvent;

    public TimelineStage(String name, String startEvent, String endEvent) {
      this.name = name;
      this.startEvent = startEvent;
      this.endEvent = endEvent;
    }

    public String getEndEvent() {
      return endEvent;
    }

    public String getName() {
      return name;
    }

    public String getStartEvent() {
      return startEvent;
    }
  }

  /**
   * Does nothing when there is no context or the context carries no extra data.
   */
  public static void reportAbilityEnd(AbilityContext context) {
    if (context == null) return;

    JsonParams jsonParams = context.openExtraData;
    if (jsonParams == null) return;

    jsonParams.recordEvent(EVENT_DOUYIN_ABILITY_END);
  }

  /**
   * Each call generates a new random action id, so repeated calls on one carrier do not share an
   * id.
   */
  public static void beginSdkCall(JsonParams jsonParams, String apiName) {
    if (jsonParams == null) return;

    jsonParams.putString(KEY_ACTION_ID, UUID.randomUUID().toString());
    jsonParams.putString(KEY_API_NAME, apiName);
    jsonParams.putString("open_from", "sdk");
    jsonParams.recordEvent(EVENT_SDK_DEVELOP_CALL_API);
  }

  public static void markHostAppCall(JsonParams jsonParams) {
    if (jsonParams == null) return;

    jsonParams.recordEvent(EVENT_SDK_CALL_HOST_APP);
  }

  /**
   * Uses the caller's startTime instead of recordEvent, so the launch point can carry a time from
   * before this call.
   */
  public static void markAbilityLaunch(AbilityContext context, long startTime) {
    if (context == null) return;

    JsonParams jsonParams = context.openExtraData;
    if (jsonParams == null) return;

    jsonParams.addTimePoint(new TimedPoint(EVENT_DOUYIN_ABILITY_LAUNCH, startTime));
  }

  /**
   * jsonParams is dereferenced without a null check; reportTimeline is the caller that guarantees
   * it is non-null.
   */
  public static void fillTimeline(JsonParams jsonParams, EventReporter.EventBuilder event) {
    final JSONObject params = jsonParams.toJsonObject();
    if (params != null) event.putAll(params);

    final ArrayList<TimedPoint> timePoints = jsonParams.getTimePoints();
    final HashMap<String, TimedPoint> map = new HashMap<>();
    // With no time points, only the carrier's parameters are added: no stage list and no
    // durations.
    if (timePoints != null) {
      // Sorting a copy leaves the carrier's own list in insertion order.
      ArrayList<TimedPoint> sTimePoints = new ArrayList<>(timePoints);
      Collections.sort(
          sTimePoints,
          new Comparator<TimedPoint>() {
            @Override
            public int compare(TimedPoint lhs, TimedPoint rhs) {
              // Orders points by ascending time, so the joined lists below run from earliest to
              // latest.
              return (int) (lhs.getTime() - rhs.getTime());
            }
          });
      OpenLog.info(LOG_TAG, "timePoints=" + JsonUtils.toJson(sTimePoints));
      StringBuilder sb = new StringBuilder();
      StringBuilder sbTimestamp = new StringBuilder();
      for (TimedPoint timePoint : sTimePoints) {
        sb.append(timePoint.getPoint());
        sb.append(",");
        sbTimestamp.append(timePoint.getTime());
        sbTimestamp.append(",");

        // Because the list is sorted, this keeps the earliest occurrence of each event name, and
        // durations measure from and to first occurrences.
        if (!map.containsKey(timePoint.getPoint())) {
          map.put(timePoint.getPoint(), timePoint);
        }
      }
      // Both builders grow together, so one length check trims the trailing comma from each:
      // "a,b," becomes "a,b".
      if (sb.length() > 0) {
        sb.delete(sb.length() - 1, sb.length());
        sbTimestamp.delete(sbTimestamp.length() - 1, sbTimestamp.length());
      }

      event.put("stages", sb.toString());
      event.put("stages_timestamp", sbTimestamp.toString());

      // Custom stages come from the "open_timeline_config" setting, with an empty config object as
      // the fallback.
      CustomDurationConfig customDurationConfig =
          OpenSettingsManager.getInstance()
              .getWithDefault(
                  "open_timeline_config",
                  CustomDurationConfig.class,
                  new CustomDurationConfig());
      if (customDurationConfig != null && customDurationConfig.customDurationStages != null) {
        for (CustomDurationConfig.DurationStage durationStage :
            customDurationConfig.customDurationStages) {
          TimedPoint startPoint = map.get(durationStage.start);
          TimedPoint endPoint = map.get(durationStage.end);

          // As with the built-in stages, a custom duration is written only when both its events
          // occurred.
          if (startPoint != null && endPoint != null) {
            event.put(durationStage.paramKey, endPoint.getTime() - startPoint.getTime());
          }
        }
      }

      // Built-in stages are written after custom ones.
      for (TimelineStage stage : STAGES) {
        TimedPoint start = map.get(stage.getStartEvent());
        TimedPoint end = map.get(stage.getEndEvent());
        if (start != null && end != null) {
          event.put(stage.getName(), end.getTime() - start.getTime());
        }
      }
    }
  }

  /**
   * Marks the host app handing back to the SDK, or does nothing when there is no context or extra
   * data.
   */
  public static void markCallSdk(AbilityContext context) {
    if (context == null) return;

    JsonParams jsonParams = context.openExtraData;
    if (jsonParams == null) return;

    jsonParams.recordEvent(EVENT_DOUYIN_CALL_SDK);
  }

  /**
   * The processed flag makes only the first call on a carrier write the error fields and
   * completion event. Later calls just log and return.
   */
  public static void completeWithError(BaseAuthResponse resp) {
    if (resp == null) return;

    JsonParams jsonParams = resp.openExtraData;
    if (jsonParams == null) return;

    if (jsonParams.processed) {
      OpenLog.debug(LOG_TAG, "openExtraData is processed");
      return;
    }
    jsonParams.processed = true;
    int errorCode = resp.errorCode;
    String errorMsg = resp.errorMsg;
    // A ShareError's own code replaces the generic errorCode, while the message still comes from
    // errorMsg.
    if (resp instanceof MultiMediaShareRequest.ShareError) {
      errorCode = ((MultiMediaShareRequest.ShareError) resp).code;
    }
    jsonParams.putInt("error_code", errorCode);
    jsonParams.putString("error_msg", errorMsg);
    jsonParams.recordEvent(EVENT_SDK_ABILITY_COMPLETE);
  }

  /**
   * Any exception while building or sending is caught and logged, so reporting never fails the
   * caller.
   */
  public static void reportTimeline(JsonParams jsonParams, TimedPoint currentPoint) {
    if (jsonParams == null) return;
    if (currentPoint == null) return;

    try {
      EventReporter.EventBuilder event = new EventReporter.EventBuilder("dysdk_call_timeline");

      fillTimeline(jsonParams, event);
      // current_stage names the point that triggered this report, whether or not it appears among
      // the recorded time points.
      event.put("current_stage", currentPoint.getPoint());

      event.build().send();
    } catch (Exception ex) {
      OpenLog.errorFormat(LOG_TAG, "mobEvent error", ex);
    }
  }
}
