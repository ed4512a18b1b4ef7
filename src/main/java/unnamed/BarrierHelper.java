/*
 * Configures a constraint-layout Barrier through a builder-style reference. Margin and side are
 * held in fields, the Barrier is created lazily, and apply copies both onto it.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.HelperWidget;

public class BarrierHelper extends HelperReference {
    public Barrier barrier;
    public State.Direction side;
    public int margin;

    @Override
    public ConstraintReference margin(Object margin) {
        // Converts the dimension object through the shared State, then stores it through the int
        // overload, so both overloads end in the same field.
        margin(mState.convertDimension(margin));
        return this;
    }

    @Override
    public ConstraintReference margin(int margin) {
        this.margin = margin;
        return this;
    }

    public BarrierHelper(State state) {
        super(state, State.Helper.BARRIER);
    }

    public void setSide(State.Direction side) {
        this.side = side;
    }

    @Override
    public HelperWidget getHelperWidget() {
        if (this.barrier == null) {
            this.barrier = new Barrier();
        }
        return this.barrier;
    }

    @Override
    public void apply() {
        // Called only for its side effect, which guarantees that barrier is non-null before the
        // setters below.
        getHelperWidget();
        int i = 3;
        // setSide must run before this, since a switch on a null enum throws NullPointerException;
        // RIGHT and END give 1, TOP gives 2, BOTTOM keeps 3, and other sides give 0.
        switch (this.side) {
            case RIGHT:
            case END:
                i = 1;
                break;
            case TOP:
                i = 2;
                break;
            case BOTTOM:
                break;
            default:
                i = 0;
                break;
        }
        this.barrier.setBarrierType(i);
        this.barrier.setMargin(this.margin);
    }
}
