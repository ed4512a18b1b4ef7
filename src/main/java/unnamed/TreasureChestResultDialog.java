/*
 * Dialog that shows treasure chest rewards in a grid, with an optional section describing what was
 * spent. show finds the current activity and builds the dialog. It then calls updateLayout, which
 * copies the rewards, toggles the detail views, fills the price text and sizes the list from the
 * row count, and only then shows it. initViews fills the grid from the stored rewards, picks the
 * column count and adds negative item offsets. Open and close use the default dialog animations
 * with every child animation set to 500 ms.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.gift.bean.TreasureChestShowBean;
import com.callerex.skwy.shop.bean.RollResultBean;

import hwc.app.build.databinding.DialogTreasureChestResultBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class TreasureChestResultDialog extends BaseBindingDialog<DialogTreasureChestResultBinding> {

    /**
     * Null until updateLayout copies the rewards in; initViews skips all list setup while it is
     * null.
     */
    public List<TreasureChestShowBean> rewardList; // 奖励列表

    public TreasureChestResultDialog(@NonNull Context context) {
        super(context);
    }

    public static void show(List<TreasureChestShowBean> rewards, int showConsumeDetail, RollResultBean.LuckTreasureBoxBean luckTreasureBoxBean) {
        // With no current activity nothing is built or shown.
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            TreasureChestResultDialog dialog = new TreasureChestResultDialog(activity);
            dialog.updateLayout(rewards, showConsumeDetail, luckTreasureBoxBean);
            dialog.show();
        }
    }


    public Animation createExitAnimation() {
        // Loads from the application context, and the duration is then overridden on each child.
        Animation animation = AnimationUtils.loadAnimation(SkwyApp.instance, R.anim.anim_dialog_exit_default);
        applyAnimationDuration(animation);
        return animation;
    }

    public Animation createEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(SkwyApp.instance, R.anim.anim_dialog_enter_default);
        applyAnimationDuration(animation);
        return animation;
    }

    private void applyAnimationDuration(Animation animation) {
        long duration = 500;
        // The loaded resource must be an AnimationSet, or this cast throws ClassCastException; the
        // set's own duration is left unchanged.
        for (Animation subAnimation : ((AnimationSet) animation).getAnimations()) {
            subAnimation.setDuration(duration);
        }
    }

    @Override
    public Animation getOpenAnimation() {
        return createEnterAnimation();
    }

    @Override
    public Animation getCloseAnimation() {
        return createExitAnimation();
    }

    @Override
    public void initViews() {
        applyTitleGradient(mBinding.ftvTitle);
        mBinding.easyrecyclerandholderview.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int holderId, ViewGroup parent) {
                // Every row uses the same holder type, whatever holderId is.
                return new TreasureResultGiftHolder(parent).getHolder();
            }
        });
        setupItemDecoration(mBinding.easyrecyclerandholderview);

        // 设置奖励列表
        if (rewardList != null) {
            mBinding.easyrecyclerandholderview.setNewData(rewardList);
            // Fewer than four rewards get one column each, so 3 rewards give 3 columns. Four or
            // more use four columns with 10 dp of left padding.
            if (rewardList.size() < 4) {
                mBinding.easyrecyclerandholderview.setGridLayoutCount(rewardList.size());
            } else {
                mBinding.easyrecyclerandholderview.setGridLayoutCount(4);
                mBinding.easyrecyclerandholderview.getRecyclerView().setPadding(ScreenUtils.dp2px(10), 0, 0, 0);
            }
        }
    }

    public final void setupItemDecoration(EasyRecyclerAndHolderView recyclerView) {
        recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 只有一個默認為0
                if (recyclerView.getList().size() == 1) {
                    return;
                }
                // 设置间距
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

    public final @NonNull SpannableStringBuilder buildPriceText(List<TreasureChestShowBean> rewardList, RollResultBean.LuckTreasureBoxBean luckTreasureBoxBean) {
        String luckWorth = luckTreasureBoxBean.showConsumeDetailWorth + "金豆 ";
        String luckGoodsName = "的" + luckTreasureBoxBean.goodsName;
        String luckCount = " " + luckTreasureBoxBean.useNum + "次\n";
        String totalLuckWorth = luckTreasureBoxBean.showConsumeDetailWorth * luckTreasureBoxBean.useNum + "金豆 ";

        // The spans below rely on fixed character counts. The leading phrase with its trailing
        // space is 7 characters, the "获得 " part is 3 and the closing phrase is 4. For example,
        // with a worth of 100 and useNum 3, luckWorth is "100金豆 " (6 characters), so 7 to 13 is
        // highlighted, and totalLuckWorth becomes "300金豆 ".
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf("总共使用价值 " + luckWorth + luckGoodsName + luckCount + "获得 " + totalLuckWorth + "等值礼物");

        int start = 7;
        int end = start + luckWorth.length();
        // Fixed words and the goods name are white, while amounts and the use count take the main
        // button color.
        ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        start = end;
        end = start + luckGoodsName.length();
        ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        start = end;
        end = start + luckCount.length();
        ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        start = end;
        end = start + 3;
        ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        start = end;
        end = start + totalLuckWorth.length();
        ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        start = end;
        end = start + 4;

        ssb.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    @Override
    public DialogTreasureChestResultBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogTreasureChestResultBinding.inflate(layoutInflater, viewGroup, false);
    }

    public final void onRuleClick(View view) {
        AppRouter.openWebView(getContext(), HostUrlManager.getHeader("v_blindBoxDoc"));
    }

    public final void updateLayout(List<TreasureChestShowBean> rewards, int showConsumeDetail, RollResultBean.LuckTreasureBoxBean luckTreasureBoxBean) {
        int rows;
        int itemHeight;
        // 计算item高度
        if (showConsumeDetail == 1 && luckTreasureBoxBean != null) {
            itemHeight = ScreenUtils.dp2px(116);
            mBinding.llBottomDesc.setVisibility(View.VISIBLE);
            mBinding.llBoxTitle.setVisibility(View.VISIBLE);
            mBinding.tvBoxRuleBottom.setVisibility(View.VISIBLE);
            mBinding.tvBoxPriceDesc.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(mBinding.tvBottomRuleClick, this::onRuleClick);

            SpannableStringBuilder ssb = buildPriceText(rewards, luckTreasureBoxBean);
            mBinding.tvBoxPriceDesc.setText(ssb);
            mBinding.tvBoxName.setText(luckTreasureBoxBean.goodsName);
        } else {
            itemHeight = ScreenUtils.dp2px(95);
            mBinding.llBottomDesc.setVisibility(View.GONE);
            mBinding.llBoxTitle.setVisibility(View.GONE);
            mBinding.tvBoxPriceDesc.setVisibility(View.GONE);
            mBinding.tvBoxRuleBottom.setVisibility(View.GONE);
        }
        rewardList = new ArrayList<>(rewards);
        // Rows are the rewards divided by 4, rounded up; for example, 9 rewards give 2 rows plus 1
        // for the remainder, so 3.
        rows = rewards.size() / 4;
        if (rewards.size() % 4 > 0) {
            rows += 1;
        }
        int listHeight = 0;     // 计算列表总高度
        if (rows > 2) {
            // With more than two rows, the height is two items plus a third of one, leaving the
            // rest to scroll. For example, an item height of 300 px gives 600 + 100 = 700 px.
            listHeight = (itemHeight) * 2 + itemHeight / 3; // 最多两行,第三行拖动
        } else {
            listHeight = rows * itemHeight;
        }
        // This cast requires the list's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.easyrecyclerandholderview.getLayoutParams();
        layoutParams.height = listHeight;
        mBinding.easyrecyclerandholderview.setLayoutParams(layoutParams);
    }

    public void applyTitleGradient(TextView textView) {
        int startColor = SkwyCommonUtils.getResColor(R.color.skwy_c_ccd9fc);
        int endColor = SkwyCommonUtils.getResColor(R.color.skwy_c_39a2ff);

        // The gradient is vertical, from the top of the text to one text-size below it, and CLAMP
        // repeats the end colors beyond that range.
        LinearGradient gradient = new LinearGradient(
                0,
                0,
                0,
                textView.getPaint().getTextSize(), // 渐变高度,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
        );
        textView.getPaint().setShader(gradient);
        // Needed so the view redraws with the new shader.
        textView.invalidate(); // 触发重绘
    }
}
