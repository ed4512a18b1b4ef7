/*
 * Filter that matches when its parent filter matches, or once any observed item event has held an
 * item whose index equals targetId. The constructor registers it as an observer of the given
 * FilterEvent.
 */
package unnamed;

public class TrackedItemFilter extends ItemFilter2 implements ScrollPredicate, EventObserver {
    public boolean matched;
    public int targetId;

    public TrackedItemFilter(FilterEvent function2, ScrollPredicate eventFilter, int targetId) {
        super(eventFilter);
        this.targetId = targetId;
        function2.addObserver(this);
    }

    @Override
    public void onEvent(ItemEvent evt) {
        // matched latches true and is never reset, so every later event is ignored.
        if (matched) {
            return;
        }

        if (evt.getItemCount() == 0) {
            return;
        }

        for (ChildItem index : evt.getItems()) {
            if (index.getIndex() == targetId) {
                matched = true;
                break;
            }
        }
    }

    @Override
    public boolean matches(FilterEvent evt) {
        return super.matches(evt) || matched;
    }
}
