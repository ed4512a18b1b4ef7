/*
 * Holds a ChipsLayoutManager and passes it to a new PairSource on each call: an AnimatorFactory
 * from the linear method and a RecyclerProxyFactory from the centered one.
 */
package unnamed;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

public class LayoutStrategyFactory {
    public ChipsLayoutManager layoutManager;

    public LayoutStrategyFactory(ChipsLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public PairSource createLinearStrategy() {
        return new AnimatorFactory(layoutManager);
    }

    public PairSource createCenteredStrategy() {
        return new RecyclerProxyFactory(layoutManager);
    }
}
