/*
 * Fills the top header of a user detail page from a UserDetailBean: wealth and charm level
 * progress, background, online state, avatar, name, sex, description, the room the user is in, and
 * rank tags. bind stores the bean in userDetail, which onClick reads later. Most clicks go to the
 * optional UserDetailCallback. A praise on another user's page instead plays a local animation and
 * calls the presenter, which is created with this holder as its view. pageType 11535, which the
 * code's own comments mark as one's own page, switches praise, online state, heart rank,
 * hidden-access and room-title behaviour.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.BackgroundTable;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.main.activity.rank.RankListActivity;
import com.callerex.skwy.userCenter.bean.RankInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhy.view.flowlayout.FlowLayout;

import hwc.app.build.databinding.ItemRankAuthTagBinding;
import hwc.app.build.databinding.ItemUserDetailTopUserInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The holder is both the click listener for its header views and the view side of the
 * UserInfoContract presenter, so click wiring in bind and presenter results meet here.
 */
public class UserDetailTopHolder extends BindingViewHolder2<UserDetailBean, ItemUserDetailTopUserInfoBinding> implements View.OnClickListener, UserInfoContract.View {
    /**
     * Compared against 11535 in bind and onClick to choose own-page behaviour over other-page
     * behaviour.
     */
    public int pageType;
    /**
     * Built on the first praise click and reused for later clicks, so repeated taps restart one
     * set instead of creating new animators.
     */
    public AnimatorSet praiseAnimatorSet;
    /**
     * Keyed by the offset TextView, so playOffsetAnimation can find and cancel that view's
     * previous run when the view is rebound.
     */
    public Map<View, AnimatorSet> viewAnimators = new HashMap<>();
    /**
     * The last bean passed to bind; onClick and incrementPraiseCount read it, and it is null until
     * the first bind.
     */
    public UserDetailBean userDetail;
    public UserInfoContract.Presenter presenter;
    /**
     * May be null; every forwarding site in onClick checks it first.
     */
    public UserDetailCallback callback;

    public UserDetailTopHolder(ItemUserDetailTopUserInfoBinding itemBinding, int pageType, UserDetailCallback callback) {
        super(itemBinding);
        this.callback = callback;
        this.pageType = pageType;
        // Passing this makes the holder the presenter's view, whose methods onPraiseError and
        // incrementPraiseCount are implemented below.
        presenter = new UserInfoPresenter(this);

        binding.tvNickName.setTextStyle(Typeface.BOLD);
        // Adds a copy icon to the ID text, with the toast text shown when copying succeeds.
        SkwyCommonUtils.bindCopyIcon(binding.tvUserSurfing, "ID号复制成功", R.mipmap.ic_user_detail_copy);
    }

    @Override
    public void bind(UserDetailBean bean, int position) {
        // Kept so that click handlers, which run after bind returns, act on the bean currently
        // shown.
        this.userDetail = bean;

        // 财富等级按钮显示及数据内容赋值
        List<UserLevelBean> userLevelBeans = bean.levelList;
        // With no level list, both offset badges are hidden and both values read 0; the nameplate
        // images are not loaded in that branch.
        if (userLevelBeans != null) {
            int wealthLevel = LevelUtil.getLevel(userLevelBeans, 1);
            int wealthCurExperience = LevelUtil.getExperience(bean.levelList, 1);
            int wealthUpLevelNeedValue = LevelUtil.getUpgradeExperience(1, wealthLevel + 1);
            // The badge shows how much experience is still missing for the next level; for example
            // 700 current and 1000 needed for level+1 gives 300. A result of 0 or less hides the
            // badge.
            int wealthNotLevelUpNeed = wealthUpLevelNeedValue - wealthCurExperience;
            if (wealthNotLevelUpNeed > 0) {
                binding.tvWealthOffset.setText(SkwyCommonUtils.getFormattedResString(R.string.skwy_upgrade_what_needed, wealthNotLevelUpNeed));
                // 启动呼吸动画
                binding.llWealthContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playOffsetAnimation(binding.tvWealthOffset);
                    }
                }, 1000);
            } else {
                binding.tvWealthOffset.setVisibility(View.GONE);
            }
            // Looks up the nameplate icon for the computed wealth level; the icon URL is
            // compressed before loading.
            WealthLevelInfo wealthLevelInfo = LevelManager.getInstance().getWealthLevel(wealthLevel);
            GlideImageUtils.loadImageAuto(binding.ivWealthNameplate, HostUrlManager.compressImage2(wealthLevelInfo.getWealthIcon()));
            binding.tvWealthValue.setText(String.valueOf(wealthCurExperience));

            // 魅力等级按钮显示及数据内容赋值
            int charmLevel = LevelUtil.getLevel(bean.levelList, 2);
            int charmCurExperience = LevelUtil.getExperience(bean.levelList, 2);
            int charmUpLevelNeedValue = LevelUtil.getUpgradeExperience(2, charmLevel + 1);
            // Same calculation as wealth, using level type 2: for example 40 current and 100
            // needed gives a badge showing 60.
            int charmNotLevelUpNeed = charmUpLevelNeedValue - charmCurExperience;
            if (charmNotLevelUpNeed > 0) {
                binding.tvCharmOffset.setText(SkwyCommonUtils.getFormattedResString(R.string.skwy_upgrade_what_needed, charmNotLevelUpNeed));
                // 启动呼吸动画
                binding.llCharmContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playOffsetAnimation(binding.tvCharmOffset);
                    }
                }, 1000);
            } else {
                binding.tvCharmOffset.setVisibility(View.GONE);
            }
            CharmLevelInfo charmLevelInfo = LevelManager.getInstance().getCharmLevel(charmLevel);
            GlideImageUtils.loadImageAuto(binding.ivCharmNameplate, HostUrlManager.compressImage2(charmLevelInfo.getCharmIcon()));
            binding.tvCharmValue.setText(String.valueOf(charmCurExperience));
        } else {
            binding.tvWealthOffset.setVisibility(View.GONE);
            binding.tvWealthValue.setText(String.valueOf(0));

            binding.tvCharmOffset.setVisibility(View.GONE);
            binding.tvCharmValue.setText(String.valueOf(0));
        }

        String background = bean.background;
        // Background fallback order: the bean's own background at alpha 0.5, then the first entry
        // of the locally queried background table at alpha 0.5, otherwise the bundled default
        // image at full alpha.
        if (TextUtils.isEmpty(background)) {
            BackgroundTable table = AttrManager.getInstance().queryBackground();
            if (table != null) {
                // Each check guards the next, so an empty list or a null first entry falls back to
                // the default image.
                if (table.userDetailBackList != null &&
                        !table.userDetailBackList.isEmpty() &&
                        table.userDetailBackList.get(0) != null) {
                    GlideImageUtils.loadUrlImageAuto(binding.ivTopBg, HostUrlManager.compressImage(table.userDetailBackList.get(0).backgroundIcon),
                            R.mipmap.bg_user_detail_top_default);
                    binding.ivTopBg.setAlpha(0.5f);
                } else {
                    GlideImageUtils.loadImageAuto(binding.ivTopBg, R.mipmap.bg_user_detail_top_default);
                    binding.ivTopBg.setAlpha(1f);
                }
            } else {
                GlideImageUtils.loadImageAuto(binding.ivTopBg, R.mipmap.bg_user_detail_top_default);
                binding.ivTopBg.setAlpha(1f);
            }
        } else {
            // The default drawable is passed with the URL, and alpha is lowered to 0.5 as for the
            // table background.
            GlideImageUtils.loadUrlImageAuto(binding.ivTopBg, HostUrlManager.compressImage(bean.background),
                    R.mipmap.bg_user_detail_top_default);
            binding.ivTopBg.setAlpha(0.5f);
        }

        binding.tvPraise.setText(String.valueOf(bean.clickNum));

        // Only values starting with "#" reach Color.parseColor, so named colors and empty strings
        // leave the current text color unchanged.
        if (!TextUtils.isEmpty(bean.color) && bean.color.startsWith("#")) {
            binding.tvUserSurfing.setTextColor(Color.parseColor(bean.color));
        }
        binding.tvUserSurfing.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), bean.surfing));
        // Three cases: hidden online state shows the hidden text and no dot; the own page always
        // shows the dot; otherwise the last active time decides.
        if (bean.onlineHidden) {
            binding.viewPicOnLine.setVisibility(View.GONE);
            binding.tvLastLoginTime.setText(R.string.skwy_online_state_hide);
        } else if (pageType == 11535) {
            binding.viewPicOnLine.setVisibility(View.VISIBLE);
            binding.tvLastLoginTime.setVisibility(View.GONE);
        } else {
            // Active within 5 * 60 * 1000 = 300000 ms counts as online; for example, last active 2
            // minutes ago gives 120000 < 300000, so the dot shows and the time text is hidden.
            if (System.currentTimeMillis() - bean.lastActiveTime < 5 * 60 * 1000) {
                binding.viewPicOnLine.setVisibility(View.VISIBLE);
                binding.tvLastLoginTime.setVisibility(View.GONE);
            } else {
                binding.viewPicOnLine.setVisibility(View.GONE);
                binding.tvLastLoginTime.setVisibility(View.VISIBLE);
                binding.tvLastLoginTime.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_time_last_active), TimeFormatter.formatTime(bean.lastActiveTime)));
            }
        }
        // With no check picture URL, the avatar shows the bean's head picture and starts the
        // checking state; otherwise it stops checking and shows the check URL instead.
        if (TextUtils.isEmpty(UserManager.getInstance().getCheckPicUrl())) {
            binding.ivPic.startPicChecking();
            binding.ivPic.setPicAndDynamicHeadgear(bean.headPic, bean.userState, bean.headgearId, bean.getSex(), bean.newUser);
        } else {
            binding.ivPic.stopPicChecking();
            binding.ivPic.setPicAndDynamicHeadgear(UserManager.getInstance().getCheckPicUrl(), bean.userState, bean.headgearId, bean.getSex(), bean.newUser);
        }
        // Level type 3 goes with the name text, types 1 and 2 with wealth and charm, and type 6
        // with the VIP level below.
        binding.tvNickName.setText(bean.nickName, LevelUtil.getLevel(bean.levelList, 3), bean.userId, bean.headPic, bean.surfing);
        binding.tvNickName.setWealthAndCharm(LevelUtil.getLevel(bean.levelList, 1), LevelUtil.getLevel(bean.levelList, 2));
        binding.tvNickName.setColorName(bean.colorfulNameId);
        binding.tvNickName.setVipLevel(bean.vipType, bean.vipState, LevelUtil.getLevel(bean.levelList, 6));

        // Sex code 2 and code 1 each get a label followed by "·"; any other value clears the text.
        if (bean.getSex() == 2) {
            binding.tvSex.setText(SkwyCommonUtils.getResString(R.string.skwy_woman) + "·");
        } else if (bean.getSex() == 1) {
            binding.tvSex.setText(SkwyCommonUtils.getResString(R.string.skwy_man) + "·");
        } else {
            binding.tvSex.setText("");
        }
        if (TextUtils.isEmpty(bean.userDesc2)) {
            binding.tvUserDesc.setVisibility(View.GONE);
        } else {
            binding.tvUserDesc.setVisibility(View.VISIBLE);
            binding.tvUserDesc.setData(bean.userDesc2, bean.userDescId);
        }
        binding.tvUserInfoExtra.setUserInfoExtra(userDetail);

        // The UID row and its click listener are set only when isNormalUser is true; otherwise the
        // row is hidden.
        if (SkwyCommonUtils.isNormalUser()) {
            binding.tvUid.setVisibility(View.VISIBLE);
            binding.tvUid.setText(SkwyCommonUtils.getFormattedResString(R.string.text_uid_s_copy, userDetail.userId));
            ViewExtraKt.setClickListener(binding.tvUid, this);
        } else {
            binding.tvUid.setVisibility(View.GONE);
        }

        // Listeners are set on every bind. onClick tells the views apart by id, so one listener
        // serves all of them.
        ViewExtraKt.setClickListener(binding.llWealthContainer, this);
        ViewExtraKt.setClickListener(binding.llCharmContainer, this);
        ViewExtraKt.setClickListener(binding.ivPic, this);
        ViewExtraKt.setClickListener(binding.llPraise, this);
        ViewExtraKt.setClickListener(binding.tvHeartRank, this);

        // The hidden-access entry can show only on another user's page when the viewing user is
        // VIP and has accessHiddenSwitch on.
        if (pageType != 11535 &&
                UserManager.getInstance().getSelfUser().vipState &&
                UserManager.getInstance().getSelfUser().getSetting().accessHiddenSwitch) {
            // Even then it shows only if the viewed user is not marked accessHiddenExcept and the
            // stored KEY_QUIETLY_ACCESS_SETTING_HAS_USABLE flag is false.
            if (!userDetail.accessHiddenExcept && !SpHelper.getBoolean("KEY_QUIETLY_ACCESS_SETTING_HAS_USABLE")) {
                ViewExtraKt.makeVisible(binding.tvQuietlyAccessSetting);
                ViewExtraKt.setClickListener(binding.tvQuietlyAccessSetting, this);
            } else {
                ViewExtraKt.makeGone(binding.tvQuietlyAccessSetting);
            }
        } else {
            ViewExtraKt.makeGone(binding.tvQuietlyAccessSetting);
        }

        // 心动值档位信息
        // 自己的详情
        if (pageType == 11535) {
            // On the own page the heart rank entry depends only on ClickGuard.isEnabled().
            ViewExtraKt.setClickListener(binding.tvHeartRank, this);
            if (ClickGuard.isEnabled()) {
                binding.tvHeartRank.setVisibility(View.VISIBLE);
            } else {
                binding.tvHeartRank.setVisibility(View.GONE);
            }
        } else {// 他的详情
            // On another user's page the entry is hidden when both relation and milepostState are
            // true; otherwise the same ClickGuard rule applies.
            if (bean.relation && bean.milepostState) {
                binding.tvHeartRank.setVisibility(View.GONE);
            } else {
                ViewExtraKt.setClickListener(binding.tvHeartRank, this);
                if (ClickGuard.isEnabled()) {
                    binding.tvHeartRank.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHeartRank.setVisibility(View.GONE);
                }
            }
        }
        RoomInfo roomInfo = bean.getCurrentRoomInfo();
        // With no current room the bubble is hidden, and its enter listener is not set on this
        // bind.
        if (roomInfo == null) {
            binding.bubbleInRoom.setVisibility(View.GONE);
        } else {
            binding.bubbleInRoom.setVisibility(View.VISIBLE);
            GlideImageUtils.loadImageAuto(binding.ivRoomAvatar, HostUrlManager.compressImage(roomInfo.getRoomPic(), 200));
            if (pageType == 11535) {
                binding.tvRoomTitle.setText(R.string.skwy_text_i_in_room);
            } else {
                binding.tvRoomTitle.setText(R.string.skwy_text_he_in_room);
            }
            // 房间描述
            binding.tvRoomDesc.setText(roomInfo.getRoomName());
            // 点击进房
            ViewExtraKt.setClickListener(binding.tvFootRoom, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enter source is set before routing, so the join is attributed to this
                    // page.
                    VoiceReporter.enterSource = VoiceReporter.EnterSource.USER_DETAIL;

                    // Entering another user's room goes through joinRoomWithTip with that user's
                    // nickname, or "" when it is empty. The current user's own room uses plain
                    // joinRoom.
                    if (!CurrentUserCheck.isCurrentUser(bean)) {
                        Context context = view.getContext();
                        AppRouter.joinRoomWithTip(context,
                                roomInfo.getRoomId(),
                                roomInfo.getRoomType(),
                                "",
                                1,
                                !TextUtils.isEmpty(bean.nickName) ? bean.nickName : "");
                    } else {
                        AppRouter.joinRoom(view.getContext(), roomInfo.getRoomId(), roomInfo.getRoomType(), "");
                    }
                    // Reported after the routing call in both branches.
                    RoomAnalytics.Instance.reportJoinRoom(roomInfo.getRoomId());

                }
            });

        }


        // 功勋贡献标签展示
        List<RankInfo> rankCertifications = bean.rankCertifications;
        // A null or empty list hides the tag layout; otherwise a new adapter is set on each bind.
        if (rankCertifications != null && !rankCertifications.isEmpty()) {
            binding.flRankCert.setVisibility(View.VISIBLE);
            // The adapter inflates a new tag view for each RankInfo. Contribution-type entries use
            // tvContribution, and every other rank type uses tvCrush.
            binding.flRankCert.setAdapter(new com.zhy.view.flowlayout.TagAdapter<RankInfo>(bean.rankCertifications) {
                @Override
                public View getView(FlowLayout parent, int position, RankInfo rankInfo) {
                    ItemRankAuthTagBinding tagBinding = ItemRankAuthTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                    if (rankInfo.rankType == RankType.Contribution.getValue()) {
                        ViewExtraKt.makeVisible(tagBinding.tvContribution);
                        ViewExtraKt.makeGone(tagBinding.tvCrush);
                        // The label is the rank name joined directly to its number, so a name
                        // "Top" with rankNum 3 shows "Top3".
                        tagBinding.tvContribution.setText(rankInfo.rankName + rankInfo.rankNum);
                        // Only first place starts the scan effect.
                        if (rankInfo.rankNum == 1) {
                            tagBinding.tvContribution.startScan();
                        }
                        // Each tag reports its rank type and time type, then opens the rank list
                        // on that same type and time range.
                        ViewExtraKt.setClickListener(tagBinding.tvContribution, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RankTracker.reportUserRank(bean.userId, RankEnums.parseRankType(rankInfo.rankType), RankEnums.parseDateType(rankInfo.rankTimeType));

                                Context context = v.getContext();
                                RankListActivity.startWithTypes(context, true, rankInfo.rankType, rankInfo.rankTimeType);
                            }
                        });
                    } else {
                        ViewExtraKt.makeGone(tagBinding.tvContribution);
                        ViewExtraKt.makeVisible(tagBinding.tvCrush);
                        // Same label and first-place rule as the contribution branch, applied to
                        // the other text view.
                        tagBinding.tvCrush.setText(rankInfo.rankName + rankInfo.rankNum);
                        if (rankInfo.rankNum == 1) {
                            tagBinding.tvCrush.startScan();
                        }
                        ViewExtraKt.setClickListener(tagBinding.tvCrush, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RankTracker.reportUserRank(bean.userId, RankEnums.parseRankType(rankInfo.rankType), RankEnums.parseDateType(rankInfo.rankTimeType));

                                Context context = v.getContext();
                                RankListActivity.startWithTypes(context, true, rankInfo.rankType, rankInfo.rankTimeType);
                            }
                        });
                    }

                    return tagBinding.getRoot();
                }
            });
        } else {
            binding.flRankCert.setVisibility(View.GONE);
        }
    }

    /**
     * Timeline: from 0 to 300 ms the badge fades in while growing from 0.2 to full scale; it then
     * rests; from 3000 to 3300 ms it moves down 20 dp while fading and shrinking to 0. It ends
     * invisible but still VISIBLE in layout terms.
     */
    public final void playOffsetAnimation(TextView tvContent) {
        // A run still in progress on this view is cancelled before restarting, so two sets never
        // drive the same properties at once.
        AnimatorSet oldAnim = viewAnimators.get(tvContent);
        if (oldAnim != null && oldAnim.isRunning()) {
            oldAnim.cancel();
        }
        // A finished run leaves the view at alpha 0, scale 0 and shifted down, so these values are
        // restored before the new run begins.
        tvContent.setTranslationY(0);
        tvContent.setAlpha(1);
        ViewExtraKt.setScaleXIfValid(tvContent, 1f);
        ViewExtraKt.setScaleYIfValid(tvContent, 1f);
        tvContent.setVisibility(View.VISIBLE);
        List<Animator> animators = new ArrayList<>();
        //从最上面下来冒出来动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(tvContent, "alpha", 0, 1);
        animator.setDuration(300);
        animators.add(animator);
        animator = ObjectAnimator.ofFloat(tvContent, "scaleY", 0.2f, 1);
        animator.setDuration(300);
        animators.add(animator);
        animator = ObjectAnimator.ofFloat(tvContent, "scaleX", 0.2f, 1);
        animator.setDuration(300);
        animators.add(animator);
        //向下消失
        animator = ObjectAnimator.ofFloat(tvContent, "translationY", 0, ScreenUtils.dp2px(20f));
        animator.setDuration(300);
        // The exit animators share the 3000 ms start delay, so they begin together as the badge
        // leaves.
        animator.setStartDelay(3000);
        animators.add(animator);
        animator = ObjectAnimator.ofFloat(tvContent, "alpha", 1, 0);
        animator.setDuration(300);
        animator.setStartDelay(3000);
        animators.add(animator);
        animator = ObjectAnimator.ofFloat(tvContent, "scaleY", 1, 0);
        animator.setDuration(300);
        animator.setStartDelay(3000);
        animators.add(animator);
        animator = ObjectAnimator.ofFloat(tvContent, "scaleX", 1, 0);
        animator.setDuration(300);
        animator.setStartDelay(3000);
        animators.add(animator);

        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts all seven animators at once; the staggering comes only from their
        // start delays.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animators);
        animatorSet.start();
        // Replaces any earlier entry for this view, so the map holds at most one set per badge.
        viewAnimators.put(tvContent, animatorSet);
    }

    @Override
    public void onPraiseError(int errorCode) {
        // Error 130006 disables the praise button and shows a toast. Every other code goes to the
        // shared error handler.
        if (errorCode == 130006) {
            binding.llPraise.setEnabled(false);
            Toaster.show("今天对他的点赞次数用完了哦");
        } else {
            SkwyCommonUtils.handleErrorCode(errorCode);
        }
    }

    @Override
    public void incrementPraiseCount() {
        // The guard covers a call before any bind. The pre-increment writes the new count back
        // into the bean, so rebinding the same bean shows it.
        if (userDetail != null) {
            binding.tvPraise.setText(String.valueOf(++userDetail.clickNum));
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id. Any id without a case is ignored.
        switch (v.getId()) {
            case R.id.ivPic:
                if (callback != null) {
                    callback.onPicClick(binding.ivPic);
                }
                break;

            case R.id.llWealthContainer:
                // Wealth and charm clicks are forwarded only while the service reports the level
                // entry as enabled.
                if (VestBagManager.getInstance().getService().isLevelEntryEnabled()) {
                    if (callback != null) {
                        callback.onWealthContainerClick();
                    }
                }
                break;

            case R.id.llCharmContainer:
                if (VestBagManager.getInstance().getService().isLevelEntryEnabled()) {
                    if (callback != null) {
                        callback.onCharmContainerClick();
                    }
                }
                break;

            case R.id.llPraise:
                // On the own page praise is forwarded to the callback. On another page it reports
                // a visit with action code 6 and plays the animation, then asks the presenter to
                // praise.
                if (pageType == 11535) {
                    // 自己页面
                    if (callback != null) {
                        callback.onSelfPraiseClick();
                    }
                } else {
                    // 上报被浏览点赞
                    VisitTraceManager.INSTANCE.reportVisitIfAllowed(userDetail.userId, 6);
                    // The animation plays before the server request, so the tap gets feedback at
                    // once; a later error does not undo it.
                    playPraiseAnimation(binding.ivPraise, binding.svgaPraise);
                    presenter.praiseUser(userDetail.userId);
                }
                break;

            case R.id.tvHeartRank:
                if (callback != null) {
                    callback.onHeartRankClick();
                }
                break;

            case R.id.tvQuietlyAccessSetting:
                if (callback != null) {
                    callback.onQuietlyAccessClick();
                }
                break;

            case R.id.tvUid:
                if (callback != null) {
                    callback.onUidCopyClick(userDetail.userId);
                }
                break;
        }
    }

    public final void playPraiseAnimation(View ivPraise, SVGAImageView svgaPraise) {
        // The scale set is built once with the ivPraise passed on the first call, and later calls
        // reuse it with that same target.
        if (praiseAnimatorSet == null) {
            List<Animator> animatorList = new ArrayList<>();
            ObjectAnimator oa3 = ObjectAnimator.ofFloat(ivPraise, "scaleY", 1f, 0.9f, 1f);
            animatorList.add(oa3);
            ObjectAnimator oa4 = ObjectAnimator.ofFloat(ivPraise, "scaleX", 1f, 0.9f, 1f);
            animatorList.add(oa4);
            praiseAnimatorSet = new AnimatorSet();
            praiseAnimatorSet.playTogether(animatorList);
            // The press effect scales 1 to 0.9 and back to 1 within 100 ms.
            praiseAnimatorSet.setDuration(100);
        }

        praiseAnimatorSet.start();

        // The SVGA effect is started on every click, independent of the scale set.
        SvgaUtils.playAssetSvga(svgaPraise, "user/click_praise.svga", false);
    }

    /**
     * Implemented by the hosting page; the holder forwards clicks to it and passes the user id for
     * the UID copy action.
     */
    public interface UserDetailCallback {

        void onPicClick(UserPicView ivPic);

        void onWealthContainerClick();

        void onCharmContainerClick();

        void onQuietlyAccessClick();

        void onHeartRankClick();

        void onSelfPraiseClick();

        void onUidCopyClick(int userId);
    }
}
