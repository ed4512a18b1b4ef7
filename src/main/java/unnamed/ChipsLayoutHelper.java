/*
 * Implements ChipsLayoutDelegate by answering each geometry query from the wrapped
 * ChipsLayoutManager, mostly by returning one of its values or subtracting its paddings. It also
 * builds the helper objects that the layout needs. createLayouter assembles a ChipsStateHelper
 * from new providers plus the shared manager and the anchorHelper factory. createAnchorFactory
 * makes the same call with the manager's o00O0oo0() as the swipe host. The only state is the two
 * public fields set in the constructor; each returned object is made fresh per call, except the
 * one from getCanvasStrategy, which is whatever the manager's o00O0oo() gives.
 */
package unnamed;

import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public class ChipsLayoutHelper implements ChipsLayoutDelegate {
    /**
     * Every object built here shares this manager, and each query reads it live, so results follow
     * its current state rather than a snapshot.
     */
    public ChipsLayoutManager layoutManager;
    /**
     * Starts as a DefaultViewFactory; being public it can be swapped, and createLayouter calls it
     * once per layouter to make the anchor argument.
     */
    public ViewFactory anchorHelper;

    public ChipsLayoutHelper(ChipsLayoutManager chipsLayoutManager) {
        this.layoutManager = chipsLayoutManager;
        this.anchorHelper = new DefaultViewFactory();
    }

    public final ChipsStateHelper createLayouter(TwoStateProvider TwoStateProvider, PairSource PairSource, SwipeLayoutHost SwipeLayoutHost) {
        // A new rect provider, loader chain and DefaultProvider are made on every call, while the
        // manager and anchorHelper are shared by all layouters made here.
        return new ChipsStateHelper(this.layoutManager, new PaddingAwareRectProvider(this.layoutManager), new LoaderChain(SwipeLayoutHost, this.layoutManager.OooOooO(), this.layoutManager.OooOo(), new LoaderComponentFactory()), TwoStateProvider, PairSource, new DefaultProvider(), this.anchorHelper.create(this.layoutManager.OooOoo0()));
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getMaxRowCount() {
        // Example: if o0000O0O() gives 1080 and the paddings are 32 left and 16 right, the result
        // is 1032.
        return this.layoutManager.o0000O0O() - this.layoutManager.getPaddingLeft() - this.layoutManager.getPaddingRight();
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getHeight() {
        // Measures the view from o00O0o().OooOO0() through getDecoratedMeasuredWidth, so it
        // follows the manager's o000000 rule.
        return getDecoratedMeasuredWidth(this.layoutManager.o00O0o().OooOO0());
    }

    @Override // unnamed.ChipsLayoutDelegate
    public AnchorStateProvider getRowStrategyHolder() {
        ChipsLayoutManager chipsLayoutManager = this.layoutManager;
        return new ChipsAnchorStateProvider(chipsLayoutManager, chipsLayoutManager.o00O0o());
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getPaddingTop() {
        // Only the right padding is subtracted here: 1080 with right padding 16 gives 1064.
        return this.layoutManager.o0000O0O() - this.layoutManager.getPaddingRight();
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getPaddingRight() {
        // Uses the decorated height of o00O0o().OooO0o0(), measured through oo0o0Oo.
        return getDecoratedMeasuredHeight(this.layoutManager.o00O0o().OooO0o0());
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getStart() {
        // Fixed at zero, whatever the padding, unlike the padding-based values around it.
        return 0;
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getPaddingLeft() {
        ChipsLayoutManager chipsLayoutManager = this.layoutManager;
        return chipsLayoutManager.o00000oO(chipsLayoutManager.o00O0o().OooOOO0());
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getSpanCount() {
        // Returns the left padding itself, not a count derived from items.
        return this.layoutManager.getPaddingLeft();
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getFullSpan() {
        ChipsLayoutManager chipsLayoutManager = this.layoutManager;
        return chipsLayoutManager.o00000oO(chipsLayoutManager.o00O0o().OooOO0o());
    }

    @Override // unnamed.ChipsLayoutDelegate
    public BoundsProvider getCanvasPadding() {
        return new CanvasPaddingImpl(this.layoutManager);
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getWidth() {
        return this.layoutManager.o0000O0O();
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getDecoratedMeasuredWidth(View view) {
        return this.layoutManager.o000000(view);
    }

    @Override // unnamed.ChipsLayoutDelegate
    public ChipsLayoutHelper2 getCanvasStrategy() {
        return this.layoutManager.o00O0oo();
    }

    @Override // unnamed.ChipsLayoutDelegate
    public ChipsStateHelper createAnchorFactory(TwoStateProvider TwoStateProvider, PairSource PairSource) {
        // Same as createLayouter, with the manager's o00O0oo0() supplied as the SwipeLayoutHost.
        return createLayouter(TwoStateProvider, PairSource, this.layoutManager.o00O0oo0());
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getRowHeight() {
        return this.layoutManager.o000OO();
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getDecoratedMeasuredHeight(View view) {
        return this.layoutManager.oo0o0Oo(view);
    }

    @Override // unnamed.ChipsLayoutDelegate
    public SizeBase getLayoutOrientation() {
        // Chooses DefaultProviderFactory when EmptySizeChecker reports this delegate empty, and
        // ChainFactory otherwise; both are created fresh on each call.
        return EmptySizeChecker.isEmpty(this) ? new DefaultProviderFactory() : new ChainFactory();
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getAnchorTop(AnchorViewState anchorViewState) {
        // Reads the right edge of the anchor's rect; getAnchorLeft reads the left edge of the same
        // rect.
        return anchorViewState.OooO00o().right;
    }

    @Override // unnamed.ChipsLayoutDelegate
    public int getAnchorLeft(AnchorViewState anchorViewState) {
        return anchorViewState.OooO00o().left;
    }
}
