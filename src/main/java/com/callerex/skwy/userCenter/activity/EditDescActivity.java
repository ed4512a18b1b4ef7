/*
 * Edits the user's self-introduction as a mix of plain text and @mentions, held in two parallel
 * caches: segments, where an empty string stands for a mention, and mentionedUsers, which each
 * placeholder consumes in order. The saved description is parsed into those caches. Every edit
 * then flows through the text watcher into parseContent, which rebuilds segments from the editor
 * text and calls renderText to redraw spans and restore cursorPosition. Cursor, commit and
 * backspace callbacks from ExtendEditText keep the caret out of mention text; a first backspace on
 * a mention only highlights it, and a second removes it. Saving turns the caches into a JSON array
 * for the presenter, whose success and error callbacks close the loading dialog.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.view.ExtendEditText;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ActivityEditDescBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.EditContract;
import unnamed.EditPresenter;
import unnamed.ExtraParser;
import unnamed.FriendSelectDialog;
import unnamed.GoodsNumCache;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import unnamed.KeyboardUtils;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;
import unnamed.ViewUtils;
import unnamed.ViewExtraKt;

/**
 * 修改个人介绍
 *
 */
public class EditDescActivity extends BaseActivity<ActivityEditDescBinding> implements EditContract.View,
        View.OnClickListener, ExtendEditText.OnCommitTextListener, FriendSelectDialog.OnFriendSelectListener {
    /**
     * Created in onInit after the first render; the save button and the upload callbacks depend on
     * it.
     */
    public EditContract.Presenter presenter;
    public int cursorPosition; //渲染后恢复的光标位置
    /**
     * Caret offset inside the highlighted mention, or -1 for none; values set from a caret are
     * always above a mention start, so the > 0 checks treat any set value as a highlight.
     */
    public int pendingDeleteIndex = -1; //当前需要删除的下标
    /**
     * Recomputed from scratch by renderText: each plain character counts 1 and each mention counts
     * 1 whatever its nickname length.
     */
    public int charCount = 0; //输入的字数，@xxx算一个
    /**
     * Lets parseContent skip the re-entrant text change caused by renderText's own setText.
     */
    public String lastContent = ""; //上一次解析的内容，用来判断内容是否变化
    /**
     * Order matters: the n-th empty entry maps to mentionedUsers.get(n) in renderText,
     * handleSelectionInMention and the save payload.
     */
    public List<String> segments = new ArrayList<>(); //文本内容的缓存，有些是普通富文本，有些是@xxx《-不可编辑，他们用""作为分隔符
    /**
     * Kept in the order the mentions appear in the text; insertMentionUser places new entries to
     * preserve that.
     */
    public List<UserInfo> mentionedUsers = new ArrayList<>(); //@的列表缓存
    /**
     * Set in parseContent when a mention is found without its trailing space or not at all, and
     * cleared there once handled.
     */
    public boolean hasPartialMention = false;//描述中是否有部分删除的at
    /**
     * True while onSelectionUpdated calls setSelection, so the selection callback this triggers is
     * ignored instead of recursing.
     */
    public boolean isSettingSelection;

    /**
     * Caps charCount, where a mention counts as one character.
     */
    public static final int MAX_DESC_LENGTH = 20;
    /**
     * Checked before opening the friend dialog from a typed @ and again when a friend is chosen.
     */
    public static final int MAX_MENTION_COUNT = 3;

    @Override
    public ActivityEditDescBinding createBinding() {
        return ActivityEditDescBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                    binding.tvInputLimitNum.setText("0/" + MAX_DESC_LENGTH);
                    return;
                }
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    lastContent = "";
                    binding.toolbar.setMenuEnable(false);
                    binding.tvInputLimitNum.setText("0/" + MAX_DESC_LENGTH);
                    segments.clear();
                    mentionedUsers.clear();
                    return;
                }
                binding.toolbar.setMenuEnable(true);
                // parseContent returns early when the text is unchanged, which ends the loop
                // started by renderText calling setText.
                parseContent(content);
                binding.tvInputLimitNum.setText(charCount + "/" + MAX_DESC_LENGTH);

            }
        });


        // Builds the caches from the stored JSON description, renders them and puts the caret at
        // the end; the setText in renderText runs the watcher, so parseContent re-derives segments
        // from the rendered text once.
        String userDesc2 = UserManager.getInstance().getSelfUser().userDesc2;
        parseUserDesc(userDesc2);
        renderText();
        setCursorPos(binding.etDesc.getText().toString().length());
        applySelection(binding.etDesc.getText().toString().length());
        presenter = new EditPresenter(this);
        ViewExtraKt.setClickListener(binding.tvAtFriend, this);

        binding.tvAtFriend.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_at_friend), MAX_MENTION_COUNT));

        binding.etDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while a mention is highlighted drops the highlight; renderText then
                // places the caret at cursorPosition.
                if (pendingDeleteIndex > 0) {
                    applySelection(binding.etDesc.getSelectionEnd());
                    setPendingDeleteIndex(-1);
                    renderText();
                }
            }
        });
        binding.etDesc.setOnCommitTextListener(this);

        binding.toolbar.setRightMenu(getString(R.string.skwy_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each plain segment becomes {type 1, tempText} and each placeholder becomes {type
                // 2, tempText nickname, userId}, with j walking mentionedUsers in placeholder
                // order; segments ["hi ", ""] with user Bob yield two objects, in the same format
                // parseUserDesc reads.
                JsonArray arrayRequest = new JsonArray();
                int j = 0;
                for (String item : segments) {
                    if ("".equals(item)) {
                        UserInfo userInfo = mentionedUsers.get(j);
                        if (userInfo != null) {
                            JsonObject mention = new JsonObject();
                            mention.addProperty("type", 2);
                            mention.addProperty("tempText", mentionedUsers.get(j).getNickName());
                            mention.addProperty("userId", mentionedUsers.get(j).getUserId());
                            arrayRequest.add(mention);

                            j++;
                        }
                    } else {
                        JsonObject item1 = new JsonObject();
                        item1.addProperty("type", 1);
                        item1.addProperty("tempText", item);
                        arrayRequest.add(item1);
                    }
                }

                // An empty array means there are no segments, so nothing is sent and no loading
                // dialog appears.
                if (!arrayRequest.isEmpty()) {
                    LoadingDialog.getInstance(EditDescActivity.this).show();
                    presenter.uploadDesc(arrayRequest.toString());
                }
            }
        });
        binding.etDesc.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.etDesc);
            }
        }, 200);

    }

    @Override
    public boolean onBackspace() {
        setCursorPos(binding.etDesc.getSelectionEnd());
        boolean handled = handleSelectionInMention(binding.etDesc.getSelectionEnd(), true);
        if (handled) {
            return true;
        } else {
            setCursorPos(binding.etDesc.getSelectionEnd() - 1);
            return false;
        }
    }

    /**
     * 选择范围变化的监测，避免光标或选择范围只落在@xxx的一部分上
     */
    @Override
    public void onSelectionUpdated(int selStart, int selEnd) {
        // Checks each mention's first occurrence in the text and applies at most one adjustment.
        // With "hi @Bob x" (mention 3..8), a caret at 5 moves to 8, a selection 1..5 becomes 1..3,
        // 5..9 becomes 8..9, and 2..9, which covers the whole mention, becomes 8..9.
        if (isSettingSelection) return;
        String text = binding.etDesc.getText().toString();
        // 选择范围与提及部分重叠时调整选择范围，光标在提及内部时移到提及末尾
        for (int i = 0; i < mentionedUsers.size(); i++) {
            String mention = "@" + mentionedUsers.get(i).getNickName() + " ";
            int start = text.indexOf(mention);
            if (start != -1) {
                int end = start + mention.length();

                int setStart = -1;
                int setEnd = -1;

                if (selEnd != selStart) {
                    // 情况1：选中了一段文本
                    if (selStart > start || selEnd < end) {
                        // 选择范围没有完全覆盖提及范围
                        if (selStart <= start && selEnd > start) {
                            // 选择范围从提及之前开始，截到提及开头
                            setStart = selStart;
                            setEnd = start;
                        } else if (selEnd >= end && selStart < end) {
                            // 选择范围从提及内部开始，改为从提及末尾开始
                            setStart = end;
                            setEnd = selEnd;
                        }
                    } else {
                        // 选择范围完全覆盖提及范围 → 从提及末尾开始
                        setStart = end;
                        setEnd = selEnd;
                    }
                } else {
                    // 情况2：只有光标，光标在提及内部时移到提及末尾
                    if (selStart > start && selEnd < end) {
                        setStart = end;
                        setEnd = end;
                    }
                }

                // 应用调整后的选择范围
                if (setStart != -1 && setEnd != -1) {
                    try {
                        isSettingSelection = true;
                        if (setStart == setEnd) {
                            //光标
                            binding.etDesc.setSelection(setStart);
                        } else {
                            //选中范围
                            binding.etDesc.setSelection(setStart, setEnd);
                        }

                    } catch (Exception e) {
                        AppLogger.logError(e);
                    } finally {
                        isSettingSelection = false;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public boolean onCommitText(CharSequence source, int start) {
        //限制输入
        //选中了@ 不可输入
        setCursorPos(binding.etDesc.getSelectionEnd());
        boolean handled = handleSelectionInMention(binding.etDesc.getSelectionEnd(), false);
        if (handled) {
            //若选中了mention
            return false;
        }
        //规定这里限制textSize的数量
        int allMentionSize = 0;
        // This sums plain text and counts each mention as one, as charCount does.
        for (String text : segments) {
            if (!"".equals(text)) {
                allMentionSize += text.length();
            } else {
                allMentionSize += 1;
            }
        }
        if (allMentionSize + source.length() > MAX_DESC_LENGTH) {
            return false;
        }
        // A typed @ is not inserted but opens the friend dialog, and addMention adds the mention
        // text instead; once three mentions exist, the @ is accepted as a plain character.
        if ("@".equals(source.toString())) {
            if (mentionedUsers.size() >= MAX_MENTION_COUNT) {
                setCursorPos(binding.etDesc.getSelectionEnd() + source.length());
                return true;
            }

            FriendSelectDialog dialog = new FriendSelectDialog(this, this);
            dialog.show();
            return false;
        }
        setCursorPos(binding.etDesc.getSelectionEnd() + source.length());
        return true;
    }

    @Override
    public void onFriendSelected(@NonNull FriendInfoBean data) {
        // The dialog can also be opened from the button, which skips the check in onCommitText, so
        // the limit is enforced here too.
        if (mentionedUsers.size() >= MAX_MENTION_COUNT) {
            Toaster.showShort("@用户数已超出");
            return;
        }
        addMention(data.getUser());
    }

    @Override
    public void onUploadSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        finish();
        if (VestBagManager.getInstance().getService().isReviewFree()) {
            //不需要审核
            Toaster.showShort(R.string.skwy_user_desc_already_upload_success);
        } else {
            //需要审核
            Toaster.showShort(R.string.skwy_user_desc_already_upload_verify);
        }
    }

    @Override
    public void onError(int code, Object data) {
        LoadingDialog.getInstance(this).dismiss();
        // Codes 20012 and 20083 get specific feedback, and a 20083 without data passes 0 to the
        // ban dialog instead of a parsed value; all other codes go to the shared handler.
        switch (code) {
            case 20012:
                Toaster.showShort(R.string.skwy_desc_contain_key);
                break;
            case 20083:
                if (data == null) {
                    GoodsNumCache.showSingleBanDialog(this, 3, 0L);
                } else {
                    GoodsNumCache.showSingleBanDialog(this, 3, ExtraParser.Companion.parse(data));
                }
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_at_friend) {
            FriendSelectDialog dialog = new FriendSelectDialog(this, this);
            dialog.show();
        }
    }

    public final void addMention(UserInfo userInfo) {
        //清除已选中的mention
        setPendingDeleteIndex(-1);

        int currentCursor = binding.etDesc.getSelectionEnd();
        boolean handled = handleSelectionInMention(currentCursor, false);
        // If the caret is inside a mention, that mention is highlighted and nothing is inserted.
        if (handled) return;

        String mentionText = "@" + userInfo.getNickName() + " ";
        int length = mentionText.length(); //光标计算是以文本总长度来计算的

        Editable editable = binding.etDesc.getText();
        //addText
        insertMentionUser(userInfo);
        setCursorPos(currentCursor + length);
        editable.insert(currentCursor, mentionText);

    }

    /**
     * 光标落在@xxx内部时选中该@xxx，删除场景下已选中时再删除则移除该@xxx
     */
    public final boolean handleSelectionInMention(int cursor, boolean isDeleteScene) {
        // Walks segments while charPos tracks the end offset of the text so far. In the delete
        // scene a hit means mentionStart < cursor <= mentionEnd, so a backspace right after the
        // trailing space counts; otherwise the caret must be strictly inside. For "ab@Bob "
        // (mention 2..7), a backspace at 7 highlights it, and a second one removes the segment and
        // user and moves the caret to 2. A caret inside a plain segment returns false at once.
        int segmentPos = 0;
        int charPos = 0;
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            if ("".equals(segment)) {
                UserInfo userInfo = segmentPos >= mentionedUsers.size() ? null : mentionedUsers.get(segmentPos);
                if (userInfo == null) {
                    // A placeholder with no matching user is skipped without advancing segmentPos
                    // or charPos, matching appendMentionSpan, which draws nothing for it.
                    continue;
                }
                int mentionLength = ("@" + mentionedUsers.get(segmentPos).getNickName() + " ").length();
                charPos = charPos + mentionLength;
                //说明在选中的@范围内
                if (isDeleteScene) {
                    if (cursor > (charPos - mentionLength) && cursor < (charPos + 1)) {
                        if (pendingDeleteIndex > 0 && isDeleteScene) {
                            //删除
                            setPendingDeleteIndex(-1);
                            segments.remove(i);
                            mentionedUsers.remove(segmentPos);
                            setCursorPos(charPos - mentionLength);
                            //删除后count需要重置
                            renderText();
                            return true;
                        }
                        setPendingDeleteIndex(cursor);
                        renderText();
                        return true;
                    }
                } else {
                    if (cursor > (charPos - mentionLength) && cursor < (charPos)) {
                        setPendingDeleteIndex(cursor);
                        renderText();
                        return true;
                    }
                }

                segmentPos++;
            } else {
                int charPosNew = charPos + segment.length();
                if (cursor > charPos && cursor <= charPosNew) {
                    return false;
                }
                charPos = charPosNew;
            }
        }
        return false;
    }

    /**
     * 插入排个序
     */
    public final void insertMentionUser(UserInfo userInfo) {
        // The new user goes before the first existing mention whose text starts after the caret,
        // keeping the list in text order. With mentions A at 0 and B at 10 and the caret at 5, the
        // list becomes A, new, B; with no later mention the user is appended.
        int cursor = binding.etDesc.getSelectionEnd();
        //先找到最近的@位置排序
        String text = binding.etDesc.getText().toString();
        int insertIndex = -1;


        for (int i = 0; mentionedUsers.size() > i; i++) {
            String mention = "@" + mentionedUsers.get(i).getNickName() + " ";
            int start = text.indexOf(mention);
            if (start != -1 && cursor < start) {
                insertIndex = i;
                break;
            }
        }

        if (insertIndex == -1) {
            mentionedUsers.add(userInfo);
        } else {
            mentionedUsers.add(insertIndex, userInfo);
        }
    }


    public final void parseUserDesc(String userDesc) {
        // Expects a JSON array of objects with type, tempText and, for mentions, an integer
        // userId; type 1 is plain text and any other type is a mention. An error ends parsing
        // silently, keeping the entries added before it.
        try {


            JSONArray array = new JSONArray(userDesc);

            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                int type = o.getInt("type");
                if (type == 1) {
                    //普通的text
                    addSegment(o.getString("tempText"));
                } else {
                    //at的文本 占一个文本位置
                    addSegment("");

                    //at的userinfo
                    UserInfo userInfo = new UserInfo();
                    String tempText = o.getString("tempText");
                    // An empty stored nickname falls back to the default name string, so the
                    // mention still renders as "@name ".
                    if (TextUtils.isEmpty(tempText)) {
                        userInfo.setNickName(SkwyCommonUtils.getResString(R.string.default_nick_name));
                    } else {
                        userInfo.setNickName(tempText);
                    }
                    userInfo.setUserId(o.getInt("userId"));
                    mentionedUsers.add(userInfo);
                }
            }

        } catch (Throwable e) {

        }
    }

    /**
     * 全量渲染
     */
    private void renderText() {
        // Rebuilds the whole text from the caches, with i counting placeholders so the n-th empty
        // segment uses the n-th user. setText fires the watcher, so this re-enters parseContent,
        // which stops on unchanged text.
        charCount = 0;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int i = 0;
        for (String segment : segments) {
            if (!"".equals(segment)) {
                appendTextSegment(segment, ssb);
            } else {
                appendMentionSpan(i, ssb);
                i++;
            }
        }


        binding.etDesc.setText(ssb);
        // applySelection falls back to the end when cursorPosition is out of range.
        applySelection(cursorPosition);

        binding.toolbar.setMenuEnableColor(R.color.sel_enable_primary_666666);
        //settext后执行，可以更新
        if (TextUtils.isEmpty(binding.etDesc.getText())) {
            binding.toolbar.setMenuEnable(false);
        }

    }

    /**
     * 追加一个高亮的@xxx
     */
    public final void appendMentionSpan(int mentionPos, SpannableStringBuilder ssb) {


        // Draws "@nickname " in the main color and adds a background when pendingDeleteIndex lies
        // in start+1..end; for "@Bob " at 2..7, index 7 highlights it. charCount grows by one even
        // when no user exists for this position.
        UserInfo userInfo = mentionPos >= mentionedUsers.size() ? null : mentionedUsers.get(mentionPos);
        if (userInfo == null) {
            //没有对应的用户，不渲染
        } else {
            int start = ssb.length();
            ssb.append("@");
            ssb.append(mentionedUsers.get(mentionPos).getNickName());
            ssb.append(" ");

            //检测pendingDeleteIndex 是否在@内部，是-->选中+背景色
            if (pendingDeleteIndex >= (start + 1) && pendingDeleteIndex <= ssb.length()) {
                ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new BackgroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_a5d8ff)), start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                //没选中
                ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        charCount += 1;


    }

    public final void appendTextSegment(String segment, SpannableStringBuilder ssb) {
        try {


            String allowedString = segment;
            // Text is cut so it alone never pushes charCount past 20: with charCount 18, "abcd"
            // becomes "ab". If mentions already put charCount above 20, substring gets a negative
            // end and the catch skips the segment.
            if (charCount + segment.length() > MAX_DESC_LENGTH) {
                allowedString = segment.substring(0, MAX_DESC_LENGTH - charCount);
            }
            ssb.append(allowedString);
            charCount += allowedString.length();
        } catch (Exception e) {
            SkwyCommonUtils.getResString(R.string.skwy_data_error);
        }
    }

    private void applySelection(int position) {
        try {
            // setSelection throws for an offset outside the text, in which case the caret goes to
            // the end.
            binding.etDesc.setSelection(position);
        } catch (Throwable e) {
            binding.etDesc.setSelection(binding.etDesc.length());
            e.printStackTrace();
        }
    }

    /**
     * 根据输入框内容重新解析片段
     */
    public final void parseContent(String text) {
        // Finds each user's "@nickname " in order, starting where the previous match ended, and
        // splits the text around the matches; "hi @Bob there" with user Bob gives "hi ", "",
        // "there". A mention still gets a placeholder when only "@nickname" or nothing is found,
        // so renderText redraws the full mention and the user list is never shortened here.
        if (lastContent.equals(text)) {
            return;
        }
        lastContent = text;

        segments.clear();
        // With no users the loop below does not run, so the whole text stays one segment.
        if (mentionedUsers.isEmpty()) {
            //没有@的情况，整段都是普通文本
            addSegment(text);
        }

        int start = 0; // content 的下标
        for (int i = 0; i < mentionedUsers.size(); i++) {
            String mention = "@" + mentionedUsers.get(i).getNickName() + " ";
            int end = text.indexOf(mention, start);

            if (end != -1) {
                String textSegment = text.substring(start, end);
                if (!textSegment.isEmpty()) {
                    addSegment(textSegment);
                }

                addSegment("");

            } else {
                //选中了不全的at
                mention = "@" + mentionedUsers.get(i).getNickName();
                end = text.indexOf(mention, start);
                if (end != -1) {
                    String textSegment = text.substring(start, end);
                    if (!textSegment.isEmpty()) {
                        addSegment(textSegment);
                    }
                }
                addSegment("");
                hasPartialMention = true;
            }
            // The start offset moves past whichever form was matched, with or without the space,
            // and stays put when neither is found.
            if (end != -1) {
                start = end + mention.length();
            }


            // Text after the last mention is added only on the final iteration.
            if (i == mentionedUsers.size() - 1) {
                try {
                    String textSegment = text.substring(start);
                    if (!textSegment.isEmpty()) {
                        addSegment(textSegment);
                    }
                } catch (Exception e) {
                }
            }
        }
        renderText();


        // After a partial mention, if the caret falls in a mention it is highlighted, or removed
        // when a highlight was already pending.
        if (hasPartialMention) {
            hasPartialMention = false;
            //有不完整的at时，按删除场景处理一次
            handleSelectionInMention(binding.etDesc.getSelectionEnd(), true);
        }
    }

    /**
     * 添加一条片段到缓存里面，如果是空字符串，表示占位，需要与mentionedUsers 结合解析
     */
    public final void addSegment(String text) {
        this.segments.add(text);
    }

    public void setPendingDeleteIndex(int position) {
        pendingDeleteIndex = position;
    }

    public void setCursorPos(int position) {
        // Only stores the value; it takes effect at the next renderText.
        this.cursorPosition = position;
    }

}
