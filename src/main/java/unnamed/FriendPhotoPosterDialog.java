/*
 * Runs a poster-sharing dialog. initViews creates the presenters, sets up both share managers,
 * wires the six share buttons and asks for friend-photo records, which set the day count on
 * flowerView. bindShareInfo fills in the poster, the date and a first QR code. A click shows the
 * loading dialog and uploads posterFile with a target code. onUploadSuccess redraws the QR code
 * from the returned URL, renders the poster into a cached file, hands it to the matching target
 * and then sends followUser. dismiss posts DismissEvent and releases both share managers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.main.bean.FriendPhotoShareBean;

import hwc.app.build.databinding.DialogFriendPhotoPosterBinding;

import java.io.File;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.EventBus;

/**
 * Dialog that shows a friend-photo poster with a QR code and six share buttons. A click uploads
 * posterFile first. onUploadSuccess then renders the poster container to an image and passes it
 * to the chosen target.
 */
@SourceDebugExtension("SMAP\nFriendPhotoPosterDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FriendPhotoPosterDialog.kt\ncom/hwc/skwy/main/dialog/FriendPhotoPosterDialog\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,358:1\n1869#2,2:359\n*S KotlinDebug\n*F\n+ 1 FriendPhotoPosterDialog.kt\ncom/hwc/skwy/main/dialog/FriendPhotoPosterDialog\n*L\n319#1:359,2\n*E\n")
public final class FriendPhotoPosterDialog extends BaseBindingDialog3<DialogFriendPhotoPosterBinding> implements View.OnClickListener, PicUploadContract.PicUploadView, ShareContract.ShareListener {

    /**
     * Created in initViews. It supplies the friend-photo records and receives followUser after
     * each successful upload.
     */
    public FriendPhotoPresenter mainPresenter;

    /**
     * Set by bindShareInfo. It is shown in ivPoster and uploaded unchanged on every share click,
     * even when it is null.
     */
    @Nullable
    public File posterFile;

    /**
     * Combined with a path or a URL by buildCardShareUrl to form the QR content, both in
     * bindShareInfo and in onUploadSuccess.
     */
    @Nullable
    public String shareLink;

    /**
     * Created in initViews. Its results come back through onUploadSuccess or onUploadFailed, and
     * one of them must hide the loading dialog shown by onClick.
     */
    public PicUploadContract.PicUploadPresenterContract uploadPresenter;

    /**
     * Holds the rendered poster image. Once set, every later share reuses it, so the image keeps
     * the QR code that was drawn when it was first rendered.
     */
    @Nullable
    public File generatedPosterFile;

    /**
     * Picks which record type onFriendPhotosLoaded counts and which followUser code is sent after
     * sharing. Type 0 uses record type 1 and followUser(1); type 1 uses record type 2 and
     * followUser(2). bindShareInfo overwrites it.
     */
    @Nullable
    public Integer shareType = 0;

    /**
     * Uses the R.style.Dialog theme. Views, presenters and listeners are set up later in
     * initViews.
     */
    public FriendPhotoPosterDialog(@NotNull Context context) {
        super(context, R.style.Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    /**
     * Posts DismissEvent on the default EventBus and releases both share managers that initViews
     * set up.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().post(new DismissEvent());
        DouYinShareManager.INSTANCE.release();
        KuaiShouManager.INSTANCE.release();
    }

    @Override
    public void onFollowError(int code) {
    }

    /**
     * Called when loadFriendPhotos fails. It hides the loading dialog from initViews, and
     * flowerView keeps whatever day count it already had.
     */
    @Override
    public void onFriendPhotosError(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onUploadProgress(int position, int progress) {
    }

    /**
     * Only statusCode goes to the shared error handler. error is ignored.
     */
    @Override
    public void onUploadFailed(int error, int statusCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(statusCode);
    }

    @Override
    @NotNull
    public DialogFriendPhotoPosterBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        DialogFriendPhotoPosterBinding dialogFriendPhotoPosterBindingInflate = DialogFriendPhotoPosterBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dialogFriendPhotoPosterBindingInflate, "inflate(...)");
        return dialogFriendPhotoPosterBindingInflate;
    }

    @Override
    public void onFriendPhotosLoaded(@Nullable List<FriendPhotoShareBean> list) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (list != null && !list.isEmpty()) {
            // A null shareType, like 0 or any value other than 1, selects record type 1.
            Integer num = this.shareType;
            // shareType 为 1 时取类型 2 的记录，否则取类型 1
            int targetType = (num == null || num.intValue() != 0) && num != null && num.intValue() == 1 ? 2 : 1;
            boolean found = false;
            // Every matching record is applied in turn, so when several records share the target
            // type the last one sets the count.
            for (FriendPhotoShareBean next : list) {
                if (targetType == next.getType()) {
                    // A record not updated today counts one day more. For example, count 4 with a
                    // last update yesterday shows 5, while the same count updated today shows 4.
                    if (!TimeFormatter.isToday(next.getLastUpdateTime())) {
                        this.binding.flowerView.setTotalDay(next.getCount() + 1);
                    } else {
                        this.binding.flowerView.setTotalDay(next.getCount());
                    }
                    found = true;
                }
            }
            // A list with no record of the target type starts the count at day 1.
            if (!found) {
                this.binding.flowerView.setTotalDay(1);
            }
            return;
        }
        // A null or empty list also starts the count at day 1.
        this.binding.flowerView.setTotalDay(1);
    }

    @Override
    public void onFollowSuccess(int type) {
    }

    /**
     * Presenters must exist before any click or callback uses them. Both share managers bind to
     * the activity that is current at this moment. The loading dialog stays up until
     * onFriendPhotosLoaded hides it.
     */
    @Override
    public void initViews() {
        this.uploadPresenter = new PicUploadPresenter(this);
        this.mainPresenter = new FriendPhotoPresenter(this);
        DouYinShareManager douYinShareManager = DouYinShareManager.INSTANCE;
        // checkNotNullExpressionValue throws if no activity is tracked, so the dialog fails before
        // any listener is set.
        Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
        Intrinsics.checkNotNullExpressionValue(currentActivity, "getCurrentActivity(...)");
        douYinShareManager.init(currentActivity);
        KuaiShouManager ksShareManager = KuaiShouManager.INSTANCE;
        Activity currentActivity2 = AppActivityTracker.getInstance().getCurrentActivity();
        Intrinsics.checkNotNullExpressionValue(currentActivity2, "getCurrentActivity(...)");
        ksShareManager.init(currentActivity2);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareQq, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareQqZone, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareWeChat, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareWeChatCircle, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareDy, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareKs, this, 0L, 2, null);
        LoadingDialog.getInstance(getContext()).show();
        FriendPhotoPresenter friendPhotoPresenter = this.mainPresenter;
        if (friendPhotoPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPresenter");
            friendPhotoPresenter = null;
        }
        // The result arrives in onFriendPhotosLoaded or onFriendPhotosError, and both hide the
        // loading dialog shown just above.
        friendPhotoPresenter.loadFriendPhotos();
    }

    /**
     * Each button maps to a target code from 1 to 6, and onUploadSuccess switches on the same
     * codes. The second argument is 12 for every target. A null view or any other id does nothing.
     */
    @Override
    public void onClick(@Nullable View v) {
        Integer numValueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // Each id check falls through when it does not match. The innermost branch handles
        // ll_share_ks, and the code after all the nested blocks handles ll_share_qq.
        if (numValueOf == null || numValueOf.intValue() != R.id.ll_share_qq) {
            if (numValueOf == null || numValueOf.intValue() != R.id.ll_share_qq_zone) {
                if (numValueOf == null || numValueOf.intValue() != R.id.ll_share_weChat) {
                    if (numValueOf == null || numValueOf.intValue() != R.id.ll_share_weChat_circle) {
                        if (numValueOf == null || numValueOf.intValue() != R.id.ll_share_dy) {
                            if (numValueOf != null && numValueOf.intValue() == R.id.ll_share_ks) {
                                // This loading dialog is hidden by the upload failure callbacks or
                                // by onUploadSuccess.
                                LoadingDialog.getInstance(getContext()).show();
                                InviteCodeTracker.INSTANCE.trackFriendShotClickShare(this.shareType, "快手");
                                // posterFile is passed as is. It is null if bindShareInfo was
                                // never called or was given null.
                                this.uploadPresenter.uploadImage(6, 12, this.posterFile);
                                return;
                            }
                            return;
                        }
                        LoadingDialog.getInstance(getContext()).show();
                        InviteCodeTracker.INSTANCE.trackFriendShotClickShare(this.shareType, "抖音");
                        this.uploadPresenter.uploadImage(5, 12, this.posterFile);
                        return;
                    }
                    LoadingDialog.getInstance(getContext()).show();
                    InviteCodeTracker.INSTANCE.trackFriendShotClickShare(this.shareType, "朋友圈");
                    this.uploadPresenter.uploadImage(4, 12, this.posterFile);
                    return;
                }
                LoadingDialog.getInstance(getContext()).show();
                InviteCodeTracker.INSTANCE.trackFriendShotClickShare(this.shareType, "微信");
                this.uploadPresenter.uploadImage(3, 12, this.posterFile);
                return;
            }
            LoadingDialog.getInstance(getContext()).show();
            InviteCodeTracker.INSTANCE.trackFriendShotClickShare(this.shareType, "QQ空间");
            this.uploadPresenter.uploadImage(2, 12, this.posterFile);
            return;
        }
        LoadingDialog.getInstance(getContext()).show();
        InviteCodeTracker.INSTANCE.trackFriendShotClickShare(this.shareType, "QQ");
        LoadingDialog.getInstance(getContext()).show();
        this.uploadPresenter.uploadImage(1, 12, this.posterFile);
    }

    @Override
    public void onUploadSuccess(int shareTarget, @Nullable File posterFile, @Nullable String shareUrl) {
        // Hides the loading dialog from onClick. generatePosterFile shows and hides its own
        // loading dialog while it draws.
        LoadingDialog.getInstance(getContext()).dismiss();
        // The QR code is 60dp square, converted to pixels for the current screen.
        int iDp2px = ScreenUtils.dp2px(60.0f);
        FriendPhotoPosterDialog friendPhotoPosterDialog = this;
        // The QR code now encodes the uploaded URL combined with shareLink, replacing the one from
        // bindShareInfo. It is set before rendering so that a first rendering includes it.
        String strBuildCardShareUrl = RoomMessageHelper.buildCardShareUrl(shareUrl, friendPhotoPosterDialog.shareLink);
        Bitmap bitmapEncode = QrCodeUtils.createBitmap(strBuildCardShareUrl, iDp2px, iDp2px, 0);
        friendPhotoPosterDialog.binding.ivQr.setImageBitmap(bitmapEncode);
        if (shareTarget == 1) {
            QqShareHelper qqLoginShareHelper = QqShareHelper.getInstance();
            File fileGeneratePosterFile = generatePosterFile();
            // A failed rendering returns null, which is passed on here as a null path.
            qqLoginShareHelper.shareImageToQQ(fileGeneratePosterFile != null ? fileGeneratePosterFile.getPath() : null);
        } else if (shareTarget == 2) {
            QqShareHelper qqLoginShareHelper2 = QqShareHelper.getInstance();
            File fileGeneratePosterFile2 = generatePosterFile();
            qqLoginShareHelper2.shareImageToQzone(fileGeneratePosterFile2 != null ? fileGeneratePosterFile2.getPath() : null);
        } else if (shareTarget == 3) {
            // Targets 3 and 4 receive the File itself, which is null if rendering failed.
            ShareUtils.getInstance().shareImageToSession(generatePosterFile());
        } else if (shareTarget == 4) {
            ShareUtils.getInstance().shareImageToTimeline(generatePosterFile());
        } else if (shareTarget == 5) {
            // When the share manager returns false, the loading dialog is hidden again in case
            // rendering left it showing.
            if (!DouYinShareManager.INSTANCE.shareImageToFriends(generatePosterFile())) {
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        } else if (shareTarget == 6 && !KuaiShouManager.INSTANCE.shareImage(generatePosterFile(), AppActivityTracker.getInstance().getCurrentActivity())) {
            LoadingDialog.getInstance(getContext()).dismiss();
        }
        // This step runs after any target code, including codes outside 1 to 6 and shares that
        // failed. A shareType other than 0 or 1 returns without calling followUser.
        Integer num = this.shareType;
        if (num != null && num.intValue() == 0) {
            this.mainPresenter.followUser(1);
        } else {
            if (num == null || num.intValue() != 1) {
                return;
            }
            this.mainPresenter.followUser(2);
        }
    }

    /**
     * Draws flPosterContainer into a bitmap, saves it to the pictures folder and caches the file.
     * When saving fails it shows a data-error toast and returns null.
     */
    public final File generatePosterFile() {
        if (this.generatedPosterFile != null) {
            return this.generatedPosterFile;
        }
        LoadingDialog.getInstance(getContext()).show();
        ViewGroup.LayoutParams layoutParams = this.binding.flPosterContainer.getLayoutParams();
        // The size comes from the layout params and not from the measured size. A MATCH_PARENT or
        // WRAP_CONTENT value is negative, and createBitmap then throws, so the container needs an
        // explicit positive width and height.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        this.binding.flPosterContainer.draw(canvas);
        // The millisecond timestamp gives a new file name on each rendering, in the form
        // friendPhoto_ followed by the current time.
        this.generatedPosterFile = MediaFileUtils.saveBitmapToPictures(bitmapCreateBitmap, "friendPhoto_" + System.currentTimeMillis());
        File file = this.generatedPosterFile;
        // Clearing the cache on failure lets the next share try to render again.
        if (file == null || !file.exists()) {
            this.generatedPosterFile = null;
            LoadingDialog.getInstance(getContext()).dismiss();
            Toaster.show((CharSequence) SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return null;
        }
        LoadingDialog.getInstance(getContext()).dismiss();
        return this.generatedPosterFile;
    }

    /**
     * Call only after the binding exists. Sets the share type, today's date and the poster image.
     * It also draws a first QR code, which onUploadSuccess later replaces.
     */
    public final void bindShareInfo(int shareType, @Nullable File posterFile, @Nullable String shareLink) {
        this.shareType = Integer.valueOf(shareType);
        this.binding.flowerView.setType(shareType);
        this.shareLink = shareLink;
        this.binding.tvCreateTime.setText(TimeFormatter.format(System.currentTimeMillis(), TimeFormatter.getDatePattern()));
        this.posterFile = posterFile;
        GlideImageUtils.loadImageAuto(this.binding.ivPoster, posterFile != null ? posterFile.getPath() : null);
        int iDp2px = ScreenUtils.dp2px(60.0f);
        // Before any upload, the QR code encodes the local poster path combined with shareLink.
        String strBuildCardShareUrl = RoomMessageHelper.buildCardShareUrl(posterFile != null ? posterFile.getPath() : null, shareLink);
        Bitmap bitmapEncode = QrCodeUtils.createBitmap(strBuildCardShareUrl, iDp2px, iDp2px, 0);
        this.binding.ivQr.setImageBitmap(bitmapEncode);
    }
}
