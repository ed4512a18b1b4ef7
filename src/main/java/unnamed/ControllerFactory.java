/*
 * Supplies a controller bound to an event bus, plus an enabled flag.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;

public interface ControllerFactory {

    ResultCallback10 createController(EventBus bus);

    boolean isEnabled();


}
