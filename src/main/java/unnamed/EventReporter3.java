package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 事件上报工具类（单例模式）
 */
public class EventReporter3 {
    public Context context;

    // 单例模式：静态实例
    public static volatile EventReporter3 instance;

    public EventReporter3(Context context) {
        this.context = context;
    }

    // 获取单例的方法（双重检查锁，线程安全）
    public static EventReporter3 getInstance(Context context) {
        // Only the first caller's context is stored; later calls return the existing instance and
        // ignore their context. The volatile field lets other threads see a fully built instance.
        if (instance == null) {
            // 同步代码块：防止多线程同时创建实例
            synchronized (EventReporter3.class) {
                if (instance == null) {
                    instance = new EventReporter3(context);
                }
            }
        }
        return instance;
    }

    /**
     * 以事件码 5001 上报消息事件
     *
     * @param pkgName  包名
     * @param type     消息类型
     * @param userId   消息ID
     * @param eventMsg 附加信息
     */
    public void reportEvent(String pkgName, String type, String userId, String eventMsg) {
        // userId is passed as the message id, so an empty userId means nothing is reported.
        reportMessage(
                pkgName,
                type,
                userId,
                5001, // 事件码
                System.currentTimeMillis(), // 事件发生时间
                eventMsg
        );
    }

    /**
     * 按上报对象的类型分发
     *
     * @param clientReport 客户端上报对象
     */
    public final void dispatchEvent(ClientReport clientReport) {
        // 只处理两种上报类型
        if (clientReport instanceof EventClientReport) {
            // Report types other than these two are dropped without notice.
            ClientReportHelper.reportEvent(context, (EventClientReport) clientReport);
        } else if (clientReport instanceof PerfClientReport) {
            ClientReportHelper.reportPerf(context, (PerfClientReport) clientReport);
        }
    }

    /**
     * 上报性能数据
     *
     * @param pkgName           包名
     * @param code              事件码
     * @param durationOrStartMs 必须大于 0
     * @param endOrDurationMs   不能为负
     */
    public void reportDuration(String pkgName, int code, long durationOrStartMs, long endOrDurationMs) {
        // 过滤无效数据
        if (code < 0 || endOrDurationMs < 0 || durationOrStartMs <= 0) {
            // Zero is rejected for durationOrStartMs but accepted for endOrDurationMs.
            return;
        }

        ClientReport clientReport = ListBinder.createPerfReport(
                context,
                code,
                durationOrStartMs,
                endOrDurationMs
        );

        clientReport.setPkgName(pkgName); // 设置包名
        // Keep this version string the same as the one in reportMessage.
        clientReport.setSdkVersion("6_0_1-C"); // 设置SDK版本
        dispatchEvent(clientReport); // 分发事件
    }

    /**
     * 上报「Intent事件」（从Intent的extra中提取数据）
     *
     * @param pkgName          包名
     * @param intent           包含消息ID、类型的Intent
     * @param eventMessageType 事件码
     * @param eventMsg         附加信息
     */
    public void reportIntentEvent(String pkgName, Intent intent, int eventMessageType, String eventMsg) {
        if (intent == null) {
            return; // 无Intent数据，直接返回
        }

        // 从Intent中提取数据（消息ID、类型）
        String messageId = intent.getStringExtra("messageId");
        // A missing extra gives -1 to messageTypeOf. If that maps to an empty type, reportMessage
        // drops the event.
        int messageType = intent.getIntExtra("eventMessageType", -1);

        // The eventMessageType parameter is the event code here, while the extra of the same name
        // holds the message type.
        reportMessage(
                pkgName,
                ListBinder.messageTypeOf(messageType), // 转换消息类型
                messageId,
                eventMessageType,
                System.currentTimeMillis(),
                eventMsg
        );
    }

    /**
     * 上报「基础消息事件」（所有消息上报最终调用此方法）
     *
     * @param pkgName     包名
     * @param messageType 消息类型
     * @param messageId   消息ID
     * @param eventCode   事件码
     * @param timestamp   时间戳
     * @param extra       附加信息
     */
    public void reportMessage(String pkgName, String messageType, String messageId,
                              int eventCode, long timestamp, String extra) {
        // Every wrapper ends here, so a null or empty type or id silently suppresses the whole
        // report.
        if (TextUtils.isEmpty(messageType) || TextUtils.isEmpty(messageId)) {
            return; // 消息类型和ID为空，直接返回
        }

        // Wrappers read the timestamp at call time, not when the event happened.
        ClientReport clientReport = ListBinder.createEventReport(
                context,
                messageType,
                messageId,
                eventCode,
                timestamp,
                extra
        );

        // 填充通用字段
        clientReport.setPkgName(pkgName);
        clientReport.setSdkVersion("6_0_1-C");

        dispatchEvent(clientReport); // 分发事件
    }

    /**
     * 以事件码 5001 上报 Intent 中的消息
     *
     * @param pkgName     包名
     * @param intent      Intent对象
     * @param messageType 附加信息
     */
    public void reportIntentMessage(String pkgName, Intent intent, String messageType) {
        if (intent == null) {
            return;
        }

        String messageId = intent.getStringExtra("messageId");
        int rawType = intent.getIntExtra("eventMessageType", -1);

        reportMessage(
                pkgName,
                ListBinder.messageTypeOf(rawType), // 转换为字符串类型
                messageId,
                5001, // 固定事件码
                System.currentTimeMillis(),
                messageType // 附加信息
        );
    }

    /**
     * 上报「自定义类型事件」（指定事件码）
     *
     * @param pkgName     包名
     * @param messageType 消息类型
     * @param messageId   消息ID
     * @param eventCode   自定义事件码
     * @param extra       附加信息
     */
    public void reportTypedEvent(String pkgName, String messageType, String messageId,
                                 int eventCode, String extra) {
        reportMessage(
                pkgName,
                messageType,
                messageId,
                eventCode, // 自定义事件码
                System.currentTimeMillis(),
                extra
        );
    }

    /**
     * 以事件码 5002 上报消息事件
     *
     * @param pkgName     包名
     * @param messageType 消息类型
     * @param messageId   消息ID
     * @param pushStatus  附加信息
     */
    public void reportPushEvent(String pkgName, String messageType, String messageId,
                                String pushStatus) {
        reportMessage(
                pkgName,
                messageType,
                messageId,
                5002, // 事件码
                System.currentTimeMillis(),
                pushStatus
        );
    }

    /**
     * 以事件码 4002 上报消息事件
     *
     * @param pkgName     包名
     * @param messageType 消息类型
     * @param messageId   消息ID
     * @param errorMsg    附加信息
     */
    public void reportErrorEvent(String pkgName, String messageType, String messageId,
                                 String errorMsg) {
        reportMessage(
                pkgName,
                messageType,
                messageId,
                4002, // 事件码
                System.currentTimeMillis(),
                errorMsg
        );
    }
}
