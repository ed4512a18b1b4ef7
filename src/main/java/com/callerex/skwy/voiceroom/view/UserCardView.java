/*
 * Shows one user's profile card in a voice room and offers the actions the viewer may take on that
 * user. setData fills in the user and sets the shared fields isSelf, userInfo and friendInfo.
 * updateButtons then chooses the menu and mic controls by the viewer's role and room type, and
 * resizes the container through applyDefaultHeight or expandCard. applyVoiceCard reads the stored
 * height to place and size a decoration theme's animations, downloading the theme once if it is
 * not local. Most clicks forward to a callback or post an event, then call close, which stops the
 * animations and notifies the callback chosen by mode.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.callerex.skwy.R;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.shop.mypackage.MyGoodsPackageActivity;
import com.callerex.skwy.userCenter.activity.ReportActivity;
import com.callerex.skwy.userCenter.bean.AuthorSignBean;
import com.callerex.skwy.userCenter.bean.CardDecorationInfo;
import com.callerex.skwy.utils.ShapeBuilder;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.ViewUserCardBinding;

import java.io.File;
import java.util.List;

import unnamed.CloseTopicEvent;
import unnamed.GlideImageUtils;
import unnamed.ScreenUtils;
import androidx.annotation.NonNull;
import unnamed.DownloadHelper;
import unnamed.LevelUtil;
import unnamed.TimeFormatter;
import unnamed.RoomUserSoundCache;
import androidx.annotation.Nullable;
import com.callerex.skwy.R;
import unnamed.UserHolder;
import unnamed.BindingHost;
import unnamed.UserInfoHolder2;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppRouter;
import unnamed.TextPopupWindow;
import unnamed.RoomConfigCache;
import unnamed.ClickStarPanelDialog;
import unnamed.UserManager;
import unnamed.AudioRoomManager2;
import unnamed.ProviderFactory;
import unnamed.DecimalUtil;
import unnamed.ViewExtraKt;
import unnamed.MicNotifySettingDialog;
import unnamed.FriendManager2;
import unnamed.RoomPermissionManager;
import unnamed.UnitObject;
import unnamed.SkwyCommonUtils;

/**
 * 语音房用户信息卡片
 *
 */
public class UserCardView extends FrameLayout
        implements View.OnClickListener,
        BindingHost<ViewUserCardBinding> {
    /**
     * 极简版本，隐藏操作区域
     */
    public static final byte MODE_SIMPLE = 1;
    /**
     * 完整版本
     */
    public static final byte MODE_FULL = 2;
    /**
     * 静态展示，不绑定点击事件
     */
    public static final byte MODE_STATIC = 3;

    /**
     * 卡片低容器高度
     */
    public static final int HEIGHT_SMALL = ScreenUtils.dp2px(270f);
    /**
     * 卡片中容器高度
     */
    public static final int HEIGHT_MEDIUM = ScreenUtils.dp2px(320f);
    /**
     * 卡片高容器高度
     */
    public static final int HEIGHT_LARGE = ScreenUtils.dp2px(364f);
    /**
     * Last height given to setContainerHeight. applyVoiceCard compares it with == against the
     * three HEIGHT constants, so any other height leaves bottom margins at 0 and no size-specific
     * background chosen.
     */
    private int containerHeight;
    /**
     * 语音房模式所需回调
     */
    private RoomCardCallback roomCallback;
    /**
     * 普通回调
     */
    private CardCallback cardCallback;
    /**
     * Set by setData or setPreViewData. The seek bar listener, several click cases and
     * applyVoiceCard dereference it, so it must be set before the card is shown or themed.
     */
    private UserInfo userInfo;
    /**
     * True when the shown user's id equals the signed-in user's id, computed in setData; it
     * decides menu icons, mic buttons and which of the two heights each sizing method picks.
     */
    private boolean isSelf;
    /**
     * Read from the styleable attribute in initView. When the view is built in code no attributes
     * are read, so it keeps 0, which matches no MODE constant: listeners are bound and
     * notifyDismiss goes to roomCallback.
     */
    private int mode;
    /**
     * Both tips are created only when mode is not MODE_STATIC and stay null otherwise; the clicks
     * that show them are not bound in that mode either.
     */
    private TextPopupWindow wealthTip;
    private TextPopupWindow charmTip;
    /**
     * Friend record for the shown user, looked up in setData; when non-null and the room config
     * allows it, the cp view and bell icon appear, and the bell opens a dialog built from it.
     */
    private FriendInfoBean friendInfo;
    /**
     * Cached by updateButtons; updateSoundState only pushes a volume to the audio manager while
     * this is true, so volume edits before the first updateButtons call are only stored.
     */
    private boolean userOnMic;

    /**
     * Inflated in initView and attached to this view, so every view reference below goes through
     * it.
     */
    public ViewUserCardBinding binding;

    public UserCardView(@NonNull Context context) {
        super(context);
        // Passes null attributes, so initView leaves mode at its default of 0.
        initView(context, null);
    }

    public UserCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Stops the theme animations first, then informs exactly one callback: cardCallback in simple
     * mode, roomCallback in every other mode; a missing callback is skipped without error.
     */
    private void notifyDismiss() {
        resetCards();
        if (mode == MODE_SIMPLE) {
            if (cardCallback != null) {
                cardCallback.onDismiss();
            }
        } else {
            if (roomCallback != null) {
                roomCallback.onDismiss();
            }
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        // The binding must exist before any branch below touches a child view.
        binding = createBinding(context, this);
        if (attrs != null) {
            // Reads the first attribute of the UserCardView styleable as the mode; recycle returns
            // the TypedArray to the system pool and must follow the read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserCardView);
            // When the XML names no mode, the card is treated as simple.
            mode = a.getInt(0, MODE_SIMPLE);
            a.recycle();
        }
        // Simple mode removes the management area, button row, menu, bell, report and volume icons
        // up front, so later refreshes only have to deal with the remaining views.
        if (mode == MODE_SIMPLE) {
            //简易模式不显示操作区域
            binding.flManager.setVisibility(View.GONE);
            binding.llBtContainer.setVisibility(View.GONE);
            binding.ivMore.setVisibility(GONE);
            binding.ivBell.setVisibility(GONE);
            //查看举报只在语音房中展示
            binding.tvMenuReport.setVisibility(View.GONE);
            binding.ivEditSound.setVisibility(GONE);
        }
        // Static mode binds no listeners, builds no tips and attaches no seek bar listener, so a
        // static card ignores taps.
        if (mode != MODE_STATIC) {
            binding.cpView.setStyle(6);
            ViewExtraKt.setClickListener(binding.ivMore, this);
            ViewExtraKt.setClickListener(binding.ivHead, this);
            ViewExtraKt.setClickListener(binding.tvGift, this);
            ViewExtraKt.setClickListener(binding.flCharm, this);
            ViewExtraKt.setClickListener(binding.flWealth, this);
            ViewExtraKt.setClickListener(binding.tvInvite, this);
            ViewExtraKt.setClickListener(binding.tvPushMicDown, this);
            ViewExtraKt.setClickListener(binding.tvPushMicUp, this);
            ViewExtraKt.setClickListener(binding.tvMicOff, this);
            ViewExtraKt.setClickListener(binding.tvMicOn, this);
            ViewExtraKt.setClickListener(binding.tvMicLock, this);
            ViewExtraKt.setClickListener(binding.tvMenuReport, this);
            ViewExtraKt.setClickListener(binding.ivMyShopPackage, this);
            ViewExtraKt.setClickListener(binding.ivClickStar, this);
            ViewExtraKt.setClickListener(binding.tvRuleWarning, this);
            ViewExtraKt.setClickListener(binding.ivBell, this);
            ViewExtraKt.setClickListener(binding.ivEditSound, this);

            // Measuring the text in advance lets onClick use getTextHeight to place each tip above
            // its anchor.
            wealthTip = new TextPopupWindow(getContext());
            wealthTip.measureText(R.string.skwy_text_wealth_tip);
            wealthTip.setAnimations(
                    AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_open_enter),
                    AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_close_exit)
            );
            charmTip = new TextPopupWindow(getContext());
            charmTip.measureText(R.string.skwy_text_charm_tip);
            charmTip.setAnimations(
                    AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_open_enter),
                    AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_close_exit)
            );

            // onProgressChanged runs for drags and for programmatic setProgress calls alike, so
            // the icon, label and live volume follow every change.
            binding.sbEditSound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    updateSoundState(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // do nothing
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Storing only when the drag ends writes the cache once per gesture rather
                    // than once per progress step.
                    RoomUserSoundCache.INSTANCE.putSound(userInfo.getUserId(), seekBar.getProgress());

                }
            });

            // The mute icon shares this view's onClick, where it zeroes the bar and stores the
            // zero volume.
            ViewExtraKt.setClickListener(binding.ivSoundState, this);
        }
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE.
     */
    public final void toggleEditSound() {
        if (binding.clEditSound.getVisibility() == View.VISIBLE) {
            binding.clEditSound.setVisibility(View.GONE);
        } else {
            binding.clEditSound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restyles the friend button from userInfo. Each call that enables it registers a new click
     * listener, replacing the previous one. When it is disabled the old listener stays, but the
     * disabled view no longer delivers clicks.
     */
    public void updateFriendButton() {
        // A positive deleteUserId takes a separate path: any friendState except 1 shows the
        // skwy_complex text and calls onAddFriend, while 1 shows the disabled skwy_already_apply
        // look.
        if (userInfo.deleteUserId > 0) {
            if (userInfo.friendState != 1) {
                binding.tvFriendState.setBackgroundResource(R.drawable.bg_user_card_complex);
                binding.tvFriendState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_complex_text_color));
                binding.tvFriendState.setEnabled(true);
                binding.tvFriendState.setText(SkwyCommonUtils.getResString(R.string.skwy_complex));
                ViewExtraKt.setClickListener(binding.tvFriendState, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        roomCallback.onAddFriend();
                    }
                });
            } else {
                binding.tvFriendState.setBackgroundResource(R.drawable.bg_afbecf_r24);
                binding.tvFriendState.setText(R.string.skwy_already_apply);
                binding.tvFriendState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                binding.tvFriendState.setEnabled(false);
            }
        } else {
            switch (userInfo.friendState) {
                // States 0 and 5 take their label from the vest bag service, chosen by the user's
                // sex, and send onFriendRequest when tapped.
                case 0:
                case 5:
                    binding.tvFriendState.setBackgroundResource(R.drawable.bg_user_card_chu_cp);
                    binding.tvFriendState.setText(VestBagManager.getInstance().getService().getApplyCpText(userInfo.getSex()));
                    binding.tvFriendState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_color_black));
                    binding.tvFriendState.setEnabled(true);
                    ViewExtraKt.setClickListener(binding.tvFriendState, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            roomCallback.onFriendRequest();
                        }
                    });
                    break;
                case 1:
                    binding.tvFriendState.setBackgroundResource(R.drawable.bg_user_card_chu_cp_un_enable);
                    binding.tvFriendState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    binding.tvFriendState.setText(R.string.skwy_already_apply);
                    binding.tvFriendState.setEnabled(false);
                    break;
                // States 2, 3 and 4 turn the button into a chat entry that opens ChatActivity for
                // this user.
                case 2:
                case 3:
                case 4:
                    binding.tvFriendState.setBackgroundResource(R.drawable.bg_32c5ff_r24);
                    binding.tvFriendState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    binding.tvFriendState.setText(R.string.skwy_chat);
                    binding.tvFriendState.setEnabled(true);
                    ViewExtraKt.setClickListener(binding.tvFriendState, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Concatenating with an empty string turns the numeric id into the
                            // String that ChatActivity.start takes.
                            ChatActivity.start(getContext(), "" + userInfo.getUserId());
                        }
                    });
                    break;
                // Any other state leaves the button exactly as the previous call left it.
                default:
                    break;
            }
        }

    }


    /**
     * Stores the height before resizing rlContainer, because applyVoiceCard later reads the stored
     * value to choose margins and background sizes.
     */
    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
        ViewGroup.LayoutParams layoutParams = binding.rlContainer.getLayoutParams();
        layoutParams.height = containerHeight;
        binding.rlContainer.setLayoutParams(layoutParams);
    }

    /**
     * Works in two stages. The first chooses menu, report, package and star icons by the viewer's
     * role. The second chooses mic actions and card height. Example: the viewer is an admin but
     * not the owner or a normal user, canSetAdmin holds for this user, room type is 3, and the
     * user is on mic and unmuted. Then invite hides, push-down shows, mic-off shows, mic-on hides,
     * lock hides because of type 3, and expandCard sets HEIGHT_LARGE.
     */
    public void updateButtons(boolean selfOwner, boolean userOnMic, boolean userMicOff) {
        // 缓存用户在麦上的状态，用于后面更改声音大小时的设置
        this.userOnMic = userOnMic;
        //是否为房主
        boolean isRoomOwner = selfOwner;
        //刷新音量编辑按钮
        updateEditSoundVisibility();
        // Own card: only the package icon shows; report, more, star and the button row are hidden.
        if (isSelf) {
            binding.ivMore.setVisibility(View.GONE);
            binding.ivMyShopPackage.setVisibility(View.VISIBLE);
            binding.tvMenuReport.setVisibility(GONE);
            binding.llBtContainer.setVisibility(GONE);
            binding.ivClickStar.setVisibility(View.GONE);
        } else if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            binding.tvMenuReport.setVisibility(GONE);
            binding.ivMyShopPackage.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.ivClickStar.setVisibility(View.VISIBLE);
        } else if (RoomPermissionManager.getInstance().isCurrentUserAdmin() && RoomPermissionManager.getInstance().canSetAdmin(userInfo)) {
            binding.tvMenuReport.setVisibility(GONE);
            binding.ivMyShopPackage.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.ivClickStar.setVisibility(View.VISIBLE);
        } else if (ProviderFactory.getInstance().getUserProvider().isPatrolManager()
                || ProviderFactory.getInstance().getUserProvider().isOfficialManager()
                || ProviderFactory.getInstance().getUserProvider().isSuperAdmin()) {
            binding.tvMenuReport.setVisibility(GONE);
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.ivMyShopPackage.setVisibility(View.GONE);
            binding.ivClickStar.setVisibility(View.VISIBLE);
        } else {
            binding.tvMenuReport.setVisibility(VISIBLE);
            binding.ivMyShopPackage.setVisibility(View.GONE);
            binding.ivMore.setVisibility(GONE);
            binding.ivClickStar.setVisibility(View.VISIBLE);
        }

        // The rule warning button never appears on the viewer's own card, even when the provider
        // allows warnings.
        if (!isSelf && ProviderFactory.getInstance().getUserProvider().canSendRuleWarning()) {
            binding.tvRuleWarning.setVisibility(View.VISIBLE);
        } else {
            binding.tvRuleWarning.setVisibility(GONE);
        }

        // Entered when the caller says the viewer is not the owner and the viewer is not a normal
        // user; the else branch covers owners and normal users.
        if (!isRoomOwner && !SkwyCommonUtils.isNormalUser()) {
            if (isSelf) {
                // In room type 2 the viewer's own card skips mic buttons entirely. The return
                // comes after the menu and warning choices, so those still apply.
                if (AudioRoomManager2.getInstance().getRoomType2() == 2) {
                    applyDefaultHeight();
                    return;
                }
                //我在麦上显示下麦
                binding.tvInvite.setVisibility(View.GONE);
                if (userOnMic) {
                    binding.tvPushMicDown.setVisibility(VISIBLE);
                    binding.tvPushMicUp.setVisibility(View.GONE);
                } else {
                    binding.tvPushMicDown.setVisibility(View.GONE);
                    binding.tvPushMicUp.setVisibility(VISIBLE);
                }
                binding.tvMicOff.setVisibility(GONE);
                binding.tvMicOn.setVisibility(GONE);
                binding.tvMicLock.setVisibility(View.GONE);
                expandCard();
            } else {
                //管理员
                if (RoomPermissionManager.getInstance().canSetAdmin(userInfo)
                        && !AudioRoomManager2.getInstance().isSelfRoomOwner()
                        && RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
                    binding.tvPushMicUp.setVisibility(View.GONE);
                    // Room type 1 shows no mic buttons here; the card collapses and
                    // roomCallback.onMicStateChanged takes over, so roomCallback must be set.
                    if (AudioRoomManager2.getInstance().getRoomType2() == 1) {
                        applyDefaultHeight();
                        roomCallback.onMicStateChanged();
                    } else if (AudioRoomManager2.getInstance().getRoomType2() == 2) {
                        binding.tvInvite.setVisibility(View.GONE);
                        binding.tvPushMicDown.setVisibility(View.GONE);
                        binding.tvMicLock.setVisibility(View.GONE);
                        binding.tvMicOff.setVisibility(View.GONE);
                        if (userOnMic && !userMicOff) {
                            binding.tvMicOff.setVisibility(VISIBLE);
                        } else {
                            binding.tvMicOff.setVisibility(GONE);
                        }
                        if (userOnMic && userMicOff) {
                            binding.tvMicOn.setVisibility(VISIBLE);
                        } else {
                            binding.tvMicOn.setVisibility(GONE);
                        }
                        expandCard();
                    } else {
                        // All buttons are cleared first and then re-shown case by case, so a
                        // button left visible by an earlier call cannot survive.
                        binding.tvInvite.setVisibility(View.GONE);
                        binding.tvPushMicDown.setVisibility(View.GONE);
                        binding.tvMicLock.setVisibility(View.GONE);
                        binding.tvMicOff.setVisibility(View.GONE);
                        // Invite and push-down never show together: invite is for an off-mic user
                        // and push-down for an on-mic one.
                        if (!userOnMic) {
                            binding.tvInvite.setVisibility(VISIBLE);
                        } else {
                            binding.tvInvite.setVisibility(View.GONE);
                        }
                        if (userOnMic) {
                            binding.tvPushMicDown.setVisibility(VISIBLE);
                        } else {
                            binding.tvPushMicDown.setVisibility(View.GONE);
                        }
                        if (userOnMic && !userMicOff) {
                            binding.tvMicOff.setVisibility(VISIBLE);
                        } else {
                            binding.tvMicOff.setVisibility(View.GONE);
                        }
                        if (userOnMic && userMicOff) {
                            binding.tvMicOn.setVisibility(VISIBLE);
                        } else {
                            binding.tvMicOn.setVisibility(View.GONE);
                        }
                        // Room type 3 never shows the lock button; other types show it while the
                        // user is on mic.
                        if (AudioRoomManager2.getInstance().getRoomType2() == 3) {
                            binding.tvMicLock.setVisibility(View.GONE);
                        } else {
                            if (userOnMic) {
                                binding.tvMicLock.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvMicLock.setVisibility(View.GONE);
                            }
                        }
                        expandCard();
                    }
                } else {
                    applyDefaultHeight();
                }
            }
        } else {
            // Reached with selfOwner true or a normal-user viewer. Only the own card of a
            // non-normal viewer collapses here; every other card gets the controls below.
            if (isSelf && !SkwyCommonUtils.isNormalUser()) {
                applyDefaultHeight();
            } else {
                binding.tvPushMicUp.setVisibility(View.GONE);

                // The push-down label is replaced in this branch only; the branches above never
                // restore it, so it remains on later calls.
                binding.tvPushMicDown.setText("抱下麦");
                // Room type 1 collapses the card and defers to roomCallback.onMicStateChanged, as
                // in the admin branch.
                if (AudioRoomManager2.getInstance().getRoomType2() == 1) {
                    applyDefaultHeight();
                    roomCallback.onMicStateChanged();
                } else if (AudioRoomManager2.getInstance().getRoomType2() == 2) {
                    binding.tvInvite.setVisibility(View.GONE);
                    binding.tvPushMicDown.setVisibility(View.GONE);
                    binding.tvMicLock.setVisibility(View.GONE);
                    if (userOnMic && !userMicOff) {
                        binding.tvMicOff.setVisibility(VISIBLE);
                    } else {
                        binding.tvMicOff.setVisibility(GONE);
                    }
                    if (userOnMic && userMicOff) {
                        binding.tvMicOn.setVisibility(VISIBLE);
                    } else {
                        binding.tvMicOn.setVisibility(GONE);
                    }
                    expandCard();
                } else {
                    // Other room types: invite when off mic, push-down and the matching mute
                    // toggle when on mic, and lock unless the type is 3.
                    if (!userOnMic) {
                        binding.tvInvite.setVisibility(VISIBLE);
                    } else {
                        binding.tvInvite.setVisibility(View.GONE);
                    }
                    if (userOnMic) {
                        binding.tvPushMicDown.setVisibility(VISIBLE);
                    } else {
                        binding.tvPushMicDown.setVisibility(View.GONE);
                    }
                    if (userOnMic && !userMicOff) {
                        binding.tvMicOff.setVisibility(VISIBLE);
                    } else {
                        binding.tvMicOff.setVisibility(View.GONE);
                    }
                    if (userOnMic && userMicOff) {
                        binding.tvMicOn.setVisibility(VISIBLE);
                    } else {
                        binding.tvMicOn.setVisibility(View.GONE);
                    }
                    if (AudioRoomManager2.getInstance().getRoomType2() == 3) {
                        binding.tvMicLock.setVisibility(View.GONE);
                    } else {
                        if (userOnMic) {
                            binding.tvMicLock.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvMicLock.setVisibility(View.GONE);
                        }
                    }
                    expandCard();

                }
            }
        }
    }

    public void onCardPageChanged(String pageTag) {
    }

    /**
     * Stops all five animation layers and clears currentCardId, so the next applyVoiceCard replays
     * even the same card id.
     */
    public void resetCards() {
        binding.pagBottomBg.stopPlay();
        binding.pagCenterBg.stopPlay();
        binding.pagTopBg.stopPlay();
        binding.pagCardBg.stopPlay();
        binding.pagCardBorder.stopPlay();
        currentCardId = -1;
    }

    /**
     * Id of the theme whose animations are playing, or -1 when none. applyVoiceCard returns early
     * when asked for the same id, so repeated calls only recolor.
     */
    public int currentCardId = -1;

    /**
     * 展示卡片
     */
    public void showCard(int cardId) {
        // fromDownload false lets a theme that is not yet local trigger one download.
        applyVoiceCard(cardId, false);
    }

    public final void requestVoiceCard(int cardId) {
        // Once the resource download finishes, the callback applies the card again with
        // fromDownload set.
        DownloadHelper.INSTANCE.downloadGoodsResource(cardId, () -> applyCardWithDownload(cardId));
    }


    /**
     * Marks the call as coming after a download, so a theme that is still missing falls back to
     * the default style without starting another download.
     */
    public final kotlin.Unit applyCardWithDownload(int cardId) {
        applyVoiceCard(cardId, true);
        return null;
    }


    /**
     * 应用语音主题卡片
     */
    public void applyVoiceCard(int cardId, boolean fromDownload) {
        // Id 0 selects the built-in look. currentCardId is cleared so a later card replays.
        if (cardId == 0) {
            currentCardId = -1;
            applyDefaultStyle();
            return;
        }
        // A null result means the theme is not available locally. Example: showCard(7) with
        // nothing stored downloads theme 7 and shows the default look at once; after the download
        // applyVoiceCard(7, true) runs, showing the theme if found or the default again otherwise.
        CardDecorationInfo voiceCard = CardDecorationInfo.Companion.getVoiceCard(cardId);
        //先去掉容器内间距
        binding.flManager.setPadding(0, 0, 0, 0);
        if (voiceCard == null) {
            // Id -1 never starts a download.
            if (cardId != -1 && !fromDownload) {
                requestVoiceCard(cardId);
            }
            currentCardId = -1;
            applyDefaultStyle();
            return;
        }

        //仅在可申请好友时使用主题按钮背景
        boolean useCpButton;
        // Matches the states in which updateFriendButton wires onAddFriend or onFriendRequest, so
        // the themed image only sits behind an active apply button and never behind chat or
        // disabled states.
        if (userInfo.deleteUserId > 0) {
            useCpButton = userInfo.friendState != 1;
        } else {
            useCpButton = userInfo.friendState == 0 || userInfo.friendState == 5;
        }
        // The image must exist as a regular file before decoding. The text view is made
        // transparent so the frame's themed background shows through.
        if (useCpButton && !TextUtils.isEmpty(voiceCard.getCpButton()) && new File(voiceCard.getCpButton()).isFile()) {
            binding.flFriendState.setBackground(Drawable.createFromPath(voiceCard.getCpButton()));
            binding.tvFriendState.setBackgroundResource(R.color.skwy_c_transparent);
            binding.tvFriendState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            binding.tvFriendState.postInvalidate();
        } else {
            binding.flFriendState.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        }
        binding.ivBg.setVisibility(View.GONE);
        // Colors are applied before the same-card check, so calling again with the current id
        // still refreshes colors. A font color of 1 selects the dark-text set; any other value
        // selects white text.
        if (voiceCard.getThemeFontColor() == 1) {
            SkwyCommonUtils.bindCopyIcon(binding.tvId, SkwyCommonUtils.getResString(R.string.skwy_copy_id_success), R.mipmap.ic_user_card_copy);
            GlideImageUtils.loadImageAuto(binding.ivMore, R.mipmap.ic_more_back);
            binding.tvId.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            binding.llId.setBackgroundResource(R.drawable.bg_1affffff_r10);
            binding.tvWealth.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_fd9a30));
            binding.tvCharm.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_fc62a1));
            binding.flWealth.setBackgroundResource(R.drawable.bg_user_card_wealth_white);
            binding.flCharm.setBackgroundResource(R.drawable.bg_user_card_charm_white);
            //下面为白色主题的特殊设置
            binding.tvMenuReport.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
            binding.userNameView.setDefaultColorAndRefresh(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
            binding.tvUserInfoExtra.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_666666));
            binding.tvAccompanyTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            ShapeBuilder.create().setRadiusSize(16).setSolidColor("#4d000000").buildDrawable(binding.tvAccompanyTime);
        } else {
            SkwyCommonUtils.bindCopyIcon(binding.tvId, SkwyCommonUtils.getResString(R.string.skwy_copy_id_success), R.mipmap.ic_copy_white);
            GlideImageUtils.loadImageAuto(binding.ivMore, R.mipmap.ic_more_white);
            binding.llId.setBackgroundResource(R.drawable.bg_80ffffff_r10);
            binding.tvId.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            binding.tvWealth.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            binding.tvCharm.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            binding.flWealth.setBackgroundResource(R.drawable.bg_user_card_wealth_black);
            binding.flCharm.setBackgroundResource(R.drawable.bg_user_card_charm_black);
            binding.tvMenuReport.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            binding.userNameView.setDefaultColorAndRefresh(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            binding.tvUserInfoExtra.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
            binding.tvAccompanyTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            ShapeBuilder.create().setRadiusSize(16).setSolidColor("#4d000000").buildDrawable(binding.tvAccompanyTime);
        }
        // Returning here also skips the gift button styling below, which remains as the earlier
        // call for this id left it.
        if (currentCardId == cardId) {
            return;
        }
        currentCardId = cardId;
        // Themes with this resource play a single bottom layer; the other four layers are stopped,
        // but their visibility is not changed.
        if (voiceCard.getHasWapRes()) {
            binding.pagCenterBg.stopPlay();
            binding.pagCardBg.stopPlay();
            binding.pagCardBorder.stopPlay();
            binding.pagTopBg.stopPlay();
            String bg;
            int bottomMargin = 0;
            //考虑底部导航栏高度
            int bottomHeight = ScreenUtils.getNavigationBarHeight();
            bg = voiceCard.getCardBgShengkong();
            if (containerHeight == HEIGHT_SMALL) {
                bottomMargin = -(ScreenUtils.dp2px(88) + bottomHeight);
            } else if (containerHeight == HEIGHT_MEDIUM) {
                bottomMargin = -(ScreenUtils.dp2px(40) + bottomHeight);
            } else if (containerHeight == HEIGHT_LARGE) {
                bottomMargin = -(0 + bottomHeight);
            }
            // An empty background falls back to the medium card background.
            if (TextUtils.isEmpty(bg)) {
                bg = voiceCard.getNewCardBgMedium();
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.pagBottomBg.getLayoutParams();
            lp.bottomMargin = bottomMargin;
            binding.pagBottomBg.setLayoutParams(lp);
            //直接为底图动画赋值
            binding.pagBottomBg.play(bg, -1);
        } else {
            // Older themes stack bottom, center and top layers plus a card background and a
            // border.
            String bottomBg = voiceCard.getBottomBg();
            binding.pagBottomBg.play(bottomBg, -1);
            //只有旧动态主题需要位置变换
            int bottomMargin = 0;
            // The three layers are pulled down by the gap to the large height: small -(364 - 270)
            // = -94dp, medium -(364 - 320) = -44dp, large a fixed -32dp.
            if (containerHeight == HEIGHT_SMALL) {
                bottomMargin = -(HEIGHT_LARGE - HEIGHT_SMALL);
            } else if (containerHeight == HEIGHT_MEDIUM) {
                bottomMargin = -(HEIGHT_LARGE - HEIGHT_MEDIUM);
            } else if (containerHeight == HEIGHT_LARGE) {
                bottomMargin = -ScreenUtils.dp2px(32);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.pagBottomBg.getLayoutParams();
            RelativeLayout.LayoutParams centerLp = (RelativeLayout.LayoutParams) binding.pagCenterBg.getLayoutParams();
            RelativeLayout.LayoutParams topLp = (RelativeLayout.LayoutParams) binding.pagTopBg.getLayoutParams();
            lp.bottomMargin = bottomMargin;
            centerLp.bottomMargin = bottomMargin;
            topLp.bottomMargin = bottomMargin;
            binding.pagBottomBg.setLayoutParams(lp);
            binding.pagCenterBg.setLayoutParams(centerLp);
            binding.pagTopBg.setLayoutParams(topLp);
            //边框高度为容器高度加上139dp
            int emptySpace = ScreenUtils.dp2px(139);
            int cardBgHeight = containerHeight + emptySpace;
            //按容器高度选择卡片背景和边框
            String cardBg = "", cardBg2 = "";
            // Background and border are chosen by the exact height. Only the background falls back
            // to the generic image; an empty border hides the border layer.
            if (containerHeight == HEIGHT_SMALL) {
                cardBg = voiceCard.getCardBgLow();
                cardBg2 = voiceCard.getCardBorderLow();
            } else if (containerHeight == HEIGHT_MEDIUM) {
                cardBg = voiceCard.getCardBgMedium();
                cardBg2 = voiceCard.getCardBorderMedium();
            } else if (containerHeight == HEIGHT_LARGE) {
                cardBg = voiceCard.getCardBgHigh();
                cardBg2 = voiceCard.getCardBorderHigh();
            }
            //没有对应尺寸时使用通用背景
            if (TextUtils.isEmpty(cardBg)) {
                cardBg = voiceCard.getCardBg();
            }
            if (TextUtils.isEmpty(cardBg)) {
                binding.pagCardBg.setVisibility(View.GONE);
            } else {
                binding.pagCardBg.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams bgLp = binding.pagCardBg.getLayoutParams();
                // The background matches the container height, while the border uses the taller
                // cardBgHeight.
                bgLp.height = containerHeight;
                binding.pagCardBg.setLayoutParams(bgLp);
                binding.pagCardBg.playScaled(cardBg, -1);
            }
            if (TextUtils.isEmpty(cardBg2)) {
                binding.pagCardBorder.setVisibility(View.GONE);
            } else {
                binding.pagCardBorder.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams bgLp = binding.pagCardBorder.getLayoutParams();
                bgLp.height = cardBgHeight;
                binding.pagCardBorder.setLayoutParams(bgLp);
                binding.pagCardBorder.playScaled(cardBg2, -1);
            }

            // Top and center layers are played without an emptiness check.
            String top = voiceCard.getTopBg();
            binding.pagTopBg.play(top, -1);
            String center = voiceCard.getMiddleBgNew();
            binding.pagCenterBg.playScaled(center, -1);
        }
        // The themed send button needs an existing image file, as the friend button does;
        // otherwise the plain white button with the yellow stroke returns.
        if (!TextUtils.isEmpty(voiceCard.getSendButton()) && new File(voiceCard.getSendButton()).isFile()) {
            binding.flGift.setBackground(Drawable.createFromPath(voiceCard.getSendButton()));
            binding.tvGift.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            binding.tvGift.setBackgroundResource(R.color.skwy_c_transparent);
        } else {
            binding.tvGift.setBackgroundResource(R.drawable.bg_ffffff_stroke_ffcc45_r24);
            binding.tvGift.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
            binding.flGift.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        }

    }


    /**
     * Undoes a theme: stops every layer, hides the card background, restores the white-text colors
     * and shows ivBg, which themes hide. It does not reset layer margins or currentCardId; the
     * callers in applyVoiceCard clear that id themselves.
     */
    public final void applyDefaultStyle() {
        SkwyCommonUtils.bindCopyIcon(binding.tvId, SkwyCommonUtils.getResString(R.string.skwy_copy_id_success), R.mipmap.ic_user_card_copy, 10);
        binding.tvGift.setBackgroundResource(R.drawable.bg_ffffff_stroke_ffcc45_r24);
        binding.tvGift.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
        binding.flFriendState.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        binding.flGift.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        binding.pagBottomBg.stopPlay();
        binding.pagCenterBg.stopPlay();
        binding.pagTopBg.stopPlay();
        binding.pagCardBg.stopPlay();
        binding.pagCardBorder.stopPlay();
        binding.pagCardBg.setVisibility(View.GONE);
        GlideImageUtils.loadImageAuto(binding.ivMore, R.mipmap.ic_more_white);
        binding.llId.setBackgroundResource(R.drawable.bg_1affffff_r10);
        binding.tvId.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
        binding.tvMenuReport.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
        binding.userNameView.setDefaultColorAndRefresh(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        binding.tvUserInfoExtra.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
        binding.tvAccompanyTime.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
        binding.tvAccompanyTime.setBackgroundResource(R.drawable.bg_black_30_r100);
        binding.tvWealth.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        binding.tvCharm.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        binding.flWealth.setBackgroundResource(R.drawable.bg_user_card_wealth_black);
        binding.flCharm.setBackgroundResource(R.drawable.bg_user_card_charm_black);
        binding.ivBg.setVisibility(View.VISIBLE);
    }


    @Override
    public ViewUserCardBinding createBinding(Context context, ViewGroup rootVIew) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        return ViewUserCardBinding.inflate(LayoutInflater.from(context), rootVIew, true);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; most actions finish by calling close, which stops
        // animations and notifies the dismiss callback.
        switch (v.getId()) {
            case R.id.tv_menu_report: {
                Bundle bundle = new Bundle();
                // The report screen receives the user id as a string with type 1 under fixed
                // bundle keys.
                bundle.putString("DATA_ID", String.valueOf(userInfo.getUserId()));
                bundle.putInt("DATA_TYPE", 1);
                AppRouter.openActivityWithBundle(getContext(), ReportActivity.class, bundle);
                close();
            }
            break;
            case R.id.iv_my_shop_package:
                MyGoodsPackageActivity.Companion.start(getContext());
                close();
                break;

            case R.id.iv_head:
                AppRouter.applyVestBag(getContext(), userInfo.getUserId(), 1);
                close();
                break;
            case R.id.slice_room_user_card:
                close();
                break;
            // Closes first and then posts the user holder event; the gift case posts first and
            // then closes.
            case R.id.iv_more:
                close();
                EventBus.getDefault().post(new UserHolder(userInfo));
                break;
            case R.id.tv_gift:
                EventBus.getDefault().post(new UserInfoHolder2(userInfo));
                close();
                break;
            case R.id.fl_charm:
                // The charm tip sits above its anchor by the text height plus 5dp; the wealth tip
                // is also shifted left by the wealth view's width.
                charmTip.showNearView(binding.flCharm, 0, -charmTip.getTextHeight() - ScreenUtils.dp2px(5));
                close();
                break;
            case R.id.fl_wealth:
                wealthTip.showNearView(binding.flWealth, -binding.flWealth.getWidth(), -wealthTip.getTextHeight() - ScreenUtils.dp2px(5));
                close();
                break;
            case R.id.tv_invite:
                // These mic cases call roomCallback without a null check, so a room callback must
                // be set whenever these buttons can be visible.
                roomCallback.onInvite();
                close();
                break;
            case R.id.tv_push_mic_down:
                roomCallback.onPushMicDown();
                close();
                break;
            case R.id.tv_push_mic_up:
                roomCallback.onPushMicUp();
                close();
                break;
            case R.id.tv_mic_off:
                roomCallback.onMicOff();
                close();
                break;
            case R.id.tv_mic_on:
                roomCallback.onMicOn();
                close();
                break;
            case R.id.tv_mic_lock:
                roomCallback.onMicLock();
                close();
                break;
            case R.id.tv_author_state:
                // The author state view only gets this listener from updateAuthorState, and then
                // only on the viewer's own card.
                if (roomCallback != null) {
                    roomCallback.onAuthorStateClick();
                }
                break;
            case R.id.iv_click_star:
                if (userInfo != null) {
                    ClickStarPanelDialog clickStarPanelDialog = new ClickStarPanelDialog(getContext());
                    clickStarPanelDialog.loadUserData(userInfo);
                    clickStarPanelDialog.show();
                }
                break;
            case R.id.tv_rule_warning:
                if (roomCallback != null) {
                    roomCallback.onRuleWarning(userInfo);
                }
                break;
            case R.id.iv_bell:
                showFriendInfoDialog();
                break;
            case R.id.iv_edit_sound: // 编辑音量
                toggleEditSound();
                break;
            case R.id.iv_sound_state: // 一键静音
                // setProgress fires onProgressChanged, but onStopTrackingTouch is not called for
                // programmatic changes, so the zero is stored explicitly; updateSoundState also
                // covers the case where the bar was already at 0 and no change fires.
                binding.sbEditSound.setProgress(0);
                RoomUserSoundCache.INSTANCE.putSound(userInfo.getUserId(), 0);
                updateSoundState(0);
                break;
            default:
                break;
        }
    }

    /**
     * Notifies the card's own callback, then posts a CloseTopicEvent on the default EventBus for
     * other listeners.
     */
    public final void close() {
        notifyDismiss();
        EventBus.getDefault().post(new CloseTopicEvent());
    }

    /**
     * The volume panel is always collapsed on refresh; the edit icon shows only on another user's
     * card once data is set.
     */
    public final void updateEditSoundVisibility() {
        binding.clEditSound.setVisibility(View.GONE);
        if(!isSelf && userInfo != null){
            binding.ivEditSound.setVisibility(View.VISIBLE);
        }else {
            binding.ivEditSound.setVisibility(View.GONE);
        }
    }

    /**
     * Collapsed size: HEIGHT_SMALL for one's own card, HEIGHT_MEDIUM for others, with the
     * management area hidden.
     */
    public final void applyDefaultHeight() {
        if (isSelf) {
            setContainerHeight(HEIGHT_SMALL);
        } else {
            setContainerHeight(HEIGHT_MEDIUM);
        }
        binding.flManager.setVisibility(View.GONE);
    }

    /**
     * One size step above applyDefaultHeight, with the management area shown.
     */
    public final void expandCard() {
        if (isSelf) {
            setContainerHeight(HEIGHT_MEDIUM);
        } else {
            setContainerHeight(HEIGHT_LARGE);
        }
        binding.flManager.setVisibility(View.VISIBLE);
    }

    /**
     * Clears invite, push-down and the mute and lock buttons but still expands the card; push-up
     * is left unchanged.
     */
    public void hideMicManageButtons() {
        binding.tvInvite.setVisibility(View.GONE);
        binding.tvPushMicDown.setVisibility(View.GONE);
        binding.tvMicOff.setVisibility(View.GONE);
        binding.tvMicOn.setVisibility(View.GONE);
        binding.tvMicLock.setVisibility(View.GONE);
        expandCard();
    }

    public final void showFriendInfoDialog() {
        // No dialog opens when setData found no friend record; in that case the bell is hidden
        // anyway.
        if (friendInfo != null) {
            new MicNotifySettingDialog(getContext(), friendInfo).show();
        }
    }

    public final void loadSoundVolume() {
        // Restores this user's cached volume into the bar and label; whether it also reaches the
        // audio manager depends on userOnMic at that moment.
        int sound = RoomUserSoundCache.INSTANCE.getSound(userInfo.getUserId());// 加载音量
        binding.sbEditSound.setProgress(sound);
        updateSoundState(sound);
    }

    /**
     * Example: 35 shows the open icon and "35%", while 0 shows the closed icon and "0%". The
     * volume is applied to the room audio only while the user is on mic.
     */
    public final void updateSoundState(int sound) {
        if (sound == 0) {
            binding.ivSoundState.setImageResource(R.mipmap.ic_edit_sound_close);
        } else {
            binding.ivSoundState.setImageResource(R.mipmap.ic_edit_sound_open);
        }
        binding.tvSoundSize.setText(sound + "%");
        if (userOnMic) {
            AudioRoomManager2.getInstance().setUserVolume(userInfo.getUserId(), sound);
        }
    }

    /**
     * Used in simple mode by notifyDismiss.
     */
    public void setCardCallback(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    /**
     * Used in every other mode, and by the mic, friend and rule-warning actions.
     */
    public void setRoomCardCallback(RoomCardCallback cardCallback) {
        this.roomCallback = cardCallback;
    }

    /**
     * Fills the card for one user and sets isSelf, userInfo and friendInfo, which updateButtons,
     * applyVoiceCard and the click handlers rely on.
     */
    public void setData(UserInfo userInfo) {
        long aliveTime = userInfo.getVoiceTime();
        // Voice time above 60 shows the formatted accompany time; otherwise the view becomes
        // INVISIBLE and keeps its space.
        if (aliveTime > 60) {
            binding.tvAccompanyTime.setVisibility(View.VISIBLE);
            binding.tvAccompanyTime.setText("相伴时长 " + TimeFormatter.formatDuration(aliveTime));
        } else {
            binding.tvAccompanyTime.setVisibility(View.INVISIBLE);
        }
        // Assigned before loadSoundVolume and updateFriendButton, both of which read it.
        this.userInfo = userInfo;
        isSelf = UserManager.getInstance().getSelfUser().userId == userInfo.getUserId();
        // The button row is hidden on one's own card or in simple mode, so the friend button is
        // only styled when it is visible.
        if (isSelf || mode == MODE_SIMPLE) {
            binding.llBtContainer.setVisibility(View.GONE);
        } else {
            binding.llBtContainer.setVisibility(View.VISIBLE);
            updateFriendButton();
        }
        if (mode == MODE_SIMPLE) {
            setContainerHeight(HEIGHT_SMALL);
        }
        loadSoundVolume();
        int level3 = LevelUtil.getLevel(userInfo.getLevelList(), 3);
        binding.ivHead.setPicAndDynamicHeadgear(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(),
                userInfo.getSex(), userInfo.isNewUser());
        binding.userNameView.setText(userInfo.getNickName(), level3,
                userInfo.getUserId(), userInfo.getHeadPic(), userInfo.getSurfing());
        int wealthLevel = LevelUtil.getLevel(userInfo.getLevelList(), 1);
        int charmLevel = LevelUtil.getLevel(userInfo.getLevelList(), 2);
        binding.userNameView.setWealthAndCharm(wealthLevel, charmLevel);
        binding.userNameView.setColorName(userInfo.getColorfulNameId());
        int vipLevel = LevelUtil.getLevel(userInfo.getLevelList(), 6);
        binding.userNameView.setVipLevel(userInfo.getVipType(), userInfo.isVipState(), vipLevel);
        binding.ivGender.setSex(userInfo.getSex());
        binding.tvUserInfoExtra.setUserInfoExtra(userInfo);
        friendInfo = FriendManager2.getInstance().getFriendById(userInfo.getUserId());
        // The cp view and bell need both a friend record and the room config flag.
        if (friendInfo != null && RoomConfigCache.INSTANCE.isHideMicEnabled()) {
            binding.cpView.setVisibility(View.VISIBLE);
            binding.cpView.setCpNum(friendInfo.getFriendIntegral(), false);
            binding.ivBell.setVisibility(VISIBLE);
        } else {
            binding.cpView.setVisibility(View.GONE);
            binding.ivBell.setVisibility(GONE);
        }

        // Only values starting with '#' reach Color.parseColor, which throws
        // IllegalArgumentException for text it cannot parse. Any later applyVoiceCard call
        // overrides these id colors.
        if (!TextUtils.isEmpty(userInfo.getColor()) && userInfo.getColor().startsWith("#")) {
            int color = Color.parseColor(userInfo.getColor());
            binding.tvId.setTextColor(color);
            binding.llId.setBackgroundResource(R.drawable.bg_7b62d7_r10_stroke_c8b9ff);
        } else {
            binding.tvId.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            binding.llId.setBackgroundResource(R.drawable.bg_1affffff_r10);
        }
        binding.tvId.setText(String.format(getContext().getString(R.string.skwy_id_d), userInfo.getSurfing()));
        binding.tvWealth.setText(DecimalUtil.format(LevelUtil.getWealthValue(userInfo.getLevelList()), 0));
        binding.tvCharm.setText(DecimalUtil.format(LevelUtil.getCharmValue(userInfo.getLevelList()), 0));
        // Runs last because it depends on the isSelf value computed above.
        updateAuthorState();
    }

    /**
     * Fills the card with the signed-in user for a preview. Level badges come from UserManager's
     * level list rather than the built user's own list. isSelf is not updated, and the height is
     * fixed at HEIGHT_MEDIUM.
     */
    public void setPreViewData() {

        userInfo = UserInfo.buildSelf();
        List<UserLevelBean> temp = UserManager.getInstance().getUserLevels();

        binding.tvAccompanyTime.setVisibility(View.VISIBLE);
        // The accompany time is fixed sample text, not derived from the user.
        binding.tvAccompanyTime.setText("相伴时长 520天");
        binding.ivHead.setPicAndDynamicHeadgear(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(),
                userInfo.getSex(), userInfo.isNewUser());
        binding.userNameView.setText(userInfo.getNickName(), LevelUtil.getLevel(temp, 3),
                userInfo.getUserId(), userInfo.getHeadPic(), userInfo.getSurfing());
        binding.userNameView.setWealthAndCharm(LevelUtil.getLevel(temp, 1), LevelUtil.getLevel(temp, 2));
        binding.userNameView.setColorName(userInfo.getColorfulNameId());
        int vipLevel = LevelUtil.getLevel(temp, 6);
        binding.userNameView.setVipLevel(userInfo.getVipType(), userInfo.isVipState(), vipLevel);
        binding.ivGender.setSex(userInfo.getSex());
        binding.tvUserInfoExtra.setUserInfoExtra(userInfo);
        if (!TextUtils.isEmpty(userInfo.getColor()) && userInfo.getColor().startsWith("#")) {
            int color = Color.parseColor(userInfo.getColor());
            binding.tvId.setTextColor(color);
            binding.llId.setBackgroundResource(R.drawable.bg_7b62d7_r10_stroke_c8b9ff);
        } else {
            // Without a custom color the preview uses a different id background from setData's
            // default.
            binding.tvId.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            binding.llId.setBackgroundResource(R.drawable.bg_black_30_r100);
        }
        binding.tvId.setText(String.format(getContext().getString(R.string.skwy_id_d), userInfo.getSurfing()));

        binding.tvWealth.setText(DecimalUtil.format(LevelUtil.getWealthValue(userInfo.getLevelList()), 0));
        binding.tvCharm.setText(DecimalUtil.format(LevelUtil.getCharmValue(userInfo.getLevelList()), 0));


        // The preview shows the button row but hides management, menu, report and cp views.
        binding.llBtContainer.setVisibility(View.VISIBLE);
        binding.flManager.setVisibility(View.GONE);
        binding.tvMenuReport.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.GONE);
        binding.tvMenuReport.setVisibility(GONE);
        binding.cpView.setVisibility(View.GONE);
        setContainerHeight(HEIGHT_MEDIUM);
    }

    /**
     * Shows the author badge only on one's own card when the user's author sign says signed; its
     * text and open or closed style come from that sign.
     */
    public void updateAuthorState() {
        if (isSelf) {
            AuthorSignBean authorSign = UserManager.getInstance().getAuthorSign();
            if (authorSign != null && authorSign.isSignAuthor()) {
                binding.tvAuthorState.setVisibility(VISIBLE);
                // The listener is bound here rather than in initView, so in static mode the badge
                // still becomes clickable.
                ViewExtraKt.setClickListener(binding.tvAuthorState, this);

                if (authorSign.businessIsOpen()) {
                    binding.tvAuthorState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    binding.tvAuthorState.setBackgroundResource(R.drawable.bg_author_state_open);
                } else {
                    binding.tvAuthorState.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_99ffffff));
                    binding.tvAuthorState.setBackgroundResource(R.drawable.bg_author_state_close_card);
                }
                binding.tvAuthorState.setText(authorSign.getExtractStateText());
            } else {
                binding.tvAuthorState.setVisibility(GONE);
            }
        } else {
            binding.tvAuthorState.setVisibility(GONE);
        }
    }

    /**
     * Minimal callback, used by notifyDismiss in simple mode.
     */
    public interface CardCallback {
        void onDismiss();
    }

    /**
     * Extends CardCallback so that one object also receives onDismiss in every non-simple mode.
     */
    public interface RoomCardCallback extends CardCallback {
        void onInvite();

        void onAddFriend();

        void onPushMicUp();

        void onPushMicDown();

        void onMicOff();

        void onMicOn();

        void onMicLock();

        /**
         * Called by updateButtons in room type 1 in place of showing mic buttons.
         */
        void onMicStateChanged();

        void onAuthorStateClick();

        /**
         * Receives the card's current user when the rule warning button is tapped.
         */
        void onRuleWarning(UserInfo userInfo);

        void onFriendRequest();
    }

}
