/*
 * Lists the user's decomposable packages in a grid grouped by grade, lets the user pick them one
 * at a time or a whole grade at once, and sends the picked ids for decomposition.
 * showBatchDecompose filters the packages and opens the dialog; initView sets up the grid and
 * calls sortAndAddHeaders, which turns the flat items list into groups of a header followed by its
 * packages, sorted by grade. Taps on cells and headers go through toggleSelection, which keeps the
 * checked and allSelected flags consistent within a grade and refreshes the fragment total.
 * Confirm goes through requestDecompose to one of two confirmation dialogs, then submitDecompose
 * calls the presenter, whose callbacks close the loading dialog and report either an error or the
 * reward.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.DialogBatchDecomposeBinding;
import hwc.app.build.databinding.ItemBachDecompositionBinding;
import hwc.app.build.databinding.ItemBatchTabHeaderBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class BatchDecomposeDialog extends BaseBindingDialog<DialogBatchDecomposeBinding> implements View.OnClickListener, DecomposeContract.Callback {

    /**
     * Created in initView with this dialog as its callback; decompose results come back through
     * onDecomposeSuccess and onDecomposeError.
     */
    public DecomposePresenter presenter;

    /**
     * Shared by the adapter, the view holders and the selection logic. After sortAndAddHeaders it
     * holds synthetic header entries (headerTitle true) interleaved with real packages, so every
     * loop that collects picks skips headers.
     */
    public List<DecomposeItem> items;
    public BatchAdapter adapter;
    /**
     * Fragment total of the last submitted batch, stored by submitDecompose so the success
     * callback can show it.
     */
    public int fragmentCount;

    public BatchDecomposeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run before initView, because sortAndAddHeaders sorts this list and the adapter reads
     * it.
     */
    private void setItems(List<DecomposeItem> items) {
        this.items = items;
    }

    /**
     * Only packages whose decomposed flag is 1 become items. The current-activity check comes
     * first, so when there is no activity nothing is shown, not even the empty-state dialog.
     */
    public static void showBatchDecompose(List<PackageInfoBean> resultList) {
        List<DecomposeItem> items = new ArrayList<>();
        for (PackageInfoBean packageInfoBean : resultList) {
            if (packageInfoBean.getDecomposed() == 1) {
                items.add(DecomposeItem.of(packageInfoBean));
            }
        }
        Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // With nothing to decompose, an info dialog is shown instead, and its confirm button opens
        // RollMachineActivity.
        if (items.size() <= 0) {
            TitleBarDialog dialog = new TitleBarDialog(currentActivity);
            dialog.setTitleAndDesc("批量分解", "没有可以分解的物品呢~");
            dialog.setConfirmText("去获取");

            dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(boolean isSelectSub) {
                    dialog.dismiss();

                    RollMachineActivity.start(currentActivity);
                }
            });
            dialog.show();
            return;
        }
        BatchDecomposeDialog batchDecomposeDialog = new BatchDecomposeDialog(currentActivity);
        batchDecomposeDialog.setItems(items);
        batchDecomposeDialog.show();
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(false);

        ViewExtraKt.setClickListener(binding.idTvCancel, this);
        ViewExtraKt.setClickListener(binding.idTvConfirm, this);
        presenter = new DecomposePresenter(this);

        adapter = new BatchAdapter();
        // The decoration is built around header rows. When a swipe on the select-all view ends,
        // the header's allSelected flag flips and toggleSelection spreads it over that grade, the
        // same as a tap on the header.
        binding.recyclerView.addItemDecoration(new ItemDecorationFactory.ItemDecorationBuilder(BatchAdapter.TYPE_HEADER)
                .setTriggerId(R.id.tv_all_selected)
                .setSwipeListener(new SwipeListener() {
                    @Override
                    public void onSwipeStart(View swipeView, int swipeViewId, int position) {
                    }

                    @Override
                    public void onSwipeEnd(View swipeView, int swipeViewId, int position) {
                        if (R.id.tv_all_selected == swipeViewId) {
                            // position indexes the current items list, header entries included.
                            DecomposeItem decomposeItem = items.get(position);
                            if (decomposeItem == null) {
                                return;
                            }

                            DecomposeItem.setAllSelected(decomposeItem, !DecomposeItem.isAllSelected(decomposeItem));
                            toggleSelection(decomposeItem);
                        }
                    }
                })
                .build());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // Headers fill all SPAN_COUNT columns, so each grade starts on a new row, while each
        // package takes one column, giving four cells per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return type == BatchAdapter.TYPE_HEADER ? SPAN_COUNT : 1;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Needs adapter assigned above, since this ends with notifyDataSetChanged.
        sortAndAddHeaders();
    }

    @Override
    public DialogBatchDecomposeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogBatchDecomposeBinding binding = DialogBatchDecomposeBinding.inflate(inflater, parent, false);
        ShapeBuilder.create()
                .setSolidColorRes(R.color.skwy_design_color_bg_1e1c2a)
                .setRadiusSize(16)
                .buildDrawable(binding.getRoot());
        return binding;
    }

    /**
     * Syncs the header's "select all" state and the items of the same grade after a click.
     */
    public final void toggleSelection(DecomposeItem decomposeItem) {
        PackageInfoBean goodsInfoBean = decomposeItem.bean;
        boolean itemSelected = false;
        int itemLevel = goodsInfoBean.getGoodsGrade();
        // A header entry drives its group: the header's allSelected value is copied into checked
        // on every entry of the same grade, the header included.
        if (goodsInfoBean.isHeaderTitle()) {
            if (DecomposeItem.isAllSelected(decomposeItem)) {
                for (int i = 0; i < items.size(); i++) {
                    DecomposeItem item = items.get(i);
                    PackageInfoBean tempInfoBean = item.bean;
                    int tempLevel = tempInfoBean.getGoodsGrade();
                    if (itemLevel == tempLevel) {
                        DecomposeItem.setChecked(item, true);
                    }
                }
            } else {
                for (int i = 0; i < items.size(); i++) {
                    DecomposeItem item = items.get(i);
                    PackageInfoBean tempInfoBean = item.bean;
                    int tempLevel = tempInfoBean.getGoodsGrade();
                    if (itemLevel == tempLevel) {
                        DecomposeItem.setChecked(item, false);
                    }
                }
            }
        } else {
            // For a package that is now checked, the group counts as all selected only if no other
            // non-header package of its grade is still unchecked. For example, with A checked and
            // B unchecked in grade 3, checking B sets allSelected true on the header, A and B, and
            // the header then shows its deselect text.
            if (decomposeItem.isChecked()) {
                itemSelected = true;
                for (int i = 0; i < items.size(); i++) {
                    DecomposeItem item = items.get(i);
                    PackageInfoBean tempInfoBean = item.bean;
                    int tempLevel = tempInfoBean.getGoodsGrade();
                    if (itemLevel == tempLevel && !tempInfoBean.isHeaderTitle() && item.isChecked() == false) {
                        itemSelected = false;
                        break;
                    }
                }

                for (int i = 0; i < items.size(); i++) {
                    DecomposeItem item = items.get(i);
                    PackageInfoBean tempInfoBean = item.bean;
                    int tempLevel = tempInfoBean.getGoodsGrade();
                    if (itemLevel == tempLevel) {
                        DecomposeItem.setAllSelected(item, itemSelected);
                    }
                }
            } else {
                // Unchecking any package clears allSelected across its grade, so the header goes
                // back to its select-all text.
                for (int i = 0; i < items.size(); i++) {
                    DecomposeItem item = items.get(i);
                    PackageInfoBean tempInfoBean = item.bean;
                    int tempLevel = tempInfoBean.getGoodsGrade();
                    if (itemLevel == tempLevel) {
                        DecomposeItem.setAllSelected(item, false);
                    }
                }
            }
        }
        // Refreshes the whole list because the header and cell states of an entire grade may have
        // changed.
        adapter.notifyDataSetChanged();
        updateFragmentCount();
    }

    /**
     * Shows the fragments the current picks would yield: goodsNum times fragmentsNum, summed over
     * checked non-header items. For example, picks of 3×5 and 1×10 give x25.
     */
    public final void updateFragmentCount() {
        List<PackageInfoBean> resultList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            DecomposeItem item = items.get(i);
            if (item.bean.isHeaderTitle() == false && item.isChecked()) {
                resultList.add(item.bean);
            }
        }
        int decompositionChip = 0;
        for (PackageInfoBean itemBean : resultList) {
            decompositionChip += itemBean.getGoodsNum() * itemBean.getFragmentsNum();
        }

        binding.tvIdCountFragment.setText("x" + decompositionChip);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_tv_cancel) {
            dismiss();
        } else if (id == R.id.id_tv_confirm) {
            // Collects the same checked non-header packages that updateFragmentCount counts.
            List<PackageInfoBean> resultList = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                DecomposeItem item = items.get(i);
                if (item.bean.isHeaderTitle() == false && item.isChecked()) {
                    resultList.add(item.bean);
                }

            }
            requestDecompose(resultList);
        }
    }

    public final void requestDecompose(List<PackageInfoBean> resultList) {
        // An empty pick shows a toast and sends nothing.
        if (resultList.size() == 0) {
            Toaster.show("请选择要分解的物品");
            return;
        }
        // grade 4 items get the dialog without the custom message and confirm text
        boolean hasHigher3 = false;
        for (PackageInfoBean itemBean : resultList) {
            // The test is equality with 4, so a pick of only grade 5 packages goes to
            // showConfirmDialog.
            if (itemBean.getGoodsGrade() == 4) {
                hasHigher3 = true;
                break;
            }
        }
        if (hasHigher3) {
            showDecomposeDialog(resultList);
        } else {
            showConfirmDialog(resultList);
        }
    }

    /**
     * The list and goods callbacks of the contract are left empty here; this dialog only handles
     * decompose results and request errors.
     */
    @Override
    public void onPackageListLoaded(List<PackageInfoBean> resultList) {
    }

    @Override
    public void onRequestError(int code) {
        // Request errors go to the shared error-code handler.
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onGoodsUpdated(int goodsState, boolean isNoble, PackageInfoBean data) {
    }

    @Override
    public void onLoadError(int code) {
    }

    @Override
    public void onGoodsRequestError(int goodsType, int code) {
    }

    @Override
    public void onNobleListLoaded(int goodsType, List<NoblePackageBean> resultList) {
    }

    /**
     * Wraps one package with UI state. checked marks a picked cell; allSelected mirrors the
     * select-all state of the grade group, and toggleSelection sets it on headers and cells alike.
     */
    public static class DecomposeItem {
        public PackageInfoBean bean;
        public boolean checked;
        public boolean allSelected;

        public DecomposeItem(PackageInfoBean bean) {
            this.bean = bean;
        }

        public boolean isChecked() {
            return checked;
        }

        public static DecomposeItem of(PackageInfoBean bean) {
            return new DecomposeItem(bean);
        }

        public static boolean isAllSelected(DecomposeItem item) {
            return item.allSelected;
        }

        public static boolean isChecked(DecomposeItem item) {
            return item.checked;
        }

        public static void setAllSelected(DecomposeItem item, boolean allSelected) {
            item.allSelected = allSelected;
        }

        public static void setChecked(DecomposeItem item, boolean checked) {
            item.checked = checked;
        }
    }

    /**
     * Grid column count; headers span all of them.
     */
    public static final int SPAN_COUNT = 4;

    public class BatchAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        /**
         * Also passed to the item decoration in initView to identify header rows.
         */
        public static final int TYPE_HEADER = 101;
        public static final int TYPE_ITEM = 102;

        @Override
        public int getItemViewType(int position) {
            // The view type depends only on the header flag of the entry at that position.
            return (items.get(position)).bean.isHeaderTitle() ? TYPE_HEADER : TYPE_ITEM;
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(ItemBatchTabHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_ITEM:
                    return new ItemViewHolder(ItemBachDecompositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // Both holder types take the same DecomposeItem; each holder's bind decides what it
            // draws.
            if (holder instanceof HeaderViewHolder) {
                holder.bind(items.get(position), position);
            } else {
                holder.bind(items.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 while items is null.
            return items == null ? 0 : items.size();
        }
    }

    public class HeaderViewHolder extends BindingViewHolder2<DecomposeItem, ItemBatchTabHeaderBinding> {

        public HeaderViewHolder(ItemBatchTabHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(DecomposeItem item, int position) {
            // The label follows allSelected, switching between the deselect and select-all texts.
            if (DecomposeItem.isAllSelected(item)) {
                binding.tvAllSelected.setText("取消");
            } else {
                binding.tvAllSelected.setText("全选");
            }
            int level = item.bean.getGoodsGrade();
            // Grade picks the level text and star count: 2 gives 3 stars, 3 gives 4, 4 and 5 give
            // 5, and any other grade, 1 included, falls back to the level 1 text with 2 stars.
            switch (level) {
                case 2:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_2);
                    binding.slvHeadStars.setStartCount(3);
                    break;
                case 3:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_3);
                    binding.slvHeadStars.setStartCount(4);
                    break;
                case 4:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_4);
                    binding.slvHeadStars.setStartCount(5);
                    break;
                case 5:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_5);
                    binding.slvHeadStars.setStartCount(5);
                    break;
                default:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_1);
                    binding.slvHeadStars.setStartCount(2);
                    break;
            }

            // A tap flips the group flag on this header, and toggleSelection then copies it to
            // every entry of the grade.
            binding.tvAllSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DecomposeItem.isAllSelected(item)) {
                        DecomposeItem.setAllSelected(item, false);
                    } else {
                        DecomposeItem.setAllSelected(item, true);
                    }
                    toggleSelection(item);
                }
            });
        }
    }

    public class ItemViewHolder extends BindingViewHolder2<DecomposeItem, ItemBachDecompositionBinding> {

        public ItemViewHolder(ItemBachDecompositionBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(DecomposeItem item, int position) {
            // The icon URL goes through compressImage with 200 before loading.
            GlideImageUtils.loadImageAuto(binding.ivHeadgearIcon, HostUrlManager.compressImage(item.bean.getGoodsIoc(), 200));

            // Checked cells get a 2dp highlight stroke. Unchecked ones reset stroke width and
            // color, which matters because holders are recycled.
            if (DecomposeItem.isChecked(item)) {
                binding.llContainer.getShapeDrawableBuilder()
                        .setStrokeSize(ScreenUtils.dp2px(2))
                        .setStrokeColor(SkwyCommonUtils.getResColor(R.color.skwy_app_ffea72))
                        .intoBackground();
            } else {
                binding.llContainer.getShapeDrawableBuilder()
                        .setStrokeSize(0)
                        .setStrokeColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent))
                        .intoBackground();
            }

            // A tap flips checked, and toggleSelection then updates the grade's allSelected flag
            // and the fragment total.
            ViewExtraKt.setClickListener(binding.llContainer, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DecomposeItem.isChecked(item)) {
                        DecomposeItem.setChecked(item, false);
                    } else {
                        DecomposeItem.setChecked(item, true);
                    }
                    toggleSelection(item);
                }
            });

            // For goodsState 2, an expireTime of 0 is shown as the forever badge on a gold
            // gradient; any other value is formatted into a purple badge.
            if (item.bean.getGoodsState() == 2) {
                if (item.bean.getExpireTime() == 0) {
                    binding.tvGoodDay.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.parseColor("#E8A13A"), Color.parseColor("#FFF27E"), Color.parseColor("#E7A646"))
                            .intoBackground();
                    binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));

                    binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
                } else {
                    binding.tvGoodDay.getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#A35DFF"))
                            .intoBackground();

                    String expire = TimeFormatter.format(item.bean.getExpireTime());
                    // The text is sized with factor 0.9 from the index that
                    // SpanUtil.findDigitsStart returns.
                    SpannableString spannableString = SpanUtil.createSizedSpan(
                            expire, 0.9f, SpanUtil.findDigitsStart(expire));
                    binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
                    binding.tvGoodDay.setText(spannableString);
                }
            } else {
                // Other states read getGoodsExpireTime instead of getExpireTime and always use the
                // purple badge.
                binding.tvGoodDay.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#A35DFF"))
                        .intoBackground();

                String expire = TimeFormatter.format(item.bean.getGoodsExpireTime());
                SpannableString spannableString = SpanUtil.createSizedSpan(
                        expire, 0.9f, SpanUtil.findDigitsStart(expire));
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
                binding.tvGoodDay.setText(spannableString);
            }
            // Appending an empty string turns the int count into text, so setText does not treat
            // it as a resource id.
            binding.tvHeadgearCount.setText(item.bean.getGoodsNum() + "");
            binding.tvIconName.setText(item.bean.getGoodsName());
        }
    }

    /**
     * Sorts items by grade (highest first) and inserts a header item before each grade group.
     */
    public final void sortAndAddHeaders() {
        // The comparator reads o2's grade before o1's, which gives descending order.
        // Collections.sort is stable, so equal grades keep their relative order.
        Collections.sort(items, new Comparator<DecomposeItem>() {
            @Override
            public int compare(DecomposeItem o1, DecomposeItem o2) {
                int leftItemLevel = o2.bean.getGoodsGrade();
                int rightItemLevel = o1.bean.getGoodsGrade();
                if (leftItemLevel < rightItemLevel) {
                    return -1;
                } else if (leftItemLevel == rightItemLevel) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // Old headers are removed first, so calling this again does not stack them.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            DecomposeItem item = (DecomposeItem) iterator.next();
            if (item.bean.isHeaderTitle()) {
                iterator.remove();
            }
        }
        int headerCount = 0;
        // Headers go into a copy while the loop reads the original, so headerCount shifts each
        // insert index by the headers already placed. For grades 5,3,3,1: a grade 5 header goes at
        // 0, grade 3 at 0+1+1=2, then grade 1 at 2+1+2=5, giving H5,5,H3,3,3,H1,1.
        List<DecomposeItem> tempList = new ArrayList<>(items);
        for (int i = 0; i < items.size(); i++) {
            DecomposeItem item = items.get(i);
            int itemLevel = item.bean.getGoodsGrade();
            if (i == 0) {
                // Headers were removed above, so this branch never continues, and a header for the
                // first grade is always added.
                if (item.bean.isHeaderTitle()) {
                    continue;
                } else {
                    PackageInfoBean toAdd = new PackageInfoBean();
                    toAdd.setGoodsGrade(itemLevel);
                    toAdd.setHeaderTitle(true);
                    tempList.add(0, DecomposeItem.of(toAdd));
                    headerCount++;
                }
            }
            // The last entry has no next entry to compare with.
            if (i == items.size() - 1) {
                continue;
            }

            DecomposeItem nextItem = items.get(i + 1);
            if (itemLevel != nextItem.bean.getGoodsGrade()) {
                PackageInfoBean toAdd = new PackageInfoBean();
                toAdd.setGoodsGrade(nextItem.bean.getGoodsGrade());
                toAdd.setHeaderTitle(true);
                tempList.add(i + 1 + headerCount, DecomposeItem.of(toAdd));
                headerCount++;
            }
        }
        // items now points at the new list, so later lookups by adapter position include the
        // headers.
        items = tempList;
        adapter.notifyDataSetChanged();
    }

    /**
     * The count is the same goodsNum times fragmentsNum sum shown by updateFragmentCount;
     * confirming passes the same list on to submitDecompose.
     */
    public final void showDecomposeDialog(List<PackageInfoBean> packageInfoBeans) {
        int count = 0;
        for (PackageInfoBean packageInfoBean : packageInfoBeans) {
            count += (packageInfoBean.getGoodsNum() * packageInfoBean.getFragmentsNum());
        }

        BatchDecomposeDialog2 decomposeDialog = new BatchDecomposeDialog2(getContext());
        decomposeDialog.setDecomposeNum(count + "");
        decomposeDialog.setConfirmListener(new BatchDecomposeDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                submitDecompose(packageInfoBeans);
            }
        });
        decomposeDialog.show();
    }

    /**
     * Same as showDecomposeDialog, plus a custom question and confirm text.
     */
    public final void showConfirmDialog(List<PackageInfoBean> packageInfoBeans) {
        int count = 0;
        for (PackageInfoBean packageInfoBean : packageInfoBeans) {
            count += (packageInfoBean.getGoodsNum() * packageInfoBean.getFragmentsNum());
        }
        BatchDecomposeDialog2 decomposeDialog = new BatchDecomposeDialog2(getContext());
        decomposeDialog.setCustomMessage("你确定要进行批量分解吗？");
        decomposeDialog.setConfirmText("分解");
        decomposeDialog.setDecomposeNum(count + "");
        decomposeDialog.setConfirmListener(new BatchDecomposeDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                submitDecompose(packageInfoBeans);
            }
        });
        decomposeDialog.show();
    }

    /**
     * Joins the user goods ids with commas, so 11 and 12 give "11,12". The first id is appended
     * without a leading comma because the buffer is still empty at that point.
     */
    public final void submitDecompose(List<PackageInfoBean> resultList) {
        StringBuffer stringBuffer = new StringBuffer();
        int count = 0;
        for (PackageInfoBean packageInfoBean : resultList) {
            count += packageInfoBean.getGoodsNum() * packageInfoBean.getFragmentsNum();
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append(packageInfoBean.getUserGoodsId());
            } else {
                stringBuffer.append("," + packageInfoBean.getUserGoodsId());
            }
        }
        // Kept for onDecomposeSuccess, which shows it as the reward amount.
        fragmentCount = count;
        presenter.decompose(stringBuffer.toString());
        // The loading dialog is closed again in both onDecomposeError and onDecomposeSuccess.
        LoadingDialog.showSafely(getContext());
    }

    @Override
    public void onDecomposeError(int code) {
        // These two codes get a dedicated message; all other codes go to the shared handler.
        if (code == 60004 || code == 60021) { //物品不足
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_goods_less));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
        LoadingDialog.dismissSafely(getContext());
    }

    @Override
    public void onDecomposeSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType, int goods_exchange_num) {
        // Pushes the returned goods counts, shows the reward dialog with the stored fragmentCount,
        // and posts a GoodsRefreshEvent on the default EventBus before closing this dialog and the
        // loading dialog.
        RoomMessageHelper.updateGoodsNumList(goodsNumInfoBeans);
        DaySignCompletionDialog rewardDialog = new DaySignCompletionDialog(getContext());
        rewardDialog.setTitle("恭喜您获得");
        rewardDialog.setSubTitle("" + fragmentCount);
        rewardDialog.show();
        EventBus.getDefault().post(new GoodsRefreshEvent());
        dismiss();
        LoadingDialog.dismissSafely(getContext());
    }
}
