/*
 * Shows the room's red packets as a horizontal list whose rows count down live, and lets the user
 * shrink the list into the parent's top-right corner and grow it back. loadRedList copies
 * RedPacketListManager's shared list and keeps only packets still counting or ready to open. A
 * ReadPackageEvent either inserts one new packet or, with no usable packet, reloads everything.
 * Each RedPacketItem runs its own CountDownTimer and pushes ticks and its finish to whichever row
 * holder it is bound to. A finished packet removes itself from the shared list and from the
 * adapter after a delay, and the slice hides once no rows remain. The collapsed flag lives in
 * AudioRoomManager2, so init can restore the shrunk pose when the page is entered again.
 */
package com.callerex.skwy.voiceroom.slice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RedInfoBean;

import hwc.app.build.databinding.ItemSkyReadPackageBinding;
import hwc.app.build.databinding.SliceRoomSkyRedListBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppHandlers;
import unnamed.BaseBindingSlice;
import unnamed.GlideImageUtils;
import unnamed.ImageUrlUtils;
import unnamed.MainThreadHandler;
import androidx.annotation.NonNull;
import unnamed.ReadPackageEvent;
import unnamed.RecyclerHolders;
import unnamed.RedPacketDetailDialog;
import unnamed.RedPacketListManager;
import unnamed.SkwyCommonUtils;
import unnamed.AudioRoomManager2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThanksDialog;
import unnamed.TimeFormatter;
import unnamed.UserManager;
import unnamed.ScreenUtils;

public class RoomSkyRedListSlice extends BaseBindingSlice<RoomActivity, SliceRoomSkyRedListBinding> {

    /**
     * One red packet plus its own countdown and delayed self-removal; it outlives the row that
     * shows it, so the timer keeps running while rows are recycled.
     */
    public static class RedPacketItem {
        public static final int LEVEL_DEFAULT = 1;
        public static final int LEVEL_SUPER = 2;
        public static final int LEVEL_DRAGON = 3;
        /**
         * Starts at 1 (STATE_COUNTING); the timer's finish sets 2 (STATE_READY) and markReceived
         * sets STATE_DONE; these values are compared with the outer STATE_* constants in
         * bindContent and loadRedList.
         */
        public int status = 1;
        public RedInfoBean redInfo;
        /**
         * countdownListener is set only through setCountdownListener and survives cancelTimer;
         * itemListener is the row holder currently showing this item, and cancelTimer or a
         * rebinding holder clears it.
         */
        public RedListListener countdownListener;
        public RedItemListener itemListener;
        public int level;
        public String title;
        public long endTime;
        /**
         * Both the duration handed to a new timer and the value each tick writes back, so a
         * restarted countdown continues from the last tick and a freshly bound row shows the
         * current time.
         */
        public long millisLeft;
        /** The amount text shown once the packet has been opened. */
        public String resultText;
        public CountDownTimer timer;
        /**
         * Any message on this handler removes the item from the list; scheduleRemove is what posts
         * it, and the message's what value is ignored.
         */
        @SuppressLint("HandlerLeak")
        public Handler handler = new MainThreadHandler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                removeFromList();
            }
        };
        /**
         * 30000 ms, so a finished packet stays visible for 30 s after its last scheduleRemove.
         */
        public long removeDelayMs = 30000;

        public int getLevel() {
            return level;
        }

        public RedListListener getCountdownListener() {
            return countdownListener;
        }

        public void setCountdownListener(RedListListener downTimer) {
            countdownListener = downTimer;
        }

        /**
         * Lets the bound row redraw the final state without waiting for the timer.
         */
        public void notifyFinish() {
            RedItemListener itemListener1 = itemListener;
            if (null != itemListener1) {
                itemListener1.onFinish(this);
            }
        }

        /**
         * Drops the item from the shared manager list first, then asks the bound row to remove its
         * adapter entry; any throwable is printed and swallowed so the handler callback never
         * crashes.
         */
        public void removeFromList() {
            try {
                RedPacketListManager.getInstance().getRedPackets().remove(this);
                RedItemListener itemListener1 = itemListener;
                if (null != itemListener1) {
                    itemListener1.onRemove(this);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        public void setItemListener(RedItemListener itemListener) {
            this.itemListener = itemListener;
        }

        /**
         * Cancels any earlier timer so only one drives this item; with a 1000 ms interval, a
         * millisLeft of 5000 gives ticks about once a second until onFinish sets status 2.
         */
        public void startCountdown() {
            if (null != this.timer) {
                this.timer.cancel();
            }
            this.timer = new CountDownTimer(this.millisLeft, 1000) {

                @Override
                public void onFinish() {
                    try {
                        // Status changes before the listeners run, so bindContent, reached through
                        // the holder's onFinish, already sees STATE_READY and shows "开红包".
                        status = 2;
                        if (null != countdownListener) {
                            countdownListener.onCanOpen();
                        }
                        if (null != itemListener) {
                            itemListener.onFinish(RedPacketItem.this);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        millisLeft = millisUntilFinished;
                        if(null!=countdownListener) {
                            countdownListener.onTimeChanged(millisUntilFinished);
                        }
                        if (null != itemListener) {
                            itemListener.onTick(RedPacketItem.this, millisUntilFinished);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };
            this.timer.start();
        }

        /**
         * After this the item neither counts down nor removes itself, and no row receives its
         * callbacks until a holder binds it again.
         */
        public void cancelTimer() {
            if (null != this.timer) {
                this.timer.cancel();
            }
            this.handler.removeCallbacksAndMessages(null);
            this.itemListener = null;
        }

        /**
         * Clearing pending messages first makes every call restart the delay instead of stacking
         * removals; bound at 0 s and rebound at 10 s, the item leaves at 40 s.
         */
        public void scheduleRemove() {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.sendEmptyMessageDelayed(0, this.removeDelayMs);
        }

        public interface RedListListener {
            void onTimeChanged(long time);
            void onCanOpen();
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /** The packet was taken by a room message: shown as done. */
        public void markReceived() {
            status = STATE_DONE;
            notifyFinish();
        }

        /**
         * Callbacks from an item to the row holder bound to it.
         */
        public interface RedItemListener {
            void onTick(RedPacketItem redItem, long time);

            void onFinish(RedPacketItem redItem);

            void onRemove(RedPacketItem redItem);
        }
    }

    /**
     * 1 and 2 are live states kept by loadRedList; 3 and 5 are drawn as late, and 4 or any other
     * value shows the item's title; every state from 3 up schedules removal when bound.
     */
    public static final int STATE_COUNTING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_LATE = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_LATE_ALT = 5;

    /**
     * Set at the start of a collapse or expand and cleared when it ends, so taps during the 300 ms
     * animation are ignored.
     */
    public boolean animating = false;
    public static final int ANIM_DURATION = 300;

    /**
     * 收起红包列表：缩小到 0.1 倍并移向父布局右上角
     */
    public final void collapseRedList() {
        // Returns when the list is already collapsed, another animation is running, or the view
        // has been destroyed.
        if (AudioRoomManager2.getInstance().isCollapsed() || animating || binding == null) return;

        animating = true;
        View flContainer = binding.flRvContainer;
        View parent = (View) flContainer.getParent();

        // 淡出收起按钮
        binding.ivCollapsed.animate().alpha(0f).setDuration(150).start();

        // 设置缩放中心到右上
        flContainer.setPivotX(flContainer.getWidth());
        flContainer.setPivotY(0f);

        // With the pivot on the right edge, this moves the container's right edge onto the
        // parent's right; parent right 1080, left 40 and width 1000 give a shift of 40 px.
        float translateRightX = parent.getRight() - flContainer.getLeft() - flContainer.getWidth();
        // Pivot Y is 0, so the top stays put while shrinking; this places the shrunk box's centre
        // 12 dp from the top, and at density 3 with height 300 it is 6 + 30 − 15 = 21 px.
        float translateRightY = ScreenUtils.dp2px(2f) + ScreenUtils.dp2px(20f) / 2f - flContainer.getHeight() * 0.1f / 2f;

        ObjectAnimator sx = ObjectAnimator.ofFloat(flContainer, "scaleX", 0.1f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(flContainer, "scaleY", 0.1f);
        ObjectAnimator tx = ObjectAnimator.ofFloat(flContainer, "translationX", translateRightX);
        ObjectAnimator ty = ObjectAnimator.ofFloat(flContainer, "translationY", translateRightY);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(sx, sy, tx, ty);
        set.setDuration(ANIM_DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The slice may be destroyed during the 300 ms animation.
                if (binding == null) return;
                binding.recyclerView.setVisibility(View.INVISIBLE);
                binding.ivExpand.setVisibility(View.VISIBLE);
                binding.ivCollapsed.setVisibility(View.GONE);
                // The collapsed flag is written only when the animation ends; until then
                // isCollapsed stays false and the animating flag blocks new clicks.
                AudioRoomManager2.getInstance().setCollapsed(true);
                animating = false;
            }
        });
        set.start();
    }

    /**
     * 重进页面恢复收起状态 直接置于收起后的位置
     */
    public final void applyCollapsedPose() {
        // Depends on measured width and height, which is why init runs it through post after
        // layout rather than directly.
        if (binding == null) return;
        View flContainer = binding.flRvContainer;
        View parent = (View) flContainer.getParent();

        flContainer.setPivotX(flContainer.getWidth());
        flContainer.setPivotY(0f);

        float translateRightX = parent.getRight() - flContainer.getLeft() - flContainer.getWidth();
        float translateRightY = ScreenUtils.dp2px(2f) + ScreenUtils.dp2px(20f) / 2f - flContainer.getHeight() * 0.1f / 2f;

        flContainer.setScaleX(0.1f);
        flContainer.setScaleY(0.1f);
        flContainer.setTranslationX(translateRightX);
        flContainer.setTranslationY(translateRightY);
    }


    /**
     * 展开列表：内容先显示→再做逆动画
     */
    private void expandRedList() {
        // Mirrors the collapse guard: acts only when collapsed, idle and still bound.
        if (!AudioRoomManager2.getInstance().isCollapsed() || animating || binding == null) return;

        animating = true;
        FrameLayout flContainer = binding.flRvContainer;

        // 先显示内容
        binding.ivExpand.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.ivCollapsed.setVisibility(View.VISIBLE);
        binding.ivCollapsed.animate().alpha(1f).setDuration(150).start();

        // 逆向还原 Scale/Translation
        ObjectAnimator sx = ObjectAnimator.ofFloat(flContainer, "scaleX", 1f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(flContainer, "scaleY", 1f);
        ObjectAnimator tx = ObjectAnimator.ofFloat(flContainer, "translationX", 0f);
        ObjectAnimator ty = ObjectAnimator.ofFloat(flContainer, "translationY", 0f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(sx, sy, tx, ty);
        set.setDuration(ANIM_DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (binding == null) return;
                // Cleared only at the end, so a collapse click during the expansion is still
                // rejected.
                AudioRoomManager2.getInstance().setCollapsed(false);
                animating = false;
            }
        });
        set.start();
    }

    private void onCollapseClick(View v) {
        collapseRedList();
    }

    private void onExpandClick(View v) {
        expandRedList();
    }

    /**
     * Supplies row holders to the list; the inflater and parent come from the base delegate.
     */
    public class RedItemDelegate extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {
        public RedItemDelegate(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createBindingHolder() {
            return new RedItemHolder(ItemSkyReadPackageBinding.inflate(inflater, parent, false));
        }

        /**
         * Listens to the item it shows; because items outlive rows, onTick and onFinish act only
         * when the callback's item is still the bound one.
         */
        public class RedItemHolder extends RecyclerHolders.BindingHolderBase<RedPacketItem, ItemSkyReadPackageBinding> implements RedPacketItem.RedItemListener {
            public RedPacketItem redItem;
            public RedItemHolder(ItemSkyReadPackageBinding binding) {
                super(binding);
            }

            @Override
            public void onTick(RedPacketItem redItem, long time) {
                if (this.redItem == redItem) {
                    binding.tvTitle.setText(TimeFormatter.formatCountdown(time));
                }
            }

            @Override
            public void onFinish(RedPacketItem redItem) {
                if (this.redItem == redItem) {
                    bindContent(redItem);
                }
            }

            @Override
            public void onRemove(RedPacketItem redItem) {
                // Has no identity check: finds the item's position in the adapter list, removes it
                // when found (index 0 or more), and refreshes the slice's visibility either way.
                if(null!= getRecyclerAndHolderView()) {
                    int itemPositionByData = getRecyclerAndHolderView().getList().indexOf(redItem);
                    if (itemPositionByData >= 0) {
                        getRecyclerAndHolderView().removeItemAt(itemPositionByData);
                    }
                    updateEmptyState();
                }
            }

            @Override
            public void bind(RedPacketItem item, int position) {
                // Detaches the previous item only if it still points at this holder, so a holder
                // that has since taken over that item keeps its listener.
                if (null != this.redItem && this.redItem.itemListener == this) {
                    redItem.setItemListener(null);
                }
                this.redItem = item;

                // 设置默认展示内容
                binding.tvTitle.setText("");
                binding.tvName.setText("");
                GlideImageUtils.loadImageAuto(binding.ivPic, "");

                // 绑定监听器
                item.setItemListener(this);

                // 点击监听器
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!= getRecyclerAndHolderView()){
                            RedPacketDetailDialog dialog = new RedPacketDetailDialog(getRecyclerAndHolderView().getContext(), item);
                            dialog.show();
                        }
                    }
                });

                // 绑定内容
                bindContent(item);
            }

            /**
             * Level 3 uses the dragon art, 2 the super art, and any other value, including an
             * unset 0, the default.
             */
            public final void setReadyBackground(RedPacketItem data) {
                if (data.getLevel() == RedPacketItem.LEVEL_DRAGON) {
                    itemView.setBackgroundResource(R.mipmap.bg_sky_red_list_dragon_ready);
                } else if (data.getLevel() == RedPacketItem.LEVEL_SUPER) {
                    itemView.setBackgroundResource(R.mipmap.bg_sky_red_list_super_ready);
                } else {
                    itemView.setBackgroundResource(R.mipmap.bg_sky_red_list_default_ready);
                }
            }

            public final void setOpenBackground(RedPacketItem data) {
                if (data.getLevel() == RedPacketItem.LEVEL_DRAGON) {
                    itemView.setBackgroundResource(R.mipmap.bg_sky_red_list_dragon_open);
                } else if (data.getLevel() == RedPacketItem.LEVEL_SUPER) {
                    itemView.setBackgroundResource(R.mipmap.bg_sky_red_list_super_open);
                } else {
                    itemView.setBackgroundResource(R.mipmap.bg_sky_red_list_default_open);
                }
            }
            // 绑定内容
            public final void bindContent(RedPacketItem data) {
                GlideImageUtils.loadUrlImageAuto(binding.ivPic, ImageUrlUtils.compressImage(data.redInfo.user.headPic, 200), R.mipmap.ic_pic_default_oval);
                binding.tvName.setText(data.redInfo.user.nickName);
                if (data.status == STATE_COUNTING) {
                    binding.tvTitle.setText(TimeFormatter.formatCountdown(data.millisLeft));
                    binding.tvTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                    setReadyBackground(data);
                } else if (data.status == STATE_READY) {
                    binding.tvTitle.setText("开红包");
                    binding.tvTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                    setReadyBackground(data);
                } else if (data.status == STATE_LATE || data.status == STATE_LATE_ALT) {
                    binding.tvTitle.setText("来晚啦");
                    data.scheduleRemove();
                    binding.tvTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_9c1111));
                    setOpenBackground(data);
                } else {
                    binding.tvTitle.setText(data.title);
                    data.scheduleRemove();
                    binding.tvTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_9c1111));
                    setOpenBackground(data);
                }
            }
        }
    }

    @Override
    public void init() {
        // The event bus is registered and the holder factory and layout manager are set before
        // loadRedList fills the list.
        registerEventBus();
        binding.recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int viewType, ViewGroup parent) {
                return new RedItemDelegate(parent).createBindingHolder();
            }
        });

        // reverseLayout places item 0 at the far end of the horizontal list; the event handler
        // inserts at 0 and scrolls back to 0.
        SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        binding.recyclerView.getRecyclerView().setLayoutManager(smoothScrollLayoutManager);

        binding.ivCollapsed.setOnClickListener(v -> onCollapseClick(v));
        binding.ivExpand.setOnClickListener(v -> onExpandClick(v));

        // On re-entry in the collapsed state, the collapsed controls show at once, but the pose
        // waits for post because sizes are still zero before layout.
        if (AudioRoomManager2.getInstance().isCollapsed()) {
            binding.ivExpand.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.ivCollapsed.setAlpha(0f);
            binding.getRoot().post(() -> applyCollapsedPose());
        }
        loadRedList();
    }

    @Override
    public SliceRoomSkyRedListBinding createBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return SliceRoomSkyRedListBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Only slows down programmatic smooth scrolls; other layout behaviour is
     * LinearLayoutManager's.
     */
    public class SmoothScrollLayoutManager extends LinearLayoutManager {

        public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            RecyclerView.SmoothScroller smoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        //控制速度
                        @Override
                        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Milliseconds per pixel: at 480 dpi this is about 0.31 ms, so a 1000
                            // px scroll takes roughly 312 ms.
                            return 150f / (float) displayMetrics.densityDpi;
                        }
                    };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    /**
     * The whole slice is hidden while there are no rows and shown again as soon as one exists.
     */
    public void updateEmptyState() {
        if(binding.recyclerView.getDateSize()==0){
            hideSlice();
        } else {
            showSlice();
        }
    }

    /**
     * Iterates a copy, so the shared list can change without disturbing the loop, and passes a new
     * list to the adapter instead of the shared one.
     */
    public void loadRedList() {
        ArrayList<RedPacketItem> itemList = new ArrayList<>();
        ArrayList<RedPacketItem> cloneList = new ArrayList<>(RedPacketListManager.getInstance().getRedPackets());
        for(RedPacketItem item : cloneList) {
            // 过滤掉已经结束的
            if(item.status == STATE_COUNTING || item.status == STATE_READY) {
                itemList.add(item);
            }
        }
        binding.recyclerView.setNewData(itemList);
        updateEmptyState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadPackageEvent event) {
        // A packet with its sender is treated as one new arrival; anything less falls through to a
        // full reload, so the event also works as a refresh signal.
        if (event.readPackage != null && event.readPackage.redInfo != null && event.readPackage.redInfo.user != null) {
            // Only the packet's own sender gets the thanks dialog; the packet is added for
            // everyone.
            if (UserManager.getInstance().getSelfUser().userId == event.readPackage.redInfo.user.userId) {
                ThanksDialog thanksDialog = new ThanksDialog(getContext());
                thanksDialog.setRedInfo(event.readPackage.redInfo);
                thanksDialog.show();
            }
            binding.recyclerView.addItem(event.readPackage);
            binding.recyclerView.notifyItemInserted(0);
            // The scroll and the visibility update run 100 ms later on the main handler, and are
            // skipped if the slice has been destroyed by then.
            AppHandlers.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(null!=binding) {
                        binding.recyclerView.getRecyclerView().smoothScrollToPosition(0);
                        updateEmptyState();
                    }
                }
            }, 100);
        } else {
            loadRedList();
        }
    }
}
