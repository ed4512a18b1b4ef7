/*
 * Connects gift-panel actions to asynchronous data requests and delivers each outcome back to the
 * view. Every public method sends exactly one request with an ApiCallback. Both the success and
 * the error branch wrap their view call in runOnView, so the view is never touched directly from
 * the callback. Success results are forwarded together with the arguments the caller supplied.
 * Errors pass only e.getCode() to a view method that is fixed for each request.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.GoodsPack;
import com.callerex.skwy.gift.bean.TreasureBean;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import unnamed.GiftContract.GiftDataSource;
import unnamed.GiftContract.GiftPresenter;
import unnamed.GiftContract.GiftView;

/*
 * 礼物面板业务逻辑
 */
public class GiftPanelPresenter2 extends BasePresenter<GiftPresenter> implements
    GiftView {

  /**
   * Defaults to GoodsPackApi. It is public and non-final, so it can be swapped before any request
   * is made; three of the four methods call it.
   */
  public GiftDataSource dataSource = new GoodsPackApi();

  /**
   * Used only by showGiftPanel, which fetches goods counts through it rather than through
   * dataSource.
   */
  public final GoodsRepository goodsNumFetcher = new GoodsRepository();

  public ShopPresenterImpl.RoomShopPresenter shopGoodsPresenter;

  public GiftPanelPresenter2(GiftPresenter view) {
    super(view);
  }

  @Override
  public void showGiftPanel(int targetUid, int goodType, int liveId, int vip) {

    // targetUid is not part of the request. It is only captured so it can be handed back to the
    // view together with the fetched counts.
    goodsNumFetcher.loadGoodsNumInfo(goodType, liveId, vip, new ApiCallback<List<GoodsNumInfoBean>>() {
      @Override
      public void onSuccess(final List<GoodsNumInfoBean> data) {
        runOnView(new ViewAction<GiftPresenter>() {
          @Override
          public void invoke(GiftPresenter view) {
            view.onGoodsNumUpdated(targetUid, goodType, data, liveId);
          }
        });
      }

      @Override
      public void onError(final ApiException e) {
        runOnView(new ViewAction<GiftPresenter>() {
          @Override
          public void invoke(GiftPresenter view) {
            // Any load failure ends in onPanelClosed with the error code and no partial data.
            view.onPanelClosed(e.getCode());
          }
        });
      }
    });
  }


  @Override
  public void showGiftDetail(final BaseGiftPanelBean panelBean, final int targetUid, final int goodsType, final int roomId, int roomType) {
    // Only the goods id is read from panelBean. The whole bean is captured so that onRollResult
    // receives the same instance the caller passed in; roomType goes to the request but not to the
    // view.
    dataSource.rollGift(panelBean.getGoodsId(), targetUid, goodsType, roomId, roomType, new ApiCallback<RollResultBean>() {
      @Override
      public void onSuccess(final RollResultBean data) {
        runOnView(new ViewAction<GiftPresenter>() {
          @Override
          public void invoke(GiftPresenter view) {
            view.onRollResult(panelBean, targetUid, data);
          }
        });
      }

      @Override
      public void onError(final ApiException e) {
        runOnView(new ViewAction<GiftPresenter>() {
          @Override
          public void invoke(GiftPresenter view) {
            view.onPanelOpened(e.getCode());
          }
        });
      }
    });
  }

  @Override
  public void showTreasure(final int goodsPackId, List<Integer> ids) {
    // goodsPackId is sent but not returned to the view, so onTreasureReceived gets only the
    // TreasureBean.
    dataSource.loadTreasure(goodsPackId, ids, new ApiCallback<TreasureBean>() {
      @Override
      public void onSuccess(final TreasureBean treasure) {
        runOnView(new ViewAction<GiftPresenter>() {
          @Override
          public void invoke(GiftPresenter view) {
            view.onTreasureReceived(treasure);
          }
        });
      }

      @Override
      public void onError(final ApiException e) {
        runOnView(new ViewAction<GiftPresenter>() {
          @Override
          public void invoke(GiftPresenter view) {
            view.onTreasureOpened(e.getCode());
          }
        });
      }
    });
  }

  @Override
  public void updateGoodsCount(final int targetUid, final int goodType) {
    // On success the view receives targetUid and goodType again, which lets it match the pack to
    // the request that produced it.
    dataSource.loadGoods(targetUid, goodType, new ApiCallback<GoodsPack>() {
      @Override
      public void onSuccess(final GoodsPack data) {
        runOnView(new ViewAction<GiftPresenter>() {
          @Override
          public void invoke(GiftPresenter view) {
            view.onGoodsReceived(targetUid, goodType, data);
          }
        });
      }

      @Override
      public void onError(final ApiException e) {
        runOnView(new ViewAction<GiftPresenter>() {
          @Override
          public void invoke(GiftPresenter view) {
            // Failures here report through onRollStarted with the error code.
            view.onRollStarted(e.getCode());
          }
        });
      }
    });
  }
}
