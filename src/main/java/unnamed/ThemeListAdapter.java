/*
 * A RecyclerView adapter that shows themes as image rows and tracks one selected row. setThemes
 * fills the adapter's own list and resets the selection to row 0. Each bind draws the image and
 * label, highlights the row at selectedIndex and installs a click handler. A click on an
 * unselected row moves selectedIndex, rebinds all rows so the highlight moves, then passes the
 * position and theme to the constructor's callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.theme.model.Theme;

import hwc.app.build.databinding.ItemThemeImageBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list and never replaces it; getThemes returns the same live list, so
     * edits made through it change what the adapter shows.
     */
    @NotNull
    public final ArrayList<Theme> themes;
    public int selectedIndex;
    @NotNull
    public final BinaryFunction<Integer, Theme, UnitObject> onClickCallback;

    public ThemeListAdapter(@NotNull BinaryFunction<? super Integer, ? super Theme, UnitObject> onClickCallback) {
        super();
        Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
        this.onClickCallback = (BinaryFunction<Integer, Theme, UnitObject>) onClickCallback;
        this.themes = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only ThemeViewHolder rows are bound; any other holder type is left untouched.
        if (holder instanceof ThemeViewHolder) {
            ((ThemeViewHolder)holder).bind(this.themes.get(position), position);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        ItemThemeImageBinding viewBinding = ItemThemeImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return new ThemeViewHolder(viewBinding);
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setThemes(@NotNull List<Theme> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Contents are replaced in place and no notify method is called here, so the caller must
        // refresh the view afterwards.
        this.themes.clear();
        this.themes.addAll((Collection)list);
        this.selectedIndex = 0;
    }

    public final void setSelectedIndex(int n) {
        this.selectedIndex = n;
    }

    @NotNull
    public final ArrayList<Theme> getThemes() {
        return this.themes;
    }

    @NotNull
    public final BinaryFunction<Integer, Theme, UnitObject> getOnClickCallback() {
        return this.onClickCallback;
    }

    public final class ThemeViewHolder
            extends BindingViewHolder2<Theme, ItemThemeImageBinding> {
        public static final void onItemClicked(int n, ThemeListAdapter adapter, Theme theme, View view) {
            // Tapping the row that is already selected does nothing, so the callback fires only
            // when the selection changes.
            if (n == adapter.getSelectedIndex()) {
                return;
            }
            adapter.setSelectedIndex(n);
            // Every row is rebound so the old row loses the selector and the new row gains it. The
            // index is stored first so that those binds and the callback see the new value.
            adapter.notifyDataSetChanged();
            adapter.getOnClickCallback().invoke(n, theme);
        }

        public ThemeViewHolder(@NotNull ItemThemeImageBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }

        @Override
        public void bind(@Nullable Theme data, int position) {
            ItemThemeImageBinding viewBinding = this.binding;
            if (viewBinding != null) {
                ThemeListAdapter themeListAdapter = ThemeListAdapter.this;
                viewBinding.ivPic.setImageResource(data != null ? data.getThemeBgResId() : 0);
                // Row 0 always shows the vFirst marker and the current-theme label, whatever theme
                // it holds; other rows show the theme's own name.
                if (position == 0) {
                    viewBinding.vFirst.setVisibility(View.VISIBLE);
                    viewBinding.tvName.setText((CharSequence)viewBinding.getRoot().getContext().getString(R.string.skwy_theme_current));
                } else {
                    viewBinding.vFirst.setVisibility(View.GONE);
                    viewBinding.tvName.setText((CharSequence)viewBinding.getRoot().getContext().getString(data != null ? data.getThemeNameResId() : 0));
                }
                if (position == themeListAdapter.getSelectedIndex()) {
                    viewBinding.vSelector.setVisibility(View.VISIBLE);
                    viewBinding.tvName.setTextColor(viewBinding.getRoot().getContext().getResources().getColor(R.color.skwy_white));
                } else {
                    viewBinding.vSelector.setVisibility(View.GONE);
                    viewBinding.tvName.setTextColor(viewBinding.getRoot().getContext().getResources().getColor(R.color.skwy_c_80ffffff));
                }
                // The listener captures this bind's position and theme; rows are rebound after
                // each selection change, so the captured values are refreshed.
                viewBinding.getRoot().setOnClickListener(view -> onItemClicked(position, themeListAdapter, data, view));
            }
        }
    }
}
