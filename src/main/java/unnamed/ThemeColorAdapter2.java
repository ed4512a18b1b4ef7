/*
 * Shows a list of color strings as clickable swatches in a RecyclerView and reports the tapped
 * color to a callback. setColors fills the colors list, and onCreateViewHolder inflates one
 * ItemThemeColorDialogBinding per row. onBindViewHolder passes the color at that position to
 * ColorViewHolder.bind, which paints the swatch and attaches a click listener that calls
 * onColorSelected through onColorClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.ItemThemeColorDialogBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * ThemeColorAdapter2 是一个用于 RecyclerView 的适配器，用于显示和处理主题颜色的选择.
 * 它允许用户从提供的颜色列表中选择一个颜色，并通过回调通知选中的颜色值.
 *
 * @property onColorSelected 当用户选择一个颜色时调用的回调方法，参数为选中的颜色值.
 * @property colors 可供选择的颜色列表.
 */
public final class ThemeColorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final ParamBlock<String, UnitObject> onColorSelected;

    @NotNull
    public final ArrayList<String> colors;

    /**
     * 构造函数，初始化 ThemeColorAdapter.
     *
     * @param callback 当颜色被选中时的回调函数，不能为空.
     */
    public ThemeColorAdapter2(@NotNull ParamBlock<? super String, UnitObject> callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The cast holds because a callback accepting any supertype of String also accepts String.
        this.onColorSelected = (ParamBlock<String, UnitObject>) callback;
        this.colors = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // 绑定数据到视图持有者
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ColorViewHolder) {
            ((ColorViewHolder) holder).bind(colors.get(position), position);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int p) {
        // 创建视图持有者
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The view type is ignored because every row uses the same layout; attachToRoot is false
        // because RecyclerView adds the row itself.
        ItemThemeColorDialogBinding inflate = ItemThemeColorDialogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ColorViewHolder(inflate);
    }

    /**
     * 设置颜色列表.
     *
     * @param list 新的颜色列表，不能为空.
     */
    public final void setColors(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The list is replaced in place and no notify call is made here, so a displayed list shows
        // the change only after the adapter is notified. Passing getColors() itself leaves the
        // list empty, because clear runs before addAll.
        this.colors.clear();
        this.colors.addAll(list);
    }

    @NotNull
    public final ParamBlock<String, UnitObject> getOnColorSelected() {
        return this.onColorSelected;
    }

    @NotNull
    public final ArrayList<String> getColors() {
        // Returns the live backing list, not a copy, so changes made through it alter what the
        // adapter binds.
        return this.colors;
    }

    public final class ColorViewHolder extends BindingViewHolder2<String, ItemThemeColorDialogBinding> {

        /**
         * 用于显示颜色的视图持有者类，继承自BindingViewHolder2，专用于主题颜色对话框的项目。
         *
         * @param viewBinding 项目主题颜色对话框的视图绑定，不能为空。
         */
        public ColorViewHolder(@NotNull ItemThemeColorDialogBinding viewBinding) {
            super(viewBinding);
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        }

        /**
         * 当颜色项被点击时调用的函数。
         * 参数 colorString 表示选中的颜色值。
         * 参数 view 表示点击事件中的视图。
         */
        public static final void onColorClick(ThemeColorAdapter2 adapter, String colorString, View view) {
            adapter.getOnColorSelected().invoke(colorString);
        }

        /**
         * 将颜色值绑定到视图
         * @param colorString 颜色值
         * @param position 索引值
         */
        @Override
        public void bind(@org.jetbrains.annotations.Nullable String colorString, int position) {
            // 获取绑定对象并检查是否为null
            ItemThemeColorDialogBinding binding = (ItemThemeColorDialogBinding) this.binding;
            if (binding != null) {
                // 设置颜色对象的背景、边框和圆角半径
                final ThemeColorAdapter2 ts = ThemeColorAdapter2.this;
                // Fills vColor with the color, adds a 1.0 stroke in skwy_c_80ffffff and rounds the
                // corners by 4.0, rebuilding the background on each bind.
                ShapeBuilder.create().setSolidColor(colorString).setStroke(1.0f, R.color.skwy_c_80ffffff).setRadiusSize(4.0f).buildDrawable(binding.vColor);
                // 设置颜色对象的点击事件
                binding.vColor.setOnClickListener(v -> onColorClick(ts, colorString, v));
            }
        }
    }
}
