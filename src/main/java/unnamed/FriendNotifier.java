/*
 * Stateless singleton with eight methods. Each method builds an AnalyticsEvent from one of the
 * eight string constants, false, ourId, either searchUserId or null, and a final null, then hands
 * it to PlaybackDelegate.INSTANCE.setListener. The constant numbers do not follow method order:
 * for example, sendFriendAgree uses MESSAGE_TYPE_5 and sendFriendDeepAgreeResult uses
 * MESSAGE_TYPE_1.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FriendNotifier {
    /**
     * The constant values are sent as given, so editing one changes the event sent by every method
     * that uses it.
     */
    @NotNull
    public static final String MESSAGE_TYPE_1 = "\u597d\u53cb\u6df1\u5ea6\u540c\u610f\u7ed3\u679c";
    @NotNull
    public static final String MESSAGE_TYPE_2 = "\u597d\u53cb\u7533\u8bf7";
    @NotNull
    public static final String MESSAGE_TYPE_3 = "\u597d\u53cb\u7533\u8bf7\u7ed3\u679c";
    @NotNull
    public static final String MESSAGE_TYPE_4 = "\u597d\u53cb\u6df1\u5ea6\u7533\u8bf7";
    @NotNull
    public static final String MESSAGE_TYPE_5 = "\u597d\u53cb\u540c\u610f";
    @NotNull
    public static final String MESSAGE_TYPE_6 = "\u597d\u53cb\u6df1\u5ea6\u7533\u8bf7\u7ed3\u679c";
    @NotNull
    public static final String MESSAGE_TYPE_7 = "\u597d\u53cb\u540c\u610f\u7ed3\u679c";
    @NotNull
    public static final String MESSAGE_TYPE_8 = "\u597d\u53cb\u6df1\u5ea6\u540c\u610f";
    /**
     * The class has no instance fields, so every call depends only on its arguments.
     */
    @NotNull
    public static final FriendNotifier INSTANCE = new FriendNotifier();

    public final void sendFriendAgree(@Nullable String ourId) {
        // Methods taking only ourId put null in the fourth slot; nulls for ourId pass through
        // unchecked.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(MESSAGE_TYPE_5, false, ourId, null, null));
    }

    public final void sendFriendDeepAgree(@Nullable String ourId) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(MESSAGE_TYPE_8, false, ourId, null, null));
    }

    public final void sendFriendDeepAgreeResult(@Nullable String ourId, @Nullable String searchUserId) {
        // The two-id methods put searchUserId in the fourth slot.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(MESSAGE_TYPE_1, false, ourId, searchUserId, null));
    }

    public final void sendFriendAgreeResult(@Nullable String ourId, @Nullable String searchUserId) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(MESSAGE_TYPE_7, false, ourId, searchUserId, null));
    }

    public final void sendFriendRequestResult(@Nullable String ourId, @Nullable String searchUserId) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(MESSAGE_TYPE_3, false, ourId, searchUserId, null));
    }

    public final void sendFriendRequest(@Nullable String ourId, @Nullable String searchUserId) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(MESSAGE_TYPE_2, false, ourId, searchUserId, null));
    }

    public final void sendFriendDeepRequest(@Nullable String ourId) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(MESSAGE_TYPE_4, false, ourId, null, null));
    }

    public final void sendFriendDeepRequestResult(@Nullable String ourId, @Nullable String searchUserId) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(MESSAGE_TYPE_6, false, ourId, searchUserId, null));
    }
}
