package com.callerex.skwy.voiceroom.view.graffiti;

import android.graphics.Bitmap;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * One hand-painted (graffiti) gift: the gift, its bitmap and the grid points drawn with it.
 */
public class GraffitiBean implements Cloneable {
    public int goodsId;
    public int giftId;
    public int vipLevel;
    public int goodsPrice;
    public int isPack;
    public int packageRemainNum;
    public int packageTotalNum;
    public transient Bitmap bitmap;
    public ArrayList<GraffitiBean.GridPoint> xyArr;
    @SerializedName("package")
    private boolean packageValue;
    public int giftNum;
    public List<int[]> locationArray;

    public boolean isPackage() {
        return packageValue;
    }

    /**
     * Builds locationArray, the [x, y] pairs of xyArr sent with the gift.
     */
    public void castLocationArray() {
        locationArray = new ArrayList<>();
        if (xyArr != null) {
            for (GridPoint point : xyArr) {
                locationArray.add(new int[]{point.x, point.y});
            }
        }
    }

    @Override
    public GraffitiBean clone() {
        try {
            GraffitiBean copy = (GraffitiBean) super.clone();
            copy.xyArr = xyArr == null ? null : new ArrayList<>(xyArr);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Position {
        public int x;
        public int y;
    }

    /**
     * A drawn point, in grid cells.
     */
    public static class GridPoint extends Position {
        public GridPoint(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
