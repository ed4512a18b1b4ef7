/*
 * Shows the current user's private-chat ban as a live countdown and hides itself when no ban is
 * running. loadBanState compares the ban end time from UserInfo.buildSelf() with the clock, sets
 * this view's visibility, starts a one-second CountDownTimer for the time left and copies the
 * visibility onto every view passed to bindViews. When the timer finishes, or a RefreshEvent
 * arrives on the main thread, the state is loaded again. Detaching from the window cancels the
 * timer.
 */
package com.callerex.skwy.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.utils.ShapeBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;
import unnamed.SelectionToggle;
import unnamed.TimeFormatter;

@SuppressLint("AppCompatCustomView")
public class ForbiddenWordsView extends TextView implements View.OnClickListener {

    public static String TAG = "ForbiddenWordsView";
    public BaseActivity activity;
    /**
     * Views whose visibility follows this view's; bindViews only appends, so binding the same view
     * twice keeps two entries.
     */
    public List<View> boundViews = new ArrayList<>();
    public CountDownTimer countDownTimer;

    public ForbiddenWordsView(Context context) {
        super(context);
        applyShapeStyle(context);
    }
    public ForbiddenWordsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyShapeStyle(context);

    }
    public ForbiddenWordsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShapeStyle(context);
    }

    /**
     * Every constructor calls this, so the rounded background is applied however the view is
     * created.
     */
    public final void applyShapeStyle(Context context) {
        ShapeBuilder.create()
                .setRadiusSize(21)
                .setSolidColorRes(R.color.skwy_c_4a4a4a)
                .buildDrawable(this);
    }



    /**
     * Does nothing, but bindViews sets it as the listener, which makes this view and the bound
     * views clickable, so their taps end here.
     */
    @Override public void onClick(View v) {
    }

    public static void refresh(ForbiddenWordsView view) {
        view.loadBanState();
    }

    /**
     * Example: an end time 90,000 ms after now shows the view and starts a 90,000 ms countdown,
     * while an end time at or before now hides it. Any Throwable is swallowed, and the visibility
     * stays as it was.
     */
    public final void loadBanState() {
        try {
            UserInfo userInfo = UserInfo.buildSelf();
            long privateChatBanTime = userInfo.getPrivateChatBanTime();
            long now = System.currentTimeMillis();


            if (privateChatBanTime > now) {
                this.setVisibility(VISIBLE);
               long remainingTime = privateChatBanTime - now;
                startCountdown(remainingTime);
            } else {
                this.setVisibility(GONE);
            }

            updateBoundViewsVisibility();
        } catch (Throwable ignored) {

        }
    }
    public void bindViews(View... paramsViews) {
        for (View paramsView : paramsViews) {
            boundViews.add(paramsView);
        }
        this.setOnClickListener(this);
        for (View boundView : this.boundViews) {
            boundView.setOnClickListener(this);
        }

        loadBanState();

    }
    public final void startCountdown(long countdownTime){
        int interval = 1000;
        // Cancels the previous timer so two countdowns never write the text at the same time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(countdownTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The two characters are stripped from the formatted duration before it is
                // appended to the fixed ban message.
                String formatTimeEx = TimeFormatter.formatDuration(millisUntilFinished, 0L, 4);
                String replace = formatTimeEx.replace("小", "").replace("钟", "");
                String tips = "你已被禁言，距离解禁还剩" + replace;
                setText(tips);
            }


            @Override
            public void onFinish() {
                // Reads the end time again: normally this hides the view, but a later end time
                // starts a fresh countdown.
                refresh(ForbiddenWordsView.this);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SelectionToggle.addIfMissing(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SelectionToggle.removeIfPresent(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void updateBoundViewsVisibility() {
        if (this.getVisibility()==VISIBLE){
            for (View boundView : this.boundViews) {
                boundView.setVisibility(View.VISIBLE);
            }
        }else{
            for (View boundView : this.boundViews) {
                boundView.setVisibility(View.GONE);
            }
        }
    }


    public static void postRefreshEvent() {
        EventBus.getDefault().post(new ForbiddenWordsView.RefreshEvent());
    }

    /**
     * 刷新事件
     */
    public static class RefreshEvent {


    }
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(RefreshEvent event) {
        loadBanState();
    }
}
