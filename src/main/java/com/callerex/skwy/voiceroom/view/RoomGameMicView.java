/*
 * Inflates a game-mode microphone seat layout into this FrameLayout and exposes its child views as
 * public fields. Callers update the seat by working on those views directly. The class itself
 * holds no logic beyond this binding.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.opensource.svgaplayer.SVGAImageView;

import hwc.app.build.databinding.ItemMicGameBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoomGameMicView extends FrameLayout {

    public static final String TAG = "RoomGameMicView_";

    /**
     * Each field is filled by findViewById on the inflated root and is null when its id is missing
     * from that layout.
     */
    public View itemRoot;
    public RoomMicStateView micStateView;
    public ImageView resultIcon;
    public MicAnimPlayView animView;
    public ImageView animGifView;
    public UserPicView userPic;
    public ImageView muteIcon;
    public ImageView giftIcon;
    public ImageView micSoundWaveTop;
    public ImageView micSoundWaveBottom;
    public WaveView waveView;
    public ImageView playerFlag;
    public SVGAImageView interactiveGiftSvga;
    public ImageView contractWebp;
    public SVGAImageView contractSvga;

    /**
     * Every constructor runs initViews right after super, so the fields are ready as soon as
     * construction returns.
     */
    public RoomGameMicView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public RoomGameMicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public RoomGameMicView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public final void initViews(Context context, @Nullable AttributeSet attrs) {
        // Inflates with attachToRoot true, so the layout becomes a child of this view. initViews
        // reads the inflater from getContext() and does not use its context or attrs arguments.
        ItemMicGameBinding inflated = ItemMicGameBinding.inflate(
                LayoutInflater.from(getContext()), this, true);
        itemRoot = inflated.getRoot();
        contractSvga = itemRoot.findViewById(R.id.iv_contract_svga);
        contractWebp = itemRoot.findViewById(R.id.iv_contract_webp);
        playerFlag = itemRoot.findViewById(R.id.iv_game_player_flag);
        resultIcon = itemRoot.findViewById(R.id.id_iv_result);
        animView = itemRoot.findViewById(R.id.id_anim_view);
        animGifView = itemRoot.findViewById(R.id.id_anim_view_gif);
        micStateView = itemRoot.findViewById(R.id.mic_state_view);
        userPic = itemRoot.findViewById(R.id.iv_pic);
        muteIcon = itemRoot.findViewById(R.id.id_iv_mute);
        giftIcon = itemRoot.findViewById(R.id.id_iv_gift);
        micSoundWaveTop = itemRoot.findViewById(R.id.iv_mic_sound_wave_top);
        waveView = itemRoot.findViewById(R.id.id_wave_view);
        micSoundWaveBottom = itemRoot.findViewById(R.id.iv_mic_sound_wave_bottom);
        interactiveGiftSvga = itemRoot.findViewById(R.id.svga_interactive_gift);
        // Lets children such as sound waves and SVGA animations draw past this view's bounds
        // without being cut off.
        setClipChildren(false);
    }
}
