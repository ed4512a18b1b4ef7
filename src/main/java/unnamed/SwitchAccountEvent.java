package unnamed;

/** Posted when the user switched to another account of this phone. */
public class SwitchAccountEvent {
}
