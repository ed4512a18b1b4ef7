package unnamed;

/** The self user bound a phone number (BindPhoneActivity, bind mode). */
public class BindPhoneSuccessEvent {
}
