/*
 * Lists up to two sender cards for one gift, the first sender and the top sender, and lets the
 * master choose which of them is shown. setGiftData stores the GiftWallInfo and isMaster, then
 * switches between the list and an empty placeholder; the adapter and holders read that shared
 * object on every bind. A tap on a card's show button opens the loading dialog and calls
 * presenter.onRectChanged. GoodsPresenter is built with this view as its ScrollListener, and those
 * callbacks dismiss the dialog. On success they update flags on giftWallInfo in place, refresh the
 * list and post a GiftWallInfoEvent carrying the same object.
 */
package com.callerex.skwy.userCenter.view.giftDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;

import hwc.app.build.databinding.ItemGiftMarkingUserBinding;
import hwc.app.build.databinding.ViewGiftInfoMarkingBinding;

import unnamed.BindingViewHolder2;
import unnamed.GiftWallInfoEvent;
import unnamed.GlideImageUtils;
import unnamed.GoodsPresenter;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;
import unnamed.ViewCallbacks;
import unnamed.ViewExtraKt;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class GiftDetailMarkingView extends FrameLayout implements ViewCallbacks.ScrollListener {
    /**
     * State values, stored in firstSendState and maxSendState, mark which card is currently shown.
     */
    public static final byte SHOW_STATE_OFF = 0;//不展示
    public static final byte SHOW_STATE_ON = 1;//展示
    /**
     * Show-type values are toggled in firstSendShowType and maxSendShowType by onScrollFling. The
     * same 0 and 1 are passed to onRectChanged to pick the first or the top sender.
     */
    public static final byte SHOW_TYPE_OFF = 0;//关闭
    public static final byte SHOW_TYPE_ON = 1;//开启
    public MarkingAdapter adapter;
    public boolean isMaster;
    public GiftWallInfo giftWallInfo;
    /**
     * Built as a GoodsPresenter with this view as its callback target.
     */
    public ViewCallbacks.RectListener presenter;

    public ViewGiftInfoMarkingBinding binding;

    public GiftDetailMarkingView(@NonNull Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        presenter = new GoodsPresenter(this);
        binding = ViewGiftInfoMarkingBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new MarkingAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onScrollStart(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollStop(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Success path. The state matching peopleType becomes SHOW_STATE_ON and the other SHOW_STATE_OFF.
     * For example, peopleType 1 gives first 0 and max 1.
     */
    @Override
    public void onScrollStep(int peopleType) {
        //0 首次赠送 1 赠送最多
        LoadingDialog.getInstance(getContext()).dismiss();
        // A peopleType other than 0 or 1 shows no toast and sets both states below to
        // SHOW_STATE_OFF; e.g. 2 gives first 0 and max 0.
        switch (peopleType) {
            case 0:
                Toaster.show("已设置「首次赠送」展示");
                break;
            case 1:
                Toaster.show("已设置「赠送最多」展示");
                break;
        }
        giftWallInfo.firstSendState = peopleType == 0 ? SHOW_STATE_ON : SHOW_STATE_OFF;
        giftWallInfo.maxSendState = peopleType == 1 ? SHOW_STATE_ON : SHOW_STATE_OFF;
        // The refresh redraws the buttons from the new states, and the event carries this same
        // mutated object.
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new GiftWallInfoEvent(giftWallInfo));
    }

    @Override
    public void onScrollFling(int peopleType) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Flips only the matching show type, e.g. firstSendShowType 0 becomes 1 and 1 becomes 0.
        // Other values change nothing but still refresh and post the event.
        switch (peopleType) {
            case 0://首次赠送
                giftWallInfo.firstSendShowType = giftWallInfo.firstSendShowType == SHOW_TYPE_OFF ? SHOW_TYPE_ON : SHOW_TYPE_OFF;
                break;
            case 1: //赠送最多
                giftWallInfo.maxSendShowType = giftWallInfo.maxSendShowType == SHOW_TYPE_OFF ? SHOW_TYPE_ON : SHOW_TYPE_OFF;
                break;
        }
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new GiftWallInfoEvent(giftWallInfo));
    }

    public class MarkingAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        /**
         * Two distinct view-type values; getItemViewType returns one of them and
         * onCreateViewHolder switches on them.
         */
        public static final short FIRST_SEND_VIEW_TYPE = 0b1011;
        public static final short MAX_SEND_VIEW_TYPE = 0b10110;

        @Override
        public int getItemCount() {
            // Returns 0 until setGiftData has run; after that it counts one row per non-null
            // sender, giving 0 to 2.
            if (giftWallInfo == null) return 0;
            int count = 0;

            if (giftWallInfo.firstSendUser != null) {
                count++;
            }

            if (giftWallInfo.maxSendUserInfo != null) {
                count++;
            }

            return count;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the first sender only when one exists; otherwise every row is the top
            // sender. E.g. with only maxSendUserInfo set, the count is 1 and position 0 gives
            // MAX_SEND_VIEW_TYPE.
            if (position == 0 && giftWallInfo.firstSendUser != null) {
                return FIRST_SEND_VIEW_TYPE;
            } else {
                return MAX_SEND_VIEW_TYPE;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // Dispatches by holder class, and each class binds its own user object regardless of
            // position.
            if (holder instanceof FirstSendHolder) {
                holder.bind(giftWallInfo.firstSendUser, position);
            } else if (holder instanceof MaxSendHolder) {
                holder.bind(giftWallInfo.maxSendUserInfo, position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case FIRST_SEND_VIEW_TYPE:
                    return new FirstSendHolder(ItemGiftMarkingUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case MAX_SEND_VIEW_TYPE:
                    return new MaxSendHolder(ItemGiftMarkingUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    return null;
            }
        }
    }

    public class FirstSendHolder extends BaseUserHolder {
        public FirstSendHolder(ItemGiftMarkingUserBinding viewBinding) {
            super(viewBinding);

        }

        @Override
        public void bind(UserInfo data, int position) {
            // The base bind does nothing; the tag, date and user all come from this override.
            super.bind(data, position);
            binding.tvTag.setText("首次赠送");
            // A createTime of 0 hides the date line instead of formatting it.
            if (giftWallInfo.createTime == 0) {
                binding.tvSecondTitle.setVisibility(INVISIBLE);
            } else {
                binding.tvSecondTitle.setVisibility(VISIBLE);
                binding.tvSecondTitle.setText(TimeFormatter.format(giftWallInfo.createTime, TimeFormatter.getDefaultPattern()));
            }
            // Only the master sees the show button; for other viewers it is set to GONE.
            if (isMaster) {
                GlideImageUtils.loadObjectImageAuto(binding.ivPic,
                        HostUrlManager.compressImage(data.getHeadPic(), 200),
                        R.mipmap.ic_pic_default_oval);
                binding.tvTitle.setText(data.getNickName());

                // While this card is already shown, the button reads as showing and is disabled;
                // otherwise it is enabled and wired to request this card.
                if (giftWallInfo.firstSendState == SHOW_STATE_ON) {
                    binding.tvShow.setText(R.string.skwy_show_ing);
                    binding.tvShow.setEnabled(false);
                } else {
                    binding.tvShow.setEnabled(true);
                    binding.tvShow.setText(R.string.skwy_show);
                    ViewExtraKt.setClickListener(binding.tvShow, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoadingDialog.getInstance(getContext()).show();
                            // SHOW_TYPE_OFF (0) here selects the first sender, matching peopleType
                            // 0 in onScrollStep; all four ScrollListener callbacks dismiss the
                            // dialog shown here.
                            presenter.onRectChanged(giftWallInfo.goodsId, giftWallInfo.goodsType, SHOW_TYPE_OFF, SHOW_STATE_ON);
                        }
                    });
                }
            } else {
                binding.tvShow.setVisibility(GONE);
                GlideImageUtils.loadObjectImageAuto(binding.ivPic,
                        HostUrlManager.compressImage(data.getHeadPic(), 200),
                        R.mipmap.ic_pic_default_oval);
                binding.tvTitle.setText(data.getNickName());
            }
        }
    }


    public class MaxSendHolder extends BaseUserHolder {
        public MaxSendHolder(ItemGiftMarkingUserBinding viewBinding) {
            super(viewBinding);


        }

        @Override
        public void bind(UserInfo data, int position) {
            super.bind(data, position);
            binding.tvTag.setText("赠送最多");
            // maxSendNum followed by the unit text, e.g. 5 shows 5个.
            binding.tvSecondTitle.setText(giftWallInfo.maxSendNum + "个");

            if (isMaster) {
                GlideImageUtils.loadObjectImageAuto(binding.ivPic,
                        HostUrlManager.compressImage(data.getHeadPic()),
                        R.mipmap.ic_pic_default_oval);
                binding.tvTitle.setText(data.getNickName());

                if (giftWallInfo.maxSendState == SHOW_STATE_ON) {
                    binding.tvShow.setText(R.string.skwy_show_ing);
                    binding.tvShow.setEnabled(false);
                } else {
                    binding.tvShow.setText(R.string.skwy_show);
                    binding.tvShow.setEnabled(true);

                    ViewExtraKt.setClickListener(binding.tvShow, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoadingDialog.getInstance(getContext()).show();
                            // SHOW_TYPE_ON (1) here selects the top sender, matching peopleType 1
                            // in onScrollStep.
                            presenter.onRectChanged(giftWallInfo.goodsId, giftWallInfo.goodsType, SHOW_TYPE_ON, SHOW_STATE_ON);
                        }
                    });
                }
            } else {
                binding.tvShow.setVisibility(GONE);
                GlideImageUtils.loadObjectImageAuto(binding.ivPic,
                        HostUrlManager.compressImage(data.getHeadPic()),
                        R.mipmap.ic_pic_default_oval);
                binding.tvTitle.setText(data.getNickName());
            }
        }
    }

    /**
     * Common base with an empty bind; subclasses call super.bind and then fill
     * ItemGiftMarkingUserBinding themselves.
     */
    public class BaseUserHolder extends BindingViewHolder2<UserInfo, ItemGiftMarkingUserBinding> {
        public BaseUserHolder(ItemGiftMarkingUserBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(UserInfo data, int position) {

        }

    }

    public void setGiftData(GiftWallInfo data, boolean isMaster) {
        // isMaster and giftWallInfo are stored before any refresh, because the holders read both
        // fields at bind time; data must be non-null.
        this.isMaster = isMaster;
        this.giftWallInfo = data;
        // With no first sender and no top sender, the list is hidden and a placeholder shows a
        // hint that depends on isMaster.
        if (data.firstSendUser == null && data.maxSendUserInfo == null) {
            binding.recyclerView.setVisibility(GONE);
            binding.flBiographyNoData.setVisibility(VISIBLE);
            if (isMaster) {
                binding.tvNoDataSecondTitle.setText("快去收集一些礼物吧");
            } else {
                binding.tvNoDataSecondTitle.setText("快去给TA送些礼物吧");
            }
        } else {
            binding.recyclerView.setVisibility(VISIBLE);
            binding.flBiographyNoData.setVisibility(GONE);
            // The refresh rebuilds the rows, and getItemCount now sees the new giftWallInfo.
            adapter.notifyDataSetChanged();
        }
    }
}
