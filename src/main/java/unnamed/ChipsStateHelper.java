/*
 * Collects what is needed to build row layouters for a ChipsLayoutManager and puts them together
 * in either direction from an anchor view. The constructor captures the layout manager, its row
 * helper and the providers. configureBuilder applies the settings both directions share.
 * buildStartState and buildEndState then add the offset rect, layout state, position, spacing,
 * dimension and placement for their direction and call build. The chipsState list, filled through
 * addItem, is the one list passed to every builder this helper configures, so items added before a
 * build are part of it.
 */
package unnamed;

import android.graphics.Rect;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChipsStateHelper {

    /**
     * Supplies the start and end builders and the rects derived from an anchor view.
     */
    public AnchorHelper anchorHelper;
    public StateProvider stateProvider;
    public PositionProvider positionProvider;
    public PairSource dimensionProvider;
    public GravityModifiersProvider gravityProvider;
    public ResultListener2 spacingProvider;
    public ChipsLayoutManager layoutManager;

    /**
     * Row view infos added so far; addItem filters nulls, so the list never holds null.
     */
    public List<RowViewInfo> chipsState = new ArrayList<>();
    public RowHelper layoutHelper;

    public ChipsStateHelper(ChipsLayoutManager layoutManager, AnchorHelper anchorHelper, StateProvider stateProvider,
                     PositionProvider positionProvider, PairSource dimensionsProvider,
                     GravityModifiersProvider gravityProvider, ResultListener2 spacingProvider) {
        this.anchorHelper = anchorHelper;
        // The row helper is read only once, so every later builder gets the helper the layout
        // manager returned at construction.
        this.layoutHelper = layoutManager.o00O0oo0();
        this.layoutManager = layoutManager;
        this.stateProvider = stateProvider;
        this.positionProvider = positionProvider;
        this.dimensionProvider = dimensionsProvider;
        this.gravityProvider = gravityProvider;
        this.spacingProvider = spacingProvider;
    }

    /**
     * Add a view to working state
     *
     * @param viewInfo what to add
     */
    public void addItem(@Nullable RowViewInfo viewInfo) {
        // A null info is dropped without error instead of being stored.
        if (viewInfo != null) chipsState.add(viewInfo);
    }

    @NonNull
    public final FilterEvent.RowHelperBuilder configureBuilder(FilterEvent.RowHelperBuilder builder) {
        // Only the settings common to both directions are set here; callers add the
        // direction-specific values afterwards, as buildStartState and buildEndState do.
        return builder.layoutManager(layoutManager)
                .layoutConfig(getLayoutConfig())
                .childGravity(layoutManager.o00O0oO())
                .rowHelper(layoutHelper)
                .gravityModifiers(gravityProvider)
                .rowViewInfos(chipsState);
    }

    @NonNull
    public final RowLayouter applyLayoutOffsetsMax(@NonNull RowLayouter rowHelper) {
        // The cast throws ClassCastException when the layouter is not a FilterEvent. Max position
        // with the secondary dimension is the same pair buildStartState uses.
        FilterEvent layouter = (FilterEvent) rowHelper;
        layouter.setPosition(positionProvider.getMaxPosition());
        layouter.setDimension(dimensionProvider.getSecondary());
        return layouter;
    }

    @NonNull
    public final RowLayouter applyLayoutOffsetsMin(@NonNull RowLayouter rowHelper) {
        // Pairs the min position with the primary dimension, matching the values buildEndState
        // uses.
        FilterEvent layouter = (FilterEvent) rowHelper;
        layouter.setPosition(positionProvider.getMinPosition());
        layouter.setDimension(dimensionProvider.getPrimary());
        return layouter;
    }

    public final FilterEvent.RowHelperBuilder getStartBuilder() {
        return anchorHelper.createStartBuilder();
    }

    public final FilterEvent.RowHelperBuilder getEndBuilder() {
        return anchorHelper.createEndBuilder();
    }

    public final LayoutConfig getLayoutConfig() {
        return layoutManager.o00O0o();
    }

    public final Rect getStartRect(@NonNull AnchorViewState anchor) {
        return anchorHelper.getStartRect(anchor);
    }

    public final Rect getEndRect(AnchorViewState anchor) {
        return anchorHelper.getEndRect(anchor);
    }

    /**
     * Build new layout state from anchor view to start of layout
     *
     * @param anchor anchor to build from
     * @return linked layout's state
     */
    @Nullable
    public final RowLayouter buildStartState(@NonNull AnchorViewState anchor) {
        // Start direction: offsets come from the anchor's start rect, and the layouter begins at
        // the provider's max position with the secondary dimension.
        return configureBuilder(getStartBuilder())
                .offsetRect(getStartRect(anchor))
                .layoutState(stateProvider.getStartState())
                .position(positionProvider.getMaxPosition())
                .spacing(spacingProvider)
                .dimension(dimensionProvider.getSecondary())
                .placement(new StartPlacement(layoutManager.OooO0Oo()))
                .build();
    }

    /**
     * Build new layout state from anchor view to end of layout
     *
     * @param anchor anchor to build from
     * @return linked layout's state
     */
    @NonNull
    public final RowLayouter buildEndState(@NonNull AnchorViewState anchor) {
        // End direction: uses the min position and primary dimension, and wraps the spacing
        // provider in a ConditionalEventFilter whose flag is the negation of
        // layoutManager.o00O0ooo(); buildStartState passes the provider unwrapped.
        return configureBuilder(getEndBuilder())
                .offsetRect(getEndRect(anchor))
                .layoutState(stateProvider.getEndState())
                .position(positionProvider.getMinPosition())
                .spacing(new ConditionalEventFilter(spacingProvider, !layoutManager.o00O0ooo()))
                .dimension(dimensionProvider.getPrimary())
                .placement(new EndPlacement(layoutManager.OooO0Oo()))
                .build();
    }

}
