/*
 * Shows a paged list of per-user gift totals beneath a header row that picks the sort order. A
 * refresh resets offset and asks the presenter for the first page, and load-more asks from the
 * current offset. The presenter answers through onBillSelected with data or onBillDeleted with an
 * error code, and both stop the refresh indicators. ItemAdapter draws position 0 as the header and
 * every later position from dataList shifted by one. setSortType notifies itemAdapter and starts a
 * refresh, so initViews must create and attach the adapter before calling it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.BillDealingsBean;

import hwc.app.build.databinding.FragmentBillDealingsBinding;
import hwc.app.build.databinding.ItemBillDealingsHeaderBinding;
import hwc.app.build.databinding.ItemDealingsDetailBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class BillDealingsFragment extends BaseBindingFragment3<FragmentBillDealingsBinding> implements BillDealingsCallbacks.OnBillActionListener {
    /**
     * Number of rows asked for per request, and the step offset advances by while more pages
     * remain.
     */
    public static final int PAGE_SIZE = 100;
    /**
     * The two sort codes are sent to the presenter as they are, and the header flips between them.
     */
    public static final int SORT_RECEIVE = 4;
    public static final int SORT_SEND = 2;
    public BillDealingsCallbacks.OnBillsUpdatedListener presenter;
    public List<BillDealingsBean.ListBean> dataList = new ArrayList();
    /**
     * Start index for the next load-more request, where 0 means the next result replaces the list.
     */
    public int offset = 0;
    public ItemAdapter itemAdapter;
    public int sortType;

    /**
     * Ends both the pull-to-refresh and the load-more animations, and does nothing if the layout
     * is absent.
     */
    private void finishRefreshing() {
        if (binding.refreshLayout == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public static BillDealingsFragment newInstance() {
        return new BillDealingsFragment();
    }

    public class ItemAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        public static final int HEADER_TYPE = 101;
        public static final int ITEM_TYPE = 102;

        @Override
        public int getItemCount() {
            // One extra row for the header, so a null or empty list still yields 1 row and 5 items
            // yield 6.
            return ((BillDealingsFragment.this.dataList != null ? BillDealingsFragment.this.dataList.size() : 0) + 1) - 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return HEADER_TYPE;
            }
            return ITEM_TYPE;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                holder.bind(Integer.valueOf(position), position);
            } else if (holder instanceof DetailViewHolder) {
                // Subtracts 1 because row 0 is taken by the header.
                holder.bind(BillDealingsFragment.this.dataList.get(position - 1), position);
            }
        }

        @Override
        @NonNull
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every view type other than HEADER_TYPE gets a detail holder.
            if (viewType != HEADER_TYPE) {
                return new DetailViewHolder(ItemDealingsDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new HeaderViewHolder(ItemBillDealingsHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void initViews() {
        // The presenter must exist before the refresh listeners below can call it.
        this.presenter = new BillDealingsPresenter(this);
        binding.refreshLayout.setStateListener(new OnStateChangeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from offset 0, which makes onBillSelected clear the
                // old rows.
                BillDealingsFragment.this.offset = 0;
                BillDealingsFragment.this.presenter.onBillsUpdated(BillDealingsFragment.this.sortType, 0, PAGE_SIZE);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the offset that the last onBillSelected left behind.
                BillDealingsFragment.this.presenter.onBillsUpdated(BillDealingsFragment.this.sortType, BillDealingsFragment.this.offset, PAGE_SIZE);
            }
        });
        this.itemAdapter = new ItemAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The decoration is built for HEADER_TYPE rows, not sticky, with fl_sort_container as its
        // trigger id.
        binding.recyclerView.addItemDecoration(new ItemDecorationFactory.ItemDecorationBuilder(ItemAdapter.HEADER_TYPE).setSticky(false).setSwipeListener(new SwipeListener() {
            @Override
            public void onSwipeStart(View view, int position, int direction) {
            }

            @Override
            public void onSwipeEnd(View view, int position, int direction) {
                // Tapping the sort header toggles between the two sort orders
                if (R.id.fl_sort_container == view.getId()) {
                    // A sortType other than the two codes is left unchanged.
                    int i = BillDealingsFragment.this.sortType;
                    if (i == SORT_SEND) {
                        BillDealingsFragment.this.setSortType(SORT_RECEIVE);
                    } else if (i == SORT_RECEIVE) {
                        BillDealingsFragment.this.setSortType(SORT_SEND);
                    }
                }
            }
        }).setTriggerId(R.id.fl_sort_container).build());
        binding.recyclerView.setAdapter(this.itemAdapter);
        // Runs last because it notifies itemAdapter and starts the first load.
        setSortType(SORT_SEND);
    }

    @Override
    public void onBillSelected(BillDealingsBean data) {
        finishRefreshing();
        // A null result or a total of 0 shows the empty view and stops further loading.
        if (data == null || data.getTotal() == 0) {
            this.offset = 0;
            this.dataList.clear();
            binding.failedView.showEmpty();
            binding.refreshLayout.loadMoreNoData();
            return;
        }
        // Offset 0 means this answers a refresh, so the previous rows are dropped before the new
        // ones are added.
        if (this.offset == 0) {
            this.dataList.clear();
        }
        binding.failedView.hide();
        // Total 150 at offset 100 gives 150 <= 200, so this is the last page and offset becomes
        // this page's list size; total 250 at offset 0 gives 250 > 100, so offset becomes 100 and
        // load-more stays on.
        if (data.getTotal() <= this.offset + PAGE_SIZE) {
            if (data.getList() != null) {
                this.offset = data.getList().size();
            }
            binding.refreshLayout.loadMoreNoData();
        } else {
            this.offset += PAGE_SIZE;
            binding.refreshLayout.setEnableLoadMoreOnScroll(true);
        }
        this.dataList.addAll(data.getList());
        // A full rebind, since a refresh may replace every row.
        this.itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBillDeleted(int code) {
        finishRefreshing();
        // Stops the indicators first, then passes the code to the shared error handling.
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Stores the new sort, rebinds row 0 so the header label follows it, then starts a refresh to
     * reload the list in that order.
     */
    public final void setSortType(int sortType) {
        this.sortType = sortType;
        this.itemAdapter.notifyItemChanged(0);
        binding.refreshLayout.autoRefresh();
    }

    public class HeaderViewHolder extends BindingViewHolder2<Integer, ItemBillDealingsHeaderBinding> {
        public HeaderViewHolder(ItemBillDealingsHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Integer data, int position) {
            // The label comes from the fragment's current sortType, not from the bound value.
            int i = BillDealingsFragment.this.sortType;
            if (i == SORT_SEND) {
                this.binding.tvSortType.setText("送礼从多到少");
            } else if (i == SORT_RECEIVE) {
                this.binding.tvSortType.setText("收礼从多到少");
            }
        }
    }

    public class DetailViewHolder extends BindingViewHolder2<BillDealingsBean.ListBean, ItemDealingsDetailBinding> {
        public DetailViewHolder(ItemDealingsDetailBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final BillDealingsBean.ListBean item, int position) {
            // The avatar is requested through compressImage with 200 before Glide loads it.
            GlideImageUtils.loadImageAuto(this.binding.ivUserPic, HostUrlManager.compressImage(item.getToUser().getHeadPic(), 200));
            this.binding.tvUserName.setText(item.getToUser().getNickName());
            this.binding.tvReceiveGiftNum.setText(String.format(BillDealingsFragment.this.getString(R.string.skwy_receive_coin), DecimalUtil.formatNumber(item.getRevenueWorth(), 0)));
            this.binding.tvSendGiftNum.setText(String.format(BillDealingsFragment.this.getString(R.string.skwy_send_coin), DecimalUtil.formatNumber(item.getCostWorth(), 0)));
            // The avatar and the name open the same route with the row's user id, which the final
            // item captures.
            ViewExtraKt.setClickListener(this.binding.ivUserPic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppRouter.applyVestBag(BillDealingsFragment.this.getContext(), item.getToUser().getUserId(), 10);
                }
            });
            ViewExtraKt.setClickListener(this.binding.tvUserName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppRouter.applyVestBag(BillDealingsFragment.this.getContext(), item.getToUser().getUserId(), 10);
                }
            });
        }
    }

    @Override
    public FragmentBillDealingsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentBillDealingsBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
