/*
 * Shows a user's contract relations and, when the viewer is that user, the contract requests
 * waiting for them to agree or refuse. onInit reads the user id from route data and asks
 * ContractPresenter for the contract list, plus the pending list for the viewer's own page; the
 * callbacks fill contractList and waitProcessList. ContractListAdapter renders one row per pending
 * request, then a single row whose nested list holds every contract. On the viewer's own page,
 * edit mode lets contracts be reordered by dragging, which swaps entries in contractList, or
 * deleted through a confirm dialog; tapping finish submits the list, and success caches it in
 * ContractManager2 and posts ContractRelationChangedEvent. A loading dialog is shown before each
 * request and dismissed in the matching callback.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;

import hwc.app.build.databinding.ActivityContractDetailBinding;
import hwc.app.build.databinding.ItemContractDetailBinding;
import hwc.app.build.databinding.ItemContractDetailItemBinding;
import hwc.app.build.databinding.ItemContractWaitProcessBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ContractPresenter;
import unnamed.UserActionPresenter;
import unnamed.GlideImageUtils;
import unnamed.ContractManager;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.BindingViewHolder2;
import unnamed.ContractManager2;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppRouter;
import unnamed.SpanUtil;
import unnamed.ApiCallback;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.ItemDragCallback;
import unnamed.DesignCommonDialog;
import unnamed.ContractDetailContract;
import unnamed.ContractRelationChangedEvent;
import unnamed.SkwyCommonUtils;
import unnamed.UserActionContracts;

/**
 * 契约详情活动
 */
public class ContractDetailActivity extends BaseActivity<ActivityContractDetailBinding> implements ContractDetailContract.IView, UserActionContracts.IView {
    /**
     * Route bundle key for the viewed user's id; Bundle.getInt returns 0 when the key is absent.
     */
    public static final String KEY_USER_ID = "user_id";

    /** 是否是查看自己的契约 */
    public boolean isSelf;

    /**
     * Shared state: filled by onLoadContractInfoSuccess, reordered in place by drag moves,
     * shortened by deletes and sent by submitContracts. ContractRelationHolder.data points at this
     * same object, so it must be changed in place rather than replaced.
     */
    public List<UserContractInfoBean> contractList = new ArrayList<>();
    /**
     * The request whose agree or refuse button was tapped last; the success callbacks mark its
     * processResult so its row shows the outcome.
     */
    public ContractWaitProcessBean pendingProcess;
    public ContractDetailContract.Presenter contractPresenter;

    /**
     * Fills outer adapter positions 0 to size-1; onLoadWaitProcessSuccess only appends to it.
     */
    public List<ContractWaitProcessBean> waitProcessList = new ArrayList<>();
    public ContractListAdapter listAdapter;

    /**
     * Read by every item holder at bind time to choose between sort and delete controls and the
     * score display, so each change needs a rebind to take effect.
     */
    public boolean isEditing;
    /**
     * Created only for the viewer's own page, the only case where pending rows are loaded and
     * their buttons can call it.
     */
    public UserActionContracts.IPresenter userActionPresenter;

    @Override
    public ActivityContractDetailBinding createBinding() {
        return ActivityContractDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The self user is needed below to compare ids, so a missing bundle or self user ends the
        // screen with an error toast.
        Bundle bundle = tracker.getRouteData();
        if (bundle == null || UserManager.getInstance().getSelfUser() == null) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }

        int userId = bundle.getInt(KEY_USER_ID);
        //是否是查看自己的契约
        isSelf = userId == UserManager.getInstance().getSelfUser().userId;

        listAdapter = new ContractListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(listAdapter);

        contractPresenter = new ContractPresenter(this);
        // Dismissed by onLoadContractInfoSuccess or onLoadContractInfoFailed; the pending-request
        // load does not touch the dialog.
        LoadingDialog.getInstance(this).show();
        contractPresenter.loadContractInfo(userId);

        if (isSelf) {
            userActionPresenter = new UserActionPresenter(this);
            contractPresenter.loadWaitProcess();
        }

        // The right toolbar menu opens the contract rules H5 page in a web view.
        binding.toolbar.setRightMenu(getString(R.string.skwy_contract_rule), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = HostUrlManager.getH5Url("contract_rule.html");
                AppRouter.openWebView(ContractDetailActivity.this, url);
            }
        });
    }

    /**
     * isEditing was already cleared when finish was tapped; the reordered list becomes the cached
     * relations, and the full rebind switches item rows back to score display.
     */
    @Override
    public void onSaveContractsSuccess() {
        //保存契约关系，并通知缓存
        LoadingDialog.getInstance(this).dismiss();
        isEditing = false;
        ContractManager2.getInstance().setRelations(contractList);

        EventBus.getDefault().post(new ContractRelationChangedEvent());

        listAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog shown by the refuse tap is closed, and the error code goes to the shared handler.
     */
    @Override
    public void onRefuseContractFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void onAgreeContractFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    /**
     * contractList keeps its local order and isEditing stays false, as set by the finish tap.
     */
    @Override
    public void onSaveContractsFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    /**
     * Also reached after an agree succeeds. Only the viewer's own relations are cached. clear plus
     * addAll replaces the contents in place, so the nested holder's reference stays valid.
     */
    @Override
    public void onLoadContractInfoSuccess(List<UserContractInfoBean> list) {
        LoadingDialog.getInstance(this).dismiss();
        if (isSelf) {
            ContractManager2.getInstance().setRelations(list);
        }
        contractList.clear();
        contractList.addAll(list);
        listAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public void onLoadWaitProcessSuccess(List<ContractWaitProcessBean> list) {
        // A null or empty result leaves the list and the empty view as they are.
        if (list == null || list.size() == 0) {
            return;
        }
        waitProcessList.addAll(list);
        listAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public void onLoadWaitProcessFailed(int errorCode) {
        // The empty view still has to reflect the contract list alone when the pending list cannot
        // load.
        updateEmptyView();
    }

    /**
     * Does not dismiss the loading dialog; the reload below does that in onLoadContractInfoSuccess
     * or onLoadContractInfoFailed, whose notifyDataSetChanged also redraws the request row as
     * agreed.
     */
    @Override
    public void onAgreeContractSuccess() {
        //同意后重新拉取契约关系
        if (pendingProcess != null) {
            pendingProcess.processResult = 1;
        }
        contractPresenter.loadContractInfo(UserManager.getInstance().getSelfUser().userId);
    }

    /**
     * processResult 2 makes the request row hide its buttons and show the refused text after the
     * rebind.
     */
    @Override
    public void onRefuseContractSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        if (pendingProcess != null) {
            pendingProcess.processResult = 2;
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadContractInfoFailed() {
        LoadingDialog.getInstance(this).dismiss();
        updateEmptyView();
    }

    /**
     * Pending rows come first, then one contract row if any contracts exist. For example, 2
     * pending and 5 contracts give 3 rows: positions 0 and 1 are pending, and position 2 holds all
     * 5 contracts.
     */
    public class ContractListAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        /**
         * View type values returned by getItemViewType and switched on in onCreateViewHolder.
         */
        public static final short TYPE_WAIT_PROCESS = 3;  //等待契约同意或拒绝
        public static final short TYPE_CONTRACT = 2;  //契约列表

        @Override
        public BindingViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_WAIT_PROCESS:
                    return new WaitProcessHolder(ItemContractWaitProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_CONTRACT:
                    return new ContractRelationHolder(ItemContractDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            // Reached only for view types other than the two constants, which getItemViewType
            // never returns.
            return null;
        }

        @Override
        public void onBindViewHolder(BindingViewHolder2 holder, int position) {
            if (holder instanceof WaitProcessHolder) {
                holder.bind(waitProcessList.get(position), position);
            } else if (holder instanceof ContractRelationHolder) {
                // The whole list is passed to the single contract row; the position is shifted
                // past the pending rows, so with 2 pending, row 2 receives 0.
                holder.bind(contractList, position - waitProcessList.size());
            }
        }

        @Override
        public int getItemCount() {
            // With no contracts, no contract row is counted, so 3 pending requests give exactly 3
            // rows.
            return waitProcessList.size() + (contractList.size() > 0 ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < waitProcessList.size()) {
                return TYPE_WAIT_PROCESS;
            }

            return TYPE_CONTRACT;
        }
    }

    /**
     * 等待契约确认持有者
     */
    public class WaitProcessHolder extends BindingViewHolder2<ContractWaitProcessBean, ItemContractWaitProcessBinding> {

        public WaitProcessHolder(ItemContractWaitProcessBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Of 3 pending rows, the title shows only on row 0 and the bottom spacer only on row 2; a
         * single row shows both.
         */
        @Override
        public void bind(final ContractWaitProcessBean item, final int position) {
            if (position == 0) {
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }

            if (position == waitProcessList.size() - 1) {
                binding.viewPlaceBottom.setVisibility(View.VISIBLE);
            } else {
                binding.viewPlaceBottom.setVisibility(View.GONE);
            }

            // Any processResult other than 1 or 2 is treated as unprocessed and shows both action
            // buttons.
            switch (item.processResult) {
                default:  //未处理，显示【拒绝】和【同意】按钮
                    binding.tvAgree.setVisibility(View.VISIBLE);
                    binding.tvRefuse.setVisibility(View.VISIBLE);
                    binding.tvResult.setVisibility(View.GONE);
                    break;
                case 1:  // 已同意
                    binding.tvAgree.setVisibility(View.GONE);
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText("已同意");
                    break;
                case 2:  //拒绝
                    binding.tvAgree.setVisibility(View.GONE);
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText("已拒绝");
                    break;
            }

            GlideImageUtils.loadImage(ContractDetailActivity.this, binding.ivHead, HostUrlManager.getImageUrl(item.userInfoBean.getHeadPic()), R.mipmap.ic_pic_default_oval);
            binding.tvNickName.setText(item.userInfoBean.getNickName());

            // The contract name is colored by finding its first occurrence in the formatted text;
            // for example, a 4-character name found at index 3 is colored over indices 3 to 7.
            String contractName = ContractManager.getInstance().getContractName2(item.contractType);
            String content = String.format(SkwyCommonUtils.getResString(R.string.skwy_contract_want_be), contractName);
            int startIdx = content.indexOf(contractName);
            int endIdx = startIdx + contractName.length();
            int color = SkwyCommonUtils.getResColor(R.color.skwy_c_ffcc45);
            binding.tvContractName.setText(SpanUtil.buildColorSpan(content, color, startIdx, endIdx));

            ViewExtraKt.setClickListener(binding.tvAgree, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped item is stored in pendingProcess before the request, so the
                    // success callback can mark this row.
                    LoadingDialog.getInstance(ContractDetailActivity.this).show();

                    //同意请求申请
                    pendingProcess = item;
                    userActionPresenter.agreeContract(item.userInfoBean, item.drawKey);
                }
            });

            ViewExtraKt.setClickListener(binding.tvRefuse, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拒绝请求申请
                    LoadingDialog.getInstance(ContractDetailActivity.this).show();
                    // Same flow as agree; onRefuseContractSuccess marks the row and dismisses the
                    // dialog.
                    pendingProcess = item;
                    userActionPresenter.refuseContract(item.userInfoBean, item.drawKey);
                }
            });
        }
    }

    /**
     * Lets an item holder's touch start a drag on the ItemTouchHelper owned by its enclosing
     * ContractRelationHolder.
     */
    public interface OnStartDragListener {
        void onStartDrag(ContractRelationHolder.ContractItemHolder holder);
    }

    /**
     * The single outer row that holds the edit button and a nested RecyclerView listing every
     * contract, with drag-to-reorder support on the viewer's own page.
     */
    public class ContractRelationHolder extends BindingViewHolder2<List<UserContractInfoBean>, ItemContractDetailBinding> {
        /**
         * Holds the nested item adapter, replaced on each bind.
         */
        public ContractItemAdapter listener;
        /**
         * Kept across binds so a reused holder can detach the previous helper before attaching a
         * new one.
         */
        public ItemTouchHelper itemTouchHelper;
        /**
         * The same list object as contractList, passed in by ContractListAdapter.
         */
        public List<UserContractInfoBean> data;

        public ContractRelationHolder(ItemContractDetailBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(List<UserContractInfoBean> userInfoBean, int position) {
            data = userInfoBean;
            listener = new ContractItemAdapter();
            binding.recyclerViewItem.setLayoutManager(new LinearLayoutManager(ContractDetailActivity.this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerViewItem.setAdapter(listener);

            // The edit label follows isEditing so a rebind during edit mode still shows finish.
            if (isSelf) {
                if (isEditing) {
                    binding.tvEdit.setText(SkwyCommonUtils.getResString(R.string.skwy_finish));
                    binding.tvEdit.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_f7b500));
                } else {
                    binding.tvEdit.setText(SkwyCommonUtils.getResString(R.string.skwy_edit));
                    binding.tvEdit.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                }

                // The itemTouchHelper field is read when the touch happens, so the drag goes to
                // the helper created below.
                listener.setListener(new OnStartDragListener() {
                    @Override
                    public void onStartDrag(ContractItemHolder holder) {
                        itemTouchHelper.startDrag(holder);
                    }
                });

                ItemDragCallback itemTouchHelperCallback = new ItemDragCallback();
                // Moves the dragged entry one slot at a time. For example, from 1 to 3 swaps (1,2)
                // then (2,3), so entry 1 ends at 3 and entries 2 and 3 shift up to 1 and 2, while
                // the order of the rest is kept.
                itemTouchHelperCallback.setOnItemMoveListener(new ItemDragCallback.OnItemMoveListener() {
                    @Override
                    public void onMove(int fromPosition, int toPosition) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(contractList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(contractList, i, i - 1);
                            }
                        }

                        listener.notifyItemMoved(fromPosition, toPosition);
                    }
                });
                // Detaching first keeps two helpers from handling touches on the same reused
                // RecyclerView.
                if (itemTouchHelper != null) {
                    itemTouchHelper.attachToRecyclerView(null);
                }
                itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
                itemTouchHelper.attachToRecyclerView(binding.recyclerViewItem);
            } else {
                // INVISIBLE hides the edit button while keeping its layout space, and an invisible
                // view gets no clicks.
                binding.tvTitle.setText("TA的契约");
                binding.tvEdit.setVisibility(View.INVISIBLE);
            }

            // Tapping finish ends edit mode and submits contractList, and the result arrives in
            // onSaveContractsSuccess or onSaveContractsFailed. Entering edit mode updates the
            // label directly and rebinds only the nested items, so they show sort handles and
            // delete buttons.
            ViewExtraKt.setClickListener(binding.tvEdit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEditing) {
                        isEditing = false;
                        LoadingDialog.getInstance(ContractDetailActivity.this).show();
                        contractPresenter.submitContracts(contractList);
                    } else {
                        isEditing = true;
                        binding.tvEdit.setText(SkwyCommonUtils.getResString(R.string.skwy_finish));
                        binding.tvEdit.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_f7b500));

                        listener.notifyDataSetChanged();
                    }
                }
            });
        }

        public class ContractItemAdapter extends RecyclerView.Adapter<ContractItemHolder> {
            public OnStartDragListener listener;

            @Override
            public int getItemCount() {
                // Returns 0 before the first bind sets data.
                return data == null ? 0 : data.size();
            }

            @Override
            public ContractItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The holder takes the drag listener it is created with; the listener is set in
                // ContractRelationHolder.bind only on the viewer's own page.
                return new ContractItemHolder(ItemContractDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            }

            @Override
            public void onBindViewHolder(ContractItemHolder holder, int position) {
                holder.bind(data.get(position), position);
            }

            public void setListener(OnStartDragListener listener) {
                this.listener = listener;
            }

            /**
             * Ignores out-of-range positions, including -1 from indexOf when the contract is gone.
             * Because data is contractList, the removal also shrinks the outer list.
             */
            public void removeItem(int position) {
                if (data == null || data.isEmpty() || position < 0 || position >= data.size()) {
                    return;
                }
                data.remove(position);
                notifyItemRemoved(position);
            }
        }

        public class ContractItemHolder extends BindingViewHolder2<UserContractInfoBean, ItemContractDetailItemBinding> {
            public OnStartDragListener listener;

            public ContractItemHolder(ItemContractDetailItemBinding viewBinding, OnStartDragListener listener) {
                super(viewBinding);
                this.listener = listener;
            }

            @Override
            public void bind(UserContractInfoBean item, int position) {
                // Positions 0 through 5, the first six contracts, get the tinted background;
                // position 6 and later get none.
                if (position <= 5) {
                    binding.getRoot().setBackgroundResource(R.color.skwy_design_text_color_ffffff_10);
                } else {
                    binding.getRoot().setBackgroundResource(0);
                }

                GlideImageUtils.loadImage(ContractDetailActivity.this, binding.ivHead, HostUrlManager.getImageUrl(item.getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
                binding.tvNickName.setText(item.getUser().getNickName());
                binding.tvContractName.setText(String.format(ContractDetailActivity.this.getString(R.string.skwy_contract_detail_title), ContractManager.getInstance().getPeerName(item.getContractType()), item.getContractLevel()));

                // Edit mode swaps the score texts for the sort handle and delete button.
                if (isEditing) {
                    binding.ivSort.setVisibility(View.VISIBLE);
                    binding.tvContractExp.setVisibility(View.INVISIBLE);
                    binding.tvContractExpReserve.setVisibility(View.INVISIBLE);
                    binding.tvContractExpXxx.setVisibility(View.GONE);

                    // Pressing the handle starts the drag at once; returning false leaves the
                    // event unconsumed.
                    binding.ivSort.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (isEditing && event.getAction() == MotionEvent.ACTION_DOWN) {
                                listener.onStartDrag(ContractItemHolder.this);
                            }

                            return false;
                        }
                    });

                    binding.imgDelete.setVisibility(View.VISIBLE);
                    binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletion finds the item again by identity in showDeleteDialog, so a
                            // drag after this bind does not change which contract is removed.
                            showDeleteDialog(item, position);
                        }
                    });
                } else {
                    // The speed text shows only when contractNum is above 1 and the viewer owns
                    // the page or is the contract's user.
                    if (item.contractNum > 1) {
                        if (isSelf || item.getUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                            binding.tvContractExpXxx.setVisibility(View.VISIBLE);
                            binding.tvContractExpXxx.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_contract_speed), item.contractNum));
                        } else {
                            binding.tvContractExpXxx.setVisibility(View.GONE);
                        }

                    } else {
                        binding.tvContractExpXxx.setVisibility(View.GONE);
                    }

                    binding.imgDelete.setVisibility(View.GONE);
                    binding.ivSort.setVisibility(View.INVISIBLE);
                    binding.tvContractExp.setVisibility(View.VISIBLE);

                    // The displayed score is capped at the level's limit, so a score of 150 with a
                    // limit of 100 shows as 100.
                    int contractScoreLimit = ContractManager.getInstance().getContractLevelScore(item.getContractType(), item.getContractLevel());
                    int contractScore = Math.min(item.getContractScore(), contractScoreLimit);

                    //正式点数
                    binding.tvContractExp.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_exp), contractScore, contractScoreLimit));

                    // The reserve score is shown only on the viewer's own page.
                    if (isSelf) {
                        binding.tvContractExpReserve.setVisibility(View.VISIBLE);
                        binding.tvContractExpReserve.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_exp_reserve), item.getReserveContractScore()));
                    } else {
                        binding.tvContractExpReserve.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Confirming deletes the relation at once through ContractManager2 by the contract user's
         * id, separately from the submit done by finish; cancel does nothing.
         */
        public final void showDeleteDialog(final UserContractInfoBean contract, final int position) {
            DesignCommonDialog dialogBuilder = new DesignCommonDialog(ContractDetailActivity.this);
            dialogBuilder.setCallback(new DesignCommonDialog.DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    LoadingDialog.showSafely(ContractDetailActivity.this);
                    ContractManager2.getInstance().deleteContract(contract.getUser().getUserId(), new ApiCallback() {
                        @Override
                        public void onError(ApiException apiException) {
                            LoadingDialog.dismissSafely(ContractDetailActivity.this);
                            SkwyCommonUtils.handleErrorCode(apiException.getCode());
                        }

                        @Override
                        public void onSuccess(Object o) {
                            LoadingDialog.dismissSafely(ContractDetailActivity.this);
                            // The index is looked up when the call succeeds, because the list may
                            // have been reordered since the dialog opened; a missing contract
                            // gives -1, which removeItem ignores.
                            listener.removeItem(data == null ? -1 : data.indexOf(contract));
                        }
                    });
                }
            });
            dialogBuilder.show();
        }
    }

    /**
     * The empty message replaces the list only when there are neither contracts nor pending
     * requests.
     */
    public final void updateEmptyView() {
        if (contractList.size() > 0 || waitProcessList.size() > 0) {
            binding.failedView.hideFailedView();
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.failedView.showEmptyMessage(SkwyCommonUtils.getResString(R.string.skwy_no_contract));
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
