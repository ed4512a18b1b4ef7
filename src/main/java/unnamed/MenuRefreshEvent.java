package unnamed;

/** EventBus event: the shown room function menu rebuilds its items. */
public class MenuRefreshEvent {
}
