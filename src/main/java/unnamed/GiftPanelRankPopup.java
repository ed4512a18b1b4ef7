/*
 * Floating popup that shows the avatars of the top three ranked users for one goods item,
 * positioned just above an anchor view and closed by a delayed message. bindGoods stores the goods
 * and asks the presenter for its ranking. The presenter answers through onGiftRankLoaded, which
 * notifies both listeners and fills the avatar slots. showAtAnchor places the popup using the size
 * measured in init and restarts the auto-dismiss timer. Clicking the container reports the current
 * goods to the panel listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserBaseInfo;
import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import com.callerex.skwy.bussinessModel.api.bean.GoodsRankInfo;
import com.callerex.skwy.db.table.GoodsTable;

import hwc.app.build.databinding.PopupGiftPanelRankBinding;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftPanelRankPopup extends PopupWindow implements View.OnClickListener, GiftRankContract2.GiftRankView {
    public static final long DISMISS_DELAY_MS = 3000L;
    public int width;
    public int height;
    public PopupGiftPanelRankBinding binding;
    public GoodsTable currentGoods;
    public GiftRankPresenter presenter;
    public GiftPanelListener giftPanelListener;
    public RankInfoListener rankInfoListener;

    public interface RankInfoListener {
        void onRankInfo(CacheUserBaseInfo cacheUserBaseInfo, GoodsTable goodsTable);
    }

    public interface GiftPanelListener {
        void onRankUpdated();

        void onGoodsClick(GoodsTable goodsTable);
    }

    /**
     * Dismisses on any message it receives; showAtAnchor posts message 1 with a delay so the popup
     * closes by itself.
     */
    @SuppressLint("HandlerLeak")
    public Handler dismissHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            GiftPanelRankPopup.this.dismiss();
        }
    };

    public GiftPanelRankPopup(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        binding = PopupGiftPanelRankBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(SkwyCommonUtils.getResColor(R.color.skwy_transparent)));
        // Measuring with zero specs, which mean unspecified, gives the content's natural size
        // before the popup is ever shown; showAtAnchor uses width and height to center it.
        binding.getRoot().measure(0, 0);
        height = binding.getRoot().getMeasuredHeight();
        width = binding.getRoot().getMeasuredWidth();
        ViewExtraKt.setClickListener(binding.clContainer, this);
        presenter = new GiftRankPresenter(this);
    }

    public void setGiftPanelListener(GiftPanelListener giftPanelListener2) {
        this.giftPanelListener = giftPanelListener2;
    }

    /**
     * Clears all three avatar slots first, so avatars from an earlier goods do not remain when the
     * new ranking has fewer than three users; a null goods leaves them blank and loads nothing.
     */
    public void bindGoods(GoodsTable goodsTable) {
        binding.ivPic1.setImageResource(0);
        binding.ivPic2.setImageResource(0);
        binding.ivPic3.setImageResource(0);
        currentGoods = goodsTable;
        if (goodsTable != null) {
            presenter.loadGiftRank(goodsTable.goodsId, goodsTable.goodsType, 3);
        }
    }

    public void showAtAnchor(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The popup sits above the anchor and overlaps it by 10dp, centered on its midpoint.
        // Example: anchor at x 100, y 500, width 80, popup 200 by 120 gives x 100 + 40 - 100 = 40
        // and y 500 - 120 + dp2px(10).
        int yOffset = -this.height;
        int xPos = location[0];
        int yPos = location[1];
        int yOffset2 = (yOffset + yPos) + ScreenUtils.dp2px(10.0f);
        showAtLocation(anchor, 0, xPos + (anchor.getWidth() / 2) + (-this.width / 2), yOffset2);
        // Removing any pending message first restarts the three-second countdown each time the
        // popup is shown, instead of closing early on an older message.
        dismissHandler.removeMessages(1);
        dismissHandler.sendEmptyMessageDelayed(1, 3000);
    }

    public void setRankInfoListener(RankInfoListener rankInfoListener2) {
        this.rankInfoListener = rankInfoListener2;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onGiftRankLoaded(@Nullable GiftRankGoodsRankBean rankBean) {
        if (rankBean != null) {
            List<GoodsRankInfo> rankGoodsList = rankBean.getRankGoodsList();
            if (rankGoodsList != null && !rankGoodsList.isEmpty()) {
                CacheUserBaseInfo userInfo = rankGoodsList.get(0).getCacheUserBaseInfo();
                RankInfoListener rankInfoListener2 = rankInfoListener;
                if (rankInfoListener2 != null) {
                    rankInfoListener2.onRankInfo(userInfo, currentGoods);
                }
                GiftPanelListener giftPanelListener2 = giftPanelListener;
                if (giftPanelListener2 != null) {
                    giftPanelListener2.onRankUpdated();
                }
                if (userInfo != null) {
                    GlideImageUtils.loadUrlImageAuto(binding.ivPic1, HostUrlManager.compressImage2(userInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);
                }
                if (rankGoodsList.size() >= 2) {
                    CacheUserBaseInfo userInfo2 = rankGoodsList.get(1).getCacheUserBaseInfo();
                    if (userInfo2 != null) {
                        GlideImageUtils.loadUrlImageAuto(binding.ivPic2, HostUrlManager.compressImage2(userInfo2.getHeadPic()), R.mipmap.ic_pic_default_oval);
                    }
                }
                if (rankGoodsList.size() >= 3) {
                    CacheUserBaseInfo userInfo3 = rankGoodsList.get(2).getCacheUserBaseInfo();
                    if (userInfo3 != null) {
                        GlideImageUtils.loadUrlImageAuto(binding.ivPic3, HostUrlManager.compressImage2(userInfo3.getHeadPic()), R.mipmap.ic_pic_default_oval);
                    }
                }
            }
        }
    }

    @Override
    public void onGiftRankFailed(int code) {
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the container are forwarded; currentGoods may be null if no goods was
        // bound.
        if (v.getId() == R.id.cl_container) {
            GiftPanelListener giftPanelListener2 = giftPanelListener;
            if (giftPanelListener2 != null) {
                giftPanelListener2.onGoodsClick(currentGoods);
            }
        }
    }
}
