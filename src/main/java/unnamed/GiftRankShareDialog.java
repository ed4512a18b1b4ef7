/*
 * A dialog that shows the current user's gift rank card with a QR code and shares a snapshot of it
 * to QQ, QQ Zone, WeChat chat, WeChat Moments or the gallery. initView wires the buttons, shows
 * loading and requests the rank data; showUser stores it and fills the card through populateViews.
 * Each click maps to a share type from 1 to 5. share uploads a capture of the top container once
 * and keeps the returned URL in qrContent. onUploadSuccess redraws the QR from that URL, captures
 * the full container and hands it to the chosen target. Every dismiss posts a
 * GiftRankDismissEvent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.bean.UserGiftRankBean;

import hwc.app.build.databinding.DialogGiftRankShareBinding;

import java.io.File;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;

public final class GiftRankShareDialog extends BaseBindingDialog<DialogGiftRankShareBinding> implements View.OnClickListener, GiftRankContract.GiftRankView, PicUploadContract.PicUploadView {
    public GiftRankShareDialog(@NotNull Context context) {
        super(context, R.style.Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    /**
     * Holds the URL from the first successful upload. Once it is set, share skips uploading and
     * dispatches directly.
     */
    @Nullable
    public String qrContent;
    /**
     * Set by showUser. When it is null, populateViews shows placeholders for every rank field.
     */
    @Nullable
    public UserGiftRankBean giftRankBean;
    /**
     * Both presenters are created in initView, so share and the rank request rely on initView
     * having run first.
     */
    public PicUploadContract.PicUploadPresenterContract uploadPresenter;
    public GiftUserRankPresenter infoPresenter;

    /**
     * With no self user, this method toasts and dismisses, which also posts the dismiss event.
     */
    private void populateViews() {
        String createTime = TimeFormatter.formatTime(System.currentTimeMillis(), TimeFormatter.getDefaultPattern());
        this.binding.tvCreateTime.setText(createTime);
        User user = UserManager.getInstance().getSelfUser();
        if (user == null) {
            Toaster.show(R.string.skwy_data_error);
            dismiss();
            return;
        }
        int level = LevelUtil.levelOf(UserManager.getInstance().getUserLevels(), 7);
        LevelInfo levelInfo = LevelManager.getInstance().getGiftRankLevel(level);
        // All three level images load only when levelIcon is non-empty, even though the background
        // and title come from other fields.
        if (!TextUtils.isEmpty(levelInfo.levelIcon)) {
            GlideImageUtils.loadImageAuto(this.binding.ivRankBg,
                    ImageUrlUtils.compressImage(levelInfo.levelShareBg));
            GlideImageUtils.loadImageAuto(this.binding.ivRankName,
                    ImageUrlUtils.compressImage2(levelInfo.levelTitle));
            GlideImageUtils.loadImageAuto(this.binding.ivRankLogo,
                    ImageUrlUtils.compressImage2(levelInfo.levelIcon));
        }
        GlideImageUtils.loadUrlImageAuto(this.binding.ivUserPic,
                ImageUrlUtils.compressImage2(user.getHeadPic()),
                R.mipmap.ic_pic_default_oval);
        this.binding.tvUserName.setText(user.getNickName());
        this.binding.tvUserId.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), user.surfing));
        if (this.giftRankBean != null){
            // A zero score shows the placeholder character instead of a formatted zero.
            if (giftRankBean.getLevelScore() == 0){
                this.binding.tvWarNum.setText("一");
            }else {
                this.binding.tvWarNum.setText( DecimalUtil.formatNumber(giftRankBean.getLevelScore(),0));
            }

            // When upStarRank is true, rankOrPercent is shown as a bare rank. Otherwise it is fed
            // into the over-percent format. For example, 37 renders as "37" in the first case and
            // through skwy_over_percent in the second. A zero value shows the placeholder in both
            // cases.
            if (giftRankBean.getUserGoodsRankInfoBean() != null && giftRankBean.getUserGoodsRankInfoBean().getUpStarRank()){
                if (giftRankBean.getUserGoodsRankInfoBean() != null  ? giftRankBean.getUserGoodsRankInfoBean().getRankOrPercent() == 0 :true){
                    this.binding.tvRankNum.setText("一");
                }else {
                    this.binding.tvRankNum.setText(String.valueOf(giftRankBean.getUserGoodsRankInfoBean().getRankOrPercent()));
                }
            }else {
                // Here the info bean may be null, because the outer test can fail on it; the
                // ternary sends null to the placeholder branch.
                if (giftRankBean.getUserGoodsRankInfoBean() != null  ? giftRankBean.getUserGoodsRankInfoBean().getRankOrPercent() == 0 :true){
                    this.binding.tvRankNum.setText("一");
                }else {
                    this.binding.tvRankNum.setText(
                            String.format(
                                    SkwyCommonUtils.getResString(R.string.skwy_over_percent),
                                    giftRankBean.getUserGoodsRankInfoBean().getRankOrPercent()));
                }
            }
            // A zero or missing up-rank count shows the placeholder; otherwise the count is
            // formatted through skwy_ge_d.
            if (giftRankBean.getUserGoodsRankInfoBean() != null  ? giftRankBean.getUserGoodsRankInfoBean().getUpRankNum() == 0 :true){
                this.binding.tvRankUp.setText("一");
            }else {
                this.binding.tvRankUp.setText(
                        String.format(
                                SkwyCommonUtils.getResString(R.string.skwy_ge_d),
                                giftRankBean.getUserGoodsRankInfoBean().getUpRankNum()));
            }
            // The star count falls back to 0, not to the placeholder, when the info bean is
            // missing.
            this.binding.tvStarNum.setText(
                    String.format(
                            SkwyCommonUtils.getResString(R.string.skwy_x_d_big),
                            giftRankBean.getUserGoodsRankInfoBean() != null  ? giftRankBean.getUserGoodsRankInfoBean().getRankStar() : 0));
        }else {
            // With no rank data, every field shows the placeholder except stars, which are
            // formatted as 0.
            this.binding.tvWarNum.setText("一");
            this.binding.tvRankUp.setText("一");
            this.binding.tvStarNum.setText(
                    String.format(
                            SkwyCommonUtils.getResString(R.string.skwy_x_d_big),0));
            this.binding.tvRankNum.setText("一");
        }


        // This QR is built from qrContent, which stays null until an upload succeeds;
        // onUploadSuccess then redraws it from the uploaded URL.
        int qrSize = ScreenUtils.dp2px(60F);
        Bitmap bitmap = QrCodeUtils.createBitmap(
                GoodsNumCache.buildGiftShareUrl(qrContent), qrSize, qrSize, 0x00000000);
        this.binding.ivQr.setImageBitmap(bitmap);
    }

    @Override
    public void onUploadProgress(int type, int progress) {
    }

    /**
     * Posts after the window closes, so every close path notifies subscribers, including the
     * no-user exit in populateViews.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().post(new GiftRankDismissEvent());
    }

    /**
     * The error path of the rank request: it hides loading and reports the code, and the card is
     * never populated.
     */
    @Override
    public void showRank(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void initView() {
        uploadPresenter = new PicUploadPresenter(this);
        infoPresenter = new GiftUserRankPresenter(this);
        // mask 2: the click interval keeps its default value
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareQq, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareQqZone, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareWeChat, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareWeChatCircle, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.llShareSaveImg, this, 0L, 2, null);

        // Loading stays up until showUser or showRank dismisses it.
        LoadingDialog.getInstance(getContext()).show();
        // Reads userId straight from getSelfUser(), so a self user must exist when the dialog
        // initialises.
        infoPresenter.onRankCount(UserManager.getInstance().getSelfUser().userId);
    }

    /**
     * Hides loading and reports the code. qrContent stays null, so the next click uploads again.
     */
    @Override
    public void onUploadFailed(int type, int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * share calls this with a null file when qrContent is already cached, so only url is used
     * here. The QR is redrawn before any capture so that the shared image contains it.
     */
    @Override
    public void onUploadSuccess(int type, @Nullable File file, @Nullable String url) {
        LoadingDialog.getInstance(getContext()).dismiss();
        qrContent = url;
        int qrSize = ScreenUtils.dp2px(60F);
        Bitmap bitmap = QrCodeUtils.createBitmap(
                GoodsNumCache.buildGiftShareUrl(url), qrSize, qrSize, 0x00000000);
        this.binding.ivQr.setImageBitmap(bitmap);
        // Types 1 to 4 capture clContainer and pass it to QQ, QQ Zone, the WeChat session or the
        // timeline. Type 5 saves after a permission request. Any other type only updates the QR.
        switch (type) {
            case 1: {
                QqShareHelper qqShareHelper = QqShareHelper.getInstance();
                // With isDialog true, the capture shows its own loading. A failed capture passes a
                // null path.
                File shareFile = captureView(this.binding.clContainer, true);
                qqShareHelper.shareImageToQQ(shareFile != null ? shareFile.getPath() : null);
                break;
            }
            case 2: {
                QqShareHelper qqShareHelper = QqShareHelper.getInstance();
                File shareFile = captureView(this.binding.clContainer, true);
                qqShareHelper.shareImageToQzone(shareFile != null ? shareFile.getPath() : null);
                break;
            }
            case 3:
                ShareUtils.getInstance().shareImageToSession(captureView(this.binding.clContainer, true));
                break;
            case 4:
                ShareUtils.getInstance().shareImageToTimeline(captureView(this.binding.clContainer, true));
                break;
            case 5:
                // The capture for saving happens inside the permission callback, not here.
                checkPermissionAndSave();
                break;
            default:
                break;
        }
    }

    @NotNull
    @Override
    public DialogGiftRankShareBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflated with attachToRoot false, so the binding is not added to viewGroup here.
        DialogGiftRankShareBinding inflate = DialogGiftRankShareBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Uploads only the top container, and only on the first share. If capture fails, both
     * captureView and this method dismiss loading and show the data-error toast.
     */
    public void share(int type) {
        if (qrContent != null) {
            onUploadSuccess(type, null, qrContent);
            return;
        }

        LoadingDialog.getInstance(getContext()).show();
        File file = captureView( this.binding.clContainerTop, false);
        if (file != null && file.exists()) {
            // Passes the share type along with the upload; onUploadSuccess branches on its type
            // argument.
            this.uploadPresenter.uploadImage(type, 14, file);
        } else {
            LoadingDialog.getInstance(getContext()).dismiss();
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
        }

    }
    /**
     * Draws the view into an ARGB_8888 bitmap and saves it under "giftRank_" plus the current
     * millis. The layout params must hold positive pixel sizes, because Bitmap.createBitmap throws
     * for a zero or negative width or height, which is what MATCH_PARENT and WRAP_CONTENT are.
     * Loading is shown and hidden here only when isDialog is true, but a failed save always hides
     * it, toasts and returns null.
     */
    public File captureView(View view, boolean isDialog) {
        if (isDialog)LoadingDialog.getInstance(getContext()).show();


        Bitmap bitmap = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        view.draw(canvas);
        File file = MediaFileUtils.saveBitmapToPictures(bitmap , "giftRank_" + System.currentTimeMillis());
        if (file != null && file.exists()){
            if (isDialog) LoadingDialog.getInstance(getContext()).dismiss();
            return file;
        }else {
            LoadingDialog.getInstance(getContext()).dismiss();
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return null;
        }

    }

    /**
     * The success path of the rank request. A null bean is accepted and leads to placeholders.
     */
    @Override
    public void showUser(@Nullable UserGiftRankBean userGiftRankBean) {
        LoadingDialog.getInstance(getContext()).dismiss();
        this.giftRankBean = userGiftRankBean;
        populateViews();
    }
    /**
     * The save runs in the adapter's onPermissionDenied callback: it captures clContainer, adds it
     * to the media store and toasts success or failure. onCropFailed only checks its argument.
     */
    public void checkPermissionAndSave() {
        PermissionRequest2.PermissionRequestBuilder requestBuilder = PermissionRequest2.PermissionRequestBuilder.ofCurrentActivity();

        // 根据 Android 版本设置需要申请的权限
        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
            requestBuilder.setPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            requestBuilder.setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 构建并发起权限请求
        PermissionRequest2 request = requestBuilder.build();
        request.showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
            @Override
            public void onPermissionDenied() {
                if (MediaFileUtils.addFileToMediaStore(captureView(binding.clContainer, true), "giftRank_" + System.currentTimeMillis())) {
                    Toaster.show(R.string.skwy_text_save_success);
                } else {
                    Toaster.show(R.string.skwy_text_save_failed);
                }
            }

            @Override
            public void onCropFailed(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }
        });
    }

    /**
     * Each button records a share event and then calls share with its type, from 1 to 5. A null
     * view or any other id does nothing.
     */
    @Override
    public void onClick(@Nullable View view) {
        // Boxing lets a null view give a null id, which every comparison below rejects.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.ll_share_qq) {
            ShareEvents.INSTANCE.shareGift("QQ");
            share(1);
            return;
        }
        if (id != null && id == R.id.ll_share_qq_zone) {
            ShareEvents.INSTANCE.shareGift("QQ空间");
            share(2);
            return;
        }
        if (id != null && id == R.id.ll_share_weChat) {
            ShareEvents.INSTANCE.shareGift("微信");
            share(3);
            return;
        }
        if (id != null && id == R.id.ll_share_weChat_circle) {
            ShareEvents.INSTANCE.shareGift("朋友圈");
            share(4);
            return;
        }
        if (id != null && id == R.id.ll_share_save_img) {
            ShareEvents.INSTANCE.saveShareImage();
            share(5);
            return;
        }
    }
}
