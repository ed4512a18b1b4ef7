/*
 * Presenter that turns each user action into one query on its own WarOrderRepositoryImpl and
 * routes the outcome back to the attached view. Every query takes an ApiCallback whose onSuccess
 * and onError each wrap a single view call in a ViewAction handed to runOnView, rather than
 * touching the view directly. Successes pass the returned bean or list through unchanged; errors
 * pass only the ApiException's code, to a view method chosen per action. The presenter keeps no
 * state besides the model, and nothing here serializes repeated calls.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.warOrder.bean.GoodsRewardBean;
import com.callerex.skwy.warOrder.bean.UserLevelRewardStateBean;
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class WarOrderPresenter extends BasePresenter<WarOrderApi.WarOrderView> implements WarOrderApi.WarOrderPresenter {
    /**
     * Each presenter creates its own repository instance at construction; the final field means it
     * is never replaced.
     */
    @NotNull
    public final WarOrderApi.WarOrderQueryCallback model = new WarOrderRepositoryImpl();

    public WarOrderPresenter(@NotNull WarOrderApi.WarOrderView view) {
        super(view);
    }

    @Override
    public void refresh() {
        // Success shows the fetched WarOrderBaseBean; failure reports the error code through
        // showRewardClaimed.
        model.getWarOrder(new ApiCallback<WarOrderBaseBean>() {
            @Override
            public void onSuccess(final WarOrderBaseBean result) {
                // Wrapping in a ViewAction defers the view call to runOnView, which supplies the
                // view instance; the callback holds no direct view reference.
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    public static void showResult(WarOrderBaseBean warOrderBaseBean, WarOrderApi.WarOrderView view) {
                        view.showWarOrder(warOrderBaseBean);
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        // result is the final onSuccess parameter captured by the action, so the
                        // view receives exactly the bean the model returned.
                        showResult(result, view);
                    }
                });
            }

            @Override
            public void onError(final ApiException e) {
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    private static void showError(ApiException headcount, WarOrderApi.WarOrderView view) {
                        view.showRewardClaimed(headcount.getCode());
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showError(e, view);
                    }
                });
            }
        });
    }

    @Override
    public void claimReward(@NotNull String battleId) {
        // Queries getUserLevelRewardStates for battleId; success shows the list with
        // showLevelRewards, and failure passes the code to showCount.
        this.model.getUserLevelRewardStates(battleId, new ApiCallback<List<UserLevelRewardStateBean>>() {
            @Override
            public void onError(final ApiException e) {
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    private static void showError(ApiException headcount, WarOrderApi.WarOrderView view) {
                        view.showCount(headcount.getCode());
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showError(e, view);
                    }
                });
            }

            @Override
            public void onSuccess(final List<UserLevelRewardStateBean> resultList) {
                // The list is passed on as received, so an empty list still reaches
                // showLevelRewards.
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    public static void showResult(List<UserLevelRewardStateBean> list, WarOrderApi.WarOrderView view) {
                        view.showLevelRewards(list);
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showResult(resultList, view);
                    }
                });
            }
        });
    }

    @Override
    public void confirmOrder(@NotNull String battleId) {
        // The raw ApiCallback cast bypasses generic checking between this callback's List<?
        // extends GoodsRewardBean> type and the parameter type getGoodsRewards declares.
        this.model.getGoodsRewards(battleId, (ApiCallback) new ApiCallback<List<? extends GoodsRewardBean>>() {
            @Override
            public void onSuccess(final List<? extends GoodsRewardBean> result) {
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    public static void showResult(List<? extends GoodsRewardBean> list, WarOrderApi.WarOrderView view) {
                        // This query takes no level, so 0 is passed in its place, sharing
                        // showGoodsRewards with selectLevel; the cast changes only the list's
                        // static type, not the object.
                        view.showGoodsRewards(0, (List<GoodsRewardBean>) list);
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showResult(result, view);
                    }
                });
            }

            @Override
            public void onError(final ApiException e) {
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    private static void showError(ApiException headcount, WarOrderApi.WarOrderView view) {
                        // Errors likewise use level 0, through showProgress, the same view method
                        // selectLevel uses for its errors.
                        view.showProgress(0, headcount.getCode());
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showError(e, view);
                    }
                });
            }
        });
    }

    @Override
    public void cancelOrder(@NotNull final String battleId) {
        // battleId is final so the success action can pass the requested id, rather than one read
        // from the result, to showUserWarOrder.
        this.model.getUserWarOrder(battleId, new ApiCallback<UserWarOrderBaseBean>() {
            @Override
            public void onSuccess(final UserWarOrderBaseBean result) {
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    public static void showResult(String warOrderId, UserWarOrderBaseBean userWarOrderBaseBean, WarOrderApi.WarOrderView view) {
                        view.showUserWarOrder(warOrderId, userWarOrderBaseBean);
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showResult(battleId, result, view);
                    }
                });
            }

            @Override
            public void onError(final ApiException e) {
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    private static void showError(ApiException headcount, WarOrderApi.WarOrderView view) {
                        // Failure reports the error code through showLevel.
                        view.showLevel(headcount.getCode());
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showError(e, view);
                    }
                });
            }
        });
    }

    @Override
    public void selectLevel(@NotNull String battleId, final int level) {
        // level is final because both nested ViewActions capture it and use it after the reply
        // arrives.
        this.model.getGoodsRewardsByLevel(battleId, level, (ApiCallback) new ApiCallback<List<? extends GoodsRewardBean>>() {
            @Override
            public void onSuccess(final List<? extends GoodsRewardBean> result) {
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    public static void showResult(int level, List<? extends GoodsRewardBean> list, WarOrderApi.WarOrderView view) {
                        // Success echoes the requested level with the returned goods list, e.g.
                        // selecting level 3 calls showGoodsRewards(3, list).
                        view.showGoodsRewards(level, (List<GoodsRewardBean>) list);
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showResult(level, result, view);
                    }
                });
            }

            @Override
            public void onError(final ApiException e) {
                WarOrderPresenter.this.runOnView(new ViewAction<WarOrderApi.WarOrderView>() {
                    public static void showError(int selectedLevel, ApiException headcount, WarOrderApi.WarOrderView view) {
                        // Errors carry the same requested level, so a failed request for level 3
                        // produces showProgress(3, code).
                        view.showProgress(selectedLevel, headcount.getCode());
                    }

                    @Override
                    public void invoke(WarOrderApi.WarOrderView view) {
                        showError(level, e, view);
                    }
                });
            }
        });
    }
}
