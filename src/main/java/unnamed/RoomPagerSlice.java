/*
 * Hosts a three-page ViewPager for the room screen, with left, center and right slice fragments
 * kept in a list that a FragmentStatePagerAdapter reads. setupPager detaches any old adapter,
 * creates new fragments and a new adapter, and lands on the center page. Swiping is off there
 * while AudioRoomManager2 reports the room game as supported. Refresh requests are merged through
 * the refreshing and refreshPending flags and run later through viewPager.post. EventBus handlers
 * on the main thread switch pages or lock swiping, and onDestroyView drops the fragments, the
 * adapter and the listener flag.
 */
package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.base.activity.SliceActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomPagerBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class RoomPagerSlice extends BaseFragment<RoomActivity, SliceRoomPagerBinding> {

    public RoomSliceProvider leftFragment;
    public RoomSliceManager centerFragment;
    public RoomSectionSlices rightFragment;
    public RoomPagerAdapter pagerAdapter;
    public static final int TAB_WIDTH = ScreenUtils.dp2px(76);
    /**
     * Indexes into fragments, which match the add order in setupPager.
     */
    public static final int PAGE_LEFT = 0, PAGE_CENTER = 1, PAGE_RIGHT = 2;

    /**
     * Set once the page change listener has been added; onDestroyView clears it, so the next view
     * gets its own listener.
     */
    public boolean listenerAdded = false;
    /**
     * True only while refreshPager is inside setupPager.
     */
    public boolean refreshing = false;
    /**
     * Marks a refresh that is already posted or was asked for during a rebuild.
     */
    public boolean refreshPending = false;
    public final List<BaseSliceFragment> fragments = new ArrayList<>();
    @Override
    public void initListeners() {
        initSlice();
        setupPager(true);
    }

    @Override
    public void applyConstraints(ConstraintSet set, int layout) {
        super.applyConstraints(set, layout);
        // Pins the layout's top to the parent's top, where 3 is ConstraintSet.TOP and 0 is
        // ConstraintSet.PARENT_ID.
        set.connect(layout, 3, 0, 3);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        if(binding != null){
            try {
                // Any failure while detaching is swallowed so the rest of the teardown still runs.
                binding.viewPager.setAdapter(null);
            } catch (Exception e) {}
        }
        fragments.clear();
        centerFragment = null;
        leftFragment = null;
        rightFragment = null;
        pagerAdapter = null;
        listenerAdded = false;
    }

    public void enableScroll(){
        if(binding == null) return;
        binding.viewPager.setNoScroll(false);
    }

    public void disableScroll(){
        if(binding == null) return;
        binding.viewPager.setNoScroll(true);
    }


    // Game rooms keep the center page with swiping off, as onPageSelected does.
    public void showGameMode() {
        setCurrentPage(PAGE_CENTER);
        disableScroll();
    }

    public void showNormalMode() {
        enableScroll();
    }

    public int getCurrentPage(){
        // With no view, the center page is reported.
        if(binding == null) return PAGE_CENTER;
        return binding.viewPager.getCurrentItem();
    }

    public class RoomPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public RoomPagerAdapter(FragmentManager fm) {
            // Mode 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is
            // resumed.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to left, 1 to center and 2 to right, as long as setupPager has
            // filled the list.
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null saves no adapter state.
            return null;
        }
    }

    @Override
    public SliceRoomPagerBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomPagerBinding.inflate(inflater, parent, false);
    }

    public final void setupPager(boolean needRefresh){
        SliceActivity activity = getHostActivity();
        // Returns with nothing changed when there is no view, the activity is finishing or
        // destroyed, or its FragmentManager is destroyed.
        if(activity == null || binding == null) return;
        if(activity.isFinishing() || activity.isDestroyed()) return;
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.isDestroyed()) return;

        try {
            // Detaches the old adapter, then flushes pending transactions, skipping the flush once
            // state has been saved; runtime errors here are ignored.
            binding.viewPager.setAdapter(null);

            if (!fm.isStateSaved()) {
                fm.executePendingTransactions();
            }
        } catch (RuntimeException ex) {

        }

        // Old references are dropped before the three new fragments are created.
        fragments.clear();
        centerFragment = null;
        leftFragment = null;
        rightFragment = null;
        pagerAdapter = null;

        centerFragment = new RoomSliceManager();
        leftFragment = new RoomSliceProvider();
        rightFragment = new RoomSectionSlices();

        fragments.add(leftFragment);
        fragments.add(centerFragment);
        fragments.add(rightFragment);

        pagerAdapter = new RoomPagerAdapter(fm);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps every page within reach of any other page, so all three fragments
        // stay created.
        binding.viewPager.setOffscreenPageLimit(2);

        // The listener is added once per view; refreshPager passes false, so a rebuild never
        // adds a second one.
        if(needRefresh && !listenerAdded){
            listenerAdded = true;
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Position 1 is PAGE_CENTER.
                    if(position == 1){
                        if(AudioRoomManager2.getInstance().isRoomGameSupported()){
                            disableScroll();
                        }else {
                            enableScroll();
                        }
                    }else {
                        enableScroll();
                    }
                    // Broadcasts each selected position on EventBus as a PositionHolder.
                    EventBus.getDefault().post(new PositionHolder(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Jumps without animation, then sets swiping as onPageSelected does, so a rebuilt pager
        // starts on the center page with swiping off only while the room game is supported.
        binding.viewPager.setCurrentItem(PAGE_CENTER, false);
        if(AudioRoomManager2.getInstance().isRoomGameSupported()){
            disableScroll();
        }else {
            enableScroll();
        }
    }

    public void setCurrentPage(int position) {
        try {
            if(binding == null) return;
            // An animated jump; any exception is swallowed.
            binding.viewPager.setCurrentItem(position);
        } catch (Exception e) { }

    }

    // 重建页面；重建期间收到的刷新请求在结束后再投递一次
    public final void refreshPager() {
        // Clearing the flag first marks the posted call that arrived here as served, and a request
        // made during the rebuild sets it again.
        refreshPending = false;
        if(binding == null || getHostActivity() == null || getHostActivity().isFinishing()) return;
        // A nested call made during setupPager is only remembered, and it is replayed from the
        // finally block.
        if(refreshing){
            refreshPending = true;
            return;
        }
        refreshing = true;

        try {
            setupPager(false);
        } catch (RuntimeException ex) {
        } finally {
            refreshing = false;
            if(refreshPending && binding != null){
                // For example, requestRefresh posts a refreshPager; while it rebuilds, a second
                // request sets refreshPending; finally then posts one more refreshPager, which
                // clears the flag and rebuilds once.
                binding.viewPager.post(() -> RoomPagerSlice.this.refreshPager());
            }
        }
    }

    // 合并多次刷新请求，只投递一次
    public void requestRefresh(){
        if(binding == null) return;

        if(refreshing){
            refreshPending = true;
            return;
        }

        // A refresh is already posted and has not run yet, so this request is dropped.
        if(refreshPending) return;
        refreshPending = true;
        binding.viewPager.post(() -> RoomPagerSlice.this.refreshPager());
    }

    //切换到指定页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PageSwitchEvent event){
        if(binding == null) return;
        // Jumps to the event's position with animation; the value is not range-checked here.
        binding.viewPager.setCurrentItem(event.position);
    }

    //打开时停在中间页并禁止viewpager左右滑动
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenFlag event){
        if(binding == null) return;
        // While open, swiping is locked first and then the pager moves to the center page; when
        // closed, swiping is turned back on and the current page is kept.
        if(event.isOpen){
            binding.viewPager.setNoScroll(true);
            binding.viewPager.setCurrentItem(PAGE_CENTER);
        }else {
            binding.viewPager.setNoScroll(false);
        }
    }
}
