package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class AdapterUpdateCallback implements AdapterUpdateListener {
    public final BaseItemAdapter<?, ?> adapter;

    public AdapterUpdateCallback(@NotNull BaseItemAdapter<?, ?> mAdapter) {
        this.adapter = mAdapter;
    }

    @Override
    public void onInserted(int positionStart, int itemCount) {
        this.adapter.OoooOO0(positionStart + this.adapter.getHeaderLayoutCount(), itemCount);
    }

    @Override
    public void onRemoved(int positionStart, int itemCount) {
        LoadMoreModule loadMoreModule = this.adapter.getLoadMoreModule();
        boolean containsFooter = false;
        if (loadMoreModule != null && loadMoreModule.hasLoadMoreView()) {
            containsFooter = true;
        }
        // With an empty list the load-more footer is removed as well
        if (containsFooter && this.adapter.OooO0Oo() == 0) {
            BaseItemAdapter<?, ?> baseItemAdapter = this.adapter;
            baseItemAdapter.o000oOoO(positionStart + baseItemAdapter.getHeaderLayoutCount(), itemCount + 1);
            return;
        }
        BaseItemAdapter<?, ?> baseItemAdapter2 = this.adapter;
        baseItemAdapter2.o000oOoO(positionStart + baseItemAdapter2.getHeaderLayoutCount(), itemCount);
    }

    @Override
    public void onChanged(int positionStart, int itemCount, @Nullable Object payload) {
        BaseItemAdapter<?, ?> baseItemAdapter = this.adapter;
        baseItemAdapter.OoooO(positionStart + baseItemAdapter.getHeaderLayoutCount(), itemCount, payload);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        BaseItemAdapter<?, ?> baseItemAdapter = this.adapter;
        baseItemAdapter.OoooO0(fromPosition + baseItemAdapter.getHeaderLayoutCount(), toPosition + baseItemAdapter.getHeaderLayoutCount());
    }
}
