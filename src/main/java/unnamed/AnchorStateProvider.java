package unnamed;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

/**
 * Implementation of this interface should be able to provide {@link AnchorViewState}.
 */
public interface AnchorStateProvider {

    AnchorViewState getStartAnchor();

    AnchorViewState getEndAnchor();

    void setAnchor(AnchorViewState state);
}
