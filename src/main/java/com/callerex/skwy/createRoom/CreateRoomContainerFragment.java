/*
 * Shows one page per room tag group in a ViewPager2 with matching tabs, under a status-bar spacer
 * and a close button. roomTagsLazy loads the groups from RoomTagManager once, sorted by weight
 * from high to low. The adapter and the tab titles both index into that list, so page, tab and tag
 * share positions. The selected page is recorded in currentPage and reapplied each time initView
 * runs; the callback that records it is registered in initView and removed in onDestroyView.
 */
package com.callerex.skwy.createRoom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.callerex.skwy.db.table.RoomTagTable;

import hwc.app.build.databinding.FragmentCreateRoomContainerBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.BaseBindingFragment;
import unnamed.RoomTagManager;
import unnamed.RoomTypeMapper;
import unnamed.ViewExtraKt;
import unnamed.WindowUtils;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nCreateRoomContainerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CreateRoomContainerFragment.kt\ncom/hwc/skwy/createRoom/CreateRoomContainerFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,71:1\n1563#2:72\n1634#2,3:73\n*S KotlinDebug\n*F\n+ 1 CreateRoomContainerFragment.kt\ncom/hwc/skwy/createRoom/CreateRoomContainerFragment\n*L\n33#1:72\n33#1:73,3\n*E\n")
public final class CreateRoomContainerFragment extends BaseBindingFragment<FragmentCreateRoomContainerBinding> {

    // ==================== 伴生对象 ====================

    public static final class Companion {
        @NotNull
        public final CreateRoomContainerFragment newInstance() {
            return new CreateRoomContainerFragment();
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();

    // ==================== 属性 ====================

    @NotNull
    public final kotlin.Lazy roomTagsLazy = kotlin.LazyKt.lazy(() -> {
        final List<RoomTagTable> list;
        // A null result becomes an empty list, which gives zero pages and tabs.
        List<RoomTagTable> tagGroups = RoomTagManager.getInstance().getTagGroups();
        if (tagGroups == null) {
            tagGroups = new ArrayList<RoomTagTable>();
        }
        list = tagGroups;
        // 按权重从大到小排序
        Comparator<RoomTagTable> comparator =
                (a, b) -> RoomTypeMapper.getRoomWeight(b) - RoomTypeMapper.getRoomWeight(a);
        // Subtracting a from b orders higher weights first: weights 5 and 2 compare as 2 - 5 = -3,
        // so the weight-5 tag comes first. sortWith sorts the list in place.
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
        return list;
    });

    @NotNull
    public final kotlin.Lazy tabItemsLazy = kotlin.LazyKt.lazy(() -> {
        // Built from getRoomTags, so it has one fragment per tag. getItemCount reads only its
        // size; the pages actually shown come from createFragment.
        final ArrayList<CreateRoomFragment> list = new ArrayList<>();
        for (final RoomTagTable roomTagTable : this.getRoomTags()) {
            list.add(CreateRoomFragment.Companion.newInstance(roomTagTable));
        }
        return list;
    });

    @NotNull
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Kept on the fragment so initView can return to this page when the view is rebuilt.
            currentPage = position;
        }
    };

    /**
     * Starts at 0, the first and highest-weight tag.
     */
    public int currentPage;

    // ==================== 生命周期 ====================

    @Override
    public FragmentCreateRoomContainerBinding inflateBinding(@NotNull LayoutInflater inflater, ViewGroup container) {
        return FragmentCreateRoomContainerBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // 设置状态栏占位
        binding.viewStatusBar.getLayoutParams().height = WindowUtils.getStatusBarHeight();

        // 配置 ViewPager 和 Tab
        binding.viewPager.setAdapter(new RoomPagerAdapter(this));

        // The mediator titles tab n from tag n's name with every "房" removed; a null name gives no
        // text.
        new com.google.android.material.tabs.TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                (tab, position) -> {
                    String tagGroups = getRoomTags().get(position).name;
                    tab.setText(tagGroups != null ? tagGroups.replace("房", "") : null);
                }
        ).attach();
        // Set before the callback is registered, which restores the page from a previous view.
        binding.viewPager.setCurrentItem(currentPage);
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
        // Swiping is off, so pages change only by tab selection or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        // 关闭按钮
        ViewExtraKt.setThrottledClickBlock$default(
                binding.imgClose,
                0L,
                view -> {
                    // Finishes the host activity if the fragment is still attached; the block
                    // returns Unit because it is a Kotlin function type.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                },
                1,
                null
        );
    }

    @Override
    public void onDestroyView() {
        // The listener added in setupViews is detached while the binding still holds the view.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroyView();
    }

    // ==================== ViewPager 适配器 ====================

    public final class RoomPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
        public RoomPagerAdapter(@NotNull FragmentActivity activity) {
            super(activity);
        }

        /**
         * initView uses this form, so pages are child fragments bound to this fragment's
         * lifecycle.
         */
        public RoomPagerAdapter(@NotNull Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            // One page per tag, and each page is made from its tag, so they always match.
            return getTabItems().size();
        }

        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Creates a new fragment from the tag at the same position, the same tag that titles
            // the tab.
            return CreateRoomFragment.Companion.newInstance(getRoomTags().get(position));
        }
    }

    // ==================== Getter ====================

    public final List<CreateRoomFragment> getTabItems() {
        // The first call of each getter runs its lazy block; later calls return the same list.
        return (List<CreateRoomFragment>) tabItemsLazy.getValue();
    }

    public final List<RoomTagTable> getRoomTags() {
        return (List<RoomTagTable>) roomTagsLazy.getValue();
    }
}
