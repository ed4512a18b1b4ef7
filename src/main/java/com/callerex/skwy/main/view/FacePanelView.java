/*
 * Shows a five-column grid of emoji for a voice room and turns taps and long presses on its cells
 * into actions. Each cell loads its picture and, for noble-gated emoji, a lock image. A tap either
 * opens a dialog that leads to the nobility web page or passes the emoji to the registered
 * GifPanelCallback together with the presenter. A long press sets intercepting, shows an animated
 * preview in a floating window above the cell and records where every visible cell sits on screen.
 * While the finger drags, the preview jumps between cells, and releasing removes it and clears the
 * recorded cells.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.voiceroom.bean.EmojInfo;
import com.callerex.skwy.voiceroom.view.GifPanelView;

import hwc.app.build.databinding.ItemEmojListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppRouter;
import unnamed.EmojiPresenter;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LevelManager;
import unnamed.AppLogger;
import unnamed.NobleLevelInfo;
import androidx.annotation.NonNull;
import unnamed.RecyclerHolders;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.TitleBarDialog;
import unnamed.VoiceRoomContracts;
import unnamed.ViewExtraKt;

public class FacePanelView extends EasyRecyclerAndHolderView implements VoiceRoomContracts.EmojiView {


    /**
     * Serves two roles: it is this view's OnTouchListener, and it also receives long presses from
     * each cell, so the drag handling reads state that the long press recorded.
     */
    private final FloatingPreview touchListener;
    /**
     * Built with this view as its EmojiView, so presenter results come back through
     * showEmojiResult and showEmojiPosition; the same instance is handed to the callback on every
     * permitted tap.
     */
    private VoiceRoomContracts.RoomStateCallback gifPanelPresenter = new EmojiPresenter(this);

    /**
     * May stay null; every use checks it first, so taps and presenter results are dropped until
     * setGifPanelCallback is called.
     */
    private GifPanelView.GifPanelCallback gifPanelCallback;

    public FacePanelView(@NonNull Context context) {
        super(context);

        touchListener = new FloatingPreview(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setHolderFactory(new EmojAdapter(this));

        setOnTouchListener(touchListener);

        // Five columns; GridSpacingDecoration assumes this count when it computes each cell's
        // column from position % 5.
        setGridLayoutCount(5);

        getRecyclerView().addItemDecoration(new GridSpacingDecoration());
    }

    public void setGifPanelCallback(GifPanelView.GifPanelCallback callback) {
        this.gifPanelCallback = callback;
    }


    private static class EmojAdapter extends RecyclerHolders.HolderFactory {
        final FacePanelView panel;

        EmojAdapter(FacePanelView view) {
            this.panel = view;
        }

        @Override
        public RecyclerHolders.BindingHolderBase onCreateHolder(int viewType, ViewGroup parent) {
            return new EmojViewHolder(this, parent).getHolder();
        }
    }

    private static class EmojViewHolder extends RecyclerHolders.BindingHolderBase.BindingHolderFactory<EmojInfo, ItemEmojListBinding> {
        final EmojAdapter adapter;

        EmojViewHolder(EmojAdapter adapter, ViewGroup viewGroup) {
            super(viewGroup);
            this.adapter = adapter;
        }

        @Override
        public void onBindData(ItemEmojListBinding dd, EmojInfo data, int position) {
            // Binding is skipped entirely when either the binding or the item is null, so such a
            // cell keeps whatever a recycled holder showed before.
            if (dd == null || data == null) {
                return;
            }
            // Online emoji are fetched by URL through the compressing host helper, while the
            // others are loaded from bundled assets by the same path field.
            if (data.isOnline()) {
                GlideImageUtils.loadImageAuto(dd.idIvEmoj, HostUrlManager.compressImage(data.getEmojPic()));
            } else {
                GlideImageUtils.loadAssetImage(dd.idIvEmoj, data.getEmojPic());
            }

            // The lock image replaces the name only when the user cannot use the item and its
            // noble level has both a non-empty name and a non-empty lock image; every other case
            // shows the name. INVISIBLE keeps the cell's layout the same either way.
            if (LevelManager.getInstance().canUseGoodsByScore(data.getNobleScore())) {
                dd.ivNobleLock.setVisibility(View.INVISIBLE);
                dd.tvEmojName.setVisibility(View.VISIBLE);
            } else {
                NobleLevelInfo levelByScore = LevelManager.getInstance().getNobleLevelByScore(data.getNobleScore());
                if (TextUtils.isEmpty(levelByScore.getNobleName())) {
                    dd.ivNobleLock.setVisibility(View.INVISIBLE);
                    dd.tvEmojName.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(levelByScore.getGoodsLockPng())) {
                        dd.ivNobleLock.setVisibility(View.INVISIBLE);
                        dd.tvEmojName.setVisibility(View.VISIBLE);
                    } else {
                        dd.ivNobleLock.setVisibility(View.VISIBLE);
                        dd.tvEmojName.setVisibility(View.INVISIBLE);
                        GlideImageUtils.loadUrlImageAuto(dd.ivNobleLock, HostUrlManager.compressImage(levelByScore.getGoodsLockPng()), 0);
                    }
                }
            }

            dd.tvEmojName.setText(data.getEmojName());

            // Both listeners are created again on each bind, so they capture the current item and
            // the position it had at bind time.
            ViewExtraKt.setClickListener(this.holder.itemView, new EmojClickListener(this, data));
            this.holder.itemView.setOnLongClickListener(new EmojLongClickListener(this, position));
        }
    }

    private static class EmojClickListener implements View.OnClickListener {
        final EmojViewHolder holder;
        final EmojInfo emojInfo;

        EmojClickListener(EmojViewHolder holder, EmojInfo emojInfo) {
            this.holder = holder;
            this.emojInfo = emojInfo;
        }

        @Override
        public void onClick(View view) {
            // The noble gate is checked again at tap time rather than read from the bound lock
            // state, so a level change after binding is still respected.
            if (!LevelManager.getInstance().canUseGoodsByScore(emojInfo.getNobleScore())) {
                NobleLevelInfo levelByScore = LevelManager.getInstance().getNobleLevelByScore(emojInfo.getNobleScore());
                TitleBarDialog dialog = new TitleBarDialog(holder.adapter.panel.getContext());
                dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_see_noble_power));
                // The description is formatted with the required level's noble name, which may be
                // empty if the level has none.
                dialog.setTitleAndDesc("贵族专属表情", String.format("开通%s后使用", levelByScore.getNobleName()));
                dialog.setCallback(new NobleDialogCallback(this, dialog, levelByScore));
                dialog.show();
                return;
            }
            if (holder.adapter.panel.gifPanelCallback != null) {
                holder.adapter.panel.gifPanelCallback.onEmojClick(holder.adapter.panel.gifPanelPresenter, emojInfo);
            }
        }
    }

    private static class NobleDialogCallback implements TitleBarDialog.TitleBarCallback {

        private final EmojClickListener clickListener;
        private final TitleBarDialog dialog;
        private final NobleLevelInfo userNobleByScore;

        public NobleDialogCallback(EmojClickListener clickListener, TitleBarDialog dialog, NobleLevelInfo userNobleByScore) {
            this.clickListener = clickListener;
            this.dialog = dialog;
            this.userNobleByScore = userNobleByScore;
        }

        @Override
        public void onCancel() {
            dialog.dismiss();
        }

        @Override
        public void onConfirm(boolean isSelectSub) {
            // The dialog is dismissed first, then the nobility page opens with the required level
            // number sent as the _nobility parameter.
            dialog.dismiss();
            HashMap<String, String> map = new HashMap<>();
            map.put("_nobility", String.valueOf(userNobleByScore.getLevel()));
            AppRouter.openWebViewWithParams(clickListener.holder.adapter.panel.getContext(), HostUrlManager.getHeader("nobility"), map);
        }
    }

    private static class EmojLongClickListener implements View.OnLongClickListener {
        private final EmojViewHolder holder;
        private final int position;

        public EmojLongClickListener(EmojViewHolder emojViewHolder, int position) {
            this.holder = emojViewHolder;
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            // Passes the bind-time position to the preview logic; returning its result (always
            // true) consumes the long press.
            return holder.adapter.panel.touchListener.onItemLongPress(holder.adapter.panel.getRecyclerView(), holder.holder.itemView, position);
        }
    }

    private class FloatingPreview implements OnTouchListener {
        private final int[] parentLocation = new int[2];

        private final Context context;
        private int parentWidth;

        /**
         * Pairs of each visible cell's animation path and its top-left screen position, filled by
         * onItemLongPress and cleared on release.
         */
        private final List<Pair<String, Point>> itemPositions = new ArrayList<>();

        private final WindowManager windowManager;
        private final WindowManager.LayoutParams layoutParams;

        private GifView gifView;

        private final int gifWidth = ScreenUtils.dp2px(116.0F);
        private final int gifHeight = ScreenUtils.dp2px(135.0F);
        private final int gifOffsetY = ScreenUtils.dp2px(-15.0F);

        private int viewWidth;
        private int viewHeight;

        FloatingPreview(Context context) {
            this.context = context;
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.layoutParams = new WindowManager.LayoutParams();


            // The overlay takes neither focus nor touches, so the finger's moves keep reaching the
            // panel underneath it.
            this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            this.layoutParams.format = PixelFormat.TRANSLUCENT;

            this.layoutParams.width = gifWidth;
            this.layoutParams.height = gifHeight;

            // With left/top gravity, x and y act as plain offsets from the window's top-left
            // corner.
            this.layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        }

        /**
         * Creates the preview view lazily and detaches it if it is already attached, so addView
         * always uses fresh params. The tag stores the path shown, for the same-cell check in
         * onTouch.
         */
        private void showGif(String path, int[] location) {
            if (this.gifView == null) {
                this.gifView = new GifView(context);
            }
            updateLayoutPosition(location);

            if (this.gifView.getParent() != null) {
                this.windowManager.removeView(this.gifView);
            }

            this.windowManager.addView(this.gifView, this.layoutParams);
            this.gifView.setMovieResource(path);
            this.gifView.setTag(path);
        }

        /**
         * Relies on gifView being non-null, which onTouch guarantees. A view detached by clearGif
         * is added back, while one still attached is only moved.
         */
        private void updateGif(String path, int[] location) {
            updateLayoutPosition(location);

            if (this.gifView.getParent() == null) {
                this.windowManager.addView(this.gifView, this.layoutParams);
            } else {
                this.windowManager.updateViewLayout(this.gifView, this.layoutParams);
            }
            this.gifView.setMovieResource(path);
            this.gifView.setTag(path);
        }

        /**
         * Centres the preview above the cell. With density 3 (gif 348x405 px, offset -45), a 120
         * px cell at (300, 1000) gives y = 1000 - 405 - 45 = 550 and x = 300 + 60 - 174 = 186.
         * Negative values are then clamped to 0.
         */
        private void updateLayoutPosition(int[] location) {
            this.layoutParams.y = location[1] - this.gifHeight + gifOffsetY;
            this.layoutParams.x = location[0] + this.viewWidth / 2 - this.gifWidth / 2;

            if (this.layoutParams.y < 0) {
                this.layoutParams.y = 0;
            }

            if (this.layoutParams.x < 0) {
                this.layoutParams.x = 0;
            }

            // x never exceeds parentWidth minus the preview width.
            if (this.layoutParams.x > this.parentWidth - this.gifWidth) {
                this.layoutParams.x = this.parentWidth - this.gifWidth;
            }
        }

        /**
         * Nulling gifView ends the preview session: onTouch returns false until the next long
         * press creates a new view.
         */
        private void removeGifView() {
            if (this.gifView.getParent() != null) {
                this.windowManager.removeView(this.gifView);
            }
            this.gifView = null;
        }

        /**
         * Keeps the view object so updateGif can add it back, and clears the tag so that returning
         * to the same cell shows it again.
         */
        private void clearGif() {
            if (this.gifView.getParent() != null) {
                this.windowManager.removeView(this.gifView);
            }
            this.gifView.setTag((Object) null);
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // No preview in progress, so ordinary touches are left to other handlers.
            if (this.gifView == null) {
                return false;
            }
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Stops ancestors from intercepting the drag while the preview follows the
                    // finger.
                    FacePanelView.this.getParent().requestDisallowInterceptTouchEvent(true);

                    float touchX = motionEvent.getRawX();
                    float touchY = motionEvent.getRawY();

                    int num = this.itemPositions.size();
                    for (int i = 0; i < num; i++) {
                        Pair<String, Point> itemInfo = this.itemPositions.get(i);

                        Point itemPosition = itemInfo.second;
                        // Raw coordinates and the recorded positions are both screen coordinates.
                        // A hit includes both x edges of a cell but excludes both y edges.
                        if (!(touchX < itemPosition.x) && !(touchX > itemPosition.x + viewWidth)) {
                            if (!(touchY <= itemPosition.y) && !(touchY >= (itemPosition.y + viewHeight))) {
                                // Still over the cell already shown, so nothing is redrawn.
                                if (itemInfo.first.equals(this.gifView.getTag())) {
                                    return false;
                                }
                                updateGif(itemInfo.first, new int[]{itemInfo.second.x, itemInfo.second.y});
                                return true;
                            }
                        }
                    }

                    // The finger is outside every recorded cell, so the preview is hidden but the
                    // session stays open.
                    clearGif();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    intercepting = false;
                    FacePanelView.this.getParent().requestDisallowInterceptTouchEvent(false);

                    // dispatchTouchEvent also forwards ACTION_UP here, so this can run twice for
                    // one release; the null check at the top makes the second call return false
                    // instead of touching a null view.
                    removeGifView();

                    this.itemPositions.clear();
                    return true;
                default:
                    break;
            }
            return true;
        }

        boolean onItemLongPress(RecyclerView recyclerView, View view, int position) {
            intercepting = true;
            // The item comes from the bind-time position captured by EmojLongClickListener.
            EmojInfo emojInfo = (EmojInfo) getItem(position);

            int[] location = new int[2];

            view.getLocationOnScreen(location);

            recyclerView.getLocationOnScreen(parentLocation);
            // The RecyclerView's width is the right limit used when updateLayoutPosition clamps x.
            this.parentWidth = recyclerView.getWidth();
            this.viewWidth = view.getWidth();
            this.viewHeight = view.getHeight();

            // The preview is shown before positions are recorded, because the loop below reuses
            // location as a scratch array after showGif has finished with it.
            showGif(emojInfo.getAnim(), location);

            // remember the on-screen position of each visible item so dragging can switch the preview
            GridLayoutManager layoutManager = (GridLayoutManager) getRecyclerView().getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

            // Child i of the RecyclerView is paired with adapter position first + i. For example,
            // first 5 and last 19 give 15 children, paired with items 5 to 19.
            int num = lastVisibleItemPosition - firstVisibleItemPosition + 1;

            for (int i = 0; i < num; i++) {
                View itemView = recyclerView.getChildAt(i);
                // A missing child is skipped, so that cell is simply never matched during the
                // drag.
                if (itemView == null) {
                    continue;
                }
                itemView.getLocationOnScreen(location);

                EmojInfo info = (EmojInfo) getItem(firstVisibleItemPosition + i);

                Point itemPoint = new Point(location[0], location[1]);
                Pair<String, Point> itemInfo = new Pair<>(info.getAnim(), itemPoint);

                this.itemPositions.add(itemInfo);
            }

            return true;
        }
    }

    /**
     * Gives every cell a 5 dp bottom gap and a left/right pair that always sums to 6 dp: left
     * shrinks from 5 dp to 1 dp across the columns while right grows from 1 dp to 5 dp. The middle
     * column gets 3 dp on each side.
     */
    private class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private int space1Dp = ScreenUtils.dp2px(1.0F);
        private int space2Dp = ScreenUtils.dp2px(2.0F);
        private int space3Dp = ScreenUtils.dp2px(3.0F);
        private int space4Dp = ScreenUtils.dp2px(4.0F);
        private int space5Dp = ScreenUtils.dp2px(5.0F);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // In Java, NO_POSITION (-1) % 5 is -1, so a detached view matches none of the branches
            // and keeps the incoming offsets.
            if (parent.getChildAdapterPosition(view) % 5 == 0) {
                outRect.left = space5Dp;
                outRect.bottom = space5Dp;
                outRect.right = space1Dp;
            }
            if (parent.getChildAdapterPosition(view) % 5 == 1) {
                outRect.left = space4Dp;
                outRect.bottom = space5Dp;
                outRect.right = space2Dp;
            }
            if (parent.getChildAdapterPosition(view) % 5 == 2) {
                outRect.left = space3Dp;
                outRect.bottom = space5Dp;
                outRect.right = space3Dp;
            }
            if (parent.getChildAdapterPosition(view) % 5 == 3) {
                outRect.left = space2Dp;
                outRect.bottom = space5Dp;
                outRect.right = space4Dp;
            }
            if (parent.getChildAdapterPosition(view) % 5 == 4) {
                outRect.left = space1Dp;
                outRect.bottom = space5Dp;
                outRect.right = space5Dp;
            }

        }
    }

    @Override
    public void showEmojiList(Map<String, List<EmojInfo>> emojMap) {
    }

    @Override
    public void showEmojiCount(int countEmoji) {
    }

    @Override
    public void showEmojiResult(int emojId, Object object) {
        // Presenter results are forwarded only while a callback is registered.
        if (gifPanelCallback != null) {
            gifPanelCallback.onDataReceived(emojId, object);
        }
    }

    @Override
    public void showEmojiPosition(int emojId, int action) {
        if (gifPanelCallback != null) {
            gifPanelCallback.onResult(emojId, action);
        }
    }

    /**
     * Returns the same presenter that taps pass to onEmojClick.
     */
    public VoiceRoomContracts.RoomStateCallback getGifPanelPresenter() {
        return this.gifPanelPresenter;
    }

    /**
     * Set by onItemLongPress and cleared on ACTION_UP or ACTION_CANCEL in onTouch. While it is
     * true, onInterceptTouchEvent takes the gesture away from the cells.
     */
    private boolean intercepting;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下事件
                AppLogger.log("MotionEvent", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动事件
                AppLogger.log("MotionEvent", "ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                // 释放事件
                AppLogger.log("MotionEvent", "ACTION_UP");
                if (touchListener != null) {
                    touchListener.onTouch(null, ev);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once this returns true, the child cell receives a cancel and later events of the gesture
        // go to this view, where FloatingPreview's onTouch handles the drag.
        return intercepting;
    }
}
