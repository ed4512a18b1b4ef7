/*
 * Builds one microphone seat of a voice room entirely in code and switches it between its normal
 * look and a hidden-seat placeholder. setRoomType is the entry point: it stores the seat's
 * MicInfo, removes all children, clears the lazily filled container fields and calls one layout
 * builder. Every builder except initSimpleLayout delegates to initMicLayout with a per-room-type
 * MicLayoutConfig. The builders keep the created children in the public fields, while the gift and
 * hidden-seat containers stay ViewStubs until setGiftContainerVisible or showMicHideContainer
 * inflates them on first use. The update methods and number setters act on those fields, so they
 * are meant to run after a builder, and the builders read micInfo, so it must be set before they
 * run.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.MicLayoutConfig;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.FeatureSwitch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.AudioRoomManager2;
import unnamed.ViewExtraKt;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;

/**
 * The constructors build no children and only turn off clipping, so the fields below stay null
 * until setRoomType or one of the layout builders has run.
 */
public class RoomMicView extends ConstraintLayout {
    /**
     * Seat data stored by setRoomType and read by the builders and by the hidden-seat click
     * handler; a mic id of -1 makes updateMicView return without changes.
     */
    public MicInfo micInfo;
    public ImageView soundWaveBottom, soundWaveTop, muteIcon, animGifView, resultView, giftIcon;
    public TextView fireNumText, micHidePosition, micHideName, giftNumText;
    /**
     * Created only by initMicLayout when the config enables the fire counter, and added GONE, so
     * updateFireState(1) is what first makes it appear.
     */
    public View fireContainer;
    public WaveView waveView;
    public UserPicView userPicView;
    public RoomMicStateView micStateView;
    public MicNameView micNameView;
    /**
     * Placeholders added by initMicLayout only when the config enables the gift or hidden-seat
     * container; each is replaced by its inflated layout on first use.
     */
    public ViewStub micHideStub, giftStub;
    public ImageView micHideState, contractWebp;
    /**
     * micHideContainer and giftContainer stay null until their stubs are inflated, and that null
     * check keeps inflation to once per layout; micInfoLayout stays null in the simple layout,
     * which makes updateMicView return early.
     */
    public View micHideContainer, micInfoLayout, giftContainer;
    public MicAnimPlayView micAnimPlayView;
    public SVGAImageView interactiveGiftSvga, contractSvga;

    public static final String TAG = "RoomMicView_";

    public RoomMicView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public RoomMicView(@NonNull Context context, @Nullable   AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RoomMicView(@NonNull Context context, @Nullable   AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Used inside the anonymous click listener so each click reads the MicInfo currently stored on
     * this view, including one set by a later setRoomType call, rather than a value captured when
     * the listener was created.
     */
    public static MicInfo getMicInfo(RoomMicView view) {
        return view.micInfo;
    }

    /**
     * 初始化方法
     *
     * @param context 上下文
     * @param attrs   属性
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        // Turning clipping off lets children draw past this view's bounds, such as the sound-wave
        // images given negative margins in initMicLayout; micInfoLayout turns clipping off for the
        // same reason one level down.
        setClipChildren(false);
    }

    /**
     * State 1 shows the gift container, inflating its stub the first time, 2 hides it and 3 resets
     * the count to "0"; any other value does nothing. The reset only takes effect once the
     * container exists, because setGiftNum returns early before that.
     */
    public void updateGiftState(int state) {
        switch (state) {
            case 1:
                setGiftContainerVisible(true);
                break;
            case 2:
                setGiftContainerVisible(false);
                break;
            case 3:
                setGiftNum("0");
                break;
        }
    }

    /**
     * Uses the same state codes as updateGiftState, applied to the fire counter container and its
     * number text created by initMicLayout.
     */
    public void updateFireState(int state) {
        switch (state) {
            case 1:
                fireContainer.setVisibility(VISIBLE);
                break;
            case 2:
                fireContainer.setVisibility(GONE);
                break;
            case 3:
                fireNumText.setText("0");
                break;
        }
    }

    /**
     * 更新麦位信息
     *
     * @param micInfo 麦位信息对象
     */
    public void updateMicView(final MicInfo micInfo, final int showState, boolean showMicContainer) {
        // A mic id of -1 leaves the view untouched; setRoomType also routes that id to the
        // nine-seat top layout.
        if (micInfo.getMicId() == -1) {
            return;
        }
        // micInfoLayout is null right after setRoomType clears it and stays null when
        // initSimpleLayout builds the view, so neither branch runs for the simple layout.
        if (micInfoLayout == null) {
            return;
        }
        // Placeholder branch: inflates the hidden-seat stub on first use, which needs a config
        // that created micHideStub, shows a fixed label with the seat index, and hides the picture
        // area, the name and the gift container.
        if (showMicContainer) {
            setVisibility(VISIBLE);
            showMicHideContainer();
            micHideContainer.setVisibility(VISIBLE);
            micHideName.setText("\u9ea6");
            micHidePosition.setText(SkwyCommonUtils.getMicIndex(micInfo) + "");
            micInfoLayout.setVisibility(GONE);
            micNameView.setVisibility(GONE);
            setGiftContainerVisible(false);
            // showState 2 marks the seat as hidden: the hide icon is shown and the whole view is
            // dimmed to 30% opacity; any other value shows the visible icon at full opacity. For
            // example, the click handler toggling state 1 to 2 lands here with alpha 0.3.
            if (showState == 2) {
                micHideState.setImageResource(R.mipmap.ic_mic_state_hide);
                setAlpha(0.3f);
            } else {
                micHideState.setImageResource(R.mipmap.ic_mic_state_show);
                setAlpha(1.0f);
            }
        } else {
            // Normal branch: the placeholder is only touched if it was inflated at some point.
            if (micHideContainer != null) {
                micHideContainer.setVisibility(GONE);
            }
            micInfoLayout.setVisibility(VISIBLE);
            micNameView.setVisibility(VISIBLE);
            // Only shows the gift container when the room enables gifts; otherwise the container
            // keeps whatever visibility it already had.
            if (AudioRoomManager2.getInstance().getRoomInfoValue().isShowGift()) {
                setGiftContainerVisible(true);
            }
            // Here state 2 hides the seat with INVISIBLE, so it still takes its space in the
            // parent; the else path restores full alpha in case the placeholder branch had dimmed
            // the view before.
            if (showState == 2) {
                setVisibility(INVISIBLE);
            } else {
                setAlpha(1.0f);
                setVisibility(VISIBLE);
            }
        }
    }

    public final void initSimpleLayout(Context context) {
        // An empty 186dp square pinned to the parent's top-start corner, larger than any other
        // child of this layout, while all the other children are centred or anchored to parent
        // edges.
        View headerView = new View(context);
        headerView.setId(View.generateViewId());
        LayoutParams headerViewLp = new LayoutParams(ScreenUtils.dp2px(186), ScreenUtils.dp2px(186));
        headerView.setPadding(0, ScreenUtils.dp2px(56), 0, ScreenUtils.dp2px(11));
        headerViewLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        headerViewLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

        //状态标识
        RoomMicStateView micStateView = new RoomMicStateView(context);
        micStateView.setId(R.id.mic_state_view);
        ConstraintLayout.LayoutParams micStateViewLp = new LayoutParams(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80));
        micStateViewLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        micStateViewLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        micStateViewLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        micStateViewLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        this.micStateView = micStateView;

        ImageView soundWaveBottom = new ImageView(context);
        soundWaveBottom.setId(R.id.iv_mic_sound_wave_bottom);
        LayoutParams soundWaveBottomLp = new LayoutParams(ScreenUtils.dp2px(160), ScreenUtils.dp2px(160));
        soundWaveBottomLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        soundWaveBottomLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        soundWaveBottomLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        soundWaveBottomLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        this.soundWaveBottom = soundWaveBottom;

        WaveView waveView = new WaveView(context);
        waveView.setId(R.id.id_wave_view);
        LayoutParams waveViewLp = new LayoutParams(ScreenUtils.dp2px(128), ScreenUtils.dp2px(128));
        waveViewLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        waveViewLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        waveViewLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        waveViewLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // The wave runs between a 40dp start radius and a 64dp end radius, and 64dp is exactly
        // half of the 128dp box it is given.
        waveView.setEndRadius(ScreenUtils.dp2px(64));
        waveView.setStartRadius(ScreenUtils.dp2px(40));
        this.waveView = waveView;

        UserPicView userPicView = new UserPicView(context);
        userPicView.setId(R.id.iv_pic);
        LayoutParams userPicViewLp = new LayoutParams(ScreenUtils.dp2px(120), ScreenUtils.dp2px(120));
        userPicViewLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        userPicViewLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        userPicViewLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        userPicViewLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // The picture size is passed separately from the layout params and matches the 120dp box.
        userPicView.setPicSize(ScreenUtils.dp2px(120));
        this.userPicView = userPicView;

        ImageView soundWaveTop = new ImageView(context);
        soundWaveTop.setId(R.id.iv_mic_sound_wave_top);
        LayoutParams soundWaveTopLp = new LayoutParams(ScreenUtils.dp2px(160), ScreenUtils.dp2px(160));
        soundWaveTopLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        soundWaveTopLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        soundWaveTopLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        soundWaveTopLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        this.soundWaveTop = soundWaveTop;

        MicNameView micNameView = new MicNameView(context);
        micNameView.setId(R.id.view_mic_name);
        LayoutParams micNameViewLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        micNameViewLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        micNameViewLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        micNameViewLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        micNameViewLp.topMargin = ScreenUtils.dp2px(140);
        micNameView.setBackgroundResource(R.drawable.bg_1a000000_r8);
        micNameView.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(3), 0);
        micNameView.setMicNameTextColor(getResources().getColor(R.color.skwy_c_ffffff));
        micNameView.setMicNameTextSize(ScreenUtils.sp2px(14));
        // Reads micInfo, so setRoomType must have stored it before this builder runs.
        micNameView.setSpeakTagIcon(micInfo.isShowHostMicUi());
        this.micNameView = micNameView;

        ImageView muteIcon = new ImageView(context);
        muteIcon.setId(R.id.id_iv_mute);
        LayoutParams muteIconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        muteIconLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        muteIconLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        muteIconLp.setMarginEnd(ScreenUtils.dp2px(50));
        muteIconLp.bottomMargin = ScreenUtils.dp2px(50);
        muteIcon.setImageResource(R.mipmap.ic_mic_mute);
        this.muteIcon = muteIcon;

        ImageView giftIcon = new ImageView(context);
        giftIcon.setId(R.id.id_iv_gift);
        LayoutParams giftIconLp = new LayoutParams(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80));
        giftIconLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        giftIconLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        giftIconLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        giftIconLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        this.giftIcon = giftIcon;

        SVGAImageView interactiveGiftSvga = new SVGAImageView(context);
        interactiveGiftSvga.setId(R.id.svga_interactive_gift);
        LayoutParams interactiveGiftSvgaLp = new LayoutParams(ScreenUtils.dp2px(120), ScreenUtils.dp2px(120));
        interactiveGiftSvgaLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        interactiveGiftSvgaLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        interactiveGiftSvgaLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        interactiveGiftSvgaLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        interactiveGiftSvga.setLoops(1);
        this.interactiveGiftSvga = interactiveGiftSvga;

        // Later addView calls draw on top of earlier ones: the lower sound wave sits under the
        // user picture, the upper sound wave over it, and the interactive gift animation is drawn
        // above everything.
        addView(headerView, headerViewLp);
        addView(micStateView, micStateViewLp);
        addView(waveView, waveViewLp);
        addView(soundWaveBottom, soundWaveBottomLp);
        addView(userPicView, userPicViewLp);
        addView(soundWaveTop, soundWaveTopLp);
        addView(micNameView, micNameViewLp);
        addView(muteIcon, muteIconLp);
        addView(giftIcon, giftIconLp);
        addView(interactiveGiftSvga, interactiveGiftSvgaLp);
    }

    public final void initDefaultMicLayout(Context context) {
        // Fallback layout that setRoomType uses for any room type it does not list.
        initMicLayout(context, MicLayoutConfig.getMicConfig());
    }

    /**
     * Sizes from the config are in dp and converted here, including the sound-wave margin. The fire
     * counter, gift container and hidden-mic container are only created when the config enables
     * them, and the matching fields stay null otherwise.
     */
    public final void initMicLayout(Context context, MicLayoutConfig config) {
        // Container for the picture and its overlays, centred horizontally at the top of this
        // view; the name label is positioned against its top edge.
        RelativeLayout micInfoLayout = new RelativeLayout(context);
        micInfoLayout.setId(R.id.rl_mic_info);
        LayoutParams rlMicInfoLp = new LayoutParams(ScreenUtils.dp2px(config.getMicInfoLayoutWidth()), ScreenUtils.dp2px(config.getMicInfoLayoutHeight()));
        rlMicInfoLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        rlMicInfoLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        rlMicInfoLp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        micInfoLayout.setClipChildren(false);
        this.micInfoLayout = micInfoLayout;

        //上麦状态标识
        RoomMicStateView micStateView = new RoomMicStateView(context);
        micStateView.setId(R.id.mic_state_view);
        RelativeLayout.LayoutParams micStateViewLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getMicStateViewSize()), ScreenUtils.dp2px(config.getMicStateViewSize()));
        micStateViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.micStateView = micStateView;

        //音频波动效果
        WaveView waveView = new WaveView(context);
        waveView.setId(R.id.id_wave_view);
        RelativeLayout.LayoutParams waveViewLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getWaveViewSize()), ScreenUtils.dp2px(config.getWaveViewSize()));
        // Unlike its siblings, the wave view gets no centring rule; it is placed from the top-left
        // corner of micInfoLayout by the configured offset on both axes.
        waveViewLp.setMargins(ScreenUtils.dp2px(config.getWaveOffsetViewSize()), ScreenUtils.dp2px(config.getWaveOffsetViewSize()), 0, 0);
        waveView.setEndRadius(ScreenUtils.dp2px(config.getWaveEndRadius()));
        waveView.setStartRadius(ScreenUtils.dp2px(config.getWaveStartRadius()));
        this.waveView = waveView;

        //下层音频波动动画
        ImageView soundWaveBottom = new ImageView(context);
        soundWaveBottom.setId(R.id.iv_mic_sound_wave_bottom);
        RelativeLayout.LayoutParams soundWaveBottomLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getSoundAnimSize()), ScreenUtils.dp2px(config.getSoundAnimSize()));
        // The difference is taken in config units, converted to pixels and applied to all four
        // margins. A sound animation larger than the picture makes it negative; for example, a
        // picture of 60 and an animation of 72 give a margin of -12dp.
        int margin = ScreenUtils.dp2px(config.getUserPicViewSize() - config.getSoundAnimSize());
        soundWaveBottomLp.setMargins(margin, margin, margin, margin);
        this.soundWaveBottom = soundWaveBottom;

        //用户头像
        UserPicView userPicView = new UserPicView(context);
        userPicView.setId(R.id.iv_pic);
        RelativeLayout.LayoutParams userPicViewLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getUserPicViewSize()), ScreenUtils.dp2px(config.getUserPicViewSize()));
        userPicViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        userPicView.setPicSize(ScreenUtils.dp2px(config.getUserPicViewSize()));
        this.userPicView = userPicView;

        //上层音频波动动画
        ImageView soundWaveTop = new ImageView(context);
        soundWaveTop.setId(R.id.iv_mic_sound_wave_top);
        RelativeLayout.LayoutParams soundWaveTopLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getSoundAnimSize()), ScreenUtils.dp2px(config.getSoundAnimSize()));
        // The upper wave reuses the same margin as the lower one, so both wave layers cover the
        // same area around the picture.
        soundWaveTopLp.setMargins(margin, margin, margin, margin);
        this.soundWaveTop = soundWaveTop;

        //动画播放
        MicAnimPlayView micAnimPlayView = new MicAnimPlayView(context);
        micAnimPlayView.setId(R.id.id_anim_view);
        // Sized to the picture and centred, so the played animation covers the picture exactly;
        // the interactive gift animation below uses the same box.
        RelativeLayout.LayoutParams micAnimPlayViewLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getUserPicViewSize()), ScreenUtils.dp2px(config.getUserPicViewSize()));
        micAnimPlayViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.micAnimPlayView = micAnimPlayView;

        //互动礼物 svga
        SVGAImageView interactiveGiftSvga = new SVGAImageView(context);
        interactiveGiftSvga.setId(R.id.svga_interactive_gift);
        RelativeLayout.LayoutParams interactiveGiftSvgaLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getUserPicViewSize()), ScreenUtils.dp2px(config.getUserPicViewSize()));
        interactiveGiftSvgaLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // One loop makes the SVGA animation play once per start instead of repeating.
        interactiveGiftSvga.setLoops(1);
        this.interactiveGiftSvga = interactiveGiftSvga;

        //动画 gif
        ImageView animGifView = new ImageView(context);
        animGifView.setId(R.id.id_anim_view_gif);
        // The gif, the result mark and, further down, the gift icon share the state view's size
        // and centre, so they overlay the same spot.
        RelativeLayout.LayoutParams animGifViewLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getMicStateViewSize()), ScreenUtils.dp2px(config.getMicStateViewSize()));
        animGifViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.animGifView = animGifView;

        //结果标识
        ImageView resultView = new ImageView(context);
        resultView.setId(R.id.id_iv_result);
        RelativeLayout.LayoutParams resultViewLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getMicStateViewSize()), ScreenUtils.dp2px(config.getMicStateViewSize()));
        resultViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.resultView = resultView;

        //闭麦标识
        ImageView muteIcon = new ImageView(context);
        muteIcon.setId(R.id.id_iv_mute);
        RelativeLayout.LayoutParams muteIconLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getMuteViewSize()), ScreenUtils.dp2px(config.getMuteViewSize()));
        // Anchored to the bottom-end corner and pulled inward by the same configured offset on
        // both edges.
        muteIconLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        muteIconLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        muteIconLp.rightMargin = ScreenUtils.dp2px(config.getMuteOffsetSize());
        muteIconLp.bottomMargin = ScreenUtils.dp2px(config.getMuteOffsetSize());
        muteIcon.setImageResource(R.mipmap.ic_mic_mute);
        this.muteIcon = muteIcon;

        //合约标识（svga）
        SVGAImageView contractSvga = new SVGAImageView(context);
        contractSvga.setId(R.id.iv_contract_svga);
        // Both contract badges use a fixed 30dp box with the configured left offset and 5dp from
        // the top, so they occupy the same spot.
        RelativeLayout.LayoutParams contractSvgaLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(30), ScreenUtils.dp2px(30));
        contractSvgaLp.setMargins(ScreenUtils.dp2px(config.getContractOffsetViewSize()), ScreenUtils.dp2px(5), 0, 0);
        this.contractSvga = contractSvga;

        //合约标识（webp）
        ImageView contractWebp = new ImageView(context);
        contractWebp.setId(R.id.iv_contract_webp);
        RelativeLayout.LayoutParams contractWebpLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(30), ScreenUtils.dp2px(30));
        contractWebpLp.setMargins(ScreenUtils.dp2px(config.getContractOffsetViewSize()), ScreenUtils.dp2px(5), 0, 0);
        this.contractWebp = contractWebp;

        //礼物标识
        ImageView giftIcon = new ImageView(context);
        giftIcon.setId(R.id.id_iv_gift);
        RelativeLayout.LayoutParams giftIconLp = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(config.getMicStateViewSize()), ScreenUtils.dp2px(config.getMicStateViewSize()));
        giftIconLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.giftIcon = giftIcon;

        // Add order sets the stacking inside micInfoLayout: state view at the bottom, then the
        // wave, the lower wave image, the picture and the upper wave image, then the optional fire
        // counter, the animations, the mute icon, the contract badges and finally the gift icon on
        // top.
        micInfoLayout.addView(micStateView, micStateViewLp);
        micInfoLayout.addView(waveView, waveViewLp);
        micInfoLayout.addView(soundWaveBottom, soundWaveBottomLp);
        micInfoLayout.addView(userPicView, userPicViewLp);
        micInfoLayout.addView(soundWaveTop, soundWaveTopLp);
        // The fire counter is built only when the config asks for it; otherwise fireContainer and
        // fireNumText are not assigned here, and setFireNum returns early while fireNumText is
        // null.
        if (config.isShowFireContainer()) {
            LinearLayout fireContainer = new LinearLayout(context);
            fireContainer.setId(R.id.ll_fire_container);
            RelativeLayout.LayoutParams fireContainerLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(14));
            fireContainerLp.addRule(RelativeLayout.ALIGN_PARENT_END);
            fireContainerLp.setMargins(0, ScreenUtils.dp2px(config.getFireTopSize()), ScreenUtils.dp2px(config.getFireRightSize()), 0);
            fireContainer.setBackgroundResource(R.drawable.bg_mic_fire_bg);
            fireContainer.setGravity(Gravity.CENTER_VERTICAL);
            fireContainer.setOrientation(LinearLayout.HORIZONTAL);
            fireContainer.setVisibility(GONE);
            this.fireContainer = fireContainer;

            ImageView fireIcon = new ImageView(context);
            fireIcon.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.dp2px(12), ScreenUtils.dp2px(12)));
            fireIcon.setPadding(ScreenUtils.dp2px(2), 0, 0, 0);
            fireIcon.setImageResource(R.mipmap.ic_room_mic_fire);

            FontTextView fireNumText = new FontTextView(context);
            fireNumText.setId(R.id.tv_fire_num);
            fireNumText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            fireNumText.setPadding(0, 0, ScreenUtils.dp2px(4), 0);
            fireNumText.setTextColor(ContextCompat.getColor(context, R.color.skwy_c_ffffff));
            fireNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // Starts at "0", the same value updateFireState(3) resets it to.
            fireNumText.setText("0");

            fireContainer.addView(fireIcon);
            fireContainer.addView(fireNumText);
            this.fireNumText = fireNumText;
            micInfoLayout.addView(fireContainer, fireContainerLp);
        }

        micInfoLayout.addView(micAnimPlayView, micAnimPlayViewLp);
        micInfoLayout.addView(interactiveGiftSvga, interactiveGiftSvgaLp);
        micInfoLayout.addView(animGifView, animGifViewLp);
        micInfoLayout.addView(resultView, resultViewLp);
        micInfoLayout.addView(muteIcon, muteIconLp);
        micInfoLayout.addView(contractSvga, contractSvgaLp);
        micInfoLayout.addView(contractWebp, contractWebpLp);
        micInfoLayout.addView(giftIcon, giftIconLp);

        MicNameView micNameView = new MicNameView(context);
        micNameView.setId(R.id.view_mic_name);
        LayoutParams micNameViewLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        micNameViewLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        // Constrained to the top of micInfoLayout rather than its bottom, so the configured top
        // margin alone decides how far down the name sits.
        micNameViewLp.topToTop = micInfoLayout.getId();
        micNameViewLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        micNameViewLp.topMargin = ScreenUtils.dp2px(config.getMicNameViewTopMargin());
        // The same configured width caps both the whole label and the name text inside it.
        micNameView.setMaxWidth(ScreenUtils.dp2px(config.getMicNameViewMaxWidth()));
        micNameView.setNameMaxWidth(ScreenUtils.dp2px(config.getMicNameViewMaxWidth()));
        micNameView.setBackgroundResource(R.drawable.bg_1a000000_r8);
        micNameView.setPadding(ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(3), 0);
        micNameView.setMicNameTextColor(ContextCompat.getColor(context, R.color.skwy_c_ffffff));
        micNameView.setMicNameTextSize(ScreenUtils.sp2px(10));
        // Reads micInfo, as initSimpleLayout does.
        micNameView.setSpeakTagIcon(micInfo.isShowHostMicUi());
        this.micNameView = micNameView;

        addView(micInfoLayout, rlMicInfoLp);
        addView(micNameView, micNameViewLp);
        // Left as a stub until setGiftContainerVisible(true) inflates the gift container layout in
        // its place, below the name with 14dp side margins and 2dp on top.
        if (config.isShowGiftContainer()) {
            //房间礼物容器
            ViewStub giftStub = new ViewStub(context);
            giftStub.setId(R.id.vs_gift_container);
            LayoutParams giftContainerLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            giftContainerLp.startToStart = LayoutParams.PARENT_ID;
            giftContainerLp.topToBottom = micNameView.getId();
            giftContainerLp.endToEnd = LayoutParams.PARENT_ID;
            giftContainerLp.setMargins(ScreenUtils.dp2px(14), ScreenUtils.dp2px(2), ScreenUtils.dp2px(14), 0);
            giftStub.setLayoutResource(R.layout.layout_gift_container);
            this.giftStub = giftStub;

            addView(giftStub, giftContainerLp);
        }

        //隐藏麦位容器
        if (config.isShowMicHideContainer()) {
            // As wide as micInfoLayout, and the width in config units picks the layout: 81 or more
            // uses the wider one, while 80, for example, uses the other.
            ViewStub micHideStub = new ViewStub(context);
            micHideStub.setId(R.id.vs_mic_hide_container);
            LayoutParams micHideContainerLp = new LayoutParams(ScreenUtils.dp2px(config.getMicInfoLayoutWidth()), LayoutParams.WRAP_CONTENT);
            if (config.getMicInfoLayoutWidth() > 80) {
                micHideStub.setLayoutResource(R.layout.layout_mic_hide_container);
            } else {
                micHideStub.setLayoutResource(R.layout.layout_mic_hide_container_15);
            }
            this.micHideStub = micHideStub;
            addView(micHideStub, micHideContainerLp);
        }
    }

    public final void initNineMicLayout(Context context) {
        // Regular nine-seat layout, used by setRoomType when the mic id is not -1.
        initMicLayout(context, MicLayoutConfig.getNineMicConfig());
    }

    public final void initSixMicLayout(Context context) {
        // Layout used by setRoomType for room type 3.
        initMicLayout(context, MicLayoutConfig.getSixMicConfig());
    }

    public final void initNineTopMicLayout(Context context) {
        // Used by setRoomType for nine-seat rooms when the seat's mic id is -1.
        initMicLayout(context, MicLayoutConfig.getNineTopMicConfig());
    }

    public final void initTenMicLayout(Context context) {
        // Layout used by setRoomType for room type 4.
        initMicLayout(context, MicLayoutConfig.getTenMicConfig());
    }

    /**
     * Each view is checked for null because initSimpleLayout creates none of these three views.
     */
    public void hideAnimViews() {
        if (micAnimPlayView != null) {
            micAnimPlayView.setVisibility(GONE);
        }
        if (animGifView != null) {
            animGifView.setVisibility(GONE);
        }
        if (resultView != null) {
            resultView.setVisibility(GONE);
        }
    }

    /**
     * 加载隐藏麦位的容器
     */
    public final void showMicHideContainer() {
        // Inflates at most once per layout: setRoomType clears micHideContainer, so a rebuilt
        // layout inflates its own new stub. Requires micHideStub, which exists only when the
        // config enabled the hidden-seat container.
        if (micHideContainer != null) {
            return;
        }
        micHideStub.inflate();

        // The lookups search this view's tree, so they find the views the stub has just inflated.
        micHideState = findViewById(R.id.iv_mic_hide_state);
        micHidePosition = findViewById(R.id.tv_mic_hide_position);
        micHideName = findViewById(R.id.tv_mic_hide_name);
        micHideContainer = findViewById(R.id.ll_mic_hide_container);
        // The tap-to-toggle listener is attached only when the feature switch supports the current
        // room type; otherwise the placeholder only displays.
        if (FeatureSwitch.INSTANCE.isSupported(AudioRoomManager2.getInstance().getRoomType2())) {
            ViewExtraKt.setClickListener(micHideContainer, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getMicInfo(RoomMicView.this).getMicId() == -1) {
                        return;
                    }
                    // Toggles the edit state: 1 becomes 2, and any other value, including 2,
                    // becomes 1; the refresh then redraws the placeholder, so going from 2 to 1
                    // brings back the show icon and full opacity.
                    if (getMicInfo(RoomMicView.this).getMicShowEditState() == 1) {
                        getMicInfo(RoomMicView.this).setMicShowEditState(2);
                    } else {
                        getMicInfo(RoomMicView.this).setMicShowEditState(1);
                    }
                    updateMicView(getMicInfo(RoomMicView.this), getMicInfo(RoomMicView.this).getMicShowEditState(), true);
                }
            });
        }
    }

    public void setGiftContainerVisible(boolean visible) {
        // Hiding before the stub was ever inflated does nothing, so hiding never forces an
        // inflation.
        if (giftContainer == null && !visible) {
            return;
        }
        // The first show replaces the stub with the inflated layout and caches the container and
        // its count text; it requires giftStub from a config that enabled the gift container.
        if (giftContainer == null) {
            giftStub.inflate();
            giftContainer = findViewById(R.id.ll_gift_container);
            giftNumText = findViewById(R.id.ftv_gift_num);
        }
        giftContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFireNum(String num) {
        // Returns without effect when the layout was built without a fire counter.
        if (fireNumText == null) {
            return;
        }
        fireNumText.setText(num);
    }

    public void setGiftNum(String num) {
        // A count set before the container is first inflated is dropped, not kept for later.
        if (giftContainer == null) {
            return;
        }
        if (giftNumText == null) {
            return;
        }
        giftNumText.setText(num);
    }

    public void setRoomType(int roomType, MicInfo micInfo) {
        // Stored before the layout is built because the builders read it.
        this.micInfo = micInfo;
        // All children are removed, and the fields whose null value gates lazy inflation and the
        // early return in updateMicView are cleared, so they cannot point at the views just
        // removed.
        removeAllViews();
        giftContainer = null;
        micHideContainer = null;
        micInfoLayout = null;
        switch (roomType) {
            case 2:
                //简单布局
                initSimpleLayout(getContext());
                break;
            case 3:
                //6麦房间
                initSixMicLayout(getContext());
                break;
            case 4:
                //10麦房间
                initTenMicLayout(getContext());
                break;
            case 9:
                //9麦房间
                if (micInfo.getMicId() == -1L) {
                    initNineTopMicLayout(getContext());
                } else {
                    initNineMicLayout(getContext());
                }
                break;
            default:
                //默认麦位布局
                initDefaultMicLayout(getContext());
                break;
        }
    }
}
