/*
 * Lets a host search the room's other users by nickname and add one of them as a host. Text in the
 * search field toggles a clear button, and the IME search action or Enter runs performSearch.
 * performSearch filters RoomUserManager's user list into searchResults, the list SearchUserAdapter
 * reads directly. Tapping Add in a row shows a loading dialog and asks HostAddViewModel to add
 * that user. The view model's addedHost and errorCode LiveData, observed from onInit, dismiss the
 * dialog and then either register the host with RoomHostManager or handle the error code. A
 * RoomHostAddEvent rebinds the rows so each one rechecks its Add state.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.event.RoomHostAddEvent;

import hwc.app.build.databinding.ActivityHostSearchRoomUserBinding;
import hwc.app.build.databinding.IncludeHostSearchUserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingViewHolder2;
import unnamed.CommonUtils;
import unnamed.HostAddViewModel;
import unnamed.ImageViewKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyKt;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ParamBlock;
import unnamed.RoomHostManager;
import unnamed.RoomUserManager;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UiUtils;
import unnamed.UnitObject;
import unnamed.ValueHolder;
import unnamed.ViewExtraKt;

public final class HostSearchRoomUserActivity extends BaseActivity<ActivityHostSearchRoomUserBinding>
        implements View.OnClickListener {
    /**
     * Assigned in onInit. It is nullable, so the refresh calls in performSearch and onEvent skip
     * notifying while it is unset.
     */
    @Nullable
    public SearchUserAdapter searchAdapter;
    /**
     * Wraps createViewModel in LazyKt.lazy, and getViewModel reads it through getValue. The
     * observers and the Add button both go through that accessor.
     */
    @NotNull
    public final ValueHolder viewModel$delegate = LazyKt.lazy(() -> createViewModel());

    /**
     * Backing list for SearchUserAdapter, which reads it by reference rather than copying it. Any
     * change to it must be followed by notifyDataSetChanged, and performSearch does this on every
     * path that clears or fills it.
     */
    @NotNull
    public ArrayList<UserInfo> searchResults = new ArrayList<>();

    /**
     * These static accessors let the adapter, the view holder and the anonymous listeners reach
     * private state and methods of the outer activity.
     */
    public static final HostAddViewModel viewModelOf(HostSearchRoomUserActivity activity) {
        return activity.getViewModel();
    }

    public static final ArrayList<UserInfo> getUserList(HostSearchRoomUserActivity activity) {
        return activity.searchResults;
    }

    public static final void triggerSearch(HostSearchRoomUserActivity activity) {
        activity.performSearch();
    }

    /**
     * Error observer for addRoomHost. It dismisses the loading dialog shown by the Add tap, then
     * hands the code to CommonUtils.handleErrorCode. A null code fails checkNotNull with an
     * exception before it is handled.
     */
    public static final UnitObject onHostAddResult(HostSearchRoomUserActivity activity, Integer integer) {
        LoadingDialog.getInstance(activity).dismiss();
        Intrinsics.checkNotNull(integer);
        CommonUtils.handleErrorCode(integer);
        return UnitObject.instance;
    }

    private static final HostAddViewModel createViewModel() {
        return new HostAddViewModel();
    }

    /**
     * Reads the search field, filters the room's other users by nickname and refreshes the list.
     * When nothing matches, it shows the failed view's empty state.
     */
    private final void performSearch() {
        UiUtils.hideKeyboard(binding.etSearchContent);
        // Checks the raw text first. Input made only of whitespace passes this check and is caught
        // after trimming below.
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            Toaster.show(R.string.please_input_search_content);
            return;
        }

        String keyword = StringsKt.trim(binding.etSearchContent.getText().toString()).toString();
        // Input such as three spaces trims to an empty keyword. The field is then cleared, which
        // also hides the clear button through the text watcher, and the prompt toast is shown.
        if (TextUtils.isEmpty(keyword)) {
            binding.etSearchContent.setText("");
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        List<UserInfo> users = RoomUserManager.getInstance().getOtherUsers();
        // Results are cleared before either branch, so a stale list never shows alongside the
        // empty view.
        searchResults.clear();
        if (users.isEmpty()) {
            SearchUserAdapter adapter = this.searchAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            binding.failedView.showEmpty();
        } else {
            // Matching is a case-insensitive substring test, with both sides lowercased using
            // Locale.ROOT. For example, the keyword "Ann" becomes "ann", the nickname "Joanna"
            // becomes "joanna", and that contains "ann", so the user is kept.
            ArrayList filteredResults = new ArrayList();
            Iterator iterator = users.iterator();

            // The outer loop body runs once: after the inner scan, both branches fall through to
            // the return below.
            while(true) {
                while(iterator.hasNext()) {
                    UserInfo user = (UserInfo)iterator.next();
                    String nickName = user.getNickName();
                    Locale locale = Locale.ROOT;
                    String lowerNickName = nickName.toLowerCase(locale);
                    String lowerKeyword = keyword.toLowerCase(locale);
                    if (StringsKt.contains(lowerNickName, lowerKeyword, false)) {
                        filteredResults.add(user);
                    }
                }

                // No matches is handled the same way as no users: an empty list, an adapter
                // refresh and the empty view.
                if (filteredResults.isEmpty()) {
                    SearchUserAdapter emptyAdapter = this.searchAdapter;
                    if (emptyAdapter != null) {
                        emptyAdapter.notifyDataSetChanged();
                    }

                    binding.failedView.showEmpty();
                } else {
                    this.searchResults.addAll(filteredResults);
                    binding.failedView.hideFailedView();
                    SearchUserAdapter resultAdapter = this.searchAdapter;
                    if (resultAdapter != null) {
                        resultAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }
    }

    /**
     * Connects the view model's two LiveData outputs to the static handlers, tied to this
     * activity's lifecycle by observe(this, ...). Each ParamBlock is wrapped in
     * FunctionCallbackAdapter to fit the observer type.
     */
    private final void observeViewModel() {
        LiveData liveData = this.getViewModel().getAddedHost();
        HostSearchRoomUserActivity activity = this;
        ParamBlock<UserInfo, UnitObject> onSelected = new ParamBlock<UserInfo, UnitObject>() {
            @Override
            public final UnitObject invoke(UserInfo userInfo) {
                return onUserSelected(activity, userInfo);
            }
        };
        liveData.observe(this, new FunctionCallbackAdapter(onSelected));

        liveData = this.getViewModel().getErrorCode();
        ParamBlock<Integer, UnitObject> onError = new ParamBlock<Integer, UnitObject>() {
            @Override
            public final UnitObject invoke(Integer errorCode) {
                return onHostAddResult(activity, errorCode);
            }

        };

        liveData.observe(this, new FunctionCallbackAdapter(onError));

    }

    /**
     * Success observer. It closes the loading dialog and records the user in RoomHostManager,
     * whose isHostUser check decides whether each row shows Add or the already-added label.
     */
    public static final UnitObject onUserSelected(HostSearchRoomUserActivity activity, UserInfo userInfo) {
        LoadingDialog.getInstance(activity).dismiss();
        RoomHostManager.INSTANCE.addHost(userInfo);
        return UnitObject.instance;

    }

    private final HostAddViewModel getViewModel() {
        return (HostAddViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Vertical, non-reversed list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.searchAdapter = new SearchUserAdapter();
        binding.recyclerView.setAdapter(this.searchAdapter);
        // Cancel and clear share the onClick below, which tells them apart by view id.
        ViewExtraKt.setThrottledClickListener$default(binding.tvCancel, (View.OnClickListener) this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.ivClearContent, (View.OnClickListener) this, 0L, 2, null);
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // The clear button is visible only while the field holds text.
                if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                    HostSearchRoomUserActivity.this.binding.ivClearContent.setVisibility(View.VISIBLE);
                } else {
                    HostSearchRoomUserActivity.this.binding.ivClearContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }
        });
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
                // search action or enter key starts the search
                if (actionId == 3 || (event != null && event.getKeyCode() == 66)) {
                    HostSearchRoomUserActivity.triggerSearch(HostSearchRoomUserActivity.this);
                    return true;
                }
                return false;
            }
        });
        // The keyboard is raised at once so the user can type. observeViewModel runs last, and
        // through getViewModel it obtains the view model.
        UiUtils.showKeyboard(binding.etSearchContent);
        this.observeViewModel();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    @NotNull
    public ActivityHostSearchRoomUserBinding createBinding() {
        return ActivityHostSearchRoomUserBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view gives a null id and matches neither branch, so nothing happens.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId == R.id.ivClearContent) {
            // Clearing the text fires afterTextChanged, which hides this same clear button.
            binding.etSearchContent.setText("");
        } else if (viewId != null && viewId == R.id.tvCancel) {
            this.finish();
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull RoomHostAddEvent event) {
        SearchUserAdapter adapter = this.searchAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    public final class SearchUserAdapter extends RecyclerView.Adapter<SearchUserViewHolder> {
        @Override
        public int getItemCount() {
            // Reads searchResults live, so the count reflects a new search only once
            // notifyDataSetChanged has been called.
            return getUserList(HostSearchRoomUserActivity.this).size();
        }

        @Override
        public void onBindViewHolder(@NotNull SearchUserViewHolder holder, int position) {
            Object item = getUserList(HostSearchRoomUserActivity.this).get(position);
            holder.bind((UserInfo)item, position);
        }

        @Override
        @NotNull
        public SearchUserViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType
        ) {
            HostSearchRoomUserActivity activity = HostSearchRoomUserActivity.this;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            IncludeHostSearchUserBinding itemBinding = IncludeHostSearchUserBinding.inflate(inflater, parent, false);
            // The holder is an inner class, so it is created through the enclosing activity
            // instance.
            return activity.new SearchUserViewHolder(itemBinding);
        }
    }

    public final class SearchUserViewHolder extends BindingViewHolder2<UserInfo, IncludeHostSearchUserBinding> {
        public SearchUserViewHolder(@NotNull IncludeHostSearchUserBinding viewBinding
        ) {
            super(viewBinding);
        }

        @Override
        public void bind(@NotNull UserInfo userInfo, int position) {
            this.binding.tvName.setText(userInfo.getNickName());
            TextView surfingView = this.binding.tvSurfing;
            StringCompanionObject formatter = StringCompanionObject.INSTANCE;
            // Formats the skwy_id_d string resource with the user's getSurfing value as its single
            // argument.
            String pattern = CommonUtils.getResString(R.string.skwy_id_d);
            Object[] formatArgs = new Object[]{userInfo.getSurfing()};
            String surfingText = String.format(pattern, Arrays.copyOf(formatArgs, formatArgs.length));
            surfingView.setText(surfingText);
            OvalImageView headView = this.binding.ivPic;
            // Loads the head picture, using the oval default mipmap as the fallback image.
            ImageViewKt.loadImageWithSize(headView, userInfo.getHeadPic(), 0, R.mipmap.ic_pic_default_oval);
            headView = this.binding.ivPic;
            final HostSearchRoomUserActivity activity = HostSearchRoomUserActivity.this;
            headView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {

                    // Tapping the avatar opens the user through AppRouter.applyVestBag with the
                    // user's id.
                    AppRouter.applyVestBag(activity, userInfo.getUserId(), 2);
                }
            });
            // Users who are already hosts get the static label, and everyone else gets the Add
            // button. The Add listener is attached only in the second branch, but tvAdd is hidden
            // in the first, so a listener left over from a recycled row cannot be tapped.
            if (RoomHostManager.INSTANCE.isHostUser(userInfo.getUserId())) {
                this.binding.tvAdd.setVisibility(View.GONE);
                this.binding.tvAlreadyAdd.setVisibility(View.VISIBLE);
            } else {
                this.binding.tvAdd.setVisibility(View.VISIBLE);
                this.binding.tvAlreadyAdd.setVisibility(View.GONE);
                this.binding.tvAdd.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {

                        // The dialog shown here is dismissed by whichever observer fires next,
                        // onUserSelected on success or onHostAddResult on error.
                        LoadingDialog.getInstance(HostSearchRoomUserActivity.this).show();
                        HostSearchRoomUserActivity.viewModelOf(HostSearchRoomUserActivity.this).addRoomHost(userInfo);
                    }
                });
            }

        }
    }
}
