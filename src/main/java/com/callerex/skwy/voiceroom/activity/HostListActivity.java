/*
 * Lets the user review the hosts of the current voice room, set each host's ratio against the
 * user's own remaining share with a slider, mark hosts for removal, and save the result. onInit
 * builds the list and the toolbar save action, starts observing the view model and requests the
 * host list for the current room id and room type. The hostList LiveData replaces the shared hosts
 * list and redraws the adapter. Slider and remove edits change the RoomHost objects in that list
 * in place and recheck the save button. Saving sends the whole list, and the count LiveData's
 * result code either closes the screen or goes to the common error handler.
 */
package com.callerex.skwy.voiceroom.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.voiceroom.bean.RoomHost;
import com.callerex.skwy.voiceroom.event.RoomHostAddEvent;

import hwc.app.build.databinding.ActivityHostListBinding;
import hwc.app.build.databinding.ItemHostAddBinding;
import hwc.app.build.databinding.ItemHostListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AudioRoomManager2;
import unnamed.ConfirmDialog;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.GlideImageUtils;
import unnamed.HostListViewModel;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyKt;
import unnamed.LoadingDialogHelper;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.PackageTags;
import unnamed.ParamBlock;
import unnamed.SkwyCommonUtils;
import kotlin.jvm.internal.StringCompanionObject;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UnitObject;
import unnamed.ValueCallback2;
import unnamed.ValueHolder;
import unnamed.ViewExtraKt;

@PackageTags("SMAP\nHostListActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HostListActivity.kt\ncom/hwc/skwy/voiceroom/activity/HostListActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,409:1\n1761#2,3:410\n1761#2,3:413\n*S KotlinDebug\n*F\n+ 1 HostListActivity.kt\ncom/hwc/skwy/voiceroom/activity/HostListActivity\n*L\n124#1:410,3\n139#1:413,3\n*E\n")
public final class HostListActivity extends BaseActivity<ActivityHostListBinding> implements View.OnClickListener {
    public HostAdapter adapter;

    /**
     * Adapts a ParamBlock to a LiveData Observer, forwarding every emitted value to the block's
     * invoke.
     */
    public static final class LambdaObserver implements androidx.lifecycle.Observer, FunctionAdapter {

        public final ParamBlock function;

        public LambdaObserver(@NotNull ParamBlock function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        /**
         * Two wrappers count as equal when they wrap equal function delegates, so a second wrapper
         * built around the same block matches the first one, for example when LiveData looks up an
         * observer to remove it. hashCode follows the delegate for the same reason.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    /**
     * Shows one row per host and then one trailing add-host row. All row data is read from the
     * activity's hosts list, which the rows also change in place.
     */
    public final class HostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * addViewType is 1, while hostViewType is never assigned and so stays at the int default
         * of 0. onCreateViewHolder tells row kinds apart only by comparing against hostViewType.
         */
        public final int addViewType = 1;
        public int hostViewType;
        /**
         * The slider's max is maxRatio, and a slider position times ratioStep gives the ratio.
         * With a step of 1, position 30 means ratio 30, and the full range is 0 to 100.
         */
        public final int maxRatio = 100;
        public final int ratioStep = 1;

        public final class AddHostViewHolder extends RecyclerView.ViewHolder {

            @NotNull
            public final ItemHostAddBinding binding;

            public AddHostViewHolder(@NotNull ItemHostAddBinding itemBinding) {
                super(itemBinding.getRoot());
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                this.binding = itemBinding;
            }

            /**
             * The whole row is the click target, and tapping it starts HostAddHomeActivity through
             * the activity's tracker.
             */
            public final void bind() {
                LinearLayout root = this.binding.getRoot();
                final HostListActivity hostListActivity = HostListActivity.this;
                ViewExtraKt.setThrottledClickBlock$default(root, 0L, new ParamBlock<View, UnitObject>() {
                    @Override
                    public UnitObject invoke(@NotNull View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        hostListActivity.tracker.startActivity(HostAddHomeActivity.class);
                        return UnitObject.instance;
                    }
                }, 1, null);
            }
        }

        public final class HostViewHolder extends RecyclerView.ViewHolder {

            @NotNull
            public final ItemHostListBinding binding;
            /**
             * Both colors are resolved once per holder and reused on every rebind. mainTextColor
             * resets the labels, and primaryColor highlights the number in them.
             */
            public final int mainTextColor;
            public final int primaryColor;
            public final Pattern percentPattern;

            public HostViewHolder(@NotNull ItemHostListBinding itemBinding) {
                super(itemBinding.getRoot());
                Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
                this.binding = itemBinding;
                this.mainTextColor = ContextCompat.getColor(itemBinding.getRoot().getContext(), R.color.skwy_c_text_main_color);
                this.primaryColor = ContextCompat.getColor(itemBinding.getRoot().getContext(), R.color.skwy_app_primary);
                // Matches a run of digits with an optional trailing percent sign. highlightPercent
                // colors only the first such run.
                this.percentPattern = Pattern.compile("\\d+%?");
            }

            public static final void applyProgressStyle(HostViewHolder holder, boolean isOrigin) {
                holder.updateProgressDrawable(isOrigin);
            }

            public static final void updateRatioText(HostViewHolder holder, int ratio, boolean isOrigin) {
                holder.updateRatioLabels(ratio, isOrigin);
            }

            // Frozen hosts can't be adjusted: swallow touches and show a hint
            public static final boolean onFrozenTouch(View view, MotionEvent motionEvent) {
                // The toast fires only on ACTION_DOWN, so a full drag gesture shows one hint
                // instead of one per move event. Returning true for every event keeps the SeekBar
                // from ever seeing the touch.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    Toaster.show(R.string.host_frozen_tip);
                }
                return true;
            }

            public final void updateProgressDrawable(boolean isOrigin) {
                // The plain progress drawable means the ratio equals its initial value, and the
                // select drawable marks a ratio the user has changed.
                int drawable = isOrigin ? R.drawable.bg_progress_host_setting : R.drawable.bg_progress_host_setting_select;
                ItemHostListBinding itemHostListBinding = this.binding;
                itemHostListBinding.sbRatio.setProgressDrawable(ContextCompat.getDrawable(itemHostListBinding.getRoot().getContext(), drawable));
            }

            /**
             * Binds all row views from a host and wires its listeners. Holders are recycled, so
             * every view state and listener is reset here for the new item, including the frozen
             * and non-frozen branches.
             */
            public final void bindHost(@NotNull RoomHost item) {
                Intrinsics.checkNotNullParameter(item, "item");
                GlideImageUtils.loadUrlImageAuto(this.binding.ivPic, HostUrlManager.compressImage2(item.getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
                this.binding.tvName.setText(item.getUser().getNickName());
                TextView textView = this.binding.tvId;
                StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
                String string = HostListActivity.this.getString(R.string.skwy_id_d);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String idText = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(item.getUser().getSurfing())}, 1));
                Intrinsics.checkNotNullExpressionValue(idText, "format(...)");
                textView.setText(idText);
                // isOrigin is true when the current ratio still equals getInitialPercent. The
                // labels and the drawable switch style on that flag.
                updateRatioLabels(item.getRatio(), item.getRatio() == item.getInitialPercent());
                // The old listener still points at the previously bound item. Clearing it before
                // setMax and setProgress stops those calls from writing this row's progress into
                // that other host's ratio.
                this.binding.sbRatio.setOnSeekBarChangeListener(null);
                this.binding.sbRatio.setMax(HostAdapter.this.maxRatio);
                this.binding.sbRatio.setProgress(item.getRatio() / HostAdapter.this.ratioStep);
                updateProgressDrawable(item.getRatio() == item.getInitialPercent());
                // A recycled holder may carry the frozen touch handler from an earlier row. The
                // else branch removes it, so only frozen hosts get blocked sliders.
                if (item.isFrozen()) {
                    this.binding.tvFrozen.setVisibility(View.VISIBLE);
                    this.binding.sbRatio.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public final boolean onTouch(View view, MotionEvent motionEvent) {
                            return HostListActivity.HostAdapter.HostViewHolder.onFrozenTouch(view, motionEvent);
                        }
                    });
                } else {
                    this.binding.tvFrozen.setVisibility(View.GONE);
                    this.binding.sbRatio.setOnTouchListener(null);
                }
                final HostListActivity hostListActivity = HostListActivity.this;
                // On every progress change, both programmatic and user-driven, the listener stores
                // the new ratio on the item, restyles the row and rechecks the activity's save
                // button. Haptic feedback is only given for user drags.
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // For example, with progress 45 the ratio is 45. If the initial percent
                        // was 50, isOrigin is false, the labels highlight their numbers and the
                        // select drawable is shown.
                        int ratio = progress * HostAdapter.this.ratioStep;
                        item.setRatio(ratio);
                        updateRatioText(HostViewHolder.this, ratio, ratio == item.getInitialPercent());
                        applyProgressStyle(HostViewHolder.this, ratio == item.getInitialPercent());
                        HostListActivity.refreshSaveButton(hostListActivity);
                        if (!fromUser || seekBar == null) {
                            return;
                        }
                        seekBar.performHapticFeedback(4);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                };
                this.binding.sbRatio.setOnSeekBarChangeListener(onSeekBarChangeListener);
                updateRemoveButton(item.isRemoved());
                TextView textView2 = this.binding.tvRemove;
                final HostListActivity hostListActivity2 = HostListActivity.this;
                // Each tap flips the item's removed flag, redraws the button and overlay, and
                // rechecks the save button. The row stays in the list either way, and the removed
                // flag travels with the host when the list is saved.
                ViewExtraKt.setThrottledClickBlock$default(textView2, 0L, new ParamBlock<View, UnitObject>() {
                    @Override
                    public UnitObject invoke(@NotNull View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        item.setRemoved(!item.isRemoved());
                        HostViewHolder.this.updateRemoveButton(item.isRemoved());
                        HostListActivity.refreshSaveButton(hostListActivity2);
                        return UnitObject.instance;
                    }
                }, 1, null);
            }

            /**
             * The two labels always add up to 100. With ratio 30, the other label is formatted
             * with 30 and the mine label with 70.
             */
            public final void updateRatioLabels(int ratio, boolean isOrigin) {
                Context context = this.binding.getRoot().getContext();
                // Colors are reset on each call because a recycled holder may have been showing
                // another row.
                this.binding.tvOtherRatio.setTextColor(this.mainTextColor);
                this.binding.tvMyRatio.setTextColor(this.mainTextColor);
                String string = context.getString(R.string.room_host_ratio_other, Integer.valueOf(ratio));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(R.string.room_host_ratio_mine, Integer.valueOf(100 - ratio));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Unchanged ratios show plain text. A changed ratio shows the first number of each
                // label in the primary color.
                if (isOrigin) {
                    this.binding.tvOtherRatio.setText(string);
                    this.binding.tvMyRatio.setText(string2);
                } else {
                    this.binding.tvOtherRatio.setText(highlightPercent(string));
                    this.binding.tvMyRatio.setText(highlightPercent(string2));
                }
            }

            public final void updateRemoveButton(boolean isRemoved) {
                Context context = this.binding.getRoot().getContext();
                // The overlay is VISIBLE when the host is removed and GONE otherwise.
                this.binding.vMark.setVisibility(isRemoved ? View.VISIBLE : View.GONE);
                if (isRemoved) {
                    // A removed host offers an undo action in white on the cancel background. A
                    // kept host offers remove in red on the remove background.
                    this.binding.tvRemove.setText(context.getString(R.string.skwy_text_cancel_remove));
                    this.binding.tvRemove.setTextColor(ContextCompat.getColor(context, R.color.skwy_c_ffffff));
                    this.binding.tvRemove.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_host_setting_remove_cancel));
                } else {
                    this.binding.tvRemove.setText(context.getString(R.string.skwy_text_remove));
                    this.binding.tvRemove.setTextColor(ContextCompat.getColor(context, R.color.skwy_c_fa5959));
                    this.binding.tvRemove.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_host_setting_remove));
                }
            }

            public final SpannableString highlightPercent(String text) {
                SpannableString spannableString = new SpannableString(text);
                Matcher matcher = this.percentPattern.matcher(text);
                if (matcher.find()) {
                    // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers only
                    // the matched characters, and text with no digits comes back unstyled.
                    spannableString.setSpan(new ForegroundColorSpan(this.primaryColor), matcher.start(), matcher.end(), 33);
                }
                return spannableString;
            }
        }

        public HostAdapter() {
        }

        @Override
        public int getItemCount() {
            // The add row is always present. An empty list gives 1 row, and three hosts give 4
            // rows: positions 0 to 2 are hosts and position 3 is the add row.
            return !accessHosts(HostListActivity.this).isEmpty() ? accessHosts(HostListActivity.this).size() + 1 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Host rows are positions below hosts.size() and everything else is the add row, which
            // keeps onBindViewHolder's hosts.get(position) in range.
            return accessHosts(HostListActivity.this).isEmpty() ? this.addViewType : position < accessHosts(HostListActivity.this).size() ? this.hostViewType : this.addViewType;
        }

        @Override
        public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (holder instanceof HostViewHolder) {
                RoomHost roomHost = accessHosts(HostListActivity.this).get(position);
                Intrinsics.checkNotNullExpressionValue(roomHost, "get(...)");
                ((HostViewHolder) holder).bindHost(roomHost);
            } else if (holder instanceof AddHostViewHolder) {
                ((AddHostViewHolder) holder).bind();
            }
        }

        @Override
        @NotNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder addHostViewHolder;
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            // Any view type other than hostViewType gets an add-host holder.
            if (viewType == this.hostViewType) {
                ItemHostListBinding itemHostListBindingInflate = ItemHostListBinding.inflate(layoutInflaterFrom, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemHostListBindingInflate, "inflate(...)");
                addHostViewHolder = new HostViewHolder(itemHostListBindingInflate);
            } else {
                ItemHostAddBinding itemHostAddBindingInflate = ItemHostAddBinding.inflate(layoutInflaterFrom, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemHostAddBindingInflate, "inflate(...)");
                addHostViewHolder = new AddHostViewHolder(itemHostAddBindingInflate);
            }
            return addHostViewHolder;
        }
    }

    /**
     * Holds the RoomHost objects shown by the adapter. Sliders and remove toggles edit them in
     * place, the save checks read them, and updateHostList receives this same list.
     */
    @NotNull
    public final ArrayList<RoomHost> hosts = new ArrayList<>();

    /**
     * The view model is built on the first getViewModel call by constructing HostListViewModel
     * directly, and this activity instance holds it.
     */
    @NotNull
    public final ValueHolder viewModelLazy = LazyKt.lazy(() -> createViewModel());

    /**
     * Must run after adapter is assigned, because the host list observer calls
     * notifyDataSetChanged on it.
     */
    private final void observeData() {
        LiveData<List<RoomHost>> hostList = getViewModel().getHostList();
        final ParamBlock<List<RoomHost>, UnitObject> paramBlock = new ParamBlock<List<RoomHost>, UnitObject>() {
            @Override
            public UnitObject invoke(List<RoomHost> list) {
                HostAdapter hostAdapter;
                // A null list clears the screen to just the add row. Any other list fully replaces
                // the previous contents, which also drops unsaved edits.
                HostListActivity.this.hosts.clear();
                if (list != null) {
                    HostListActivity hostListActivity = HostListActivity.this;
                    hostListActivity.hosts.addAll(list);
                }
                hostAdapter = HostListActivity.this.adapter;
                if (hostAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    hostAdapter = null;
                }
                hostAdapter.notifyDataSetChanged();
                // Fresh data is compared against its own initial percents, so the save button is
                // rechecked after every reload.
                HostListActivity.this.updateSaveButton();
                return UnitObject.instance;
            }
        };
        hostList.observe(this, new LambdaObserver(paramBlock));
        LiveData<Integer> count = getViewModel().getCount();
        final ParamBlock<Integer, UnitObject> paramBlock2 = new ParamBlock<Integer, UnitObject>() {
            @Override
            public UnitObject invoke(Integer num) {
                // A count value arrives as the result of updateHostList. The loading dialog shown
                // by the save paths is dismissed first in every case.
                HostListActivity.this.hideLoadingDialog();
                // A code of 0 means the save succeeded, so the success toast is shown and the
                // screen closes. Any other code goes to SkwyCommonUtils.handleErrorCode and the
                // screen stays open.
                if (num == null || num.intValue() != 0) {
                    Intrinsics.checkNotNull(num);
                    SkwyCommonUtils.handleErrorCode(num.intValue());
                } else {
                    Toaster.show(R.string.skwy_text_save_success);
                    HostListActivity.this.finish();
                }
                return UnitObject.instance;
            }
        };
        count.observe(this, new LambdaObserver(paramBlock2));
    }

    /**
     * The toolbar save action sends the room id, the room type and the full hosts list, ratios and
     * removed flags included. The outcome arrives through the count observer.
     */
    public static final void onSaveClick(HostListActivity hostListActivity, View view) {
        LoadingDialogHelper.showLoading(hostListActivity);
        int currentRoomIdValue = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
        hostListActivity.getViewModel().updateHostList(currentRoomIdValue, roomType2, hostListActivity.hosts);
    }

    public static final HostListViewModel createViewModel() {
        return new HostListViewModel();
    }

    /**
     * Lets the row listeners recheck the save button.
     */
    public static final void refreshSaveButton(HostListActivity hostListActivity) {
        hostListActivity.updateSaveButton();
    }

    public static final HostListViewModel accessViewModel(HostListActivity hostListActivity) {
        return hostListActivity.getViewModel();
    }

    public static final ArrayList<RoomHost> accessHosts(HostListActivity hostListActivity) {
        return hostListActivity.hosts;
    }

    public final HostListViewModel getViewModel() {
        return (HostListViewModel) this.viewModelLazy.getValue();
    }

    // Save is enabled only when some host's ratio changed or a host is marked removed
    public final void updateSaveButton() {
        ArrayList<RoomHost> collection = this.hosts;
        boolean changed = false;
        // An empty list leaves changed false, so the save menu is disabled.
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            for (RoomHost roomHost : collection) {
                // For example, a host at initial 50 and current 50 that isn't removed counts as
                // unchanged, while the same host at 49, or marked removed, enables saving.
                if (roomHost.getRatio() != roomHost.getInitialPercent() || roomHost.isRemoved()) {
                    changed = true;
                    break;
                }
            }
        }
        this.binding.toolbar.setMenuEnable(changed);
    }

    @Override
    @NotNull
    public ActivityHostListBinding createBinding() {
        ActivityHostListBinding activityHostListBindingInflate = ActivityHostListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityHostListBindingInflate, "inflate(...)");
        return activityHostListBindingInflate;
    }

    @Override
    public void onBackPressed() {
        // Back uses the same change test as updateSaveButton. With no changes, normal back
        // handling runs.
        ArrayList<RoomHost> collection = this.hosts;
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            for (RoomHost roomHost : collection) {
                if (roomHost.getRatio() != roomHost.getInitialPercent() || roomHost.isRemoved()) {
                    // On the first changed host a confirm dialog is shown and the method returns
                    // without calling super, so the screen stays until the user chooses.
                    ConfirmDialog confirmDialog = ConfirmDialog.createRoomHostSaveDialog(this);
                    confirmDialog.show();
                    confirmDialog.setListener(new ConfirmDialog.ButtonListener() {
                        @Override
                        public void onCancel() {
                            // Cancel discards the edits and closes without saving.
                            HostListActivity.this.finish();
                        }

                        @Override
                        public void onConfirm() {
                            // Confirm saves the same way onSaveClick does. The screen closes only
                            // when the count observer sees code 0, so a failed save keeps it open.
                            LoadingDialogHelper.showLoading(HostListActivity.this);
                            int currentRoomIdValue = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
                            int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
                            HostListActivity.accessViewModel(HostListActivity.this).updateHostList(currentRoomIdValue, roomType2, HostListActivity.accessHosts(HostListActivity.this));
                        }
                    });
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * The event's contents are ignored and it may be null. Any RoomHostAddEvent delivered on the
     * main thread reloads the host list from the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable RoomHostAddEvent event) {
        int currentRoomIdValue = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
        getViewModel().fetchHostList(currentRoomIdValue, roomType2);
    }

    @Override
    public void onClick(@Nullable View v) {
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // 1 is LinearLayoutManager.VERTICAL, so hosts are stacked top to bottom and not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        HostAdapter hostAdapter = new HostAdapter();
        this.adapter = hostAdapter;
        this.binding.recyclerView.setAdapter(hostAdapter);
        this.binding.toolbar.setMenuEnableColor(R.color.sel_enable_ffcc45_666666);
        // The save button starts in whatever enabled state the toolbar has until the first host
        // list arrives and updateSaveButton runs.
        this.binding.toolbar.setRightMenu(getString(R.string.skwy_save), view -> onSaveClick(this, view));
        // Observers are registered before the fetch below, so the result of that request is
        // delivered to them.
        observeData();
        HostAdapter hostAdapter2 = this.adapter;
        if (hostAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            hostAdapter2 = null;
        }
        hostAdapter2.notifyDataSetChanged();
        int currentRoomIdValue = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int roomType2 = AudioRoomManager2.getInstance().getRoomType2();
        getViewModel().fetchHostList(currentRoomIdValue, roomType2);
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }
}
