/*
 * A full-screen overlay that makes copies of one drawable fall from above the top edge down the
 * screen. startGiftRain looks up a goods entry, maps the gift count to per and duration, loads the
 * goods icon with Glide and, once it is ready, sets it as the drawable and calls startRain.
 * startRain rebuilds a pool of ImageViews, hands the pool and dropView to FlowIntervalHelper as a
 * cancellable Job, and posts the finish callback. Each dropped view runs a TranslateAnimation and
 * goes back into the pool when it ends.
 */
package com.callerex.skwy.gift.view.fall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pools;

import com.app.SkwyApp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callerex.skwy.db.table.GoodsTable;

import java.util.Random;

import kotlinx.coroutines.Job;

import unnamed.ScreenUtils;
import unnamed.HostUrlManager;
import androidx.annotation.DrawableRes;
import unnamed.AppLogger;
import unnamed.RandomUtils;
import unnamed.ViewExtraKt;
import unnamed.GoodsManager;
import unnamed.UnitObject;
import unnamed.FlowIntervalHelper;

public class EmojiRainLayout extends FrameLayout {

    /**
     * Passed as the second argument of RandomUtils.floatAround around 1 when each fall's length is
     * randomized.
     */
    public static final float MIN_SPEED_FACTOR = 0.25f;
    /**
     * Width and height of every emoji view in pixels; also used as a negative top margin so each
     * view starts just above the top edge.
     */
    public static int ICON_SIZE = ScreenUtils.dp2px(30.0F);

    /**
     * Milliseconds, passed to FlowIntervalHelper and used as the divisor when sizing the pool.
     */
    public int dropFrequency = 500;
    /**
     * Base length of one fall in milliseconds; also added to duration to time the finish callback.
     */
    public int dropDuration = 2400;
    public Drawable emojiDrawable;
    /**
     * Total rain length passed to FlowIntervalHelper; stays 0 until a setter or startGiftRain
     * assigns it.
     */
    public int duration;
    public int per;
    public Job rainJob;
    public int layoutWidth, layoutHeight;
    /**
     * Holds the idle views; replaced by each prepareViewPool call.
     */
    public Pools.SynchronizedPool<ImageView> viewPool;
    public FinishCallback finishCallback;

    public interface FinishCallback {
        void onFinish();
    }

    public EmojiRainLayout(Context context) {
        this(context, null);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initScreenSize(context, attrs);
        }

    }

    /**
     * Left margin is random in [-ICON_SIZE, layoutWidth - ICON_SIZE), e.g. width 1080 at 90 px
     * icons gives -90 to 989; layoutWidth must be positive, since Random.nextInt throws otherwise.
     */
    public final ImageView createEmojiView(Drawable emojiDrawable) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(emojiDrawable);
        LayoutParams params = new LayoutParams(ICON_SIZE, ICON_SIZE);
        params.topMargin = -ICON_SIZE;
        params.leftMargin = new Random().nextInt(layoutWidth) - ICON_SIZE;
        imageView.setLayoutParams(params);
        ViewExtraKt.setElevationIfValid(imageView, 100.0F);
        return imageView;
    }

    public void setEmojiBitmap(Bitmap emoji) {
        this.emojiDrawable = new BitmapDrawable(getResources(), emoji);


    }

    public void setEmojiRes(@DrawableRes int emojiRes) {
        this.emojiDrawable = ContextCompat.getDrawable(getContext(), emojiRes);
    }

    public void setEmoji(Drawable emoji) {
        this.emojiDrawable = emoji;
    }

    /**
     * acquire returns null once the pool is empty, so the loop removes each idle view from the
     * layout.
     */
    public final void recycleViews() {
        if (viewPool != null) {
            ImageView imageView;
            while ((imageView = viewPool.acquire()) != null) {
                removeView(imageView);
            }
        }
    }

    /**
     * Uses the real screen size rather than the measured size of this layout.
     */
    public final void initScreenSize(Context context, AttributeSet attrs) {
        this.layoutHeight = ScreenUtils.getRealScreenHeight();
        this.layoutWidth = ScreenUtils.getRealScreenWidth();
    }

    public final void prepareViewPool() {
        if (emojiDrawable == null) {
            throw new IllegalStateException("There are no emojis");
        }
        recycleViews();
        // Enough views for the longest possible drop at the given rate
        int poolSize = (int) (per * 1.25F * dropDuration / dropFrequency);
        // With per 10 and the default timings the pool holds 10 × 1.25 × 2400 / 500 = 60 views.
        viewPool = new Pools.SynchronizedPool<>(poolSize);
        for (int i = 0; i < poolSize; i++) {
            ImageView imageView = createEmojiView(emojiDrawable);
            // Index 0 places each new view beneath existing children; release makes it available
            // to the helper.
            addView(imageView, 0);
            viewPool.release(imageView);
        }
    }

    /**
     * Returns kotlin.Unit so the method reference can be passed to the Kotlin helper.
     */
    public final kotlin.Unit dropView(ImageView view) {
        startFall(view);
        return kotlin.Unit.INSTANCE;
    }


    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    /**
     * Returns false only when the goods entry is missing; true is returned before the icon has
     * loaded. Example: num 600 selects per 30 and duration 4000. Below 10 neither value is set, so
     * the earlier ones stay.
     */
    public boolean startGiftRain(int id, int num) {
        GoodsTable goodsTable = GoodsManager.getInstance().getGoods(2, id);
        if (goodsTable == null) {
            return false;
        }
        if (num >= 1314) {
            setPer(40);
            setDuration(6000);
        } else if (num >= 520) {
            setPer(30);
            setDuration(4000);
        } else if (num >= 188) {
            setPer(20);
            setDuration(3000);
        } else if (num >= 66) {
            setPer(10);
            setDuration(3000);
        } else if (num >= 30) {
            setPer(5);
            setDuration(2000);
        } else if (num >= 10) {
            setPer(3);
            setDuration(2000);
        }

        // The rain starts only once the icon resource is ready.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transation) {
                setEmoji(resource);
                startRain();
            }
        };
        // Loads with the application context, so the request follows the application lifecycle
        // rather than this view's.
        Glide.with(SkwyApp.instance).load(HostUrlManager.compressImage(goodsTable.getGoodsIoc(), 200)).into(target);


        return true;
    }

    public final void startFall(ImageView imageView) {
        // Sideways drift in own widths, falling from the top down to the screen height
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, RandomUtils.floatAround(0, 5), Animation.RELATIVE_TO_PARENT, 0, Animation.ABSOLUTE, layoutHeight);
        // Scales dropDuration by a random factor from RandomUtils.floatAround, so the emojis fall
        // at different speeds.
        int duration = (int) (dropDuration * RandomUtils.floatAround(1, MIN_SPEED_FACTOR));
        translateAnimation.setDuration(duration);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view stays attached; releasing it lets the helper drop it again.
                viewPool.release(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(translateAnimation);
    }

    public void startRain() {
        // Cancels the previous schedule before the pool it uses is rebuilt.
        if (rainJob != null) cancelRain();

        // Throws IllegalStateException when no drawable has been set.
        prepareViewPool();

        // Reseeds RandomUtils with a fixed value before each rain.
        RandomUtils.setSeed(7L);
        rainJob = FlowIntervalHelper.startEmojiRain(dropFrequency, duration, per, viewPool, this::dropView, throwable -> logError(throwable));

        // Fires after the last possible drop has had time to land, e.g. 4000 + 2400 = 6400 ms.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finishCallback != null) {
                    finishCallback.onFinish();
                }
            }
        }, duration + dropDuration);
    }

    /**
     * Returns kotlin.Unit so it can serve as the helper's error lambda.
     */
    public static kotlin.Unit logError(Throwable throwable) {
        AppLogger.error("播放礼物雨异常");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stops only the scheduling; animations already running continue.
     */
    public void cancelRain() {
        if (rainJob != null) {
            rainJob.cancel(null);
            rainJob = null;
        }
    }

    public void setDropDuration(int dropDuration) {
        this.dropDuration = dropDuration;
    }

    public void setDropFrequency(int dropFrequency) {
        this.dropFrequency = dropFrequency;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPer(int per) {
        this.per = per;
    }
}
