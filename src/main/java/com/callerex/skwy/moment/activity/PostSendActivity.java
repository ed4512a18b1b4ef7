/*
 * Composes and sends a moment post, either a text post or a photo post with up to nine images, and
 * keeps an unsent post as a per-user draft. onInit reads the route bundle, builds the photo grid
 * only for photo pages, and loads any saved draft in the background. The activity treats each
 * "@nickname " inserted from the friend picker as one MentionSpan and keeps those spans whole:
 * backspace, selection changes and keyboard commits are each checked against them. Sending a text
 * post submits at once. A photo post uploads its images first and submits from showUploadedPhotos.
 * A successful send stores the chosen visibility for next time and clears the draft; leaving with
 * unsent content asks whether to save it.
 */
package com.callerex.skwy.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.moment.bean.MentionAtUserBean;
import com.callerex.skwy.moment.bean.PostSendDraftBean;
import com.callerex.skwy.moment.view.EditTextWithScrollView;
import com.callerex.skwy.photos.album.entity.Photo;

import hwc.app.build.databinding.ActivityPostSendBinding;
import hwc.app.build.databinding.ItemMomentSendPicAddBinding;
import hwc.app.build.databinding.ItemMomentSendPicBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.ActivityRouter;
import unnamed.AvatarPickPresenter;
import androidx.activity.OnBackPressedCallback;
import unnamed.BackPressHelper;
import unnamed.BindingViewHolder2;
import unnamed.CoroutineExtKt;
import unnamed.EasyPhotosLauncher;
import unnamed.FriendNamesUtil;
import unnamed.FriendSelectDialog;
import unnamed.GlideImageUtils;
import unnamed.GsonUtils;
import unnamed.ListDialog;
import unnamed.ListDragCallback;
import unnamed.LoadingDialog;
import unnamed.SpHelper;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.ParamBlock;
import unnamed.PhotoContracts;
import unnamed.PickerContract;
import unnamed.PostSendPresenter;
import unnamed.ResultSupplier;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.TitleBarDialog;
import unnamed.UnitObject;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

/**
 * The activity serves as the picker and presenter view, as the click handler for the permission
 * row, last-names row and @ button, and as the listener that vets commits, backspace and selection
 * changes from etContent.
 */
public class PostSendActivity extends BaseActivity<ActivityPostSendBinding> implements PickerContract.PickerView, View.OnClickListener, PhotoContracts.PhotoPresenter, EditTextWithScrollView.CommitTextListener {

    public static final String TAG = "PostSendActivity_";

    /**
     * Starts at 0, which means public. It is later set from a restored draft, from the permission
     * page result, or from the last-used type in SpHelper. refreshPermissionView has a case only
     * for 0, 1, 3 and 4.
     */
    public int selectedType;// 可见权限类型：0 公开，1 私密，3 部分可见，4 屏蔽部分好友

    /**
     * Built in onInit with this activity as its view; it uploads the local photos and submits the
     * post.
     */
    public PostSendPresenter presenter;

    /**
     * Request code for the visibility page; its result sets selectedType and limitIds in
     * onActivityResult.
     */
    public static final int REQUEST_SEE_PERMISSION = 10001;

    /////////////////////////////////////////////////////////////////////////////////////

    // 页面类型，【文本】、【图片】
    public static final String KEY_PAGE_TYPE = "DATA_PAGE_TYPE";
    /**
     * These byte values also form part of the draft key, so text drafts and photo drafts are
     * stored apart for the same user.
     */
    public static final byte PAGE_TYPE_TEXT = 101;
    public static final byte PAGE_TYPE_PHOTOS = 102;
    /**
     * Set once in onInit. It decides whether the photo grid is built, whether send needs text or
     * at least one photo, how updateSettingMargin lays out the page, and which draft key is used.
     */
    public byte pageType;

    // 本地图片集合(相册或者拍照)
    public static final String KEY_PHOTOS = "DATA_PHOTOS";
    // 配图列表适配器
    public PhotoAdapter photoAdapter;
    // 本地图片集合(相册或者拍照)
    public ArrayList<Photo> photos = new ArrayList<>();
    /**
     * The preview page may return a reordered or reduced list, which replaces photos in
     * onActivityResult.
     */
    public static final int REQUEST_PIC_PREVIEW = 10002;
    // 相册
    public static final int REQUEST_EASY_PHOTOS = 101;
    // 最多配图数量
    public static final int MAX_PHOTO_COUNT = 9;
    // 拍照
    public AvatarPickPresenter avatarPresenter;
    /**
     * Ids of the friends that visibility types 3 and 4 apply to. It is sent with the post, stored
     * in the draft, and saved under "post_friend_private" after a successful send.
     */
    public String limitIds = "";

    /////////////////////////////////////////////////////////////////////////////////////

    public static void startWithPageType(ActivityRouter router, byte pageType, int requestCode) {
        // Carries only the page type and no photos, so a photo page opened this way starts empty
        // until a draft or the picker fills it.
        Bundle data = new Bundle();
        data.putByte(KEY_PAGE_TYPE, pageType);
        router.startActivityWithDataForResult(PostSendActivity.class, data, requestCode);
    }

    public static void startWithPhoto(ActivityRouter router, Photo photo, int requestCode) {
        // Wraps one photo, such as a fresh camera shot, in a list so it takes the same route as a
        // multi-photo start.
        ArrayList<Photo> list = new ArrayList<>();
        list.add(photo);
        startWithPhotos(router, list, requestCode);
    }

    public static void startWithPhotos(ActivityRouter router, ArrayList<Photo> photo, int requestCode) {
        // Always opens a photo page; onInit copies the list into photos.
        Bundle data = new Bundle();
        data.putByte(KEY_PAGE_TYPE, PAGE_TYPE_PHOTOS);
        data.putParcelableArrayList(KEY_PHOTOS, photo);
        router.startActivityWithDataForResult(PostSendActivity.class, data, requestCode);
    }

    /////////////////////////////////////////////////////////////////////////////////////

    @Override
    public ActivityPostSendBinding createBinding() {
        return ActivityPostSendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        // The dialog stays up until loadDraft's success or failure callback dismisses it.
        LoadingDialog.getInstance(PostSendActivity.this).show();

        // 初始化页面
        Bundle args = tracker.getRouteData();
        // With no route data the page falls back to photo mode with no starting photos.
        if (args == null) {
            pageType = PAGE_TYPE_PHOTOS;
        } else {
            pageType = args.getByte(KEY_PAGE_TYPE);
            if (pageType == PAGE_TYPE_PHOTOS) {

                // 图片数据List
                ArrayList<Photo> list = args.getParcelableArrayList(KEY_PHOTOS);
                // Route photos are added first, so photos from a restored draft are appended after
                // them.
                if (list != null && list.size() > 0) {
                    photos.addAll(list);
                }
            }
        }

        // 初始化标题菜单栏
        binding.toolbar.setMenuToMomentStyle();
        // Send stays disabled until updateMenuState finds text (text page) or at least one photo
        // (photo page).
        binding.toolbar.setMenuEnable(false);
        binding.toolbar.setRightMenu(SkwyCommonUtils.getResString(R.string.skwy_moment_send), this::onSendClick);

        // 初始化发表presenter
        presenter = new PostSendPresenter(PostSendActivity.this);

        // All three views go to onClick, which tells them apart by view id.
        ViewExtraKt.setClickListener(binding.llSeePermission, this);
        ViewExtraKt.setClickListener(binding.tvLastNames, this);
        ViewExtraKt.setClickListener(binding.tvAtFriend, this);
        // 监听输入文本变化，菜单可用逻辑处理
        binding.etContent.setOnCommitTextListener(this);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs on every edit. The tip also shows when the text is exactly
                // MAX_INPUT_LENGTH long, not only above it.
                updateMenuState();
                if (editable != null && editable.toString().length() >= MAX_INPUT_LENGTH) {
                    showMaxInputTip();
                }
            }
        });
        // This must run before loadDraft, because the draft callback notifies photoAdapter and
        // updateSettingMargin reads its item count.
        if (pageType == PAGE_TYPE_PHOTOS) {
            //图片配图区域，初始化
            setupPhotoList();
        } else {
            //图片配图区域，隐藏
            hidePicList();
        }

        // load Draft edit content
        loadDraft();

        // 输入框光标显示
        binding.etContent.requestFocus();

        // 处理离开页面缓存逻辑
        BackPressHelper.interceptLeave(PostSendActivity.this, new ParamBlock<OnBackPressedCallback, Boolean>() {
            @Override
            public Boolean invoke(OnBackPressedCallback navCallback) {
                Editable textEdit = binding.etContent.getText();
                // The text is captured when back is pressed, and this snapshot is what gets saved.
                // Photos, permission and mentions are read later, at save time.
                String inputText = (textEdit == null) ? "" : textEdit.toString();
                if (photos.size() > 0 || !TextUtils.isEmpty(inputText)) {
                    // 退出页面提示对话框
                    TitleBarDialog dialog = new TitleBarDialog(PostSendActivity.this);
                    dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tip), SkwyCommonUtils.getResString(R.string.skwy_save_now_input_content));
                    dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_save_liu));
                    dialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_not_save_liu));
                    dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                        @Override
                        public void onConfirm(boolean isSelectSub) {
                            // saveDraftAsync calls proceedLeave itself once writing finishes or
                            // fails.
                            dialog.dismiss();
                            // 保存当前编辑内容
                            saveDraftAsync(inputText, navCallback);
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                            // Discarding empties the stored draft, so nothing is restored on the
                            // next visit.
                            clearDraft();
                            BackPressHelper.proceedLeave(PostSendActivity.this, navCallback);
                        }
                    });
                    dialog.show();
                    return true;
                }
                // With nothing entered, any older draft under this key is wiped, so it will not
                // come back on the next open.
                clearDraft();
                return false;
            }
        });
    }

    /////////////////////////////////////////////////////////////////////////////////

    /**
     * @param nickName 昵称
     * @return 生成昵称形式："@昵称空格"
     */
    public final String buildMentionText(@NonNull String nickName) {
        // For "Tom" this gives "@Tom " (5 chars). The trailing space is part of the span, and
        // applyMentions matches saved mentions against exactly this form.
        return MENTION_PREFIX + nickName + SPACE;
    }

    /**
     * @return 把 EditText 中的 MentionSpan 按位序拼出 content 模板和 mentions 列表
     */
    public final ContentWithMentions buildContent() {
        Editable text = binding.etContent.getText();
        // Empty input gives empty content and an empty mention list.
        if (text == null || text.length() == 0) {
            return new ContentWithMentions("", new ArrayList<>());
        }
        // 收集所有 MentionSpan 并按位序排列
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        // Sorting by span start keeps lastEnd rising, so each subSequence(lastEnd, start) below is
        // a forward range.
        Arrays.sort(spans, new Comparator<MentionSpan>() {
            @Override
            public int compare(MentionSpan s1, MentionSpan s2) {
                return Integer.compare(text.getSpanStart(s1), text.getSpanStart(s2));
            }
        });
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        ArrayList<MentionAtUserBean> mentions = new ArrayList<>();
        int index = 0;
        int lastEnd = 0;
        for (MentionSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // A span that is detached (start -1), empty, or past the end of the text is skipped,
            // and no template is written for it.
            if (start < 0 || end <= start || end > text.length()) {
                // 无效的 span，跳过
                continue;
            }
            // 追加非 mention 文本的纯文本部分
            contentBuilder.append(text.subSequence(lastEnd, start));

            // 追加 ${userId:id} 模板（不带空格）
            String template = String.format(MENTION_TEMPLATE, span.userId);
            contentBuilder.append(template);

            // 构造 MentionAtUserBean
            mentions.add(new MentionAtUserBean(
                    span.userId,
                    span.nickName,
                    index++,
                    start,
                    end - start));

            lastEnd = end;
        }
        // 追加最后一个 mention 之后的纯文本
        contentBuilder.append(text.subSequence(lastEnd, text.length()));

        // With no mentions the template is "", and the plain text is sent separately by submitPost
        // and showUploadedPhotos.
        return new ContentWithMentions(mentions.isEmpty() ? "" : contentBuilder.toString(), mentions);
    }

    // @好友最大数量
    public static final int MAX_MENTION_COUNT = 3;
    public static final String MENTION_PREFIX = "@";
    public static final String SPACE = " ";
    /**
     * The %s is filled with the span's int userId; for id 42 this gives "${userId:42}".
     */
    public static final String MENTION_TEMPLATE = "${userId:%s}";

    /**
     * Colours the mention and holds the id and nickname needed to rebuild the template. Every
     * cursor and delete rule finds mentions by looking up this span type.
     */
    public static class MentionSpan extends ForegroundColorSpan {
        public final int userId;
        @NonNull
        public final String nickName;

        public MentionSpan(int userId, @NonNull String nickName) {
            super(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
            this.userId = userId;
            this.nickName = nickName;
        }
    }

    /**
     * Pairs the send template with the mention list; both come from a single pass in buildContent.
     */
    public static class ContentWithMentions {
        @NonNull
        public final String content;
        @NonNull
        public final ArrayList<MentionAtUserBean> mentions;

        public ContentWithMentions(@NonNull String content, @NonNull ArrayList<MentionAtUserBean> mentions) {
            this.content = content;
            this.mentions = mentions;
        }
    }

    /**
     * @return 返回true表示拦截，删除按键事件
     */
    @Override
    public boolean onBackspaceBlocked() {
        Editable text = binding.etContent.getText();
        if (text == null || text.length() == 0) {
            return false;
        }
        // getSelectionStart/End return -1 when there is no selection, so they are clamped to 0.
        int selectionStart = Math.max(0, binding.etContent.getSelectionStart());
        int selectionEnd = Math.max(0, binding.etContent.getSelectionEnd());
        // 有选中区间时，扩展到蓝色@区间首末端再删除
        if (selectionStart != selectionEnd) {
            int safeStart = Math.min(selectionStart, selectionEnd);
            int safeEnd = Math.max(selectionStart, selectionEnd);
            int[] bounds = expandToMentionBounds(text, safeStart, safeEnd);
            // Unchanged bounds mean no mention overlaps the selection, so the key is not
            // intercepted.
            if (bounds[0] != safeStart || bounds[1] != safeEnd) {
                text.delete(bounds[0], bounds[1]);
                // 重置光标
                binding.etContent.setSelection(bounds[0]);
                return true;
            }
            return false;
        }
        // 单光标时，整体删除光标所在的蓝色@区间
        MentionSpan mentionSpan = findMentionAt(selectionEnd, true);
        if (mentionSpan == null) {
            return false;
        }
        int spanStart = text.getSpanStart(mentionSpan);
        int spanEnd = text.getSpanEnd(mentionSpan);
        text.delete(spanStart, spanEnd);
        // 重置光标
        binding.etContent.setSelection(spanStart);
        return true;
    }

    /**
     * 选中区间变化时，禁止光标或区间落在蓝色@区间内部
     *
     * @param selStart 开始
     * @param selEnd   结束
     */
    @Override
    public void onTextSelectionChanged(int selStart, int selEnd) {
        // setSelectionSafely raises this flag while it moves the selection, so the new position it
        // sets is not adjusted again.
        if (settingSelection) {
            return;
        }
        Editable text = binding.etContent.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        // The ends are ordered and clamped to the text, because selStart may be greater than
        // selEnd.
        int safeStart = Math.max(0, Math.min(selStart, selEnd));
        int safeEnd = Math.min(text.length(), Math.max(selStart, selEnd));
        int[] bounds = expandToMentionBounds(text, safeStart, safeEnd);
        if (safeStart == safeEnd) {
            // 单光标时禁止进入蓝色@区间；超过一半靠近末端，否则靠近首端
            MentionSpan mentionSpan = findMentionAt(safeStart, false);
            if (mentionSpan == null) {
                return;
            }
            int spanStart = text.getSpanStart(mentionSpan);
            int spanEnd = text.getSpanEnd(mentionSpan);
            // 过中点到尾端，未过中点吸附到首端
            snapCursorToSpan(safeStart, spanStart, spanEnd);
            return;
        }
        // 区间跨蓝色@内部时，向首末端各自扩展
        if (bounds[0] == safeStart && bounds[1] == safeEnd) {
            return;
        }
        // Example: span 3..8 and selection 5..10 become 3..10, so a selection never holds part of
        // a mention.
        setSelectionSafely(bounds[0], bounds[1]);
    }

    // 输入法提交文本时的处理，返回false表示拦截
    @Override
    public boolean onCommitText(CharSequence text, int newCursorPosition) {
        // true lets the commit through and false drops it.
        if (text == null) {
            return true;
        }
        // A typed "@" is never inserted as text; it opens the friend picker, and the chosen friend
        // is appended as a full mention.
        if (MENTION_PREFIX.contentEquals(text)) {
            openFriendSelect();
            return false;
        }
        Editable editable = binding.etContent.getText();
        if (editable == null) {
            return true;
        }
        // 光标在蓝色@区间内时不插入：过了中点吸附尾端，否则首端
        int selectionStart = Math.max(0, binding.etContent.getSelectionStart());
        int selectionEnd = Math.max(0, binding.etContent.getSelectionEnd());
        // Only the selection end is checked, with edges excluded, so typing right before or right
        // after a mention is allowed.
        MentionSpan mentionSpan = findMentionAt(selectionEnd, false);
        if (mentionSpan != null) {
            int spanStart = editable.getSpanStart(mentionSpan);
            int spanEnd = editable.getSpanEnd(mentionSpan);
            // 过中点到尾端，未过中点吸附到首端
            snapCursorToSpan(selectionEnd, spanStart, spanEnd);
            // The typed text is dropped and only the cursor moves out of the mention, so the user
            // must type again.
            return false;
        }
        // The selected chars will be replaced, so they are taken off. Example: 1995 chars, 3
        // selected, 10 typed gives 2002 > 2000, and the whole commit is rejected rather than cut
        // short.
        int selectionLength = Math.abs(selectionEnd - selectionStart);
        int totalLength = editable.length() - selectionLength + text.length();
        if (totalLength > MAX_INPUT_LENGTH) {
            showMaxInputTip();
            return false;
        }
        return true;
    }

    /**
     * 拍照回调
     *
     * @param f 拍照文件
     */
    @Override
    public void onImageResult(File f) {
        // The camera file path is appended. A full refresh is used because reaching nine photos
        // also removes the add tile.
        photos.add(new Photo(f.getPath()));
        photoAdapter.notifyDataSetChanged();
        updateSettingMargin();
        updateMenuState();
    }

    @Override
    public void showError(String s) {
        Toaster.show(s);
    }

    @Override
    public void showSubmitError(int errorCode) {
        LoadingDialog.getInstance(PostSendActivity.this).dismiss();
        // Error code 200007 gets its own message; every other code goes to the shared handler.
        if (errorCode == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode);
        }
    }

    /**
     * 图片上传失败
     *
     * @param errorCode 错误码
     */
    @Override
    public void showUploadFailed(int errorCode) {
        LoadingDialog.getInstance(PostSendActivity.this).dismiss();
        // Error code 41004 gets its own message; every other code goes to the shared handler. Both
        // paths close the loading dialog that submitPost opened.
        if (errorCode == 41004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_img_max_upload_failed));
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode);
        }
    }

    @Override
    public void showUploadedPhotos(@NonNull ArrayList<Photo> list) {
        // 构造文本内容和@好友列表用于发动态
        Editable editableText = binding.etContent.getText();
        String text = (editableText == null) ? "" : editableText.toString();
        ContentWithMentions withMentions = buildContent();
        presenter.submitPost(selectedType, list, text, limitIds, withMentions.content, withMentions.mentions);
    }

    @Override
    public void onSubmitSuccess() {

        // 保存用户上次选择的权限类型
        SpHelper.putInt("post_moment_last_type", selectedType);
        SpHelper.putString("post_friend_private", limitIds);

        LoadingDialog.getInstance(PostSendActivity.this).dismiss();

        // The post is out, so the draft is wiped and will not be offered again.
        clearDraft();

        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_submit_verify_ing));

        // RESULT_OK tells the caller, which started this page for a result, that a post was sent.
        setResult(RESULT_OK);
        finish();
    }
    /////////////////////////////////////////////////////////////////////////////////////

    // load Draft edit content
    public final void loadDraft() {

        // Draws the permission row at once for the default type 0; it is drawn again if a draft
        // restores another type.
        refreshPermissionView();

        // 加载缓存
        CoroutineExtKt.launchInActivityIfConnected(PostSendActivity.this, new ResultSupplier<PostSendDraftBean>() {
            // 草稿缓存Key：POST_SEND_DRAFT + 页面类型 + 用户ID
            @Override
            public PostSendDraftBean invoke() {
                // 按用户区分草稿
                String key = "POST_SEND_DRAFT" + pageType + UserManager.getInstance().getSelfUser().userId;
                String json = SpHelper.getString(key);
                if (TextUtils.isEmpty(json)) {
                    // clearDraft writes "", so a cleared draft also ends here and takes the
                    // failure callback, which only tidies the layout.
                    throw new ApiException(-9, "draft is null");
                }

                // check photo cache file.
                PostSendDraftBean bean = GsonUtils.fromJson(json, PostSendDraftBean.class);
                if (bean.photos != null && bean.photos.size() > 0) {
                    ArrayList tempList = new ArrayList<Photo>();
                    for (Photo photo : bean.photos) {
                        // The display name is used as a file path. Photos whose file no longer
                        // exists are dropped from the draft before it is applied.
                        File f = new File(photo.getDisplayName());
                        if (f.exists()) {
                            tempList.add(photo);
                        }
                    }
                    bean.photos = tempList;
                }
                return bean;
            }
        }, new ParamBlock<PostSendDraftBean, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(PostSendDraftBean bean) {

                LoadingDialog.getInstance(PostSendActivity.this).dismiss();

                // A null draft only closes the loading dialog and sets the layout height; send
                // stays in its current state.
                if (bean == null) {

                    // 调整图片配图区域容器高度
                    updateSettingMargin();
                    return null;
                }

                // 编辑内容
                if (!TextUtils.isEmpty(bean.content)) {
                    // setText runs first so the saved mention offsets line up with the text;
                    // applyMentions then restores the spans that still match.
                    binding.etContent.setText(bean.content);
                    applyMentions(bean.mentionList);
                }

                // 填充配图列表
                if (bean.photos != null && bean.photos.size() > 0) {
                    // Draft photos are added after any photos passed in by the route.
                    photos.addAll(bean.photos);
                }

                // 发表权限选择
                selectedType = bean.limitState;
                limitIds = bean.limitUserIds;
                refreshPermissionView();

                // 填充配图列表
                if (photoAdapter != null) {
                    photoAdapter.notifyDataSetChanged();
                }

                // 调整图片配图区域容器高度
                updateSettingMargin();

                // 调整发送按钮状态
                updateMenuState();
                return null;
            }
        }, new ParamBlock<ApiException, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(ApiException apiException) {

                LoadingDialog.getInstance(PostSendActivity.this).dismiss();

                // 调整图片配图区域容器高度
                updateSettingMargin();

                // 调整发送按钮状态
                updateMenuState();
                return null;
            }
        });
    }

    /**
     * Holds the photos plus an add tile, except when full. With 4 photos there are 5 items and the
     * add tile is at position 4; with 9 photos there are 9 items and no add tile.
     */
    public class PhotoAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        public static final int TYPE_PIC = 123;
        public static final int TYPE_ADD = 124;

        @Override
        public int getItemCount() {
            if (photos == null) return 1;
            else if (photos.size() == MAX_PHOTO_COUNT) return MAX_PHOTO_COUNT;
            else return photos.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The add tile sits at index photos.size(). When nine photos fill the list,
            // getItemCount stops before that index, so the tile is never shown.
            if (photos == null || position == photos.size()) return TYPE_ADD;
            else return TYPE_PIC;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // The holder type, chosen by getItemViewType, decides whether a photo or an empty
            // placeholder is bound.
            if (holder instanceof PhotoViewHolder) {
                holder.bind(photos.get(position), position);
            } else if (holder instanceof AddPhotoViewHolder) {
                holder.bind("", position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_PIC:
                    return new PhotoViewHolder(ItemMomentSendPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_ADD:
                    return new AddPhotoViewHolder(ItemMomentSendPicAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    break;
            }
            // Only the two types from getItemViewType reach this switch.
            return null;
        }
    }

    /**
     * Tapping opens the preview with the whole list and returns through REQUEST_PIC_PREVIEW. A
     * long press starts a drag through the ItemTouchHelper built in setupPhotoList.
     */
    public class PhotoViewHolder extends BindingViewHolder2<Photo, ItemMomentSendPicBinding> {

        public PhotoViewHolder(ItemMomentSendPicBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Photo data, int position) {

            // 配图列表加载图片
            GlideImageUtils.loadObjectImageDefault(binding.ivPic, data.getDisplayName(), R.mipmap.ic_default_main);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PostSendPicPreviewActivity.Companion.start(tracker, photos, position, REQUEST_PIC_PREVIEW);
                }
            });

            // 长按开始拖拽图片
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // itemTouchHelper is set in setupPhotoList before the adapter is attached, so
                    // it exists before any holder binds.
                    itemTouchHelper.startDrag(PhotoViewHolder.this);
                    return true;
                }
            });
        }

    }

    public class AddPhotoViewHolder extends BindingViewHolder2<Object, ItemMomentSendPicAddBinding> {

        public AddPhotoViewHolder(ItemMomentSendPicAddBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Object data, int position) {
            // The listener is set again on every bind; the data argument is ignored.
            ViewExtraKt.setClickListener(binding.flAddPhoto, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddClick(v);
                }
            });
        }

        public final void onAddClick(View v) {
            pickPhoto();
        }

        private void pickPhoto() {
            SkwyCommonUtils.showCameraOrAlbumDialog(PostSendActivity.this, new SkwyCommonUtils.ItemSelectListener() {
                @Override
                public void onItemSelected(ListDialog.Item item) {
                    // Item ids 111 and 222 pick the camera branch and the album branch.
                    int id = (int) item.id;
                    switch (id) {
                        case 111: {
                            avatarPresenter.openCamera(PostSendActivity.this);
                            break;
                        }
                        case 222: {
                            // The album picker may return only the free slots; with 3 photos it
                            // allows 6.
                            EasyPhotosLauncher.createBuilder(PostSendActivity.this, false, false)
                                    .setOptionEnabled(false)
                                    .setCount(MAX_PHOTO_COUNT - photos.size())
                                    .start(REQUEST_EASY_PHOTOS, true);
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        }

    }

    // 顶部区域高度(dp)
    public static final int TOP_AREA_HEIGHT_DP = 96;
    // 配图每行高度(dp)
    public static final int PIC_ITEM_HEIGHT_DP = 120;

    /**
     * Pushes the settings block below the editor and the photo grid. Text pages use 96dp + 40dp.
     * Photo pages add 120dp for each row of three items; 4 photos make 5 items, 2 rows, so 96 + 40
     * + 240 = 376dp.
     */
    public final void updateSettingMargin() {
        // 动态类型(单文本 or 配图)
        int toolbarHeight = ScreenUtils.dp2px(TOP_AREA_HEIGHT_DP);
        int hintHeight = ScreenUtils.dp2px(40.0F);

        if (pageType == PAGE_TYPE_TEXT) {

            // 发表内容为文本，无配图区域
            // 固定40dp距离
            RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) binding.llSettingContainer.getLayoutParams();
            margin.setMargins(0, toolbarHeight + hintHeight, 0, 0);
            binding.llSettingContainer.setLayoutParams(margin);
            return;
        }

        // 根据配图数量改变容器高度，每行3张
        int count = photoAdapter.getItemCount();
        int column = count / 3;
        if (count % 3 != 0) {
            column = column + 1;
        }

        // 固定40dp距离, 以及配图区域的高度
        int height = toolbarHeight + hintHeight + ScreenUtils.dp2px(PIC_ITEM_HEIGHT_DP) * column;

        RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) binding.llSettingContainer.getLayoutParams();
        margin.setMargins(0, height, 0, 0);
        binding.llSettingContainer.setLayoutParams(margin);
    }

    /**
     * On a text page, send needs non-empty text. On a photo page, send needs at least one photo,
     * and text alone does not enable it.
     */
    public final void updateMenuState() {
        // 【发送】状态改变，与发表内容类型有关
        if (pageType == PAGE_TYPE_TEXT) {

            // 文本内容, 改变状态
            Editable editableText = binding.etContent.getText();
            if (editableText == null) {
                binding.toolbar.setMenuEnable(false);
                return;
            }

            String s = editableText.toString();
            binding.toolbar.setMenuEnable(!TextUtils.isEmpty(s));

        } else {
            // 图片内容，列表长度改变状态(至少一张图片)
            binding.toolbar.setMenuEnable(photos.size() > 0);
        }
    }

    /**
     * This limit is checked in afterTextChanged, onCommitText and insertMention.
     */
    public static final int MAX_INPUT_LENGTH = 2000;

    /**
     * The write runs in the background under a loading dialog. The page is left through
     * proceedLeave whether the write succeeds or fails.
     */
    public final void saveDraftAsync(String content, OnBackPressedCallback navCallback) {

        LoadingDialog.getInstance(PostSendActivity.this).show();

        // 按用户保存草稿
        CoroutineExtKt.launchInActivityIfConnected(PostSendActivity.this, new ResultSupplier<Integer>() {
            @Override
            public Integer invoke() {
                PostSendDraftBean bean = new PostSendDraftBean();
                bean.content = content;
                bean.limitState = selectedType;
                bean.limitUserIds = limitIds;
                // The live photos list is read and turned into JSON within the same call.
                bean.photos = photos;
                // Saving each mention's start and length lets applyMentions re-create the spans
                // when the draft is loaded.
                bean.mentionList = buildContent().mentions;
                String json = GsonUtils.toJsonString(bean);
                String key = "POST_SEND_DRAFT" + pageType + UserManager.getInstance().getSelfUser().userId;
                SpHelper.putString(key, json);
                return 0;
            }
        }, new ParamBlock<Integer, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Integer integer) {
                LoadingDialog.getInstance(PostSendActivity.this).dismiss();
                // 关闭页面导航
                BackPressHelper.proceedLeave(PostSendActivity.this, navCallback);
                return null;
            }
        }, new ParamBlock<ApiException, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(ApiException apiException) {
                LoadingDialog.getInstance(PostSendActivity.this).dismiss();
                // 关闭页面导航
                BackPressHelper.proceedLeave(PostSendActivity.this, navCallback);
                return null;
            }
        });
    }

    public final void clearDraft() {
        // 清除当前用户的草稿
        String key = "POST_SEND_DRAFT" + pageType + UserManager.getInstance().getSelfUser().userId;
        // Writing "" stands for "no draft": loadDraft treats an empty value as missing.
        SpHelper.putString(key, "");
    }

    /**
     * @param start 起始位置
     * @param end   结束位置
     * @return 蓝色@区间首末端
     */
    public final int[] expandToMentionBounds(@NonNull Spannable text, int start, int end) {
        int safeStart = start;
        int safeEnd = end;
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        for (MentionSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // Detached or empty spans never widen the range.
            if (spanStart < 0 || spanEnd <= spanStart) {
                continue;
            }
            boolean overlap = safeStart < spanEnd && safeEnd > spanStart;
            if (!overlap) {
                continue;
            }
            safeStart = Math.min(safeStart, spanStart);
            safeEnd = Math.max(safeEnd, spanEnd);
        }
        return new int[]{safeStart, safeEnd};
    }

    /**
     * 过中点到尾端；未过中点，吸附到首端
     *
     * @param cursor 当前操作位置
     * @param start  蓝色@区间头
     * @param end    蓝色@区间尾
     */
    public final void snapCursorToSpan(int cursor, int start, int end) {
        // The cursor goes to whichever end is nearer, and a tie goes to the start;
        // setSelectionSafely keeps the move from triggering another snap.
        int target = (cursor - start <= end - cursor) ? start : end;
        setSelectionSafely(target, target);
    }

    /**
     * @param cursor        光标位置
     * @param includeBounds true: 光标在mention尾端也算在内
     * @return 光标所在的MentionSpan，没有则返回null
     */
    @Nullable
    public final MentionSpan findMentionAt(int cursor, boolean includeBounds) {
        Editable text = binding.etContent.getText();
        if (text == null) {
            return null;
        }
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        for (MentionSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // Span 3..8: cursor 3 never matches, cursors 4 to 7 always match, and cursor 8 matches
            // only when includeBounds is true.
            boolean inInterior = cursor > spanStart && cursor < spanEnd;
            boolean atEdge = includeBounds && cursor == spanEnd;
            if (inInterior || atEdge) {
                return span;
            }
        }
        return null;
    }

    // 查看权限
    public final void refreshPermissionView() {

        binding.tvPartNames.setVisibility(View.GONE);
        binding.tvSeePermissionState.setVisibility(View.GONE);
        binding.tvLastNames.setVisibility(View.GONE);

        switch (selectedType) {
            case 1:
                // 私密
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_private);
                binding.tvSeePermissionState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
                binding.tvSeePermission.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
                binding.tvSeePermission.setText(R.string.skwy_see_all_everyone);
                binding.tvSeePermissionState.setText(SkwyCommonUtils.getResString(R.string.skwy_post_private));
                binding.tvSeePermissionState.setVisibility(View.VISIBLE);

                // 最近选择的好友名单
                refreshLastNames();
                break;
            case 3:
                // 部分可见
                binding.tvSeePermission.setText(SkwyCommonUtils.getResString(R.string.skwy_post_part_private));
                binding.tvPartNames.setVisibility(View.VISIBLE);
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_private);
                binding.tvSeePermission.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
                binding.tvPartNames.setText(FriendNamesUtil.Companion.getNames(limitIds, false));
                binding.tvPartNames.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
                break;
            case 0:
                // 公开
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_open);
                binding.tvSeePermissionState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
                binding.tvSeePermission.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                binding.tvSeePermission.setText(R.string.skwy_see_all_everyone);
                binding.tvSeePermissionState.setText(SkwyCommonUtils.getResString(R.string.skwy_post_open));
                binding.tvSeePermissionState.setVisibility(View.VISIBLE);

                // 最近选择的好友名单
                refreshLastNames();
                break;
            case 4:
                // 不给他看
                binding.tvSeePermission.setText(SkwyCommonUtils.getResString(R.string.skwy_post_part_shield));
                binding.tvPartNames.setVisibility(View.VISIBLE);
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_shield);
                binding.tvSeePermission.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ff3e3e));
                binding.tvPartNames.setText(FriendNamesUtil.Companion.getNames(limitIds, false));
                binding.tvPartNames.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ff3e3e));
                break;
            default:
                break;
        }
    }

    // 最近选择的好友名单
    public void refreshLastNames() {
        // The last-names shortcut shows only when the last sent post used type 3 or 4; otherwise
        // it stays hidden, as refreshPermissionView left it.
        int lastType = SpHelper.getInt("post_moment_last_type");
        binding.tvLastNames.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
        // 部分可见、部分隐藏，最近选择的好友名单
        if (lastType == 3) {
            binding.tvLastNames.setVisibility(View.VISIBLE);
            String lastFriend = SpHelper.getString("post_friend_private");
            binding.tvLastNames.setText(FriendNamesUtil.Companion.getNames(lastFriend, true));
        } else if (lastType == 4) {
            binding.tvLastNames.setVisibility(View.VISIBLE);
            String lastFriend = SpHelper.getString("post_friend_private");
            binding.tvLastNames.setText(FriendNamesUtil.Companion.getNames(lastFriend, true));
        }
    }

    // 代码设置选区时，避免选区变化回调再次处理
    public boolean settingSelection = false;

    /**
     * @param start 选中区间首端
     * @param end   选中区间尾端
     */
    public final void setSelectionSafely(int start, int end) {
        // Both ends are clamped to 0..length; with 10 chars, a call of (12, 12) puts the cursor at
        // 10. The finally block clears the flag even if setSelection throws.
        try {
            settingSelection = true;
            CharSequence content = binding.etContent.getText();
            int length = content == null ? 0 : content.length();
            int safeStart = Math.max(0, Math.min(start, length));
            int safeEnd = Math.max(0, Math.min(end, length));
            if (safeStart == safeEnd) {
                binding.etContent.setSelection(safeStart);
            } else {
                binding.etContent.setSelection(safeStart, safeEnd);
            }
        } finally {
            settingSelection = false;
        }
    }

    /**
     * 光标移到末尾。
     */
    public final void moveCursorToEnd() {
        Editable editText = binding.etContent.getText();
        int length = editText == null ? 0 : editText.length();
        setSelectionSafely(length, length);
    }

    /**
     * A text post goes out straight away with no photos. A photo post only starts the upload here;
     * the post itself is sent from showUploadedPhotos.
     */
    public final void submitPost() {

        // 打开加载框
        LoadingDialog.getInstance(PostSendActivity.this).show();

        // 图片动态先上传图片，上传成功后再发表
        ContentWithMentions withMentions = buildContent();
        if (pageType == PAGE_TYPE_TEXT) {

            // 发表【文本】动态
            presenter.submitPost(selectedType, null, binding.etContent.getText().toString(), this.limitIds, withMentions.content, withMentions.mentions);
            return;
        }

        // 先上传图片列表
        presenter.uploadPhotoList(photos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEE_PERMISSION) {
            if (data != null) {
                // 权限类型回调
                selectedType = data.getIntExtra("DATA_EDIT_RESULT", selectedType);
                // 权限类型对应的ID列表
                limitIds = data.getStringExtra("DATA_EDIT_RESULT_IDS");
                // 刷新谁可以看权限
                refreshPermissionView();
            }
            return;
        }
        // resultCode is not checked here; any non-null result list with items is added.
        if (requestCode == REQUEST_EASY_PHOTOS) {
            if (data != null) {
                ArrayList<Photo> photoList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photoList != null && photoList.size() > 0) {
                    int start = photos.size();
                    photos.addAll(photoList);
                    // Reaching MAX_PHOTO_COUNT removes the add tile from getItemCount. So the add
                    // tile's old position, the old size, is reported as removed separately from
                    // the inserted range, which starts at the old size.
                    if (photos.size() == MAX_PHOTO_COUNT) {
                        // Example: 6 photos plus 3 picked gives start 6; the add tile at 6 is
                        // removed, then items 6 to 8 are inserted.
                        photoAdapter.notifyItemRemoved(start);
                    }
                    photoAdapter.notifyItemRangeInserted(start, photoList.size());

                    updateSettingMargin();
                    updateMenuState();
                }
            }
            return;
        }
        if (requestCode == REQUEST_PIC_PREVIEW) {

            // 图片预览返回
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<Photo> resultList = data.getParcelableArrayListExtra("DATA_RESULT_LIST");
                if (resultList != null) {
                    // The list is cleared and refilled in place because the adapter and
                    // ListDragCallback hold this same list object.
                    photos.clear();
                    photos.addAll(resultList);
                }
                photoAdapter.notifyDataSetChanged();

                updateSettingMargin();
                updateMenuState();
            }
            return;
        }
        // 拍照
        avatarPresenter.onActivityResult(null, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        // Views are told apart by id, matching the three listeners set in onInit.
        int id = v.getId();
        if (id == R.id.ll_see_permission) {

            // 发表权限选择(跳转页面)
            PostSeePermissionActivity.Companion.start(tracker, selectedType, limitIds, REQUEST_SEE_PERMISSION);
        } else if (id == R.id.tv_last_names) {
            // 最近名单
            selectedType = SpHelper.getInt("post_moment_last_type");
            limitIds = SpHelper.getString("post_friend_private");
            refreshPermissionView();
        } else if (id == R.id.tvAtFriend) {//@和选择好友
            openFriendSelect();
        }
    }

    // 标题菜单监听
    public final void onSendClick(View view) {
        submitPost();
    }

    // 图片列表容器隐藏
    public final void hidePicList() {
        binding.recyclerViewPic.setVisibility(View.GONE);
    }

    public androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;

    // 初始化配图列表及拖拽删除
    public final void setupPhotoList() {

        avatarPresenter = new AvatarPickPresenter(PostSendActivity.this);
        avatarPresenter.setNeedCrop(false);

        // 图片配图列表添加
        photoAdapter = new PhotoAdapter();
        binding.recyclerViewPic.setAdapter(photoAdapter);

        // Any later change to photos must mutate this instance rather than replace it, or dragging
        // would act on a stale list.
        ListDragCallback dragCallback = new ListDragCallback(photos, binding.scrollView, photoAdapter);
        itemTouchHelper = new androidx.recyclerview.widget.ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewPic);

        dragCallback.setDragListener(new ListDragCallback.DragListener() {
            @Override
            public void onDragStarted() {
                // updateMenuState runs when a drag starts; the layout height is updated in
                // onDragEnded.
                updateMenuState();
            }

            @Override
            public void onDragAllowedChanged(boolean allowed) {
                if (allowed) {
                    // The delete area looks stronger and its hint changes while a drop there would
                    // delete the photo.
                    binding.deleteAreaView.setAlpha(0.9f);
                    binding.tvDeleteAreaDesc.setText(getString(R.string.skwy_loosen_delete_pic));
                } else {
                    binding.deleteAreaView.setAlpha(0.6f);
                    binding.tvDeleteAreaDesc.setText(R.string.skwy_drag_delete_pic);
                }
                binding.ivDeleteAreaState.setSelected(allowed);
            }

            @Override
            public void onDragEnded() {
                updateSettingMargin();
            }

            @Override
            public void onDeleteZoneChanged(boolean deleteAllowed) {
                if (deleteAllowed) {
                    binding.deleteAreaView.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteAreaView.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void insertMention(@NonNull FriendInfoBean data) {
        // The limit is checked again here, because the picker could return after other mentions
        // were added.
        if (countMentions() >= MAX_MENTION_COUNT) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.moment_at_friend_max));
            return;
        }
        UserInfo user = data.getUser();
        if (user == null || TextUtils.isEmpty(user.getNickName())) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return;
        }
        Editable text = binding.etContent.getText();
        // An empty editor is given an empty text first, so insert and setSpan below have an
        // Editable to work on.
        if (text == null) {

            // 避免内容为空时空指针，初始化为空字符串
            binding.etContent.setText("");
            text = binding.etContent.getText();
        }
        String mentionText = buildMentionText(user.getNickName());
        int newLength = text.length() + mentionText.length();
        // Example: 1996 chars plus "@Tom " (5) gives 2001 > 2000, so nothing is inserted.
        if (newLength > MAX_INPUT_LENGTH) {
            showMaxInputTip();
            return;
        }

        // 在末尾插入@昵称，光标移动至末尾
        int start = text.length();
        text.insert(start, mentionText);
        int end = start + mentionText.length();
        // The mention is always appended at the end. EXCLUSIVE_EXCLUSIVE keeps text typed at
        // either edge out of the span.
        text.setSpan(new MentionSpan(user.getUserId(), user.getNickName()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Moving the cursor through setSelectionSafely places it at the span end, which is
        // allowed, without re-handling the change.
        setSelectionSafely(end, end);
    }

    public final int countMentions() {
        Editable text = binding.etContent.getText();
        if (text == null) {
            return 0;
        }
        // Every MentionSpan in the text counts toward the limit.
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        return spans.length;
    }

    /**
     * 把草稿中保存的 mentions 重新塞回 EditText，
     * 根据位置和长度创建
     * 使用 MentionSpan 染成蓝色。
     * @param mentionList 蓝色@区间集合。
     */
    public final void applyMentions(@Nullable ArrayList<MentionAtUserBean> mentionList) {
        // Restores each saved mention only if the text at its offset still reads "@nick ". For
        // start 3, length 5 and "Tom", text 3..8 must equal "@Tom ". Out-of-range or edited
        // mentions stay plain text.
        Editable text = binding.etContent.getText();
        if (text == null || mentionList == null || mentionList.isEmpty()) {
            return;
        }
        for (MentionAtUserBean mention : mentionList) {
            int start = mention.getStart();
            int end = start + mention.getLength();
            if (start < 0 || end > text.length() || start >= end) {
                continue;
            }
            String expected = buildMentionText(mention.getNickName());
            CharSequence current = text.subSequence(start, end);
            if (!TextUtils.equals(current, expected)) {
                continue;
            }
            text.setSpan(new MentionSpan(mention.getUserId(), mention.getNickName()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The cursor ends after all the restored text, so typing resumes at the end.
        moveCursorToEnd();
    }

    public final void showMaxInputTip() {
        // The resource string's number placeholder is filled with 2000.
        Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_max_input_d), MAX_INPUT_LENGTH));
    }

    public final void openFriendSelect() {
        // This check blocks the dialog at three mentions; insertMention checks again after a
        // friend is picked.
        if (countMentions() >= MAX_MENTION_COUNT) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.moment_at_friend_max));
            return;
        }
        // The cursor goes to the end first, since the chosen mention is appended there.
        moveCursorToEnd();
        new FriendSelectDialog(PostSendActivity.this, new FriendSelectDialog.OnFriendSelectListener() {
            @Override
            public void onFriendSelected(@NotNull FriendInfoBean data) {
                insertMention(data);
            }
        }).show();
    }
}
