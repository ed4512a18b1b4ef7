/*
 * Shows a paged visitor list. initViews creates the presenter and adapter, wires pull-to-refresh
 * and load-more, and requests the first page with offset 0. Each loaded batch comes back through
 * showVisitors, which appends it to the adapter and stores the adapter's row count in loadedCount,
 * the offset the next load-more sends. A refresh resets loadedCount to 0, which makes the next
 * result replace the list instead of extending it. Errors finish both refresh states and go to the
 * shared error-code handler.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callerex.skwy.vip.bean.VisitorBean;
import com.callerex.skwy.vip.bean.VisitorTotalBean;

import hwc.app.build.databinding.FragmentVisitorInfoBinding;

import java.util.List;

/** The first visitor tab: who visited me (list_visitor), paged by the rows already shown. */
public final class VisitorInfoFragment extends BindingFragment<FragmentVisitorInfoBinding> implements VisitorContract.View {
    public static final Companion Companion = new Companion();
    /** getVisitorList typeFlag 2 with source 0: list_visitor. */
    private static final int LIST_MODE = 2;

    public VisitorPresenter presenter;
    public VisitorAdapter adapter;
    public int loadedCount;

    @Override
    public FragmentVisitorInfoBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVisitorInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        presenter = new VisitorPresenter(this);
        adapter = new VisitorAdapter();
        adapter.setListMode(LIST_MODE);
        FragmentVisitorInfoBinding binding = viewBinding;
        if (binding != null) {
            binding.rvVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvVisitor.setItemAnimator(null);
            binding.rvVisitor.setAdapter(adapter);
            binding.refreshLayout.setOnRefreshListener(it -> {
                // Reset before the request so that showVisitors clears the adapter when this page
                // arrives; with 40 rows shown, the refreshed first page replaces them instead of
                // being added after row 40.
                loadedCount = 0;
                presenter.loadVisitors(LIST_MODE, 0, 0);
            });
            binding.refreshLayout.setOnLoadMoreListener(it -> presenter.loadVisitors(LIST_MODE, 0, loadedCount));
        }
        presenter.loadVisitors(LIST_MODE, 0, 0);
    }

    private void finishRefresh() {
        FragmentVisitorInfoBinding binding = viewBinding;
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showStatus(int status) {
        // Ends both the refresh and the load-more spinner, whichever one started the request.
        finishRefresh();
        SkwyCommonUtils.handleErrorCode(status);
    }

    @Override
    public void showTotal(VisitorTotalBean total) {
    }

    @Override
    public void showVisitors(List<VisitorBean> list, int total) {
        finishRefresh();
        if (loadedCount == 0) adapter.clearVisitors();
        adapter.addVisitors(list);
        loadedCount = adapter.getAllCount();
        FragmentVisitorInfoBinding binding = viewBinding;
        if (binding == null) return;
        // Load-more stays on only while the last batch had rows; an empty batch turns it off until
        // a refresh brings a non-empty one.
        binding.refreshLayout.setEnableLoadMore(list != null && !list.isEmpty());
        if (adapter.getAllCount() == 0) binding.failedView.showEmpty();
        else binding.failedView.hideFailedView();
    }

    public static final class Companion {
        public VisitorInfoFragment newInstance() {
            return new VisitorInfoFragment();
        }
    }
}
