package unnamed;

/** EventBus event asking GrantTitleActivity to load its title suggestions again. */
public class TitleEvent {
}
