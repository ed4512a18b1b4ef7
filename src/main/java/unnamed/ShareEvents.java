/*
 * Defines fixed event labels for gift-rank sharing and related clicks, each paired with a method
 * that wraps its label in a new AnalyticsEvent and hands it to
 * PlaybackDelegate.INSTANCE.setListener. Methods that take giftType pass it as the event's third
 * argument, with null turned into an empty string; the others pass null there. Every event is
 * built with false as its second argument and null for its last two. The methods keep no state, so
 * they may be called in any order through INSTANCE.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareEvents {
    @NotNull
    public static final ShareEvents INSTANCE = new ShareEvents();

    /**
     * Each label is used verbatim as the event name, so changing the text changes what gets
     * reported.
     */
    @NotNull
    public static final String personalShareClick = "个人页礼物段位分享点击";
    @NotNull
    public static final String giftBagClick = "礼物段位点击炫耀一下";
    @NotNull
    public static final String shareSaveImage = "礼物段位分享保存图片";
    @NotNull
    public static final String giftShare = "礼物段位分享";
    @NotNull
    public static final String giftShareOpenApp = "礼物段位分享H5唤起App";
    @NotNull
    public static final String giftShareOpenAppLogin = "礼物段位分享H5唤起App后登录";
    @NotNull
    public static final String giftShareOpenAppRegister = "礼物段位分享H5唤起App后注册";


    public final void saveShareImage() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(shareSaveImage, false, null, null, null));
    }

    public final void shareGift(@Nullable String giftType) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(giftShare, false, giftType == null ? "" : giftType, null, null));
    }

    public final void clickGiftBag() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(giftBagClick, false, null, null, null));
    }

    public final void shareSelfPage() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(personalShareClick, false, null, null, null));
    }


    public final void trackGiftShareLogin(@Nullable String giftType) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(giftShareOpenAppLogin, false, giftType == null ? "" : giftType, null, null));
    }

    public final void trackGiftShareApp(@Nullable String giftType) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(giftShareOpenApp, false, giftType == null ? "" : giftType, null, null));
    }

    public final void trackGiftShareRegister(@Nullable String giftType) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(giftShareOpenAppRegister, false, giftType == null ? "" : giftType, null, null));
    }


}
