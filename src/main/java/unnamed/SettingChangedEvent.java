package unnamed;

/** EventBus event: the signed-in user's settings changed. */
public class SettingChangedEvent {
}
