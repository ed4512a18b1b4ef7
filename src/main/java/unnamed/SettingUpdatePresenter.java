package unnamed;

/** Saves one on/off privacy switch of the float panel through user_update_attr, as NotifySettingPresenter does. */
public class SettingUpdatePresenter extends NotifySettingPresenter {
    public SettingUpdatePresenter(ResultCallbacks.ExtendedCallback view) {
        super(view);
    }
}
