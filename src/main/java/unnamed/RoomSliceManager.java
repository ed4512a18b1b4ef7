/*
 * Builds the set of fragments ("slices") shown on the room screen and places each one in a
 * ConstraintLayout. createSlices reads room type and flags from AudioRoomManager2, fills the
 * fields and returns them in list order. applyLayout then matches the given slice against those
 * fields and adds constraints to the parent or to the view ids of other slices. applyLayout
 * depends on the fields that createSlices assigns, so createSlices has to run first. Each anchor
 * to another slice is skipped when that slice is null or its view id is still -1.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.slice.RoomSkyRedListSlice;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class RoomSliceManager extends BaseSliceFragment<RoomActivity> {
    public RoomMicGridSlice titleSlice;
    public RoomMicsSlice headerSlice;
    public RoomOnlineSlice chatSlice;
    public RoomOnlineFragment noticeSlice;
    /**
     * This field and rankSlice are both RoomToolbarSlice, and only one is created, depending on
     * isSimpleMode; the other stays null.
     */
    public RoomToolbarSlice bottomSliceLite;
    public RoomUserJoinSlice footerSlice;
    public RoomToolbarSlice rankSlice;
    public HostSlice hostSlice;
    public RoomMessagePage playerSlice;
    /**
     * Stays null in special rooms, because createSlices creates it only when isSpecialRoom() is
     * false.
     */
    public GiftSlice giftSlice;
    public MicSlice micSlice;
    public GiftHistorySlice seatSlice;
    public GamePubReadySlice roomInfoSlice;
    public GamePlayingSlice tabSlice;
    public GameWebSlice toolbarSlice;
    public SkyJumpPage gameSlice;
    public RoomSkyRedListSlice skyRedListSlice;
    public RoomGameMessageSlice bannerSlice;

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * This is queried on each call. If room type 2 changes after createSlices, later calls consult
     * the toolbar field that was never created, and its anchors are skipped.
     */
    public boolean isSimpleMode() {
        return AudioRoomManager2.getInstance().getRoomType2() == 2;
    }

    @NonNull
    @Override
    public List<BaseFragment> createSlices() {
        headerSlice = new RoomMicsSlice();
        titleSlice = new RoomMicGridSlice();
        micSlice = new MicSlice();
        playerSlice = new RoomMessagePage();
        bannerSlice = new RoomGameMessageSlice();
        // The single toolbar instance goes into rankSlice in simple mode and into bottomSliceLite
        // otherwise.
        if (isSimpleMode()) {
            rankSlice = new RoomToolbarSlice();
        } else {
            bottomSliceLite = new RoomToolbarSlice();
        }
        chatSlice = new RoomOnlineSlice();
        noticeSlice = new RoomOnlineFragment();
        footerSlice = new RoomUserJoinSlice();
        if (!AudioRoomManager2.getInstance().isSpecialRoom()) {
            giftSlice = new GiftSlice();
        }
        skyRedListSlice = new RoomSkyRedListSlice();
        gameSlice = new SkyJumpPage();
        seatSlice = new GiftHistorySlice();
        roomInfoSlice = new GamePubReadySlice();
        toolbarSlice = new GameWebSlice();
        tabSlice = new GamePlayingSlice();
        hostSlice = new HostSlice();

        // toolbarSlice is added first. For room type 9, headerSlice is inserted at index 0, giving
        // [header, toolbar, title, ...]; other types give [toolbar, header, title, ...].
        List<BaseFragment> slices = new ArrayList<>();
        slices.add(toolbarSlice);
        if (AudioRoomManager2.getInstance().getRoomType2() == 9) {
            slices.add(0, headerSlice);
        } else {
            slices.add(headerSlice);
        }
        slices.add(titleSlice);
        slices.add(chatSlice);
        slices.add(noticeSlice);
        slices.add(seatSlice);
        slices.add(micSlice);
        // The same isSimpleMode test as at creation, so the toolbar field added here is the one
        // that was created, not the null one.
        if (isSimpleMode()) {
            slices.add(rankSlice);
        } else {
            slices.add(bottomSliceLite);
        }
        slices.add(roomInfoSlice);
        slices.add(tabSlice);
        slices.add(playerSlice);
        slices.add(bannerSlice);
        slices.add(hostSlice);
        // Guarded like its creation, so the list never receives the null giftSlice in special
        // rooms.
        if (!AudioRoomManager2.getInstance().isSpecialRoom()) {
            slices.add(giftSlice);
        }
        slices.add(skyRedListSlice);
        slices.add(gameSlice);
        slices.add(footerSlice);
        return slices;
    }

    @Override
    public void applyLayout(BaseFragment slice, ConstraintSet set, int viewId) {
        // For room types 7 or 10, several slices stack under noticeSlice instead of chatSlice.
        boolean hasDanmuNode = AudioRoomManager2.getInstance().getRoomType2() == 7 || AudioRoomManager2.getInstance().getRoomType2() == 10;

        // Fields for slices that were never created are null, and slice.equals(null) is false, so
        // their branches do nothing. In ConstraintSet, 3 is TOP, 4 is BOTTOM, 6 is START, 7 is END
        // and 0 is the parent.
        if (slice.equals(toolbarSlice)) {
            // Pinning both top and bottom to the parent stretches the toolbar slice over the full
            // height.
            set.connect(viewId, 3, 0, 3);
            set.connect(viewId, 4, 0, 4);
        }
        if (slice.equals(headerSlice)) {
            // Both branches attach to the parent top and differ only in the margin: 60dp in party
            // rooms, 86dp otherwise.
            if (AudioRoomManager2.getInstance().isPartyRoom()) {
                set.connect(viewId, 3, 0, 3);
                set.setMargin(viewId, 3, ScreenUtils.dp2px(60f));
            } else {
                set.connect(viewId, 3, 0, 3);
                set.setMargin(viewId, 3, ScreenUtils.dp2px(86f));
            }
        }

        if (slice.equals(titleSlice)) {
            set.connect(viewId, 3, 0, 3);
            // RoomPagerSlice.TAB_WIDTH is used here as a top offset, and the slice spans the
            // parent from start to end.
            set.setMargin(viewId, 3, RoomPagerSlice.TAB_WIDTH);
            set.connect(viewId, 6, 0, 6);
            set.connect(viewId, 7, 0, 7);
        }
        if (slice.equals(chatSlice)) {
            // Sits below the header's bottom with 8dp. If the header has no id yet, only the
            // margin is set.
            if (headerSlice != null && headerSlice.getViewId() != -1) {
                set.connect(viewId, 3, headerSlice.getViewId(), 4);
            }
            set.setMargin(viewId, 3, ScreenUtils.dp2px(8f));
        }
        if (slice.equals(noticeSlice)) {
            // Only bar rooms and game rooms get a position below titleSlice. Other room types add
            // no constraints for this slice here, and bar rooms also pin it to the parent end.
            if (titleSlice != null && titleSlice.getViewId() != -1) {
                if (AudioRoomManager2.getInstance().isBarRoom()) {
                    set.connect(viewId, 3, titleSlice.getViewId(), 4);
                    set.setMargin(viewId, 3, ScreenUtils.dp2px(8f));
                    set.connect(viewId, 7, 0, 7);
                } else if (AudioRoomManager2.getInstance().isGameRoom()) {
                    set.connect(viewId, 3, titleSlice.getViewId(), 4);
                    set.setMargin(viewId, 3, ScreenUtils.dp2px(8f));
                }
            }
        }

        // Hangs under noticeSlice for room types 7 or 10, otherwise under chatSlice.
        if (slice.equals(seatSlice)) {
            if (hasDanmuNode) {
                if (noticeSlice != null && noticeSlice.getViewId() != -1) {
                    set.connect(viewId, 3, noticeSlice.getViewId(), 4);
                }
            } else {
                if (chatSlice != null && chatSlice.getViewId() != -1) {
                    set.connect(viewId, 3, chatSlice.getViewId(), 4);
                }
            }
        }
        // Anchors under titleSlice for room types 7 or 10, otherwise under headerSlice, always
        // with a 40dp top margin.
        if (slice.equals(footerSlice)) {
            if (hasDanmuNode) {
                if (titleSlice != null && titleSlice.getViewId() != -1) {
                    set.connect(viewId, 3, titleSlice.getViewId(), 4);
                }
            } else {
                if (headerSlice != null && headerSlice.getViewId() != -1) {
                    set.connect(viewId, 3, headerSlice.getViewId(), 4);
                }
            }
            set.setMargin(viewId, 3, ScreenUtils.dp2px(40f));
        }
        // Placed below seatSlice, with 9dp on top and 8dp from the parent start.
        if (slice.equals(micSlice)) {
            if (seatSlice != null && seatSlice.getViewId() != -1) {
                set.connect(viewId, 3, seatSlice.getViewId(), 4);
            }
            set.connect(viewId, 6, 0, 6);
            set.setMargin(viewId, 3, ScreenUtils.dp2px(9f));
            set.setMargin(viewId, 6, ScreenUtils.dp2px(8f));
        }
        // Whichever toolbar variant exists is pinned to the parent bottom.
        if (slice.equals(bottomSliceLite)) {
            set.connect(viewId, 4, 0, 4);
        }
        if (slice.equals(rankSlice)) {
            set.connect(viewId, 4, 0, 4);
        }
        // Spans from below micSlice down to the top of the active toolbar, so its height is
        // whatever space is left between them.
        if (slice.equals(playerSlice)) {
            int micViewId = micSlice != null ? micSlice.getViewId() : -1;
            if (micViewId != -1) {
                set.connect(viewId, 3, micViewId, 4);
            }
            set.setMargin(viewId, 3, ScreenUtils.dp2px(9f));
            constrainToPreviousSlice(set, viewId);
        }
        // In simple mode bottomSliceLite is null, so the banner gets no bottom constraint.
        if (slice.equals(bannerSlice)) {
            if (bottomSliceLite != null && bottomSliceLite.getViewId() != -1) {
                set.connect(viewId, 4, bottomSliceLite.getViewId(), 3);
            }
        }
        if (slice.equals(roomInfoSlice) || slice.equals(tabSlice)) {
            if (titleSlice != null && titleSlice.getViewId() != -1) {
                set.connect(viewId, 3, titleSlice.getViewId(), 4);
            }
        }
        // isShown is read at layout time. A visible seatSlice gives a 4dp gap below it; otherwise
        // the slice falls back to notice or chat, like seatSlice's own rule, with a 9dp gap.
        if (slice.equals(skyRedListSlice)) {
            if (seatSlice != null && seatSlice.isShown() && seatSlice.getViewId() != -1) {
                set.connect(viewId, 3, seatSlice.getViewId(), 4);
                set.setMargin(viewId, 3, ScreenUtils.dp2px(4f));
            } else {
                if (hasDanmuNode) {
                    if (noticeSlice != null && noticeSlice.getViewId() != -1) {
                        set.connect(viewId, 3, noticeSlice.getViewId(), 4);
                    }
                } else {
                    if (chatSlice != null && chatSlice.getViewId() != -1) {
                        set.connect(viewId, 3, chatSlice.getViewId(), 4);
                    }
                }
                set.setMargin(viewId, 3, ScreenUtils.dp2px(9f));
            }
        }
        // When seatSlice is visible, the host slice goes 62dp below it. Otherwise it sits just
        // above the toolbar; in both cases it is aligned to the parent end.
        if (slice.equals(hostSlice)) {
            if (seatSlice != null && seatSlice.isShown() && seatSlice.getViewId() != -1) {
                set.connect(viewId, 3, seatSlice.getViewId(), 4);
                set.setMargin(viewId, 3, ScreenUtils.dp2px(62f));
                set.connect(viewId, 7, 0, 7);
            } else {
                constrainToPreviousSlice(set, viewId);
                set.connect(viewId, 7, 0, 7);
            }
        }
        if (slice.equals(giftSlice)) {
            // With hostSlice visible, the gift slice hangs below it. The initial 56dp top margin
            // equals the collapsed value that the listener uses, and the 28dp bottom margin
            // applies in both branches.
            if (hostSlice != null && hostSlice.isShown() && hostSlice.getViewId() != -1) {
                set.connect(viewId, 3, hostSlice.getViewId(), 4);
                hostSlice.setExpandListener((Boolean expand) -> {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning the current root keeps every other constraint, so toggling expand
                    // changes only this view's top margin: 16dp when expanded, 56dp when
                    // collapsed.
                    constraintSet.clone(binding.idRoot);
                    if (expand) {
                        constraintSet.setMargin(viewId, 3, ScreenUtils.dp2px(16f));
                    } else {
                        constraintSet.setMargin(viewId, 3, ScreenUtils.dp2px(56f));
                    }
                    constraintSet.applyTo(binding.idRoot);
                    return null;
                });
                set.setMargin(viewId, 3, ScreenUtils.dp2px(56f));
                constrainToPreviousSlice(set, viewId);
                set.setMargin(viewId, 4, ScreenUtils.dp2px(28f));
                set.connect(viewId, 7, 0, 7);
            } else {
                constrainToPreviousSlice(set, viewId);
                set.connect(viewId, 7, 0, 7);
                set.setMargin(viewId, 4, ScreenUtils.dp2px(28f));
            }
        }
        // Sits 8dp below skyRedListSlice and at the parent start, and the gone margin on the start
        // side is 10dp.
        if (slice.equals(gameSlice)) {
            if (skyRedListSlice != null && skyRedListSlice.getViewId() != -1) {
                set.connect(viewId, 3, skyRedListSlice.getViewId(), 4);
            }
            set.setMargin(viewId, 3, ScreenUtils.dp2px(8f));
            set.connect(viewId, 6, 0, 6);
            set.setGoneMargin(viewId, 6, ScreenUtils.dp2px(10f));
        }
    }

    @Override
    public void beforeSliceInit() {
        // binding can be null here, so it is checked before the bar room background is set.
        if (binding != null && AudioRoomManager2.getInstance().isBarRoom()) {
            binding.getRoot().setBackgroundResource(com.callerex.skwy.R.mipmap.bg_game_pub);
        }
    }

    @Override
    public void onSlicesReady() {
        // Once all slices exist, the game slice starts hidden and the mic slice inactive; the null
        // checks cover the case where createSlices did not set them.
        if (gameSlice != null) {
            gameSlice.hide();
        }
        if (micSlice != null) {
            micSlice.setActive(false);
        }
    }

    // Anchors the bottom of the view to the top of the active toolbar slice.
    public final void constrainToPreviousSlice(ConstraintSet set, int viewId) {
        // This uses the same simple-mode branch as createSlices, so it picks the toolbar that
        // exists. If that toolbar has no view id, no bottom constraint is added.
        if (isSimpleMode()) {
            if (rankSlice != null && rankSlice.getViewId() != -1) set.connect(viewId, 4, rankSlice.getViewId(), 3);
        } else {
            if (bottomSliceLite != null && bottomSliceLite.getViewId() != -1) set.connect(viewId, 4, bottomSliceLite.getViewId(), 3);
        }
    }
}
