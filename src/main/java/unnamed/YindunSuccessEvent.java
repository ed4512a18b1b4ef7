package unnamed;

/** Posted when the Yidun device token is stored (OaidStore.saveOaid); a waiting login goes on. */
public class YindunSuccessEvent {
}
