/*
 * Turns a notification record into a typed packet: the record's action type selects an empty
 * struct, which is then filled by deserializing the record's payload into it.
 */
package unnamed;

import android.content.Context;

public class PushPacketFactory {
    public static ThriftStruct parseMessage(Context context, NotificationRecord record) throws com.xiaomi.push.hv {
        // Encrypted records are not parsed here and yield null.
        if (record.isEncrypted()) {
            return null;
        }
        byte[] bytes = record.getPayload();
        ThriftStruct packet = createPacket(record.getActionType(), record.isRequest);
        // Action types with no case leave packet null, so the payload is skipped and null is
        // returned.
        if (packet != null)
            StructSerializer.deserialize(packet, bytes);
        return packet;
    }

    public static ThriftStruct createPacket(ActionType type, boolean plain) {
        switch (type) {
            case Registration:
                return new RegistrationAction();

            case UnRegistration:
                return new UnRegistrationAction();

            case Subscription:
                return new SubscriptionAction();

            case UnSubscription:
                return new UnSubscriptionAction();

            case SendMessage:
                return new SendMessageAction();

            case AckMessage:
                return new AckMessageAction();

            // SetConfig and Command both build a CommandAction.
            case SetConfig:
                return new CommandAction();

            case ReportFeedback:
                return new ReportFeedbackAction();

            // The record's isRequest flag picks the packet: true gives a NotificationAction, false
            // an AckNotificationAction marked as a request.
            case Notification:
                if (plain) {
                    return new NotificationAction();
                } else {
                    AckNotificationAction packet = new AckNotificationAction();
                    packet.setRequest(true);
                    return packet;
                }

            case Command:
                return new CommandAction();
        }
        return null;
    }
}
