/*
 * Adapts a ChipsLayoutManager to the ChipsLayoutDelegate interface. Most size and padding queries
 * forward straight to the held manager, sometimes combining two of its values. The provider
 * methods wrap the manager in new helper objects on every call. createAnchorFactory is the main
 * assembly point: it builds a ChipsStateHelper whose view holder, item decoration and layout
 * helper all come from the one factory that createLayoutCalculator picks.
 */
package unnamed;

import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public class ChipsLayoutHelper3 implements ChipsLayoutDelegate {

    /**
     * Read by most methods here, so a null manager makes each call that touches it throw.
     */
    public ChipsLayoutManager layoutManager;

    public ChipsLayoutHelper3(ChipsLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public AnchorStateProvider getRowStrategyHolder() {
        return new ChipsAnchorHelper(layoutManager, layoutManager.o00O0o());
    }

    @Override
    public SizeBase getLayoutOrientation() {
        // Picks DefaultProviderFactory when EmptySizeChecker reports this delegate as empty,
        // otherwise FilterChainProvider.
        return EmptySizeChecker.isEmpty(this) ?
                new DefaultProviderFactory() : new FilterChainProvider();
    }

    @Override
    public ChipsLayoutHelper2 getCanvasStrategy() {
        return layoutManager.o00OO0OO();
    }

    @Override
    public int getStart() {
        return 0;
    }

    @Override
    public int getPaddingLeft() {
        return layoutManager.o00000oO(layoutManager.o00O0o().OooO0o0());
    }

    @Override
    public int getWidth() {
        return layoutManager.o00000();
    }

    @Override
    public int getPaddingTop() {
        // The manager's o00000() value less its bottom padding, e.g. 800 - 16 = 784.
        return layoutManager.o00000() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getHeight() {
        return getDecoratedMeasuredWidth(layoutManager.o00O0o().OooOO0o());
    }

    @Override
    public int getPaddingRight() {
        return getDecoratedMeasuredHeight(layoutManager.o00O0o().OooOOO0());
    }

    @Override
    public int getDecoratedMeasuredHeight(View cachedView) {
        return layoutManager.o000000O(cachedView);
    }

    @Override
    public int getDecoratedMeasuredWidth(View cachedView) {
        return layoutManager.o0Oo0oo(cachedView);
    }

    @Override
    public int getSpanCount() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public ChipsStateHelper createAnchorFactory(TwoStateProvider twoStateProvider,
                                                   PairSource pairSource) {
        AdapterFactory factory = createLayoutCalculator();
        // One factory instance feeds the view holder, the LoaderChain decoration and the layout
        // helper, which keeps all three on the same branch of createLayoutCalculator.
        return new ChipsStateHelper(layoutManager, factory.createViewHolder(layoutManager),
                new LoaderChain(layoutManager.o00O0oo0(),
                        layoutManager.OooOooO(),
                        layoutManager.OooOo(),
                        factory.createItemDecoration()),
                twoStateProvider, pairSource, new ViewTypeFactoryMap(),
                factory.createLayoutHelper().OooO00o(layoutManager.OooOoo0()));
    }

    public final AdapterFactory createLayoutCalculator() {
        // Builds a new factory on every call: RecyclerFactory when the manager's OooOoo() flag is
        // true, otherwise DefaultComponentFactory.
        return layoutManager.OooOoo() ? new RecyclerFactory() :
                new DefaultComponentFactory();
    }

    @Override
    public int getFullSpan() {
        return layoutManager.o00000oO(layoutManager.o00O0o().OooOO0());
    }

    @Override
    public int getRowHeight() {
        return layoutManager.o00000O0();
    }

    @Override
    public int getAnchorLeft(AnchorViewState anchorState) {
        // Returns the top of the anchor's rectangle; getAnchorTop below returns its bottom.
        return anchorState.OooO00o().top;
    }

    @Override
    public int getAnchorTop(AnchorViewState anchorState) {
        return anchorState.OooO00o().bottom;
    }

    @Override
    public int getMaxRowCount() {
        // Subtracts both paddings from the manager's o00000() value, e.g. 800 - 16 - 16 = 768.
        return layoutManager.o00000() - layoutManager.getPaddingTop() -
                layoutManager.getPaddingBottom();
    }

    @Override
    public BoundsProvider getCanvasPadding() {
        return new HorizontalLayoutHelper(layoutManager);
    }
}
