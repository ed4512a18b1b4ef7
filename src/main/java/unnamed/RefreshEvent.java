package unnamed;

/** EventBus event: the profile gift wall should reload (UserGiftWallFragment.refresh). */
public class RefreshEvent {
}
