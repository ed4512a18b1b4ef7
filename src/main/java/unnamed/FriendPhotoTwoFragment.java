/*
 * Builds a shareable poster that pairs the signed-in user with one chosen friend over a background
 * image. setupViews wires the clicks, shows the user, clears the friend slot and loads the album
 * backgrounds asynchronously; whether loading succeeds or fails, restoreSavedState and
 * updateFriendPointState then run. The background comes either from an album URL (applyPosterUrl)
 * or from a custom URL (setCustomPosterUrl), and pageData records the choice. saveStateToPrefs
 * serializes pageData under a key that restoreSavedState reads back only while the quit-save flag
 * is on. toggleQuitSave flips that flag and broadcasts it, and onEvent shows the matching label.
 * sharePhoto renders the preview into an image file and passes it to a poster dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.db.table.FriendPhotoBgTable;
import com.callerex.skwy.friend.activity.SearchFriendOneActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.bean.FriendPhotoPageData;
import com.callerex.skwy.main.event.FriendPhotoQuitSaveEvent;

import hwc.app.build.databinding.FragmentFriendPhotoTwoBinding;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class FriendPhotoTwoFragment extends BaseBindingFragment3<FragmentFriendPhotoTwoBinding> implements View.OnClickListener,
        StateListener {
    /**
     * Maps an album id to a stored value; updateFriendPointState treats a non-empty value as
     * clicked. It is read from prefs lazily, on the first call that finds it null.
     */
    @Nullable
    public HashMap<String, String> friendPointClicks;
    /**
     * Stays null until loadAlbums succeeds; while it is null or empty, selectDefaultBackground
     * does nothing.
     */
    @Nullable
    public List<? extends FriendPhotoBgTable> albumTables;
    @Nullable
    public FriendPhotoCallback callback;
    /**
     * Holds the last URL given to setCustomPosterUrl; it is used as the poster source whenever
     * pageData.isCustomer() is true.
     */
    @Nullable
    public String customPicUrl;
    @Nullable
    public FriendInfoBean friendInfo;
    /**
     * Replaced as a whole when restoreSavedState parses saved JSON, so earlier references to the
     * old object stop tracking the page.
     */
    @NotNull
    public FriendPhotoPageData pageData = new FriendPhotoPageData();
    public final int searchRequestCode = 1024;
    /**
     * Key under which this fragment's single friend is stored in pageData.getSelectFriend().
     */
    public final int friendSlot = 1;
    @NotNull
    public static final Companion Companion = new Companion();

    private final void loadAlbums() {
        // Both branches run restore and then the point check, so a failed load still restores the
        // saved state. On error, albumTables keeps its previous value.
        AttrManager.getInstance().queryFriendPhotoBgsByType(2, new ApiCallback<List<FriendPhotoBgTable>>() {
            @Override
            public void onSuccess(List<FriendPhotoBgTable> data) {
                FriendPhotoTwoFragment.this.albumTables = data;
                FriendPhotoTwoFragment.this.restoreSavedState();
                FriendPhotoTwoFragment.this.updateFriendPointState();
            }

            @Override
            public void onError(ApiException e) {
                FriendPhotoTwoFragment.this.restoreSavedState();
                FriendPhotoTwoFragment.this.updateFriendPointState();
            }
        });
    }

    private final void applyPosterUrl(String url) {
        // Switches to album mode but leaves selectAlbumId as it was; only the URL is updated.
        pageData.setCustomer(false);
        pageData.setSelectAlbumUrl(url);
        GlideImageUtils.loadImageAuto(binding.ivPosterBg, ImageUrlUtils.buildUrl(url));
    }

    private final void showShareDialog() {
        String selectedUrl = customPicUrl;

        List<? extends FriendPhotoBgTable> tables = albumTables;

        // The dialog's third argument receives the selected background URL from pageData.
        String selectedAlbumId = pageData.getSelectAlbumUrl();

        Context ctx = requireContext();
        new FriendPhotoSelectDialog(selectedUrl, tables, selectedAlbumId, ctx, this).show();
    }

    private final void shareInvite() {
        InviteCodeTracker.INSTANCE.trackHomeShareEntryClick();
        ActivityNavigator.openWebView(getContext(), ImageUrlUtils.getText("2401shareDesc"));
    }

    /**
     * 恢复本地保存的数据和界面
     */
    private final void restoreSavedState() {
        // The saved page is applied only when the quit-save flag is on. When the flag is off, or
        // the saved JSON is empty, unparseable or parses to null, the first album background is
        // used instead.
        boolean isFinish = SpHelper.getBoolean("PHOTO_SHARE_QUIT_SAVE", false);
        showQuitSaveState(isFinish);
        if (isFinish) {
            String pageDataJson = SpHelper.getString("PHOTO_SHARE_PAGE_DATA_TWO", null);
            if (TextUtils.isEmpty(pageDataJson)) {
                selectDefaultBackground();
                return;
            }

            try {
                // 将JSON字符串转换回FriendPhotoPageData对象
                FriendPhotoPageData data = JsonUtils.fromJson(pageDataJson, FriendPhotoPageData.class);
                if (data == null) {
                    selectDefaultBackground();
                    return;
                }

                // 恢复所有字段
                pageData = data;
                if (pageData.isCustomer()) {
                    // Passing false for autoSelect forces the custom branch, which reloads the
                    // current customPicUrl field rather than any URL from the saved data.
                    setCustomPosterUrl(customPicUrl, false);
                } else {
                    applyPosterUrl(pageData.getSelectAlbumUrl());
                }

                // 恢复界面数据
                Integer userId = pageData.getSelectFriend().get(friendSlot);
                // A missing entry becomes id 0; updateFriendInfo shows the empty slot when the
                // lookup returns null.
                int selectFriendId = (userId != null) ? userId : 0;
                FriendInfoBean friendInfo = FriendManager2.getInstance().findFriendById(selectFriendId);
                updateFriendInfo(friendInfo);
            } catch (Exception e) {
                // If the failure happens after pageData was assigned, the restored object stays in
                // place, and only the background falls back to the default.
                selectDefaultBackground();
            }
        } else {
            selectDefaultBackground();
        }

    }

    private final File captureShareImage() {
        // The bitmap size comes from the layout params. These must be positive pixel values,
        // because MATCH_PARENT and WRAP_CONTENT are negative and Bitmap.createBitmap throws on
        // non-positive sizes.
        ViewGroup.LayoutParams layoutParams = binding.clPreviewContainer.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;

        // 1. 创建Bitmap对象作为画布
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 2. 将View绘制到Bitmap上
        Canvas canvas = new Canvas(bitmap);
        binding.clPreviewContainer.draw(canvas);
        // The millisecond timestamp gives each capture its own file name.
        return MediaFileUtils.saveBitmapToPictures(bitmap, "friendPhoto_" + System.currentTimeMillis());
    }

    private final void initTimeAndQr() {
        String time = TimeFormatter.formatTime(System.currentTimeMillis(), TimeFormatter.getDefaultPattern());
        binding.tvCreateTime.setText(time);
        // The QR image is a 60dp square with its content fixed in code.
        int size = ScreenUtils.dp2px(60.0F);
        Bitmap bitmap = QrCodeUtils.createBitmap("test", size, size, 0);
        binding.ivQr.setImageBitmap(bitmap);
    }

    private final void selectDefaultBackground() {
        List<? extends FriendPhotoBgTable> list = albumTables;
        if (list == null || list.isEmpty()) return;

        FriendPhotoBgTable firstAlbum = albumTables.get(0);
        // The album id is set even when that album has no backgrounds, and in that case the poster
        // image stays unchanged.
        pageData.setSelectAlbumId(firstAlbum.id);
        List<String> bgs = firstAlbum.backgrounds;
        if (bgs != null && !bgs.isEmpty()) {
            applyPosterUrl(firstAlbum.backgrounds.get(0));
        }
    }

    /**
     * 显示保存and打开状态
     *
     * @param select 是否设置保存 true是开 false是关
     */
    private final void showQuitSaveState(boolean select) {
        // 1、先隐藏显示
        ViewExtraKt.makeGone(binding.textStateOpen);
        // Hiding both labels first ensures that exactly one of them ends up visible.
        ViewExtraKt.makeGone(binding.textStateClose);
        // 2、再赋值显示对应状态
        if (select) {
            ViewExtraKt.makeVisible(binding.textStateOpen);
        } else {
            ViewExtraKt.makeVisible(binding.textStateClose);
        }
    }

    /**
     * 更新友人相册显示点击状态
     */
    private final void updateFriendPointState() {
        // Reports to the callback whether any album still lacks a click record. No albums gives
        // false, and no stored map gives true. Example: albums A and B with a map of {A:"1"} stop
        // at B and report true.
        if (albumTables == null || albumTables.size() == 0) {
            if (callback != null) {
                callback.onQuitSaveChanged(false);
            }
            return;
        }
        if (friendPointClicks == null) {
            friendPointClicks = SpHelper.<HashMap>getObject("KEY_FRIEND_PHOTO_POINT_CLICK_TWO", HashMap.class);
        }
        boolean hasUnclicked = true;
        if (friendPointClicks == null) {
            if (callback != null) {
                callback.onQuitSaveChanged(hasUnclicked);
            }
            return;
        }
        Iterator iterator = albumTables.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Reached only when every album id has a non-empty entry.
                hasUnclicked = false;
                break;
            }
            FriendPhotoBgTable tab = (FriendPhotoBgTable) iterator.next();
            HashMap<String, String> hashMap = friendPointClicks;
            if (!TextUtils.isEmpty(hashMap.get(tab.id))) {
                continue;
            }
            break;
        }
        if (callback != null) {
            callback.onQuitSaveChanged(hasUnclicked);
        }
        // Posted only after the loop has run; the two early returns above skip it.
        EventBus.getDefault().post(new PointCheckEvent());
    }

    /**
     * 适配分享预览高度
     */
    public static final void adjustPosterLayout(FriendPhotoTwoFragment fragment) {
        if (fragment.binding == null) {
            return;
        }

        // The space above imgEdit, less 22dp, is scaled against an 812dp reference. At density 3,
        // an imgEdit top of 1900px gives (1900-66)/2436, about 0.75.
        int topBarHeight = fragment.binding.imgEdit.getTop() - ScreenUtils.dp2px(22.0F);

        float scale = (float) topBarHeight / ScreenUtils.dp2px(812.0F);

        ViewExtraKt.setScaleXIfValid(fragment.binding.flPosterContainer, scale);
        ViewExtraKt.setScaleYIfValid(fragment.binding.flPosterContainer, scale);
        // Shows the container once the scale has been applied.
        fragment.binding.flPosterContainer.setVisibility(View.VISIBLE);//恢复展示
    }

    /**
     * These three static helpers ignore the view and only forward the click to the instance.
     */
    public static final void onEditClick(FriendPhotoTwoFragment $this_apply, View it) {
        $this_apply.toggleQuitSave();
    }

    public static final void onBackgroundClick(FriendPhotoTwoFragment $this_apply, View it) {
        $this_apply.showShareDialog();
    }

    public static final void onHelpClick(FriendPhotoTwoFragment $this_apply, View it) {
        $this_apply.shareInvite();
    }

    public FriendPhotoTwoFragment() {
    }

    @Override
    public void onError(@NotNull String pic) {
        // Treats the given picture as an album background, which clears custom mode.
        applyPosterUrl(pic);
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public void setupViews() {
        initViews();
        // Posted so that it runs after layout, when imgEdit.getTop() holds a measured value.
        binding.flPosterContainer.post(() -> adjustPosterLayout(FriendPhotoTwoFragment.this));
        ViewExtraKt.setClickListener(binding.viewAddFriend, this);
        ViewExtraKt.setClickListener(binding.viewPicFriend, this);
        bindSelfUser();
        // Starts with the friend slot empty; loadAlbums may fill it later through
        // restoreSavedState.
        updateFriendInfo((FriendInfoBean) null);
        // 加载相册数据
        loadAlbums();
        // 初始化时间水印操作
        initTimeAndQr();
        // 编辑开关
        binding.imgEdit.setOnClickListener((View.OnClickListener) (view) ->
                onEditClick(FriendPhotoTwoFragment.this, view));
        // 更换背景
        binding.imgBg.setOnClickListener((View.OnClickListener) (view) ->
                onBackgroundClick(FriendPhotoTwoFragment.this, view));
        // 帮助
        binding.imgHelp.setOnClickListener((View.OnClickListener) (view) ->
                onHelpClick(FriendPhotoTwoFragment.this, view));
    }

    public final void setCustomPosterUrl(@Nullable String url, boolean autoSelect) {
        customPicUrl = url;
        // The URL is always stored, but it is shown only when autoSelect is false or custom mode
        // is already on. For example, autoSelect true while an album is selected keeps the album
        // poster, and sharePhoto keeps using the album URL.
        if (!autoSelect || pageData.isCustomer()) {
            pageData.setCustomer(true);
            pageData.setSelectAlbumId("");
            pageData.setSelectAlbumUrl("");
            NiceImageView ivPosterBg = binding.ivPosterBg;
            GlideImageUtils.loadImageAuto(ivPosterBg, ImageUrlUtils.buildUrl(customPicUrl));
        }
    }

    public final void setCallback(@NotNull FriendPhotoCallback callback) {
        this.callback = callback;
    }

    public final void toggleQuitSave() {
        // The current state is read from label visibility, not from prefs. The labels are not
        // changed here; they follow the event posted below, which onEvent handles.
        boolean isOpen = binding.textStateOpen.getVisibility() == View.VISIBLE;
        boolean newState = !isOpen;
        InviteCodeTracker.INSTANCE.trackFriendShotKeep(newState);
        if (!isOpen) {
            String open = SkwyCommonUtils.getResString(R.string.skwy_quit_save_check_toast_true);
            Toaster.show(open);
        } else {
            String close = SkwyCommonUtils.getResString(R.string.skwy_quit_save_check_toast_false);
            Toaster.show(close);
        }
        EventBus.getDefault().post(new FriendPhotoQuitSaveEvent(newState));
        SpHelper.putBoolean("PHOTO_SHARE_QUIT_SAVE", newState);
    }

    public final void updateFriendInfo(FriendInfoBean info) {
        // 1、更新当前时间
        String time = TimeFormatter.formatTime(
                System.currentTimeMillis(), TimeFormatter.getDefaultPattern());
        binding.tvCurrentTime.setText(time);
        // 2、判断是否选择了好友
        friendInfo = info;
        // A null friend clears the views but leaves any id already stored under friendSlot in
        // pageData.
        if (friendInfo == null) {
            binding.tvMeetTime.setText("我们相识的 ？天");
            binding.viewAddFriend.setVisibility(View.VISIBLE);
            binding.viewPicFriend.setVisibility(View.GONE);
            binding.tvUserNameFriend.setVisibility(View.GONE);
            binding.ivHeart.setVisibility(View.INVISIBLE);
            return;
        }
        // 3、选择了好友，显示好友信息
        pageData.getSelectFriend().put(friendSlot, info.getUser().getUserId());
        binding.viewAddFriend.setVisibility(View.GONE);
        binding.viewPicFriend.setVisibility(View.VISIBLE);
        binding.tvUserNameFriend.setVisibility(View.VISIBLE);
        binding.viewPicFriend.setPicAndStaticHeadgear(info.getUser().getHeadPic(),
                info.getUser().getUserState(),
                info.getUser().getHeadgearId(),
                info.getUser().isNewUser());
        binding.tvUserNameFriend.setText(info.getUser().getNickName());
        // Sex 1 gets one colour, and every other value gets the other.
        if (info.getUser().getSex() == 1) {
            binding.tvUserNameFriend.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_00f6f9));
        } else {
            binding.tvUserNameFriend.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_f862ff));
        }
        // 4、设置爱心
        if (UserManager.getInstance().getSelfUser().getSex() == info.getUser().getSex()) {
            binding.ivHeart.setVisibility(View.INVISIBLE);
        } else {
            binding.ivHeart.setVisibility(View.VISIBLE);
        }
        // 5、友人相识时间
        long diffTime = info.getFriendTime(); // FriendManager2 keeps the elapsed time (changeFriendTime)
        String days = String.valueOf(TimeFormatter.toDays(diffTime));
        binding.tvMeetTime.setText("我们相识的 " + days + "天");
    }

    @Override
    @NotNull
    public FragmentFriendPhotoTwoBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        FragmentFriendPhotoTwoBinding binding1 = FragmentFriendPhotoTwoBinding.inflate(inflater, viewGroup, false);
        return binding1;
    }

    public final void sharePhoto() {
        // 0、显示加载
        LoadingDialog.getInstance(getContext()).show();
        // 1、上报预览点击
        InviteCodeTracker.INSTANCE.trackFriendShotPreviewClick(0);
        // 2、截图分享洗印照片
        // 预览是接口返回壁纸也走接口分享用接口地址，预览是自定义图片走本地则填本地地址
        String picUrl = pageData.isCustomer() ? customPicUrl : pageData.getSelectAlbumUrl();
        File file = captureShareImage();
        Context ctx = requireContext();
        FriendPhotoPosterDialog dialog = new FriendPhotoPosterDialog(ctx);
        dialog.bindShareInfo(1, file, picUrl);
        dialog.show();
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    public final void bindSelfUser() {
        User user = UserManager.getInstance().getSelfUser();
        if (user != null) {
            binding.viewPicSelf.setPicAndStaticHeadgear(user.getHeadPic(), user.userState, user.headgearId,
                    user.newUser);
            binding.tvUserNameSelf.setText(user.getNickName());
            if (user.getSex() == 1) {
                binding.tvUserNameSelf.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_00f6f9));
            } else {
                binding.tvUserNameSelf.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_f862ff));
            }
        }
    }

    /**
     * 保存当前页面数据到本地
     */
    public final void saveStateToPrefs() {
        String pageDataJson = GsonUtils.toJsonString(pageData);
        // Writes under the same key that restoreSavedState reads.
        SpHelper.putString("PHOTO_SHARE_PAGE_DATA_TWO", pageDataJson);
    }

    @Override
    public void onClick(@Nullable View view) {
        Integer num;
        if (view != null) {
            num = view.getId();
        } else {
            num = null;
        }
        // Both the empty placeholder and the filled avatar open the friend search.
        if ((num != null && num == R.id.view_add_friend)
                || (num != null && num == R.id.view_pic_friend)) {
            // 1、填入埋点回调
            InviteCodeTracker.INSTANCE.trackFriendSlotClick(1);
            InviteCodeTracker.INSTANCE.trackFillFriendClick(0);
            // 2、选择好友
            new ActivityRouter(requireActivity()).startFragmentForResult(this, SearchFriendOneActivity.class, searchRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled searches change nothing.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == searchRequestCode && data != null) {
            // A missing extra yields id 0, which is passed to the lookup like any other id.
            int selectFriendId = data.getIntExtra("SEARCH_RESULT_UID", 0);
            FriendInfoBean friend = FriendManager2.getInstance().findFriendById(selectFriendId);
            updateFriendInfo(friend);
        }
    }

    /**
     * Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull FriendPhotoQuitSaveEvent event) {
        showQuitSaveState(event.isSelect());
    }

    public interface FriendPhotoCallback {
        /**
         * Receives the result of updateFriendPointState: true when some album has no click record.
         */
        void onQuitSaveChanged(boolean visible);

        /**
         * Called from onFinish.
         */
        void onDismiss();
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final FriendPhotoTwoFragment create() {
            return new FriendPhotoTwoFragment();
        }
    }
}
