package unnamed;

/** Posted when the current top banner is done; TopBannerManager then plays the next one. */
public class BannerFinishedEvent {
}
