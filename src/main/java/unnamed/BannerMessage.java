package unnamed;

/** A message the top banner queue shows (TopBannerManager; each banner view casts it to its own type). */
public interface BannerMessage {
}
