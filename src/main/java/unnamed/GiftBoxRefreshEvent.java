package unnamed;

/** The backpack, gift bags and goods counts were reloaded; gift panels refresh. */
public class GiftBoxRefreshEvent {
}
