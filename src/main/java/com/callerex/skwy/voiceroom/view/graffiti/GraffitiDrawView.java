/*
 * Lets the user paint copies of a chosen gift's image onto a grid by dragging a finger, and keeps
 * count of how many copies have been placed. selectGift sets up the current gift and loads its
 * bitmap through Glide, unless an existing stroke already has one for the same goods id.
 * onTouchEvent starts a new stroke, cloned from that gift, on each touch-down, and adds one grid
 * cell to it for each move that is far enough from the last one. onDraw paints every cell of every
 * stroke. graffitiCount, the package stock on currentGift and the listener callbacks are kept in
 * step by touch handling, undo and clearGraffiti.
 */
package com.callerex.skwy.voiceroom.view.graffiti;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import java.util.ArrayList;

import unnamed.ActivityUtilsKt;
import unnamed.Amount;
import unnamed.GraffitiGrid;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.AttrManager;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.SkwyCommonUtils;
import com.bumptech.glide.request.transition.Transition;

/**
 * 涂鸦礼物的View
 * <p>
 */
public class GraffitiDrawView extends View {
    public static final String LOG_TAG = "GraffitiView_";
    /**
     * May be null; it receives one call for each placed cell, each undone stroke and each clear.
     */
    public OnGraffitiChangedListener listener;
    /**
     * Strokes in drawing order, each with its own list of grid cells; loadConfig creates the list,
     * so it exists from construction on.
     */
    public ArrayList<GraffitiBean> graffitiList;
    /**
     * Pixel top-left of the last placed cell, the touch point shifted up and left by half a grid
     * length; the next move's distance is measured from here.
     */
    public int lastX = 0;
    public int lastY = 0;
    public GraffitiBean currentGift;
    /**
     * Total cells across all strokes: raised per placed cell, lowered by a stroke's cell count on
     * undo, zeroed on clear.
     */
    public int graffitiCount;//已画礼物数
    public static final int DEFAULT_MAX_NUM = 256;
    public int maxGiftNum = DEFAULT_MAX_NUM;
    /**
     * Each placed cell uses this many package items, both when checking stock and when deducting
     * it.
     */
    public int userNum;
    /**
     * Set only when a touch-down actually starts a stroke, so moves and finger-ups after a refused
     * touch-down do not extend the previous stroke.
     */
    private boolean strokeActive;

    /**
     * A package gift is marked with isPack 2 and gets a remaining count; for example, 10 owned
     * with 3 already used leaves 7.
     */
    public void selectGift(BaseGiftPanelBean giftInfo, boolean isPackage) {
        final GraffitiBean data = new GraffitiBean();
        data.goodsId = giftInfo.getGoodsId();
        data.giftId = giftInfo.getGoodsSendId();
        data.vipLevel = giftInfo.getVipUseLevel();
        data.goodsPrice = giftInfo.getGoodsPrice();
        if (isPackage) {
            data.isPack = 2;
            PackageInfoBean packageInfoBean = (PackageInfoBean) giftInfo;
            data.packageRemainNum = packageInfoBean.getGoodsNum() - packageInfoBean.getGraffitiUseNum();
            data.packageTotalNum = packageInfoBean.getGoodsNum();
        }
        // Assigned before the load starts, so the callback later fills in the same object that
        // touch handling reads.
        currentGift = data;
        // Reuses the bitmap of a stroke with the same goods id and returns without loading.
        for (GraffitiBean graffitiBean : graffitiList) {
            if (graffitiBean.goodsId == giftInfo.getGoodsId()) {
                data.bitmap = graffitiBean.bitmap;
                return;
            }
        }
        Context context = getContext();
        // With a destroyed context, the gift is kept without a bitmap, and a touch-down then shows
        // a toast.
        if (ActivityUtilsKt.isDestroyed(context)) {
            return;
        }
        LoadingDialog.getInstance(context).show();
        // The icon is sized to one grid length, so each drawn bitmap fills exactly one cell.
        Glide.with(context).load(HostUrlManager.compressImage(giftInfo.getGoodsIcon())).override(GraffitiGrid.GRID_LENGTH).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                LoadingDialog.getInstance(context).dismiss();
                data.bitmap = ((BitmapDrawable) resource).getBitmap();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the bitmap stays null, so touches are refused until another gift is
                // selected.
                LoadingDialog.getInstance(context).dismiss();
            }
        });
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each cell of each stroke is drawn at its pixel origin, and later strokes paint over
        // earlier ones.
        if (graffitiList != null && graffitiList.size() > 0) {
            for (GraffitiBean data : graffitiList) {
                for (GraffitiBean.GridPoint area : data.xyArr) {
                    // 坐标为格子位置，绘制时转换为像素值
                    canvas.drawBitmap(data.bitmap, GraffitiGrid.toPixelX(area.x), GraffitiGrid.toPixelY(area.y), null);
                }
            }
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    /**
     * 清空涂鸦的内容
     */
    public void clearGraffiti() {
        if (graffitiList == null) {
            return;
        }

        // Resets the count before notifying, so the listener sees an empty state.
        graffitiCount = 0;
        graffitiList.clear();
        if (listener != null) {
            listener.onGraffitiCleared();
        }
        // Returns all of the current gift's stock, since the strokes that used it are gone.
        if (currentGift.isPackage()) {
            currentGift.packageRemainNum = currentGift.packageTotalNum;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index, so secondary-pointer events fall to the default case.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Cleared first, so any refusal below leaves the gesture inactive.
                strokeActive = false;
                if (currentGift.bitmap == null) {
                    Toaster.show("\u793c\u7269\u8d44\u6e90\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
                    break;
                }
                // At least userNum items must remain for a first cell; for example, 2 left with
                // userNum 3 is refused.
                if (currentGift.isPackage() && currentGift.packageRemainNum < userNum) {
                    Toaster.show(SkwyCommonUtils.getResString(com.callerex.skwy.R.string.skwy_gift_num_less));
                    break;
                }
                if (isMaxGiftReached()) {
                    Toaster.show("\u6700\u591a\u53ef\u7ed8\u5236" + maxGiftNum + "\u4e2a\u793c\u7269");
                    break;
                }
                //Y轴没有超出布局
                if (event.getY() > GraffitiGrid.ViewHeight) {
                    // Touches below the drawing height are consumed without starting a stroke.
                    return true;
                }
                graffitiCount++;
                AppLogger.d(LOG_TAG, "\u5f53\u524d\u5df2\u7ed8\u5236\u7684\u793c\u7269\u6570\u91cf:" + graffitiCount);
                // Each stroke is its own copy of the current gift and gets a fresh cell list
                // below.
                GraffitiBean data = currentGift.clone();
                graffitiList.add(data);
                strokeActive = true;
                data.xyArr = new ArrayList<GraffitiBean.GridPoint>();

                // Centres the cell on the finger: with a grid length of 40, a touch at (100, 100)
                // stores (80, 80).
                lastX = (int) (event.getX() - (GraffitiGrid.GRID_LENGTH / 2F));
                lastY = (int) (event.getY() - (GraffitiGrid.GRID_LENGTH / 2F));

                data.xyArr.add(new GraffitiBean.GridPoint(GraffitiGrid.toGridX(lastX), GraffitiGrid.toGridY(lastY)));

                if (listener != null) {
                    listener.onGraffitiAdded(data.goodsId, data.isPackage(), data.goodsPrice);
                }

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                lastX = 0;
                lastY = 0;
                if (graffitiList.isEmpty() || !strokeActive) {
                    return true;
                }
                data = graffitiList.get(graffitiList.size() - 1);
                // The stroke's gift count is its number of placed cells.
                data.giftNum = data.xyArr.size();

                if (currentGift.isPackage()) {
                    if (currentGift.packageRemainNum == 0) {
                        return true;
                    }
                    // The whole stroke is deducted at finger-up; for example, 4 cells with userNum
                    // 2 takes 8 items.
                    currentGift.packageRemainNum -= data.xyArr.size() * userNum;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (graffitiList.isEmpty() || !strokeActive) {
                    return true;
                }
                float x = event.getX() - GraffitiGrid.GRID_LENGTH / 2F;
                float y = event.getY() - GraffitiGrid.GRID_LENGTH / 2F;
                AppLogger.d(LOG_TAG, "event.getY():" + y + "---ViewHeight:" + GraffitiGrid.ViewHeight);
                //Y轴没有超出布局
                if (event.getY() > GraffitiGrid.ViewHeight) {
                    return true;
                }
                // Only the larger axis distance has to reach OFFSET; for example, a move of 30
                // across and 10 down is judged on the 30.
                if (Math.abs(lastX - x) >= Math.abs(lastY - y)) {
                    if (Math.abs(lastX - x) >= GraffitiGrid.OFFSET) {
                        // The reference point moves before the limit check, so even a refused step
                        // restarts the distance measurement.
                        lastX = (int) x;
                        lastY = (int) y;
                        data = graffitiList.get(graffitiList.size() - 1);
                        // A refused step leaves the stroke as it is, but the gesture stays active.
                        if (checkGiftLimit(data)) {
                            return true;
                        }
                        graffitiCount++;
                        AppLogger.d(LOG_TAG, "\u5f53\u524d\u5df2\u7ed8\u5236\u7684\u793c\u7269\u6570\u91cf:" + graffitiCount);
                        data.xyArr.add(new GraffitiBean.GridPoint(GraffitiGrid.toGridX(lastX), GraffitiGrid.toGridY(lastY)));

                        if (listener != null) {
                            listener.onGraffitiAdded(data.goodsId, data.isPackage(), data.goodsPrice);
                        }

                        invalidate();
                    }
                } else {
                    // Same as the horizontal case, but for mostly vertical moves.
                    if (Math.abs(lastY - y) >= GraffitiGrid.OFFSET) {
                        lastX = (int) x;
                        lastY = (int) y;
                        data = graffitiList.get(graffitiList.size() - 1);
                        if (checkGiftLimit(data)) {
                            return true;
                        }
                        graffitiCount++;
                        AppLogger.d(LOG_TAG, "\u5f53\u524d\u5df2\u7ed8\u5236\u7684\u793c\u7269\u6570\u91cf:" + graffitiCount);
                        data.xyArr.add(new GraffitiBean.GridPoint(GraffitiGrid.toGridX(lastX), GraffitiGrid.toGridY(lastY)));

                        if (listener != null) {
                            listener.onGraffitiAdded(data.goodsId, data.isPackage(), data.goodsPrice);
                        }

                        invalidate();
                    }
                }
                break;

            default:
                break;
        }
        return true;
    }

    public final boolean isMaxGiftReached() {
        // Checked before each cell is placed, so the count stops at maxGiftNum.
        return graffitiCount == maxGiftNum;
    }

    /**
     * Returns true to refuse a cell. Package stock is deducted only at finger-up, so this
     * subtracts the cells already in the stroke. For example, with 10 left and userNum 2: at 4
     * cells, 10 minus 8 leaves 2, which is allowed; at 5 cells, 0 is refused.
     */
    public final boolean checkGiftLimit(GraffitiBean data) {
        if (currentGift.isPackage()) {
            if (data.packageRemainNum - data.xyArr.size() * userNum < userNum) {
                Toaster.show(SkwyCommonUtils.getResString(com.callerex.skwy.R.string.skwy_gift_num_less));
                return true;
            }
        }
        if (isMaxGiftReached()) {
            Toaster.show("\u6700\u591a\u53ef\u7ed8\u5236" + maxGiftNum + "\u4e2a\u793c\u7269");
            return true;
        }
        return false;
    }

    public void setOnGraffitiChangedListener(OnGraffitiChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 撤销上一个涂鸦
     */
    public void undo() {
        if (graffitiList == null || graffitiList.size() == 0) {
            return;
        }

        GraffitiBean info = graffitiList.remove(graffitiList.size() - 1);
        // The count drops by the removed stroke's cell count, keeping it equal to the cells still
        // shown.
        graffitiCount = graffitiCount - info.xyArr.size();
        AppLogger.d(LOG_TAG, "\u64a4\u9500\u4e4b\u540e\u5269\u4f59\u7684\u793c\u7269\u6570\u91cf:" + graffitiCount);
        if (listener != null) {
            listener.onGraffitiRemoved(info);
        }

        if (currentGift.isPackage()) {
            // Stock is returned only for a stroke of the current gift; for example, 3 cells with
            // userNum 2 gives back 6.
            if (currentGift.goodsId == info.goodsId) {
                currentGift.packageRemainNum += info.xyArr.size() * userNum;
            }
        }
        invalidate();
    }

    public ArrayList<GraffitiBean> getGraffitiResult() {
        // Returns the same list the view draws and edits, not a copy.
        return graffitiList;
    }

    /**
     * The global table's value replaces the 256 default only when it is a non-empty string.
     */
    public final void loadConfig() {
        //* 初始化对象
        graffitiList = new ArrayList<GraffitiBean>();
        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable != null && !TextUtils.isEmpty(globalTable.hand_painted_max_num)) {
            maxGiftNum = Amount.ResponseParser.parseInt(globalTable.hand_painted_max_num);
        }
    }

    /**
     * Every constructor calls loadConfig, so graffitiList exists before any touch or selection.
     */
    public GraffitiDrawView(Context context) {
        super(context);
        loadConfig();
    }

    public GraffitiDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadConfig();
    }

    public GraffitiDrawView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadConfig();
    }

    //提供一个变更声明
    public interface OnGraffitiChangedListener {

        /**
         * Called once for each placed cell, with that cell's goods id, package flag and unit
         * price.
         */
        public void onGraffitiAdded(int goodsId, boolean isPackage, int goodsPrice);

        /**
         * Called once for each undone stroke, with the stroke that was removed.
         */
        public void onGraffitiRemoved(GraffitiBean info);

        /**
         * Called after the list and count have been reset.
         */
        public void onGraffitiCleared();
    }
}
