package unnamed;

/** Posted when a friend is deleted (ChatSettingActivity). */
public class BlackListRemovedEvent {
    public int userId;

    public BlackListRemovedEvent(int userId) {
        this.userId = userId;
    }
}
