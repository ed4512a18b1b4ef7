/*
 * Decides whether an upward fetch may start and calls the registered OnUpFetchListener when a
 * bound position comes near the top of the list. The enabled and loading flags gate the call, and
 * both start false, so nothing fires until setLoadMoreEnabled(true).
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnUpFetchListener;
import com.chad.library.adapter.base.listener.UpFetchListenerImp;

public class LoadMoreHelper implements UpFetchListenerImp {
   public OnUpFetchListener loadMoreListener;
   public boolean loadMoreEnabled;
   public boolean loading;
   public final BaseQuickAdapter<?, ?> adapter;
   public int preloadItemCount;

   public LoadMoreHelper(BaseQuickAdapter<?, ?> baseQuickAdapter) {
      this.adapter = baseQuickAdapter;
      this.preloadItemCount = 1;
   }

   @Override
   public void setOnUpFetchListener(OnUpFetchListener loadMoreListener) {
      this.loadMoreListener = loadMoreListener;
   }

   public final void checkPreload(int position) {
      // checkPreload never sets loading itself, so every qualifying call fires the listener again
      // until setLoading(true) is called.
      if (!this.loadMoreEnabled || this.loading) {
         return;
      }

      // With the default preloadItemCount of 1, positions 0 and 1 trigger the listener and
      // position 2 returns here.
      if (position > this.preloadItemCount) {
         return;
      }

      OnUpFetchListener listener = this.loadMoreListener;
      if (listener != null) {
         listener.onUpFetch();
      }
   }

   public final int getPreloadItemCount() {
      return this.preloadItemCount;
   }

   public final boolean isLoadMoreEnabled() {
      return this.loadMoreEnabled;
   }

   public final void setPreloadItemCount(int value) {
      this.preloadItemCount = value;
   }

   public final boolean isLoading() {
      return this.loading;
   }

   public final void setLoadMoreEnabled(boolean value) {
      this.loadMoreEnabled = value;
   }

   public final void setLoading(boolean value) {
      this.loading = value;
   }
}
