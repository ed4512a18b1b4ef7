/*
 * A dialog that lists the friends returned by FriendManager2, lets the user narrow them with a
 * search box, and hands the chosen friend to an OnFriendSelectListener. Each edit of
 * etSearchContent runs filterFriends, which either falls back to showAllFriends or builds a
 * matched list. Both paths end in showResults, which swaps the shared friends field and refreshes
 * the adapter inside a runnable posted through ThreadUtils4. The adapter and view holder read
 * friends and searchKeyword from the enclosing dialog, so every list redraw depends on those two
 * fields. Tapping a row's submit view calls the listener and then dismiss, which plays a close
 * animation before the window really goes away.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;

import hwc.app.build.databinding.DialogSelectFriendBinding;
import hwc.app.build.databinding.ItemSelectUserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

public final class FriendSelectDialog extends Dialog implements View.OnClickListener {

    @NonNull
    public final DialogSelectFriendBinding binding;
    @NonNull
    public final OnFriendSelectListener callback;
    /**
     * The list the adapter currently shows; null is treated as empty, since getItemCount then
     * returns 0.
     */
    @Nullable
    public List<? extends FriendInfoBean> friends;
    @Nullable
    public FriendAdapter adapter;
    /**
     * The trimmed search text from the last filter pass; the view holder highlights it in names
     * and ids, and null is treated as an empty keyword.
     */
    @Nullable
    public String searchKeyword;

    public FriendSelectDialog(@NonNull Context context, @NonNull FriendSelectDialog.OnFriendSelectListener onFriendSelectListener) {
        super(context, R.style.RoomLuckDialog);
        this.callback = onFriendSelectListener;
        DialogSelectFriendBinding idViewBinding = DialogSelectFriendBinding.inflate(getLayoutInflater());
        this.binding = idViewBinding;
        setContentView(idViewBinding.getRoot());

        // Both views route their taps to onClick below: the root closes the dialog and the clear
        // icon empties the search box.
        ViewExtraKt.setThrottledClickListener$default(this.binding.flRoot, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.ivContentClear, this, 0L, 2, null);
        this.binding.recyclerView.setLayoutManager(new TryLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With no item animator, the notifyDataSetChanged calls in showResults redraw rows without
        // change animations.
        this.binding.recyclerView.setItemAnimator(null);
        this.adapter = new FriendAdapter();
        this.binding.recyclerView.setAdapter(this.adapter);

        this.binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            // The clear icon is shown only while there is text. Every edit re-runs the filter,
            // including the setText("") done by the clear icon.
            public void afterTextChanged(final Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                }
                filterFriends();
            }
        });
        // Start with the empty-state view hidden, then fill the list with every friend before any
        // search text exists.
        this.binding.failedView.hideFailedView();
        showAllFriends();
    }

    /**
     * The field swap and notifyDataSetChanged run in the same posted runnable, so the adapter
     * never reads a new list without also being told to redraw. Callers pass showEmpty as true
     * exactly when they pass a null list.
     */
    public final void showResults(List<? extends FriendInfoBean> friends, boolean showEmpty) {
        ThreadUtils4.postToView(binding.recyclerView, () -> {
            FriendSelectDialog.this.friends = friends;
            RecyclerView.Adapter<?> adapter = FriendSelectDialog.this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (showEmpty) {
                binding.failedView.showFailed();
            } else {
                binding.failedView.hideFailedView();
            }
        });
    }

    // Matches friends by remark (or nickname) substring, or by user id.
    public final void filterFriends() {
        // Trimming makes whitespace-only input count as empty, which shows the full list instead
        // of filtering.
        searchKeyword = StringsKt.trim(String.valueOf(binding.etSearchContent.getText())).toString();
        if (TextUtils.isEmpty(searchKeyword)) {
            showAllFriends();
            return;
        }
        List<FriendInfoBean> friends = FriendManager2.getInstance().getFriends();
        if ((friends == null) || friends.isEmpty()) {
            showResults(null, true);
            return;
        }

        List<FriendInfoBean> resultFriends = new ArrayList<>();
        for (FriendInfoBean bean : friends) {
            String remarks = bean.getRemarks();
            if (TextUtils.isEmpty(remarks)) {
                remarks = bean.getUser().getNickName();
            }
            // Both sides are lowercased with the default locale before a case-sensitive contains,
            // so the match ignores case. For example, remark "Alice" and keyword "LI" become
            // "alice" and "li", which match.
            String remarks_string = remarks.toLowerCase(Locale.getDefault());
            String keyword = searchKeyword.toLowerCase(Locale.getDefault());
            boolean match = StringsKt.contains(remarks_string, keyword, false);

            if (match) {
                resultFriends.add(bean);
                // Skip the id check once the name matched, so a friend is never added twice.
                continue;
            }

            // The id test is an exact match ignoring case, not a substring test. A user whose
            // getSurfing is 12345 matches "12345" but not "123". A missing user or id skips this
            // test.
            UserInfo user = bean.getUser();
            Integer surfing_int = null;
            if (user != null) {
                surfing_int = user.getSurfing();
            }

            String id_string = null;
            if (surfing_int != null) {
                id_string = surfing_int.toString();
            }

            if (id_string != null) {
                boolean id_match = StringsKt.equals(id_string, searchKeyword, true);
                if (id_match) {
                    resultFriends.add(bean);
                }
            }
        }

        // When nothing matched, show the empty state rather than an empty list.
        if (resultFriends.isEmpty()) {
            showResults(null, true);
        } else {
            showResults(resultFriends, false);
        }

    }

    public final void showAllFriends() {
        List<FriendInfoBean> friends = FriendManager2.getInstance().getFriends();
        if ((friends == null) || friends.isEmpty()) {
            showResults(null, true);
        } else {
            // Passes a copy rather than the manager's own list, so the displayed list is separate
            // from it.
            showResults(new ArrayList<>(friends), false);
        }
    }

    /**
     * super.dismiss runs only in onAnimationEnd, so the window stays until the slide-to-bottom
     * animation on clRoot has finished.
     */
    public void dismiss() {
        Animation localAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        localAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                FriendSelectDialog.super.dismiss();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        binding.clRoot.startAnimation(localAnimation);
    }

    public void onClick(@Nullable View view) {
        // A null view yields a null id and is ignored. Clearing the text triggers the TextWatcher,
        // which then shows all friends again.
        Integer view_id = view != null ? view.getId() : null;
        if ((view_id != null) && (view_id == R.id.fl_root)) {
            dismiss();
        } else if ((view_id != null) && (view_id == R.id.iv_content_clear)) {
            searchKeyword = "";
            binding.etSearchContent.setText("");
        }
    }

    /**
     * If super.show throws WindowManager.BadTokenException, the open animation is skipped and only
     * a log line is written.
     */
    public void show() {
        try {
            super.show();
            Animation localAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
            binding.clRoot.startAnimation(localAnimation);
        } catch (WindowManager.BadTokenException e) {
            AppLogger.log("创建弹窗失败，Activity已销毁");
        }
    }

    /**
     * Receives the friend whose submit view was tapped, before the dialog starts closing.
     */
    public interface OnFriendSelectListener {
        void onFriendSelected(@NonNull FriendInfoBean user);
    }

    /**
     * Holds no data of its own. Every count and bind reads the dialog's friends field, so the list
     * changes only through showResults.
     */
    public final class FriendAdapter extends RecyclerView.Adapter<FriendViewHolder> {

        @NonNull
        @Override
        public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            ItemSelectUserBinding viewBinding = ItemSelectUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(viewBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull FriendViewHolder onlineViewHolder, int position) {
            if (FriendSelectDialog.this.friends != null) {
                // getOrNull gives null for a position outside the list, so a stale position binds
                // nothing instead of throwing.
                FriendInfoBean user = kotlin.collections.CollectionsKt.getOrNull(FriendSelectDialog.this.friends, position);
                if (user != null) {
                    onlineViewHolder.bind(user, position);
                }
            }
        }

        @Override
        public int getItemCount() {
            return FriendSelectDialog.this.friends != null ? FriendSelectDialog.this.friends.size() : 0;
        }
    }

    public final class FriendViewHolder extends BindingViewHolder2<FriendInfoBean, ItemSelectUserBinding> {

        public FriendViewHolder(@NonNull ItemSelectUserBinding itemSelectUserBinding) {
            super(itemSelectUserBinding);
        }

        /**
         * Fills the avatar from the user's picture, state, headgear and new-user flag. The name
         * shows the remark, or the nickname when the remark is empty. The name and the id line
         * formatted from skwy_id_d both highlight the current searchKeyword in the main colour.
         */
        @Override
        public void bind(@Nullable FriendInfoBean friend, int position) {
            if ((binding != null) && (friend != null)) {
                String headPic = friend.getUser().getHeadPic();
                int userState = friend.getUser().getUserState();
                int headgearId = friend.getUser().getHeadgearId();
                boolean isNewUser = friend.getUser().isNewUser();
                binding.ivPic.setPicAndStaticHeadgear(headPic, userState, headgearId, isNewUser);
                String remarks = friend.getRemarks();
                if (TextUtils.isEmpty(remarks)) {
                    remarks = friend.getUser().getNickName();
                }
                binding.idTvName.setText(ResUtils.highlightKeyword(ResUtils.getColor(R.color.skwy_c_bt_main_color), remarks, searchKeyword != null ? searchKeyword : ""));
                // Arrays.copyOf wraps the single id value in the varargs array that String.format
                // expects.
                String format = String.format(FriendSelectDialog.this.getContext().getString(R.string.skwy_id_d), Arrays.copyOf(new Object[]{friend.getUser().getSurfing()}, 1));
                binding.tvUserid.setText(ResUtils.highlightKeyword(ResUtils.getColor(R.color.skwy_c_bt_main_color), format, searchKeyword != null ? searchKeyword : ""));
                TextView textView = binding.idTvSubmit;
                // The listener runs first and the dialog then dismisses, so the listener is called
                // while the dialog is still on screen.
                ViewExtraKt.setThrottledClickBlock$default(textView, 0L, new ParamBlock<View, UnitObject>() {
                    @Override
                    public UnitObject invoke(View view) {
                        FriendSelectDialog.this.callback.onFriendSelected(friend);
                        FriendSelectDialog.this.dismiss();
                        return UnitObject.instance;
                    }
                }, 1, null);
            }
        }
    }
}
