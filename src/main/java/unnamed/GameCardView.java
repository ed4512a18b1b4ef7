/*
 * Wraps one inflated card layout and toggles it between selected and unselected on click. A click
 * is ignored unless LiarGameManager reports the local player as active. Selecting registers the
 * card with LiarGameManager before raising the view, while deselecting starts lowering the view
 * before unregistering the card. Both paths share the flipped and animating flags. The fail blink,
 * the GameAnim flip and showBack drive the fail, front and back images.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.game.bean.GameCardBean;

import hwc.app.build.databinding.GamePubCardBinding;

public class GameCardView implements View.OnClickListener {

    public GameCardBean bean;
    public int number;
    public boolean flipped = false; // 当前是否被翻转（卡片向上移动）
    public boolean animating = false; // 是否正在播放动画
    public ValueAnimator flipAnimator;
    public GamePubCardBinding binding;

    /**
     * Inflates the layout right away so binding is set for the other methods; the front image is
     * only assigned by updateCard or showBack(false).
     */
    public GameCardView(GameCardBean bean, Context context) {
        this.number = bean.getNumber();
        this.bean = bean;
        createView(context);
    }


    public void updateCard(GameCardBean gameBaseBean) {
        if (binding != null) {
            int number = gameBaseBean.getNumber();
            this.number = number;
            binding.imgGameCardFront.setImageResource(getCardImageResource(number));
        }
    }

    public static final int STATE_NONE = 0;
    public static final int MODE_NONE = 0;
    public static final int FLAG_NONE = 0;

    public static final int NO_CARD = 0;

    public static final int VALUE_Q = 12;// 皇后
    public static final int VALUE_K = 13; // 国王
    public static final int VALUE_A = 14;
    public static final int VALUE_JS = 15;
    public static final int VALUE_J = 16;



    /**
     * Maps card values 12 to 16 to their drawables; any other number gives NO_CARD (0).
     */
    public static int getCardImageResource(int number) {
        int imageResource = NO_CARD;
        switch (number) {
            case VALUE_A:
                imageResource = R.mipmap.game_card_a;
                break;
            case VALUE_JS:
                imageResource = R.mipmap.game_card_js;
                break;
            case VALUE_J:
                imageResource = R.mipmap.game_card_j;
                break;
            case VALUE_K:
                imageResource = R.mipmap.game_card_k;
                break;
            case VALUE_Q:
                imageResource = R.mipmap.game_card_q;
                break;
        }
        return imageResource;
    }

    public final void flipCard(View cardView) {
        if (animating) return; // 防止重复点击
        // 先添加
        boolean added = LiarGameManager.INSTANCE.addSelectedCard(bean);
        if (!added) {
            // 添加失败弹窗
            Toaster.show(R.string.skwy_game_play_cards_max);
            return;
        }

        flipped = !flipped;
        animateFlip(cardView);
    }

    public final void flipCardBack(View cardView) {

        if (animating) return;
        flipped = !flipped;
        animateFlip(cardView);
        // 再删除
        LiarGameManager.INSTANCE.removeSelectedCard(bean);
    }

    public View createView(Context context) {
        // Inflates only once; later calls return the same root, which has this object as its click
        // listener.
        if (binding == null) {
            GamePubCardBinding root = GamePubCardBinding.inflate(LayoutInflater.from(context));
            root.getRoot().setOnClickListener(this);
            binding = root;
        }

        return binding.getRoot();
    }


    public GameCardBean getBean() {
        return bean;
    }

    public void playFailAnimation(final long duration, StringCallback callback) {
        if (binding != null) {
            // Cancelling an earlier run first keeps a single animator on the fail image.
            if (flipAnimator != null) {
                flipAnimator.cancel();
            }
            // Alpha goes from 1 to 0 three times over the duration, so the fail image blinks three
            // times and ends transparent before it is hidden. The callback gets a fixed message on
            // end, which also fires after a cancel.
            flipAnimator = ValueAnimator.ofFloat(1f, 0f, 1f, 0f, 1f, 0f);

            flipAnimator.setTarget(binding.imgGameCardFail);
            flipAnimator.setDuration(duration);
            flipAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.imgGameCardFail.setVisibility(View.GONE);
                    if (callback != null) {
                        callback.onResult("card red anim");
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    binding.imgGameCardFail.setVisibility(View.VISIBLE);
                }
            });
            flipAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    binding.imgGameCardFail.setAlpha((float) animation.getAnimatedValue());
                }

            });
            flipAnimator.start();
        }
    }

    public void playEndAnimation(final long duration, GameAnim.IndexCallback onCardAnimEnd) {
        // Hands the back and front images to GameAnim for the flip, which reports completion
        // through onCardAnimEnd.
        GameAnim.INSTANCE.playFlipAnim(duration, binding.imgGameCardBack, binding.imgGameCardFront, onCardAnimEnd);
    }

    public final void animateFlip(View cardView) {

        final int flipOffsetY = -50; // 卡片上移的距离（可根据卡片高度调整）
        // Selecting moves the view up 50 px and deselecting moves it down 50 px; translationYBy is
        // relative, so a matched pair returns the view to where it started. animating is true
        // between the start and end actions.
        final float offset = flipped ? flipOffsetY : Math.abs(flipOffsetY);
        cardView.animate()
                .translationYBy(offset)
                .setDuration(200)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animating = false;
                    }
                })
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        animating = true;
                    }
                })
                .start();
    }

    public void showBack(boolean b) {
        if (binding != null) {
            // Showing the back also disables clicks so a hidden card can't be selected. Showing
            // the front refreshes its image from number and enables clicks again.
            if (b) {
                binding.imgGameCardBack.setVisibility(View.VISIBLE);
                binding.imgGameCardFront.setVisibility(View.GONE);
                binding.getRoot().setClickable(false);
            } else {
                binding.imgGameCardBack.setVisibility(View.GONE);
                binding.imgGameCardFront.setVisibility(View.VISIBLE);
                binding.imgGameCardFront.setImageResource(getCardImageResource(number));
                binding.getRoot().setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // 卡片点击事件
        {
            boolean selfActive = LiarGameManager.INSTANCE.isSelfActive();
            if (!selfActive) {
                AppLogger.info("GameUiCard", "user is not active");
                return;
            }
        }

        {
            // A raised card is lowered and removed; a resting card is raised and added.
            if (isFlipped()) {
                //已经选中
                flipCardBack(v);
            } else {
                //未选中
                flipCard(v);
            }
        }

    }

    public final boolean isFlipped() {
        return flipped;
    }
}
