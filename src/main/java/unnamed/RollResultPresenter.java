/*
 * Forwards item actions from the view to an ItemChangeModel and reports each outcome back through
 * runOnView. A single-item action first refreshes the current user's info on success, then
 * notifies the view; on failure it passes the error code and data. Range actions follow the same
 * pattern without the user refresh, and on failure pass only the code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class RollResultPresenter extends BasePresenter<RecyclerCallbacks.ListUpdateListener> implements RecyclerCallbacks.ItemRemovalListener {

	public RecyclerCallbacks.ItemChangeListener repository;

	public RollResultPresenter(RecyclerCallbacks.ListUpdateListener view) {
		super(view);
		repository = new ItemChangeModel();
	}

	@Override
	public void onItemRemoved(final int position) {
		// position is final so the anonymous callback can still use it when the result arrives
		// later.
		repository.onItemsChanged(position, new BaseBeanCallback<Object>() {
			@Override
			public void onSuccess(Object t) {
				UserManager.getInstance().refreshSelfUserInfo();
				RollResultPresenter.this.runOnView(view -> view.onItemInserted(position));
			}

			@Override
			public void onError(ApiException e) {
				RollResultPresenter.this.runOnView(view -> view.onItemRangeChanged(position, e.getCode(), e.getDataInfo()));
			}
		});
	}

	@Override
	public void onItemRangeRemoved(int position, int count) {
		repository.onItemsRangeChanged(position, count, new BaseBeanCallback<Object>() {
			@Override
			public void onSuccess(Object t) {
				RollResultPresenter.this.runOnView((view) -> view.onItemMoved(position, count));
			}

			@Override
			public void onError(ApiException e) {
				RollResultPresenter.this.runOnView((view) -> view.onItemRangeInserted(position, e.getCode()));
			}
		});
	}
}
