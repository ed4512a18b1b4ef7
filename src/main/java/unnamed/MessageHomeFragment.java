package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.friend.activity.ExListActivity;
import com.callerex.skwy.moment.activity.MomentListActivity;
import com.callerex.skwy.moment.bean.MomentUserBean;
import com.callerex.skwy.moment.bean.PostSendMessageBean;
import com.callerex.skwy.moment.bean.UserMomentsBannedInfoBean;
import com.callerex.skwy.search.activity.SearchActivity;

import hwc.app.build.databinding.FragmentHomeMessageBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Two-tab message screen. Header icons change with the selected tab: friend actions on the first
 * tab, the circle entry on the others.
 */
public class MessageHomeFragment extends BaseBindingFragment3<FragmentHomeMessageBinding>
        implements View.OnClickListener {
    public TabPagerAdapter tabAdapter;

    public List<String> tabTitles = new ArrayList<>();
    /**
     * Parallel to tabTitles. Index i of both lists is the same tab, and the adapter reads both by
     * pager position.
     */
    public List<BaseBindingFragment3> tabFragments = new ArrayList<>();
    public boolean initialized = false;

    public static MessageHomeFragment newInstance() {
        return new MessageHomeFragment();
    }

    @Override
    public void setupViews() {
        registerEventBus();
        binding.viewTopStatusBar.getLayoutParams().height = WindowUtils.getStatusBarHeight();
        initTabs();

        ViewExtraKt.setClickListener(binding.ivFriendDelete, this);
        ViewExtraKt.setClickListener(binding.ivFriendDepth, this);
        ViewExtraKt.setClickListener(binding.ivFriendAdd, this);
        ViewExtraKt.setClickListener(binding.ivCircle, this);
    }

    @Override
    public void refreshCurrentPage() {
        if (binding == null) {
            return;
        }
        // Depends on the pager position being a valid index into tabFragments. binding is null
        // while no view exists.
        tabFragments.get(binding.viewPager.getCurrentItem()).refreshCurrentPage();
    }

    @Override
    public FragmentHomeMessageBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentHomeMessageBinding.inflate(inflater, parent, false);
    }

    /**
     * Can run more than once, from setupViews and from the UserInfoEvent handler. The title checks
     * stop a rerun from adding a tab twice.
     */
    public final void initTabs() {
        String title = SkwyCommonUtils.getResString(R.string.skwy_text_relation);
        if (!tabTitles.contains(title)) {
            tabTitles.add(title);
            tabFragments.add(RelationWallFragment2.newInstance());
        }
        title = SkwyCommonUtils.getResString(R.string.skwy_message);
        if (!tabTitles.contains(title)) {
            tabTitles.add(title);
            tabFragments.add(FriendListFragment.newInstance());
        }
        // The adapter and page listener are set up only on the first call. Later calls reuse the
        // existing adapter.
        if (tabAdapter == null) {
            tabAdapter = new TabPagerAdapter(getChildFragmentManager());
            binding.viewPager.setAdapter(tabAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // Keeps off-screen tabs alive, so switching tabs doesn't rebuild their fragments.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.viewPager.setCurrentItem(0);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    // The first tab shows the friend actions, the others show the circle entry
                    if (arg0 == 0) {
                        binding.ivFriendDelete.setVisibility(View.VISIBLE);
                        binding.ivFriendDepth.setVisibility(View.VISIBLE);
                        binding.flCircle.setVisibility(View.GONE);
                    } else {
                        binding.ivFriendDelete.setVisibility(View.GONE);
                        binding.ivFriendDepth.setVisibility(View.GONE);
                        binding.flCircle.setVisibility(View.VISIBLE);
                    }
                }
            });
            // The pager opens on index 1, the message tab.
            binding.viewPager.setCurrentItem(1);
        } else {
            tabAdapter.notifyDataSetChanged();
        }

        // The same header state the listener sets for any tab but the first, matching the pager
        // opening on index 1.
        binding.ivFriendDelete.setVisibility(View.GONE);
        binding.ivFriendDepth.setVisibility(View.GONE);
        binding.flCircle.setVisibility(View.VISIBLE);

        // Both badges read per-user storage, so user info must already be loaded.
        refreshCircleCount();
        refreshNewCircleUser();

    }

    public class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // An unset tab list reports zero pages.
            return tabFragments == null ? 0 : tabFragments.size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instance built in initTabs each time rather than creating a new
            // fragment.
            return tabFragments.get(position);
        }
    }

    public final void openMomentList(){
        // While ban info exists, the moment list stays closed and the ban dialog shows instead.
        UserMomentsBannedInfoBean bannedInfo = BanManager.INSTANCE.getBannedInfo();
        if (bannedInfo == null) {
            MomentListActivity.start(getActivity());
        } else {
            MomentBanDialog dialog = new MomentBanDialog(getContext());
            dialog.bindBanInfo(bannedInfo);
            dialog.show();
        }
    }

    public final void markPostRemindRead(){
        // The key is per user, e.g. userId 42 gives "POST_SEND_REMIND42".
        String json = SpHelper.getString("POST_SEND_REMIND" + UserManager.getInstance().getSelfUser().userId);
        PostSendMessageBean message = GsonUtils.fromJson(json, PostSendMessageBean.class);
        // With no stored reminder, storage is left as is and no events are posted.
        if (message != null){
            message.setRead(true);
            String returnJson = GsonUtils.toJsonString(message);
            SpHelper.putString("POST_SEND_REMIND" + UserManager.getInstance().getSelfUser().userId, returnJson);
            // This class handles PostListChangedEvent by rerunning refreshNewCircleUser, which now hides the avatar
            // because the reminder is read.
            EventBus.getDefault().post(new PostListChangedEvent());
            EventBus.getDefault().post(new UnreadRefreshEvent());
        }
    }

    /**
     * The avatar shows only for a stored, unread reminder that carries user info. Every other case
     * hides it.
     */
    public final void refreshNewCircleUser(){
        String json = SpHelper.getString("POST_SEND_REMIND" + UserManager.getInstance().getSelfUser().userId);
        PostSendMessageBean message = GsonUtils.fromJson(json, PostSendMessageBean.class);
        if (message != null){
            MomentUserBean userInfo = message.getUserInfo();
            if(!message.isRead()) {
                if (userInfo != null) {
                    binding.ivNewCircleUser.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadImageAuto(binding.ivNewCircleUser, HostUrlManager.compressImage(userInfo.getHeadPath()));
                } else {
                    binding.ivNewCircleUser.setVisibility(View.GONE);
                }
            }else{
                binding.ivNewCircleUser.setVisibility(View.GONE);
            }
        }else{
            binding.ivNewCircleUser.setVisibility(View.GONE);
        }
    }

    public final void refreshCircleCount(){
        // Per-user count, defaulting to 0. Counts over 99 show as "99+", e.g. 150 gives "99+" and
        // 99 gives "99".
        int num = SpHelper.getInt("POST_MESSAGE_NUM"+ UserManager.getInstance().getSelfUser().userId,0);
        if (num == 0){
            binding.tvCircleNum.setVisibility(View.GONE);
        }else if (num > 99){
            binding.tvCircleNum.setVisibility(View.VISIBLE);
            binding.tvCircleNum.setText("99+");
        }else {
            binding.tvCircleNum.setVisibility(View.VISIBLE);
            binding.tvCircleNum.setText(String.valueOf(num));
        }
    }
    private boolean canShowCircleEntry() {
        // False when ClickGuard is off or the user level is below the required one.
        // LevelUtil.toInt gets 1 as its second argument.
        if (!ClickGuard.isEnabled() || LevelUtil.toInt(UserManager.getInstance().getUserLevel(),1) < ClickGuard.getRequiredLevel()) {
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_friend_delete:
                // Only the first tab is paused, and only if it is a RelationWallFragment2.
                if (tabFragments.size() > 0) {
                    Fragment friendFragment = tabFragments.get(0);
                    if (friendFragment instanceof RelationWallFragment2) {
                        ((RelationWallFragment2) friendFragment).pauseCurrentPage();
                    }
                }
                break;
            case R.id.iv_friend_depth:
                SkwyCommonUtils.startActivityFromCurrent(ExListActivity.class);
                break;
            case R.id.iv_friend_add:
                Bundle params = new Bundle();
                params.putInt("source", 1);
                AppRouter.openActivityWithBundle(getContext(), SearchActivity.class, params);
                break;

            // Opens the list first, then marks the reminder read, which clears the new-user avatar
            // through PostListChangedEvent.
            case R.id.iv_circle://去动态列表
                openMomentList();
                markPostRemindRead();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards onDestroy to every tab fragment directly.
        if (tabFragments != null && tabFragments.size() > 0) {
            for (BaseBindingFragment3 fragment : tabFragments) {
                fragment.onDestroy();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointCheckEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // Reruns tab setup only when the circle entry is allowed for this user.
        if (!initialized && canShowCircleEntry()) {
            initTabs();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostListChangedEvent event) {
        refreshNewCircleUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostMessageNumEvent event) {
        refreshCircleCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding this screen stops FriendRoomManager and showing it starts it again.
        if (hidden) {//关闭语音房
            AppLogger.log("HomeVoiceFragment:隐藏");
            FriendRoomManager.INSTANCE.stop();
        } else {
            FriendRoomManager.INSTANCE.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
