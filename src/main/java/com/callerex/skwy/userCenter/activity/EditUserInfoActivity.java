/*
 * Lets the signed-in user edit their profile: nickname, birthday, city, description, gender, voice
 * entry notice, avatar and a photo wall of up to the service's maximum count. onInit creates three
 * presenters with this activity as their view, sets up the grid adapter, and then loadUserInfo
 * fills every field from UserManager's self user. Avatar and wall uploads share one crop callback
 * and one uploader, and the uploadMode field tells them which target is meant. Upload results come
 * back keyed by a server index: 1 is the avatar and wall photos use 2 and up, so findPicIndex can
 * route progress, success and failure to the right list item. EventBus events posted elsewhere
 * reload parts of the screen.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.bussinessModel.api.message.system.SystemVerifyMessage;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.userCenter.bean.PicListBean;
import com.callerex.skwy.userCenter.view.TryGridLayoutManager;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ActivityEditUserInfoBinding;
import hwc.app.build.databinding.ItemAddPhotoBinding;
import hwc.app.build.databinding.ItemPhotoListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Amount;
import unnamed.BindingViewHolder2;
import unnamed.BirthdayContract;
import unnamed.BirthdayPresenter;
import unnamed.ConfirmDialog2;
import unnamed.PermissionRequest2;
import unnamed.FileOperationCallbacks;
import unnamed.GlideImageUtils;
import unnamed.GoodsNumManager;
import unnamed.HeadPicSubmittedEvent;
import unnamed.HostUrlManager;
import unnamed.ImagePicker;
import unnamed.ListDialog;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import unnamed.MoveSuccessEvent;
import unnamed.PicUpdateEvent;
import unnamed.PicUploadPresenter2;
import unnamed.PicVerifiedEvent;
import unnamed.RecyclerCallbacks;
import unnamed.RoomMessageHelper;
import unnamed.RollResultPresenter;
import unnamed.SexEvents;
import unnamed.SexPickerDialog;
import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;
import unnamed.UserInfoEvent;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.NonNull;
import unnamed.DatePickerBuilder;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.StringRes;
import unnamed.TimePickerView;

/**
 * 用户设置
 */
public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoBinding> implements View.OnClickListener, BirthdayContract.View, FileOperationCallbacks.ProgressListener, RecyclerCallbacks.ListUpdateListener, PermissionRequest2.CropCallback{

    /**
     * Backing list of the photo wall. Adapter position i shows picList.get(i), and the add tile,
     * when present, sits at position picList.size().
     */
    private List<PicListBean> picList = new ArrayList<>();
    /**
     * Decides which target the shared crop callback and retry menu update. USER_PIC_MODE (1) is the
     * avatar; 2 is the photo wall. It must be set before any picker or retry menu is opened.
     */
    private int uploadMode;
    /**
     * Created in onInit before loadUserInfo runs, because showPicList calls notifyDataSetChanged
     * on it.
     */
    private PicAdapter picAdapter;

    /**
     * Picker seed date with a 1-based month. loadUserInfo and onBirthdayPicked overwrite it, and
     * showBirthdayPicker turns it back into a Calendar.
     */
    private int year = 2000;
    private int month = 1;
    private int day = 25;

    /**
     * Year-month-day text of the birthday, kept so onBirthdaySaved can parse the value that was
     * sent to the presenter.
     */
    private String birthdayText;
    private TimePickerView datePicker;

    /**
     * Has this activity as its view, so its results arrive at onBirthdaySaved and
     * onSexUpdateFailed. Sex changes use a separate presenter in updateSex.
     */
    private BirthdayContract.Presenter birthdayPresenter;
    /**
     * Removes a wall photo by server index. The activity handles the outcome in onItemInserted
     * (removal) and onItemRangeChanged (error code).
     */
    private RecyclerCallbacks.ItemRemovalListener deletePresenter;
    /**
     * Starts an upload keyed by server index. Progress, success and failure come back through
     * onProgress, onMessage and onDataReceived with the same key.
     */
    private FileOperationCallbacks.FileSavedCallback picUploader;
    /**
     * Upload state of the avatar. It stays null until the user has a head picture or a crop
     * finishes, so the avatar callbacks assume one of those has happened.
     */
    private PicListBean userPic;
    /**
     * 修改性别所需费用
     */
    private int sexChangeCost = 0;

    /**
     * Fills every row from the self user. A missing user closes the screen with a data error toast
     * before any field is touched.
     */
    private void loadUserInfo() {
        User user = UserManager.getInstance().getSelfUser();
        if (user == null) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }
        // 昵称
        setTextOrPlaceholder(binding.tvNickName, user.getNickName(), R.string.skwy_input_nick_name_holder);

        //刷新生日
        if (user.getBirthday() > 0) {
            // The split below relies on the formatted text having three dash-separated parts. For
            // example, "1999-03-05" gives year 1999, month 3, day 5, which seed the picker.
            birthdayText = TimeFormatter.formatTime(user.getBirthday(), TimeFormatter.getYearMonthDayPattern());
            String birth[] = birthdayText.split("-");
            year = Amount.parser.toInt(birth[0].trim());
            month = Amount.parser.toInt(birth[1].trim());
            day = Amount.parser.toInt(birth[2].trim());
            setTextOrPlaceholder(binding.tvBirthday, birthdayText, R.string.skwy_text_please_input_birthday);
        }
        // 城市
        setTextOrPlaceholder(binding.tvCity, user.city, R.string.skwy_input_city_tip);
        // 个人描述
        showUserDesc(user);
        // 性别已设置过时，右上角显示修改所需费用，否则隐藏
        if (!user.getSetting().initSex) {
            // Without an initial sex the first choice is free, so the cost label is hidden.
            // INVISIBLE keeps its layout space.
            binding.tvGenderCoin.setVisibility(View.INVISIBLE);
        } else {
            binding.tvGenderCoin.setVisibility(View.VISIBLE);
            // Stored so showSexPicker can show the same cost that the label displays.
            sexChangeCost = user.updateSexBalance;
            binding.tvGenderCoin.setText(SkwyCommonUtils.getFormattedResString(R.string.skwy_text_voice_wave_placeholder, String.valueOf(sexChangeCost)));
        }

        // 性别：2 女，1 男
        if (user.getSex() == 2) {
            setTextOrPlaceholder(binding.tvGender, SkwyCommonUtils.getResString(R.string.skwy_woman), R.string.skwy_text_please_choose_your_gender);
        } else if (user.getSex() == 1) {
            setTextOrPlaceholder(binding.tvGender, SkwyCommonUtils.getResString(R.string.skwy_man), R.string.skwy_text_please_choose_your_gender);
        } else {
            // Any sex value other than 1 or 2 passes empty text, which shows the grey placeholder.
            setTextOrPlaceholder(binding.tvGender, "", R.string.skwy_text_please_choose_your_gender);
        }

        // 个性语音进房通知内容
        setTextOrPlaceholder(binding.tvPersonalityNotify, UserManager.getInstance().getSelfUser().currentIntoVoiceTips, R.string.skwy_text_please_input_personality_notify);

        // 照片墙刷新
        showPicList(user.getPicList(), user.headPic);
    }

    /**
     * Grid adapter that appends one add tile after the photos until the wall is full.
     */
    private class PicAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        private static final int TYPE_PHOTO = 123;
        private static final int TYPE_ADD = 124;

        @Override
        public int getItemViewType(int position) {
            // Only the position just past the last photo is the add tile. Every other position is
            // a photo.
            if (picList != null && position != picList.size()) {
                return TYPE_PHOTO;
            } else {
                return TYPE_ADD;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            if (holder instanceof PicHolder) {
                ((PicHolder) holder).bind(picList.get(position), position);
            } else if (holder instanceof AddPhotoHolder) {
                ((AddPhotoHolder) holder).bind("", position);
            }
        }

        /**
         * Only the two view types returned by getItemViewType reach this switch.
         */
        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            switch (viewType) {
                case TYPE_PHOTO:
                    return new PicHolder(ItemPhotoListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                case TYPE_ADD:
                    return new AddPhotoHolder(ItemAddPhotoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                default:
                    return null;
            }
        }

        @Override
        public int getItemCount() {
            // With 3 photos and a maximum of 9 this returns 4, the last being the add tile. With 9
            // photos it returns 9, so the add tile disappears and onCropSuccess must treat the
            // ninth insert as a change.
            if (picList == null) {
                return 1;
            } else {
                if (picList.size() == VestBagManager.getInstance().getService().getMaxPicCount()) {
                    return VestBagManager.getInstance().getService().getMaxPicCount();
                } else {
                    return picList.size() + 1;
                }
            }
        }
    }

    /**
     * Add tile. Tapping it opens the image picker, and the crop result comes back to
     * onCropSuccess.
     */
    private class AddPhotoHolder extends BindingViewHolder2<Object, ItemAddPhotoBinding> {
        private AddPhotoHolder(ItemAddPhotoBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Object data, int position) {
            ViewExtraKt.setClickListener(binding.flAddPhoto, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 照片墙上传
                    uploadMode = 2;
                    PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(EditUserInfoActivity.this);
                    ImagePicker.pickImage(EditUserInfoActivity.this, EditUserInfoActivity.this, builder);
                }
            });
        }
    }

    /**
     * Photo tile. Its look and click action depend on the upload status: done photos can be
     * deleted, failed ones open the retry menu, and photos in progress show a percentage.
     */
    private class PicHolder extends BindingViewHolder2<PicListBean, ItemPhotoListBinding> {
        PicHolder(ItemPhotoListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final PicListBean data, final int position) {
            // 100 上传完成，101 上传失败，102 上传中
            switch (data.uploadStatus) {
                case 100:
                    binding.flError.setVisibility(View.GONE);
                    binding.tvProgress.setVisibility(View.GONE);
                    // Only finished uploads can be deleted. The dialog sends the photo's
                    // serverIndex to deletePresenter.
                    ViewExtraKt.setClickListener(binding.ivPic, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLogger.log("条目下标：" + getAdapterPosition());
                            //删除
                            showPicDeleteDialog(data);
                        }
                    });
                    break;
                case 101:
                    binding.flError.setVisibility(View.VISIBLE);
                    ViewExtraKt.setClickListener(binding.flError, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resets the mode because the last pick may have been the avatar, and
                            // showPhotoMenu offers delete only outside USER_PIC_MODE.
                            uploadMode = 2;
                            //重新上传
                            showPhotoMenu(getAdapterPosition());
                        }
                    });
                    binding.tvProgress.setVisibility(View.GONE);
                    break;
                case 102:
                    binding.flError.setVisibility(View.GONE);
                    binding.tvProgress.setVisibility(View.VISIBLE);
                    binding.tvProgress.setText(data.progress + "%");
                    break;
                default:
                    break;
            }
            // A local file path exists only for photos cropped in this session and is preferred
            // for preview. Photos loaded from the server show the compressed remote URL.
            if (TextUtils.isEmpty(data.filePath)) {
                GlideImageUtils.loadUrlImageWithContext(EditUserInfoActivity.this, binding.ivPic, HostUrlManager.compressImage(data.url), R.mipmap.ic_default_main);
            } else {
                GlideImageUtils.loadUrlImageWithContext(EditUserInfoActivity.this, binding.ivPic, data.filePath, R.mipmap.ic_default_main);
            }
            // checkStatus 1 marks a photo uploaded here and still waiting for review (set in
            // onMessage).
            binding.ivPicChecking.setVisibility(data.checkStatus == 1?View.VISIBLE:View.GONE);
        }

    }

    /**
     * Rebuilds the wall from the server list and recomputes the highest used serverIndex, so the
     * next upload in onCropSuccess takes a free one. It also chooses the avatar image.
     */
    private void showPicList(List<User.PicListData> piclist, String userPicUrl) {
        // Reset first so the loop below leaves the counter at the largest index in the list, or at
        // 0 when the list is empty.
        UserManager.getInstance().setUserPicServerIndex(0);
        // When the server list is null or empty, picList and the adapter are left as they are.
        // Only the counter is reset.
        if (piclist != null && piclist.size() > 0) {
            picList.clear();
            for (User.PicListData photoInfo : piclist) {
                PicListBean bean = new PicListBean();
                bean.uploadStatus = 100;
                bean.url = photoInfo.picUrl;
                bean.serverIndex = photoInfo.index;
                picList.add(bean);
                if (bean.serverIndex > UserManager.getInstance().getUserPicServerIndex()) {
                    UserManager.getInstance().setUserPicServerIndex(bean.serverIndex);
                }
            }
            picAdapter.notifyDataSetChanged();
        }
        // A pending avatar under review takes priority over the approved head picture, and the
        // checking badge stays visible until PicVerifiedEvent arrives.
        String checkPicUrl = UserManager.getInstance().getCheckPicUrl();
        if (!TextUtils.isEmpty(checkPicUrl)) {
            binding.ivPicChecking.show();
            GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(checkPicUrl), R.mipmap.ic_pic_default_oval);
        } else {
            binding.ivPicChecking.hide();
            if (TextUtils.isEmpty(userPicUrl)) {
                GlideImageUtils.loadImageAuto(binding.ivPic, R.mipmap.ic_pic_default_oval);
            } else {
                // Only the approved head picture creates userPic here. While a review is pending,
                // userPic stays whatever it was before.
                PicListBean bean = new PicListBean();
                bean.uploadStatus = 100;
                bean.url = userPicUrl;
                userPic = bean;
                GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(userPicUrl), R.mipmap.ic_pic_default_oval);
            }
        }
    }

    /**
     * Empty or null text shows the placeholder in 60% white. Real values show in full white, so
     * filled rows stand out from empty ones.
     */
    private void setTextOrPlaceholder(TextView textView, CharSequence text, @StringRes int placeholder) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(placeholder);
            textView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60));
        } else {
            textView.setText(text);
            textView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
        }
    }

    /**
     * Linear search by serverIndex, not by position, because callbacks can arrive after items have
     * been removed or appended. Returns -1 when no item matches, and callers then drop the
     * callback.
     */
    private int findPicIndex(int customIndex) {
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).serverIndex == customIndex) return i;
        }
        return -1;
    }

    // 上传进度
    @Override
    public void onProgress(int serverIndex, int progress) {
        AppLogger.log("serverIndex：" + serverIndex + "---上传进度：" + progress);
        // Index 1 is reserved for the avatar, so its progress goes to the avatar label and not to
        // the grid.
        if (serverIndex == USER_PIC_MODE) {
            userPic.progress = progress;
            binding.tvPicProgress.setText(progress + "%");
        } else {
            int index = findPicIndex(serverIndex);
            if (index == -1) return;
            //照片墙图片上传
            picList.get(index).progress = progress;
            // Redraws one tile only, so PicHolder shows the new percentage while the status is
            // 102.
            picAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Shared crop result for both pickers. uploadMode decides whether the file replaces the avatar
     * or is appended to the wall.
     */
    @Override
    public void onCropSuccess(final File corpFile) {
        if (uploadMode == USER_PIC_MODE) {
            binding.tvPicProgress.setVisibility(View.VISIBLE);
            binding.tvPicProgress.setText("0%");
            if (userPic == null) {
                userPic = new PicListBean();
            }
            // Kept so the retry menu can upload the same file again after a failure.
            userPic.filePath = corpFile.getPath();
            userPic.progress = 0;
            // 开始上传
            picUploader.onFileSaved(USER_PIC_MODE, corpFile);
            GlideImageUtils.loadUrlImageAuto(binding.ivPic, corpFile.getPath(), R.mipmap.ic_pic_default_oval);
        } else if (uploadMode == 2) {
            // 照片墙的 serverIndex 从 2 开始
            int serverIndex = UserManager.getInstance().getUserPicServerIndex() + 1;
            // A counter of 0 or 1 would give index 1 or 2, and 1 would collide with the avatar
            // key. So 0 becomes 2, and 5 becomes 6.
            if (serverIndex < 2) serverIndex = 2;
            PicListBean photoInfo = new PicListBean();
            photoInfo.filePath = corpFile.getPath();
            photoInfo.uploadStatus = 102;
            photoInfo.serverIndex = serverIndex;
            // Saved before uploading so a second crop before this upload ends gets the next index
            // and not the same one.
            UserManager.getInstance().setUserPicServerIndex(serverIndex);
            picList.add(photoInfo);
            // 开始上传
            picUploader.onFileSaved(serverIndex, corpFile);
            // With a maximum of 9 and 8 photos, the count was 9 (8 plus the add tile) and stays 9,
            // so the add tile at position 8 becomes this photo and is changed, not inserted. Below
            // the maximum, a new row is inserted before the add tile.
            if (picList.size() == VestBagManager.getInstance().getService().getMaxPicCount()) {
                picAdapter.notifyItemChanged(picList.size() - 1);
            } else {
                picAdapter.notifyItemInserted(picList.size() - 1);
            }
        }
    }

    /**
     * The crop error's message is shown as is, with no further handling.
     */
    @Override
    public void onCropError(Throwable error) {
        Toaster.show(error.getMessage());
    }

    @Override
    public void onItemRangeChanged(int serverIndex, int code, Object dataInfo) {
        // Error path of deletePresenter. It always closes the loading dialog opened by
        // showPicDeleteDialog.
        LoadingDialog.getInstance(this).dismiss();
        switch (code) {
            case 20085:
                // A null dataInfo passes 0 to the ban dialog. Otherwise dataInfo is converted to a
                // long.
                if (dataInfo == null) {
                    RoomMessageHelper.showSingleBanDialog(this, 5, 0L);
                } else {
                    RoomMessageHelper.showSingleBanDialog(this, 5, Amount.parser.toLong(dataInfo));
                }
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
                break;
        }
    }

    @Override
    public void onItemMoved(int oldIndex, int newIndex) {
    }

    /**
     * Removal path of deletePresenter. It drops the photo from the user's stored list by URL and
     * from the grid, then posts MoveSuccessEvent. When no photo has this serverIndex it returns
     * before dismissing the loading dialog.
     */
    @Override
    public void onItemInserted(int serverIndex) {
        int index = findPicIndex(serverIndex);
        if (index == -1) return;
        LoadingDialog.getInstance(this).dismiss();
        // Must run before picList.remove, because the URL is read from the item being removed.
        UserManager.getInstance().getSelfUser().removePic(picList.get(index).url);
        picList.remove(index);
        picAdapter.notifyItemRemoved(index);
        EventBus.getDefault().post(new MoveSuccessEvent());
    }

    @Override
    public void onItemRangeInserted(int oldIndex, int code) {
    }

    /**
     * Upload success. The avatar goes into review through setCheckPicUrl, and a wall photo is
     * marked done with the server URL and flagged as under review.
     */
    @Override
    public void onMessage(int serverIndex, String picUrl) {
        if (serverIndex == USER_PIC_MODE) {
            userPic.progress = 100;
            userPic.uploadStatus = 100;
            binding.flPicError.setVisibility(View.GONE);
            binding.tvPicProgress.setVisibility(View.GONE);
            // showPicList prefers this pending URL over the approved head picture until a
            // PicVerifiedEvent hides the badge.
            UserManager.getInstance().setCheckPicUrl(picUrl);
            binding.ivPicChecking.show();
            Toaster.show(R.string.skwy_you_pic_already_upload_verify);
            EventBus.getDefault().post(new HeadPicSubmittedEvent());
        } else {
            //查询索引
            int index = findPicIndex(serverIndex);
            if (index == -1) return;
            // verifyState 1 matches the checkStatus 1 set below, so the user's stored copy also
            // records the photo as awaiting review.
            User.PicListData piClistData = new User.PicListData();
            piClistData.verifyState = 1;
            piClistData.index = serverIndex;
            piClistData.picUrl = picUrl;
            picList.get(index).progress = 100;
            picList.get(index).uploadStatus = 100;
            picList.get(index).url = picUrl;
            picList.get(index).checkStatus = 1;
            picAdapter.notifyItemChanged(index);
            // 用户信息里照片列表也更新下
            UserManager.getInstance().getSelfUser().addPicToPicList(piClistData);
            EventBus.getDefault().post(new MoveSuccessEvent());
        }
    }

    /**
     * Upload failure. It first shows the error state on the avatar or on the wall tile (status
     * 101, which turns on its retry overlay), then reports the code.
     */
    @Override
    public void onDataReceived(int serverIndex, int code, Object dataInfo) {
        if (serverIndex == USER_PIC_MODE) {
            userPic.progress = 0;
            binding.tvPicProgress.setVisibility(View.GONE);
            binding.flPicError.setVisibility(View.VISIBLE);
        } else {
            //查询索引
            int index = findPicIndex(serverIndex);
            // An unknown wall index returns here, so the code switch below is skipped and no error
            // message is shown.
            if (index == -1) return;
            //照片墙图片上传
            picList.get(index).progress = 0;
            picList.get(index).uploadStatus = 101;
            picAdapter.notifyItemChanged(index);

        }
        switch (code) {
            //账号或设备封禁
            case 20081:
                // Codes 20081 and 20085 open the same ban dialog with types 1 and 5. A null
                // dataInfo passes 0.
                if (dataInfo == null) {
                    RoomMessageHelper.showSingleBanDialog(this, 1, 0L);
                } else {
                    RoomMessageHelper.showSingleBanDialog(this, 1, Amount.parser.toLong(dataInfo));
                }
                break;
            case 41004:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_img_max_upload_failed));
                break;
            case 20085:
                if (dataInfo == null) {
                    RoomMessageHelper.showSingleBanDialog(this, 5, 0L);
                } else {
                    RoomMessageHelper.showSingleBanDialog(this, 5, Amount.parser.toLong(dataInfo));
                }
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
        }
    }

    /**
     * Order matters: presenters and the adapter must exist before loadUserInfo, which fills the
     * grid and needs picAdapter.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        birthdayPresenter = new BirthdayPresenter(this);
        picUploader = new PicUploadPresenter2(this);
        deletePresenter = new RollResultPresenter(this);
        // Four columns. With the maximum photo count, the add tile is hidden by getItemCount.
        binding.recyclerView.setLayoutManager(new TryGridLayoutManager(this, 4));
        picAdapter = new PicAdapter();
        binding.recyclerView.setAdapter(picAdapter);
        ViewExtraKt.setClickListener(binding.flUserPic, this);
        ViewExtraKt.setClickListener(binding.flPicError, this);

        ViewExtraKt.setClickListener(binding.clNickNameContainer, this);
        ViewExtraKt.setClickListener(binding.clBirthdayContainer, this);
        ViewExtraKt.setClickListener(binding.clCityContainer, this);
        ViewExtraKt.setClickListener(binding.clDescContainer, this);
        ViewExtraKt.setClickListener(binding.clGenderContainer, this);
        ViewExtraKt.setClickListener(binding.clPersonalityNotifyContainer, this);

        // The voice entry notice row appears only when the service enables it. Its click listener
        // is set either way.
        if (VestBagManager.getInstance().getService().isPersonalityNotifyEnabled()) {
            binding.clPersonalityNotifyContainer.setVisibility(View.VISIBLE);
        } else {
            binding.clPersonalityNotifyContainer.setVisibility(View.GONE);
        }
        loadUserInfo();
    }

    @Override
    public ActivityEditUserInfoBinding createBinding() {
        return ActivityEditUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBirthdaySaved() {
        LoadingDialog.getInstance(this).dismiss();
        // The result is set as soon as the save succeeds, whatever happens later on this screen.
        setResult(RESULT_OK);
        // birthdayText here is the year-month-day text set by onBirthdayPicked, the same form
        // that loadUserInfo writes.
        long birthdayIndex = TimeFormatter.parseTime(birthdayText, TimeFormatter.getYearMonthDayPattern());
        // Parsing and then formatting with the same pattern stores the birthday as a timestamp and
        // shows it in the form loadUserInfo uses.
        UserManager.getInstance().getSelfUser().setBirthday(birthdayIndex);
        setTextOrPlaceholder(binding.tvBirthday, TimeFormatter.formatTime(birthdayIndex, TimeFormatter.getYearMonthDayPattern()), R.string.skwy_text_please_input_birthday);
    }

    @Override
    public void onSexUpdateFailed(int code, Object result) {
        // Only failures from birthdayPresenter come here. Sex changes made through updateSex use
        // their own anonymous view.
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Date handler for the picker. The fields change before the save result arrives, so the picker
     * reopens at the chosen date even if saving fails.
     */
    private void onBirthdayPicked(Date date, View v) {
        Calendar selectDay = Calendar.getInstance();
        selectDay.setTime(date);
        year = selectDay.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2 and is stored as 3.
        month = selectDay.get(Calendar.MONTH) + 1;
        day = selectDay.get(Calendar.DAY_OF_MONTH);
        // Built as year-month-day without zero padding, for example 1999-3-5. BirthdayPresenter
        // and onBirthdaySaved parse it back with the year-month-day pattern.
        birthdayText = year + "-" + month + "-" + day;
        LoadingDialog.getInstance(this).show();
        birthdayPresenter.saveBirthday(birthdayText);
    }

    /**
     * The dialog argument is not read. The sex chosen earlier in the gender list is what gets
     * saved.
     */
    private void onSexPicked(int sex, SexPickerDialog dialog) {
        updateSex(sex, false);
    }

    public static final int DEFAULT_YEAR = 2000;
    public static final int DEFAULT_DAY = 25;
    /**
     * Used both as an upload mode and as the avatar's server index. Wall indices start at 2, so
     * the two never collide.
     */
    public static final int USER_PIC_MODE = 1;

    /**
     * Builds the picker once and reuses it. Every call moves it to the date held in the year,
     * month and day fields.
     */
    private void showBirthdayPicker() {
        if (datePicker == null) {
            Calendar defaultBirthday = Calendar.getInstance();
            Calendar minimum = Calendar.getInstance();
            // These locals hide the fields of the same names only inside this block. After the
            // block, year, month and day again mean the fields.
            final int year = defaultBirthday.get(Calendar.YEAR);
            final int month = defaultBirthday.get(Calendar.MONTH);
            final int dayOfMonth = defaultBirthday.get(Calendar.DAY_OF_MONTH);

            // 可选范围：50 年前到 18 年前
            minimum.set(year - 50, month, dayOfMonth);
            defaultBirthday.set(year - 18, month, dayOfMonth);

            int color = SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color);
            datePicker = new DatePickerBuilder(this, (d, v) -> onBirthdayPicked(d, v))
                    .setLabels("年", "月", "日", "时", "分", "秒")
                    // 只显示年月日
                    .setType(new boolean[]{true,  true,  true,  false, false, false})
                    .setCancelText(getString(R.string.skwy_cancel))
                    .setSubmitText(getString(R.string.skwy_save))
                    .setStartYear(18)
                    .setLineColor(18)
                    .setSubmitVisible(true)
                    .setDrawDivider(false)
                    .setCancelColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323))
                    .setSubmitColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323))
                    .setCancelColorRes(SkwyCommonUtils.getResColor(R.color.skwy_c_sub_title))
                    .setSubmitColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323))
                    .setBackgroundId(SkwyCommonUtils.getResColor(R.color.skwy_c_eeeeee))
                    .setStrokeWidth(color)
                    .setTextColorCenter(color)
                    .setRangDate(minimum, defaultBirthday)
                    .setLunarMode(false)
                    .setCancelOutside(false)
                    .build();

        }
        // Converts the 1-based month field back to Calendar's zero-based month, so a stored month
        // 3 becomes Calendar month 2.
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(year, month - 1, day);
        datePicker.setDate(currentDate);
        datePicker.show();
    }

    /**
     * Saves a sex value through a fresh BirthdayPresenter whose anonymous view treats
     * onBirthdaySaved as success. isFirst is true for the free first choice and false for a paid
     * change.
     */
    private void updateSex(int sex, boolean isFirst) {
        LoadingDialog.getInstance(this).show();
        BirthdayPresenter presenter = new BirthdayPresenter(new BirthdayContract.View() {
            @Override
            public void onBirthdaySaved() {
                LoadingDialog.getInstance(EditUserInfoActivity.this).dismiss();
                // The local user and the label change only after the server accepts, so a failure
                // leaves the old sex shown.
                UserManager.getInstance().getSelfUser().setSex(sex);
                if (sex == 2) {
                    setTextOrPlaceholder(binding.tvGender, SkwyCommonUtils.getResString(R.string.skwy_woman), R.string.skwy_text_please_choose_your_gender);
                } else if (sex == 1) {
                    setTextOrPlaceholder(binding.tvGender, SkwyCommonUtils.getResString(R.string.skwy_man), R.string.skwy_text_please_choose_your_gender);
                }
                Toaster.show("修改性别成功");
                //发送通知
                EventBus.getDefault().post(new SexEvents.SexChanged(sex));
                // Only paid changes reload goods, because the first choice costs nothing.
                if (!isFirst) {
                    //重新加载
                    GoodsNumManager.getInstance().loadGoods();
                }
            }

            @Override
            public void onSexUpdateFailed(int code, Object result) {
                LoadingDialog.getInstance(EditUserInfoActivity.this).dismiss();
                switch (code) {
                    // 余额不足
                    case 60003:
                        // Offers a shortcut to the recharge screen instead of only showing the
                        // generic error text.
                        ConfirmDialog2 te = new ConfirmDialog2(EditUserInfoActivity.this);
                        te.setMessage(SkwyCommonUtils.getResString(R.string.skwy_text_balance_insufficient));
                        te.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_go_recharge));
                        te.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                            @Override
                            public void onConfirm(ConfirmDialog2 dialog) {
                                PermissionVerifier.LimitResolver.openRecharge(EditUserInfoActivity.this);
                            }
                        });
                        te.show();
                        break;
                    default:
                        SkwyCommonUtils.handleErrorCode(code);
                }
            }
        });
        // The sex is sent as text, for example 2 becomes "2".
        presenter.saveSex(sex + "");
    }

    /**
     * One-item menu. Choosing delete opens the loading dialog and asks deletePresenter to remove
     * the photo with this serverIndex. onItemInserted or onItemRangeChanged handle the outcome.
     */
    private void showPicDeleteDialog(final PicListBean data) {
        List<ListDialog.Item> contentList = new ArrayList<>();
        contentList.add(new ListDialog.Item(getString(R.string.skwy_delete), 222, R.color.skwy_c_ff0186));
        new ListDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), contentList, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(final ListDialog.Item content, int position) {
                switch ((int) content.id) {
                    case 222:
                        LoadingDialog.getInstance(EditUserInfoActivity.this).show();
                        deletePresenter.onItemRemoved(data.serverIndex);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void showUserDesc(User user) {
        if (TextUtils.isEmpty(user.userDesc2)) {
            setTextOrPlaceholder(binding.tvNobleDesc, "", R.string.skwy_input_desc_tip);
        } else {
            try {
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                // For [{"type":1,"tempText":"hi "},{"type":2,"tempText":"nick"}] the result is "hi
                // @nick ", with "@nick " colored.
                JSONArray descList = new JSONArray(user.userDesc2);
                for (int i = 0; i < descList.length(); i++) {
                    JSONObject descObj = descList.getJSONObject(i);
                    if (descObj.getInt("type") == 1) {
                        spannable.append(descObj.getString("tempText"));
                    } else {
                        final int start = spannable.length();
                        spannable.append("@");

                        String temp = descObj.getString("tempText");
                        // An empty mention name falls back to the default nickname string, so the
                        // "@" never stands alone.
                        if (TextUtils.isEmpty(temp)) temp = SkwyCommonUtils.getResString(R.string.default_nick_name);
                        spannable.append(temp);
                        spannable.append(" ");
                        //colorful user nickname
                        spannable.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), start, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                setTextOrPlaceholder(binding.tvNobleDesc, spannable, R.string.skwy_input_desc_tip);
            } catch (Throwable e) {
            }
        }

    }

    /**
     * Paid path: the dialog shows sexChangeCost, and its confirm saves the sex passed in here,
     * which is the one picked from the gender list.
     */
    private void showSexPicker(int select) {
        SexPickerDialog sexPickerDialog = new SexPickerDialog(this);
        sexPickerDialog.setup(sexChangeCost, select);
        sexPickerDialog.setOnSexSelectedListener((dialog) -> onSexPicked(select, dialog));
        sexPickerDialog.show();
    }

    /**
     * 重新上传、删除
     * @param index
     */
    private void showPhotoMenu(final int index) {
        List<ListDialog.Item> contentList = new ArrayList<>();
        contentList.add(new ListDialog.Item(getString(R.string.skwy_re_upload), 111));
        if (uploadMode != USER_PIC_MODE) {
            contentList.add(new ListDialog.Item(getString(R.string.skwy_delete), 222, R.color.skwy_c_ff0186));
        }
        new ListDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), contentList, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(final ListDialog.Item content, int position) {
                switch ((int) content.id) {
                    case 111:
                        // 上传失败点击后重新上传
                        if (uploadMode == USER_PIC_MODE) {
                            binding.flPicError.setVisibility(View.GONE);
                            binding.tvPicProgress.setVisibility(View.VISIBLE);
                            // Retrying needs the local file from onCropSuccess. An avatar loaded
                            // from the server has none, so the progress label is hidden again and
                            // an error toast is shown.
                            if (TextUtils.isEmpty(userPic.filePath)) {
                                binding.tvPicProgress.setVisibility(View.GONE);
                                Toaster.show(R.string.skwy_data_error);
                                return;
                            }
                            binding.tvPicProgress.setText("0%");
                            userPic.uploadStatus = 102;
                            userPic.progress = 0;
                            picUploader.onFileSaved(USER_PIC_MODE, new File(userPic.filePath));
                        } else {
                            // Reuses the photo's serverIndex so onProgress and onMessage find the
                            // same list item again. A stale index or a missing filePath throws,
                            // and the screen closes with a data error toast.
                            try {
                                picList.get(index).uploadStatus = 102;
                                picAdapter.notifyItemChanged(index);
                                picUploader.onFileSaved(picList.get(index).serverIndex, new File(picList.get(index).filePath));
                            } catch (Exception e) {
                                Toaster.show(R.string.skwy_data_error);
                                finish();
                            }
                        }
                        break;
                    case 222:
                        // 删除
                        if (index >= 0 && index < picList.size()) {
                            picList.remove(index);
                            picAdapter.notifyItemRemoved(index);
                        }
                        break;
                }

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * Free first choice: after confirming, updateSex runs with isFirst true, so goods are not
     * reloaded.
     */
    private void showSexConfirm(final int newSex) {
        //更新性别
        ConfirmDialog2 te = new ConfirmDialog2(this);
        te.setMessage(getString(R.string.skwy_update_sex_confirm));
        te.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_ok));
        te.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel));
        te.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog2 dialog) {
                updateSex(newSex, true);
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clNickNameContainer:
                Bundle extraData = new Bundle();
                // Sends the label's current text to the name editor as its starting value.
                extraData.putString("DATA_USER_NAME", binding.tvNickName.getText().toString());
                tracker.startActivityWithData(EditNameActivity.class, extraData);
                break;
            case R.id.clGenderContainer:
                List<ListDialog.Item> contentList = new ArrayList<>();
                contentList.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_woman), 2));
                contentList.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_man), 1));
                new ListDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), contentList, new ListDialog.OnItemActionListener() {
                    @Override
                    public void onItemSelected(final ListDialog.Item content, int position) {
                        int select = (int) content.id;
                        // Choosing the current sex only shows a toast. Otherwise an existing
                        // initial sex leads to the paid picker, and no initial sex leads to the
                        // free confirmation.
                        if (UserManager.getInstance().getSelfUser().getSex() == select) {
                            Toaster.show("您已经是这个性别啦");
                            return;
                        }
                        if (UserManager.getInstance().getSelfUser().getSetting().initSex) {
                            showSexPicker(select);
                        } else {
                            showSexConfirm(select);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
                break;
            case R.id.clCityContainer:
                // The city screen opens for a result, and the row is redrawn from the user's city
                // when it returns. The binding null check skips the redraw when there is no
                // binding.
                PermissionRequest2.PermissionRequestBuilder.of(EditUserInfoActivity.this).build().startCropActivityForResult(CitySelectActivity.class, new PermissionRequest2.ResultCallback() {
                    @Override
                    public void onResult(Intent data) {
                        if (binding != null) {
                            setTextOrPlaceholder(binding.tvCity, UserManager.getInstance().getSelfUser().city, R.string.skwy_input_city_tip);
                        }
                    }
                });
                break;
            case R.id.clDescContainer:
                tracker.startActivity(EditDescActivity.class);
                break;
            case R.id.clBirthdayContainer:
                showBirthdayPicker();
                break;
            case R.id.fl_user_pic://头像
                // freeStyleCrop is set only for the avatar. Wall picks use the default builder.
                uploadMode = USER_PIC_MODE;
                PermissionRequest2.PermissionRequestBuilder builder1 = PermissionRequest2.PermissionRequestBuilder.of(EditUserInfoActivity.this);
                builder1.freeStyleCrop = true;
                ImagePicker.pickImage(this, this, builder1);
                break;
            case R.id.clPersonalityNotifyContainer://个性语音进房通知
                tracker.startActivity(PersonalityJoinRoomNotifyActivity.class);
                break;
            case R.id.fl_pic_error://头像上传失败重试
                uploadMode = USER_PIC_MODE;
                // The index is not read in avatar mode, because the retry works on userPic.
                showPhotoMenu(0);
                break;
            default:
                break;
        }
    }

    /**
     * Review finished: the badge is hidden and the avatar reloads from the approved head picture,
     * not from the pending URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PicVerifiedEvent event) {
        binding.ivPicChecking.hide();
        GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(UserManager.getInstance().getSelfUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemVerifyMessage event) {
        User user = UserManager.getInstance().getSelfUser();
        if (user != null) {
            setTextOrPlaceholder(binding.tvNickName, user.getNickName(), R.string.skwy_input_nick_name_holder);
            showUserDesc(user);
        }
    }

    /**
     * Rebuilds the wall and the avatar first, then asks UserManager to sort the photo wall.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PicUpdateEvent event) {
        User user = UserManager.getInstance().getSelfUser();
        if (user != null) {
            //刷新照片墙和头像
            showPicList(user.getPicList(), user.getHeadPic());
        }
        UserManager.getInstance().sortPhotoWall();
    }

    /**
     * Redraws every row from the self user, and closes the screen if that user is missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        loadUserInfo();
    }

}
