/*
 * Supplies a pair of view helpers for one layout manager, building a new FooterViewHelper as
 * primary and a new HeaderViewHelper as secondary on each call.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class AnimatorFactory implements PairSource {
    public RecyclerView.LayoutManager owner;

    public AnimatorFactory(RecyclerView.LayoutManager owner) {
        this.owner = owner;
    }

    @Override
    public ViewContainer getPrimary() {
        return new FooterViewHelper(owner);
    }

    @Override
    public ViewContainer getSecondary() {
        return new HeaderViewHelper(owner);
    }
}
