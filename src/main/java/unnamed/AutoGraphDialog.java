/*
 * Shows a dialog that slides up from the bottom with a single row of awarded goods items. It plays
 * an animation once shown and makes the confirm button visible when the animation ends. The static
 * show method builds the dialog on the current activity, fills it through setData and hands it to
 * DialogQueue instead of showing it directly. Rows are built by a nested pair of holders: the
 * group holder creates item holders, and each item holder's bind picks the icon, count and expiry
 * label for one item. mergeByGoodsId is a separate helper that sums the quantities of entries
 * sharing a goods id.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.main.bean.AutoGraphBean;
import com.callerex.skwy.utils.ShapeBuilder;
import com.callerex.skwy.voiceroom.bean.LuckInfoBean;

import hwc.app.build.databinding.DialogLucydrawBinding;
import hwc.app.build.databinding.ItemSonAutographDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;

public class AutoGraphDialog extends BaseBindingDialog<DialogLucydrawBinding>
        implements View.OnClickListener {
    public AutoGraphDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * When no activity is tracked, no dialog is built and the items are dropped.
     */
    public static void show(List<AutoGraphBean.Item> itemArrayList) {
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            AutoGraphDialog dialog = new AutoGraphDialog(activity);
            dialog.setData(itemArrayList);
            // Showing is left to DialogQueue, so the dialog may not be visible when this returns.
            DialogQueue.getInstance().enqueue(dialog);
        }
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
    public void initView() {
        // Taps outside the dialog are ignored, so closing goes through the confirm button's click
        // handler.
        setCanceledOnTouchOutside(false);

        // The cast requires the recycler view's parent to be a LinearLayout; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(14F);
        binding.recyclerView.setLayoutParams(layoutParams);

        // viewType is ignored, so every row uses the same item holder, created through a fresh
        // group holder on each call.
        binding.recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int viewType, ViewGroup parent) {
                return new AutoGraphGroupHolder(parent).createItemHolder();
            }
        });
        ViewExtraKt.setClickListener(binding.tvConfirm, this);

        // The animation starts only once the dialog is on screen, and the confirm button is made
        // visible in its end callback.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                binding.animBiographyUpgrade.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        binding.tvConfirm.setVisibility(View.VISIBLE);
                    }
                });
                binding.animBiographyUpgrade.playAnimation();
            }
        });

        // Each cell gets 6dp on its left and right, so neighbouring cells are 12dp apart.
        binding.recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = ScreenUtils.dp2px(6F);
                outRect.right = ScreenUtils.dp2px(6F);
            }
        });
    }

    @Override
    public void applyBackground() {
        ShapeBuilder builder = ShapeBuilder.create();
        builder.setStroke(1F, R.color.skwy_c_f1f1f1).setRadiusSize(16F);
        List<Integer> list = new ArrayList<>();
        list.add(R.color.skwy_c_d9e1e1e1);
        list.add(R.color.skwy_c_text_main_color);
        builder.setGradientColorList(GradientDrawable.Orientation.TOP_BOTTOM, list);
        builder.buildDrawable(binding.tvConfirm);
    }

    @Override
    public DialogLucydrawBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogLucydrawBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * The column count equals the item count, so all items share one row; for example, 3 items
     * give 3 columns. An empty list skips the column update and keeps the current count. A null
     * list throws.
     */
    public AutoGraphDialog setData(List<AutoGraphBean.Item> goodsInfoList) {
        if (goodsInfoList.size() > 0) {
            binding.recyclerView.setGridLayoutCount(goodsInfoList.size());
        }
        binding.recyclerView.setNewData(goodsInfoList);
        return this;
    }

    /**
     * Entries with equal goods ids are folded into the first one seen, with the later quantities
     * added to it. For ids A(2), B(1), A(3), the result holds A with num 5 and B with num 1. That
     * first A object from the input is changed in place. Output order follows HashMap iteration,
     * not input order.
     */
    public final List<LuckInfoBean> mergeByGoodsId(List<LuckInfoBean> goodsInfoList) {
        List<LuckInfoBean> list = new ArrayList<>();

        Map<Object, LuckInfoBean> map = new HashMap<>();
        for (LuckInfoBean luckInfoBean : goodsInfoList) {
            LuckInfoBean goodsItem = map.get(luckInfoBean.getGoodsId());
            if (goodsItem != null) {
                goodsItem.setNum(luckInfoBean.getNum() + goodsItem.getNum());
            } else {
                map.put(luckInfoBean.getGoodsId(), luckInfoBean);
            }
        }
        Set<Map.Entry<Object, LuckInfoBean>> set = map.entrySet();
        for (Map.Entry<Object, LuckInfoBean> entry : set) {
            LuckInfoBean mapConfigItem = entry.getValue();

            list.add(mapConfigItem);
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is handled; clicks on any other view are ignored.
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            dismiss();
        }
    }

    /**
     * Creates item holders through the layoutInflater and parentView it inherits.
     */
    public class AutoGraphGroupHolder extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public AutoGraphGroupHolder(ViewGroup parentView) {
            super(parentView);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createItemHolder() {
            return new AutoGraphItemHolder(ItemSonAutographDialogBinding.inflate(layoutInflater, parentView, false));
        }

        public class AutoGraphItemHolder extends RecyclerHolders.BindingHolderBase<AutoGraphBean.Item, ItemSonAutographDialogBinding> {

            /**
             * Sets one solid colour for the normal state and another for the selected state on the
             * day label, so bind can switch its look with setSelected.
             */
            public AutoGraphItemHolder(ItemSonAutographDialogBinding viewBinding) {
                super(viewBinding);
                ShapeBuilder builder = ShapeBuilder.create();
                builder.setRadiusSize(20F);

                builder.setSolidColorRes(R.color.skwy_c_6236ff).normalState();
                builder.setSolidColorRes(R.color.skwy_c_ffcc45).selectedState();
                builder.applyStateBackground(binding.tvGoodDay);
            }

            @Override
            public void bind(AutoGraphBean.Item item, int adapterPosition) {
                try {
                    // Goods types 106 and 2 hide the day label; type 106 also uses a bundled icon
                    // instead of loading one from a URL.
                    if (item.getGoodsType() == 106 || item.getGoodsType() == 2) {
                        binding.tvGoodDay.setVisibility(View.GONE);
                    } else {
                        binding.tvGoodDay.setVisibility(View.VISIBLE);
                    }
                    if (item.getGoodsType() == 106) {
                        binding.ivHeadgearIcon.setImageResource(R.mipmap.ic_fragment);
                    } else {
                        GlideImageUtils.loadUrlImageAuto(binding.ivHeadgearIcon, HostUrlManager.compressImage(item.getGoodsIoc()), R.mipmap.ic_room_send_gift);
                    }

                    if (item.getSpecialEffectStatus() == 1) {
                        binding.idIvBgItemAutographSon.setVisibility(View.VISIBLE);
                    } else {
                        binding.idIvBgItemAutographSon.setVisibility(View.INVISIBLE);
                    }
                    // For example, a goods count of 3 shows as "x3".
                    binding.idTvGoodCount.setText(String.format("x%d", item.getGoodsNum()));
                    // An expire time of 0 shows the permanent label in the selected state. Any
                    // other value is formatted and passed to SpanUtil with a 0.9 size factor and
                    // the position found by findDigitsStart. The text is set even when the label
                    // is hidden.
                    if (item.getGoodsExpireTime() == 0) {
                        binding.tvGoodDay.setSelected(true);
                        binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
                    } else {
                        binding.tvGoodDay.setSelected(false);
                        String beforeTime = TimeFormatter.formatExpireTime(item.getGoodsExpireTime());
                        SpannableString showAfterTime1 = SpanUtil.createSizedSpan(beforeTime, 0.9F, SpanUtil.findDigitsStart(beforeTime));
                        binding.tvGoodDay.setText(showAfterTime1);
                    }

                } catch (Throwable e) {
                }
            }
        }

    }
}
