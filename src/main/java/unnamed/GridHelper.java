/*
 * Collects grid layout settings in public fields, through its setters or `parseFlags`, and
 * `apply()` copies them onto one `GridWidget`, creating it first if none is attached. The
 * orientation passed to the constructor fixes the layout direction. A ROW helper starts with the
 * row flag at 1 and ignores later column-flag changes, and a COLUMN helper does the reverse. In
 * `apply()`, zero biases, zero orientation flags and null or empty styles count as unset and are
 * skipped. Flags, paddings and gaps are always copied, and `resetState()` runs last.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.state.HelperReference;

/**
 * 描述 GridHelper 用于辅助控制 GridWidget 的核心类，外部可以通过设置 GridWidget 的属性来控制 GridWidget 的行为，
 */
public class GridHelper extends HelperReference {
    public int columnOrientationFlag;
    public int columnGap;
    /**
     * Bitmask built by `parseFlags`: 1 for the subgrid key and 2 for the spans key, so both
     * together give 3.
     */
    public int flags;
    public int horizontalGap;
    /**
     * The four style strings are only passed to the widget when they are non-null and non-empty.
     */
    public String firstHorizontalStyle;
    public String horizontalStyle;
    public int horizontalPadding;
    public float horizontalBias;
    public int rowOrientationFlag;
    /**
     * Read and written as the row gap through `getRowGap` and `setRowGap`; there is no separate
     * row-gap field.
     */
    public int verticalGap;
    public String firstVerticalStyle;
    public String verticalStyle;
    public int verticalPadding;
    public float verticalBias;
    /**
     * Set lazily by `createWidget`, or replaced through `setWidget`; `apply()` always works on
     * this instance.
     */
    public GridWidget widget;

    /**
     * parseFlags 可识别的标记名
     **/
    public static final String SUBGRID_BY_COL_ROW_KEY = "subgridbycolrow";
    /**
     * Tokens are lowercased before they are compared with these keys, so the keys must stay all
     * lowercase to match.
     */
    public static final String SPANS_RESPECT_WIDGET_ORDER_KEY = "spansrespectwidgetorder";

    public GridHelper(
            @NonNull State state,
            @NonNull State.Helper orientation) {
        super(state, orientation);
        horizontalPadding = 0;
        verticalPadding = 0;
        verticalGap = 0;
        columnGap = 0;
        // An orientation other than ROW or COLUMN leaves both flags at 0, so `apply()` sets
        // neither on the widget.
        if (orientation == State.Helper.ROW) {
            rowOrientationFlag = 1;
        } else if (orientation == State.Helper.COLUMN) {
            columnOrientationFlag = 1;
        }
    }

    @Override public void apply() {
        // Must come first so that `widget` is non-null for every setter call below.
        createWidget();
        widget.setHorizontalGap(horizontalGap);

        if (rowOrientationFlag != 0) {
            widget.setRowOrientationFlag(rowOrientationFlag);
        }
        if (columnOrientationFlag != 0) {
            widget.setColumnOrientationFlag(columnOrientationFlag);
        }
        // A bias of exactly 0 is treated as unset, so the widget keeps whatever bias it already
        // had.
        if (verticalBias != 0) {
            widget.setVerticalBias(verticalBias);
        }
        if (horizontalBias != 0) {
            widget.setHorizontalBias(horizontalBias);
        }
        if (firstVerticalStyle != null && !firstVerticalStyle.isEmpty()) {
            widget.setFirstVerticalStyle(firstVerticalStyle);
        }
        if (firstHorizontalStyle != null && !firstHorizontalStyle.isEmpty()) {
            widget.setFirstHorizontalStyle(firstHorizontalStyle);
        }
        if (verticalStyle != null && !verticalStyle.isEmpty()) {
            widget.setVerticalStyle(verticalStyle);
        }
        if (horizontalStyle != null && !horizontalStyle.isEmpty()) {
            widget.setHorizontalStyle(horizontalStyle);
        }
        // Unlike the fields above, these are copied even when 0, so a zero padding or gap
        // overwrites an earlier widget value.
        widget.setFlags(flags);
        widget.setHorizontalPadding(horizontalPadding);
        widget.setVerticalPadding(verticalPadding);
        widget.setVerticalGap(verticalGap);
        widget.setColumnGap(columnGap);
        resetState();
    }

    public void setHorizontalGap(int value) {
        horizontalGap = value;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Any non-grid widget, or null, clears the reference, so the next `createWidget` builds a
     * fresh `GridWidget`.
     */
    @Override public void setWidget(@Nullable HelperWidget widget) {
        if (widget instanceof GridWidget) {
            this.widget = (GridWidget) widget;
        } else {
            this.widget = null;
        }
    }

    @Nullable public String getHorizontalStyle() {
        return horizontalStyle;
    }

    public int getHorizontalGap() {
        return horizontalGap;
    }

    public float getVerticalBias() {
        return verticalBias;
    }

    public int getColumnGap() {
        return columnGap;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public int getRowGap() {
        return verticalGap;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    @Nullable public String getFirstVerticalStyle() {
        return firstVerticalStyle;
    }

    public float getHorizontalBias() {
        return horizontalBias;
    }

    public int getRowOrientationFlag() {
        return rowOrientationFlag;
    }

    @Nullable public String getVerticalStyle() {
        return verticalStyle;
    }

    @Nullable public String getFirstHorizontalStyle() {
        return firstHorizontalStyle;
    }

    /**
     * 设置第一个水平网格的样式
     */
    public void setFirstHorizontalStyle(@NonNull String style) {
        firstHorizontalStyle = style;
    }

    public void setColumnOrientationFlag(int value) {
        // Column orientation cannot be changed on a helper built as ROW; the call is silently
        // ignored.
        if (super.getOrientation() == State.Helper.ROW) {
            return;
        }
        columnOrientationFlag = value;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Returns the same instance on repeated calls until `setWidget` replaces or clears it.
     */
    @NonNull @Override public HelperWidget createWidget() {
        if (widget == null) {
            widget = new GridWidget();
        }
        return widget;
    }

    public void parseFlags(@NonNull String flagsStr) {
        // An empty string leaves the previous flags untouched; any other input rebuilds them from
        // 0.
        if (flagsStr.isEmpty()) {
            return;
        }
        // The pipe must be escaped because `split` takes a regular expression, where a bare |
        // means alternation.
        String[] flagArray = flagsStr.split("\\|");
        flags = 0;
        // Example: "SubGridByColRow|spansRespectWidgetOrder" lowercases to both keys and gives 1|2
        // = 3. Unknown tokens add nothing, and repeated tokens are harmless because OR is
        // idempotent.
        for (String flag : flagArray) {
            flag = flag.toLowerCase();
            switch (flag) {
                case SUBGRID_BY_COL_ROW_KEY:
                    flags |= 1;
                    break;
                case SPANS_RESPECT_WIDGET_ORDER_KEY:
                    flags |= 2;
                    break;
            }
        }
    }

    /**
     * 设置垂直方向的网格分布方式
     */
    public void setVerticalBias(float bias) {
        verticalBias = bias;
    }


    public void setHorizontalBias(float value) {
        horizontalBias = value;
    }

    public void setHorizontalStyle(@NonNull String style) {
        horizontalStyle = style;
    }

    public void setColumnGap(int value) {
        columnGap = value;
    }

    public void setVerticalStyle(@NonNull String style) {
        verticalStyle = style;
    }

    /**
     * 设置第一个垂直网格的样式
     *
     * @param style 第一个垂直网格的样式
     */
    public void setFirstVerticalStyle(@NonNull String style) {
        firstVerticalStyle = style;
    }

    public void setHorizontalPadding(int value) {
        horizontalPadding = value;
    }

    public int getColumnOrientationFlag() {
        return columnOrientationFlag;
    }

    public void setRowOrientationFlag(int value) {
        // Row orientation cannot be changed on a helper built as COLUMN; the call is silently
        // ignored.
        if (super.getOrientation() == State.Helper.COLUMN) {
            return;
        }
        rowOrientationFlag = value;
    }

    public void setVerticalPadding(int padding) {
        verticalPadding = padding;
    }

    public void setRowGap(int value) {
        verticalGap = value;
    }
}
