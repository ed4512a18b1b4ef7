/*
 * Shows the results of a lucky draw as a grid of gift cards that flip over. setLuckData merges the
 * won items by goods id, fills in notice type and worth from the local goods table, sends the
 * counts to the package sync and gives the list to the grid, and show refuses to open while that
 * list is empty. When the dialog appears, an intro animation plays, and its end calls
 * playFlipAnimations. That method starts the flip of each card that a view holder has registered
 * in flipItems. The most valuable card flips at once and the rest after a delay, and the confirm
 * button then bounces in and dismisses the dialog.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.utils.ShapeBuilder;
import com.callerex.skwy.voiceroom.bean.LuckInfoBean;

import hwc.app.build.databinding.DialogLucydrawBinding;
import hwc.app.build.databinding.ItemLucydrawResultGiftBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * 幸运抽奖结果展示
 */
public class RoomLuckDialog extends BaseBindingDialog<DialogLucydrawBinding> implements View.OnClickListener {

    /**
     * Only wraps the constructor, so setLuckData must still be called before show, or show does
     * nothing.
     */
    public static RoomLuckDialog create(Activity activity) {
        return new RoomLuckDialog(activity);
    }

    public RoomLuckDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    @Override
    public Animation getCloseAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getOpenAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void initViews() {
        // Outside touches do not cancel the dialog, so the result stays up until the user acts on
        // it.
        setCanceledOnTouchOutside(false);
        // Every view type gets a gift card holder, built through a fresh GiftAdapter for the given
        // parent.
        binding.recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createViewHolder(int viewType, ViewGroup parent) {
                return new GiftAdapter(parent).createViewHolder();
            }
        });
        ViewExtraKt.setClickListener(binding.tvConfirm,this);
        // The flip sequence is chained to the intro animation, whose end calls onFlipFinished and
        // so playFlipAnimations.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                binding.animBiographyUpgrade.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        onFlipFinished(RoomLuckDialog.this);
                    }
                });
                binding.animBiographyUpgrade.playAnimation();
            }
        });
        // Negative offsets pull the cards of a four-column grid toward each other, by a different
        // amount per column. For adapter position 6, 6 % 4 = 2, so both the left and right sides
        // shrink by 10dp. A single card gets no offsets.
        binding.recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (binding.recyclerView.getList().size() == 1) {
                    return;
                }

                if (parent.getChildAdapterPosition(view) % 4 == 0) {
                    outRect.right = ScreenUtils.dp2px(-5);
                } else if (parent.getChildAdapterPosition(view) % 4 == 1) {
                    outRect.left = ScreenUtils.dp2px(-5);
                    outRect.right = ScreenUtils.dp2px(-10);
                } else if (parent.getChildAdapterPosition(view) % 4 == 2) {
                    outRect.left = ScreenUtils.dp2px(-10);
                    outRect.right = ScreenUtils.dp2px(-10);
                } else if (parent.getChildAdapterPosition(view) % 4 == 3) {
                    outRect.left = ScreenUtils.dp2px(-15);
                }
            }
        });
    }

    @Override
    public void setupConfirmBackground() {
        ShapeBuilder builder = ShapeBuilder.create();
        // Stroke width 1 and corner radius 16, in ShapeBuilder's units, with a top-to-bottom
        // gradient of the two listed colours, applied as the confirm button's background.
        builder.setStroke(1, R.color.skwy_c_f1f1f1).setRadiusSize(8 * 2);
        List<Integer> colorList = new ArrayList<>();
        colorList.add(R.color.skwy_c_d9e1e1e1);
        colorList.add(R.color.skwy_c_text_main_color);
        builder.setGradientColorList(GradientDrawable.Orientation.TOP_BOTTOM, colorList);
        builder.buildDrawable(binding.tvConfirm);
    }


    /**
     * Combines entries that share a goods id by adding their counts into the first bean seen for
     * that id, so the input beans are changed. Goods type is not part of the key. SparseArray
     * keeps its keys sorted, so the result comes out in ascending id order: ids 7 (x2), 3 (x1), 7
     * (x3) give [3 x1, 7 x5]. An empty input gives an empty list.
     */
    private List<LuckInfoBean> mergeByGoodsId(List<LuckInfoBean> dataList) {
        List<LuckInfoBean> result = new ArrayList<>();
        SparseArray<LuckInfoBean> sparseArray = new SparseArray<>();

        for (LuckInfoBean per : dataList) {
            LuckInfoBean bean = sparseArray.get(per.getGoodsId());
            if (bean != null) {
                bean.setNum(bean.getNum() + per.getNum());
            } else {
                sparseArray.put(per.getGoodsId(), per);
            }
        }
        for (int a = 0; a < sparseArray.size(); a++) {
            result.add(sparseArray.get(sparseArray.keyAt(a)));
        }
        return result;
    }

    /**
     * Only the first entry is looked up. If it is missing from the local goods table, a reload of
     * the goods resources is started. An empty list skips the check.
     */
    public final void checkGoodsExist(List<LuckInfoBean> dataList) {
        if (dataList.size() > 0) {
            GoodsTable goods = GoodsManager.getInstance().getGoods(dataList.get(0).getGoodsType(), dataList.get(0).getGoodsId());
            if (goods == null) new StaticResourcePresenter(null).loadResource("goods");
        }
    }

    @Override
    public DialogLucydrawBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogLucydrawBinding.inflate(inflater, parent, false);

    }

    /**
     * Must run before show. Returns this so that calls can be chained.
     */
    public RoomLuckDialog setLuckData(List<LuckInfoBean> dataList) {
        List<LuckInfoBean> luckList = mergeByGoodsId(dataList);

        checkGoodsExist(luckList);

        // Copies the notice type, which picks the card style in bind, and the worth, which decides
        // which card flips first. Entries that are not in the goods table keep the values they
        // already carry.
        for (LuckInfoBean luck : luckList) {
            GoodsTable goodsBean = GoodsManager.getInstance().getGoods(luck.getGoodsType(), luck.getGoodsId());

            if (goodsBean != null) {
                short goodsNoticeType = goodsBean.getGoodsNoticeType();
                int goodsWorth = goodsBean.getGoodsWorth();

                luck.setGoodsNoticeType(goodsNoticeType);
                luck.setGoodsWorth(goodsWorth);
            }
        }

        List<GoodsNumInfoBean> packageList = new ArrayList<>();//更新背包用
        for (LuckInfoBean bean : luckList) {
            GoodsNumInfoBean goodsNumInfoBean = new GoodsNumInfoBean();
            goodsNumInfoBean.setGoodsId(bean.getGoodsId());
            goodsNumInfoBean.setGoodsNum(bean.getNum());
            goodsNumInfoBean.setGoodsType(bean.getGoodsType());
            packageList.add(goodsNumInfoBean);
        }
        // The merged counts, one entry per goods id, are sent to the package manager before the
        // grid is filled.
        PackageManager2.getInstance().syncPackages(packageList);

        // Fewer than four items use one column each, so 3 items make a row of 3. Four or more wrap
        // into rows of 4 with 10dp of left padding.
        if (luckList.size() < 4) {
            binding.recyclerView.setGridLayoutCount(luckList.size());
        } else {
            binding.recyclerView.setGridLayoutCount(4);
            binding.recyclerView.getRecyclerView().setPadding(ScreenUtils.dp2px(10), 0, 0, 0);
        }
        binding.recyclerView.setNewData(luckList);
        return this;
    }

    /**
     * GiftViewHolder.bind fills this list with one slot per holder, and playFlipAnimations reads
     * it.
     */
    public List<FlipSlot> flipItems = new ArrayList<>();

    /**
     * Starts each registered card flip through a main-thread handler. With more than one slot, it
     * finds the card whose worth is highest and above 0. A tie keeps the first such card, and if
     * no worth exceeds 0 there is no top card. With one slot or none, every delay is set to 0.
     */
    public final void playFlipAnimations() {
        final Handler handler = new MainThreadHandler();
        FlipSlot maxItem = null;
        if (flipItems.size() > 1) {
            int max = 0;
            // Worths 100, 300, 300 pick the second card, which flips at 0ms while the others wait
            // their default 200ms.
            for (FlipSlot per : flipItems) {
                if (per.data.getGoodsWorth() > max) {
                    max = per.data.getGoodsWorth();
                    maxItem = per;
                }
            }
        } else {
            for (FlipSlot per : flipItems) per.delay = 0;
        }
        // the most valuable card flips first, without delay
        if (maxItem != null) maxItem.delay = 0;

        for (final FlipSlot item : flipItems) {
            // Every card except the top one ends by calling confirmAnimListener. A lone card also
            // gets it, because maxItem stays null in that case.
            if (item != maxItem) item.flipAnimation.setEndListener(confirmAnimListener);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    item.flipAnimation.start();
                }
            }, item.delay);
        }
    }

    public static void onFlipFinished(RoomLuckDialog dialog) {
        dialog.playFlipAnimations();
    }

    /**
     * Runs through the confirm button's message queue. It scales the button from 0 to full size on
     * both axes with a bounce and makes it visible as the scaling starts.
     */
    public CardFlipAnimator.FlipEndListener confirmAnimListener = new CardFlipAnimator.FlipEndListener() {
        @Override
        public void stop() {
            binding.tvConfirm.post(new Runnable() {
                @Override
                public void run() {
                    List<Animator> animatorList = new ArrayList<>();
                    animatorList.add(ObjectAnimator.ofFloat(binding.tvConfirm, "scaleY", 0f, 1f));
                    animatorList.add(ObjectAnimator.ofFloat(binding.tvConfirm, "scaleX", 0f, 1f));
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new BounceInterpolator());
                    animatorSet.playTogether(animatorList);
                    animatorSet.start();
                    binding.tvConfirm.setVisibility(View.VISIBLE);
                }
            });
        }
    };

    @Override
    public void onClick(View v) {
        // Only the confirm button closes the dialog, and other clicks are ignored.
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }

    /**
     * Ties one card's flip animator to its draw result and start delay. The delay defaults to
     * 200ms, and playFlipAnimations lowers it to 0 for the card that goes first.
     */
    public static class FlipSlot {
        public CardFlipAnimator flipAnimation;
        public LuckInfoBean data;
        public long delay = 200;

        public FlipSlot(CardFlipAnimator flipAnimation, LuckInfoBean data) {
            this.flipAnimation = flipAnimation;
            this.data = data;
        }

        public static FlipSlot create(CardFlipAnimator flipAnimation, LuckInfoBean data) {
            return new FlipSlot(flipAnimation, data);
        }
    }

    public class GiftAdapter extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public GiftAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createViewHolder() {
            ItemLucydrawResultGiftBinding giftBinding = ItemLucydrawResultGiftBinding.inflate(inflater, parent, false);
            return new GiftViewHolder(giftBinding);
        }

        public class GiftViewHolder extends RecyclerHolders.BindingHolderBase<LuckInfoBean, ItemLucydrawResultGiftBinding> {
            public final CardFlipAnimator flipAnimation;

            public GiftViewHolder(ItemLucydrawResultGiftBinding viewBinding) {
                super(viewBinding);
                // Name and count stay hidden until the flip's centre listener fires, so the text
                // only shows part way through the turn.
                binding.tvGiftName.setVisibility(View.INVISIBLE);
                binding.tvGiftNum.setVisibility(View.INVISIBLE);

                flipAnimation = new CardFlipAnimator(binding.tagOtherside, binding.tagPositive);
                flipAnimation.setCenterListener(new CardFlipAnimator.FlipCenterListener() {
                    @Override
                    public void stop() {
                        binding.tvGiftName.setVisibility(View.VISIBLE);
                        binding.tvGiftNum.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void bind(LuckInfoBean data, int position) {
                GlideImageUtils.loadImageAuto(binding.ivGiftPic, HostUrlManager.compressImage(data.getPic()));
                binding.tvGiftName.setText(data.getName());
                binding.tvGiftNum.setText("x" + data.getNum());
                ShapeBuilder shapeBuilder = ShapeBuilder.create().setBottomRightRadius(6).setBottomLeftRadius(6);

                // Notice types 0, 1 and 2 choose the count badge colour, frame and placeholder
                // icon. Any other value leaves those views as they were, which may be the style
                // from an earlier bind.
                switch (data.getGoodsNoticeType()) {
                    case 0:
                        shapeBuilder.setSolidColorRes(R.color.skwy_c_660070dd).buildDrawable(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_default);
                        binding.ivGiftPicReplace.setImageResource(R.mipmap.bg_user_detail_gift_default_icon);
                        break;
                    case 1:
                        shapeBuilder.setSolidColorRes(R.color.skwy_c_66a335ef).buildDrawable(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_mid);
                        binding.ivGiftPicReplace.setImageResource(R.mipmap.bg_user_detail_gift_mid_icon);

                        break;
                    case 2:
                        shapeBuilder.setSolidColorRes(R.color.skwy_c_80ffcc45).buildDrawable(binding.tvGiftNum);
                        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_high);
                        binding.ivGiftPicReplace.setImageResource(R.mipmap.bg_user_detail_gift_mid_high_icon);
                        break;
                }

                // Each holder registers one slot, so this card takes part in playFlipAnimations.
                // A later bind only updates the data of that slot.
                for (FlipSlot per : flipItems) {
                    // Each holder owns its own animator, so comparing references finds this
                    // holder's slot.
                    if (per.flipAnimation == flipAnimation) {
                        per.data = data;
                        return;
                    }
                }
                FlipSlot slot = FlipSlot.create(flipAnimation, data);
                flipItems.add(slot);
            }
        }
    }

    @Override
    public void show() {
        // The grid list is empty until setLuckData fills it, so calling show before that, or with
        // an empty draw, does nothing.
        if (binding.recyclerView.getList().size() == 0) return;
        super.show();
    }


}
