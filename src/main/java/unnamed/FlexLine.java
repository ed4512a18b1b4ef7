/*
 * Mutable record of one flex line's layout data: where it starts, how many items it holds, its
 * main and cross sizes, and a selection index. Fields are public, and the four getters just return
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.android.flexbox.FlexItem;

public class FlexLine {
    public int lineStart = 0;
    public int itemCount = 0;
    public FlexItem firstItem;
    public int lineIndex;
    public final List<FlexItem> items = new ArrayList<>();
    public int mainSize;
    public int crossSize;
    public int gap;
    public int offset;
    public boolean needsBreak;
    /**
     * NO_INDEX (-1) marks no selection; DEFAULT_INDEX is 0.
     */
    public int selectedIndex = NO_INDEX;
    public static final int NO_INDEX = -1;
    public static final int DEFAULT_INDEX = 0;
    @m90
    public int styleRes;

    @m90
    public int[] childIndices = null;

    public int getMainSize() {
        return this.mainSize;
    }

    public int getItemCount() {
        return this.itemCount;
    }
    
    public int getLineStart() {
        return this.lineStart;
    }

    public int getCrossSize() {
        return this.crossSize;
    }
}
