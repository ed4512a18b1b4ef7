/*
 * register posts a new, empty MessageRegistrar on the default EventBus as a signal event.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;

public class MessageRegistrar {

    public static void register() {
        EventBus.getDefault().post(new MessageRegistrar());
    }

}
