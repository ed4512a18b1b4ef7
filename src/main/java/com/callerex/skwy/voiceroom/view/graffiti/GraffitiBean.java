package com.callerex.skwy.voiceroom.view.graffiti;

import android.graphics.Bitmap;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class GraffitiBean {
    public int goodsId;
    public int giftId;
    public int vipLevel;
    public int goodsPrice;
    public int isPack;
    public int packageRemainNum;
    public int packageTotalNum;
    public Bitmap bitmap;
    public ArrayList<GraffitiBean.GridPoint> xyArr;
    @SerializedName("package")
    private boolean packageValue;
    public int giftNum;

    public boolean isPackage() {
        return packageValue;
    }

    public static class GridPoint {
        public String x;
        public String y;
    }

    public static class Position {
        public String x;
        public String y;
    }
}
