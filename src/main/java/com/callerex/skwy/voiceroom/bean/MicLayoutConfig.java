/*
 * Provides five fixed seat-layout presets as static instances built once when the class
 * initializes. Each preset comes from the private factory of, which takes an info-area width and
 * height and one seat size and derives the wave, sound animation and name sizes from them. Callers
 * pick a preset through a static getter and read its sizes, which share the unit of the inputs.
 */
package com.callerex.skwy.voiceroom.bean;

public class MicLayoutConfig {
    private static MicLayoutConfig micConfig;
    private float micInfoLayoutWidth;
    private float micInfoLayoutHeight;
    private float micStateViewSize;
    private float waveViewSize;
    private float waveOffsetViewSize;
    private float waveEndRadius;
    private float waveStartRadius;
    private float soundAnimSize;
    private float userPicViewSize;
    private float muteViewSize;
    private float muteOffsetSize;
    private float contractOffsetViewSize;
    private boolean showFireContainer;
    private float fireTopSize;
    private float fireRightSize;
    private float micNameViewTopMargin;
    private float micNameViewMaxWidth;
    private boolean showGiftContainer;
    private boolean showMicHideContainer;
    private static MicLayoutConfig nineMicConfig;
    private static MicLayoutConfig sixMicConfig;
    private static MicLayoutConfig nineTopMicConfig;
    private static MicLayoutConfig tenMicConfig;

    // Seat sizes in dp per layout (nothing else sets these): info area, seat/avatar size.
    static {
        // Static initialization runs before the first static getter returns, so each getter yields
        // a built preset from its first call on.
        micConfig = of(80, 100, 64);
        nineMicConfig = of(75, 95, 56);
        sixMicConfig = of(80, 100, 60);
        nineTopMicConfig = of(90, 110, 70);
        // Smallest preset: seat 50 gives a wave view of 70, wave radii 25 to 35 and a sound
        // animation of 66.
        tenMicConfig = of(68, 90, 50);
    }

    /**
     * For micConfig (80, 100, 64): avatar and state view 64, wave view 84, wave radius 32 growing
     * to 42, sound animation 80 and name max width 80.
     */
    private static MicLayoutConfig of(float infoWidth, float infoHeight, float seat) {
        MicLayoutConfig c = new MicLayoutConfig();
        c.micInfoLayoutWidth = infoWidth;
        c.micInfoLayoutHeight = infoHeight;
        c.micStateViewSize = seat;
        c.userPicViewSize = seat;
        c.waveViewSize = seat + 20;
        // Radii are half the diameters, so the wave starts at half the avatar size and grows
        // outward by 10.
        c.waveStartRadius = seat / 2;
        c.waveEndRadius = (seat + 20) / 2;
        // The sound animation is 16 larger than the seat, which is 4 smaller than the wave view.
        c.soundAnimSize = seat + 16;
        // Mute size, mute offset and name top margin are the same constants in every preset,
        // unlike the seat-based sizes.
        c.muteViewSize = 14;
        c.muteOffsetSize = 2;
        c.showFireContainer = true;
        c.micNameViewTopMargin = 4;
        // The name width is capped at the info area's width, e.g. 68 in tenMicConfig.
        c.micNameViewMaxWidth = infoWidth;
        c.showGiftContainer = true;
        c.showMicHideContainer = true;
        return c;
    }

    /**
     * Returns the shared instance, not a copy, so all callers see the same object.
     */
    public static MicLayoutConfig getMicConfig() {
        return micConfig;
    }

    public float getMicInfoLayoutWidth() {
        return micInfoLayoutWidth;
    }

    public float getMicInfoLayoutHeight() {
        return micInfoLayoutHeight;
    }

    public float getMicStateViewSize() {
        return micStateViewSize;
    }

    public float getWaveViewSize() {
        return waveViewSize;
    }

    public float getWaveOffsetViewSize() {
        return waveOffsetViewSize;
    }

    public float getWaveEndRadius() {
        return waveEndRadius;
    }

    public float getWaveStartRadius() {
        return waveStartRadius;
    }

    public float getSoundAnimSize() {
        return soundAnimSize;
    }

    public float getUserPicViewSize() {
        return userPicViewSize;
    }

    public float getMuteViewSize() {
        return muteViewSize;
    }

    public float getMuteOffsetSize() {
        return muteOffsetSize;
    }

    public float getContractOffsetViewSize() {
        return contractOffsetViewSize;
    }

    public boolean isShowFireContainer() {
        return showFireContainer;
    }

    public float getFireTopSize() {
        return fireTopSize;
    }

    public float getFireRightSize() {
        return fireRightSize;
    }

    public float getMicNameViewTopMargin() {
        return micNameViewTopMargin;
    }

    public float getMicNameViewMaxWidth() {
        return micNameViewMaxWidth;
    }

    public boolean isShowGiftContainer() {
        return showGiftContainer;
    }

    public boolean isShowMicHideContainer() {
        return showMicHideContainer;
    }

    public static MicLayoutConfig getNineMicConfig() {
        return nineMicConfig;
    }

    public static MicLayoutConfig getSixMicConfig() {
        return sixMicConfig;
    }

    public static MicLayoutConfig getNineTopMicConfig() {
        return nineTopMicConfig;
    }

    public static MicLayoutConfig getTenMicConfig() {
        return tenMicConfig;
    }
}
