package unnamed;

/** The user's profile background picUrl passed review (system message). */
public class UserBgVerifyPassEvent {
    public final String picUrl;

    public UserBgVerifyPassEvent(String picUrl) {
        this.picUrl = picUrl;
    }
}
