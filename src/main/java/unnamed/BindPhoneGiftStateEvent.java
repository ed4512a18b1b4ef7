package unnamed;

/** Posted by UserManager when the bind-phone gift state changes. */
public class BindPhoneGiftStateEvent {
}
