/*
 * Gives the base slice fragment a single RoomUserSlice and pins that slice's top edge to the
 * parent's top with a 34 dp margin. The two lifecycle hooks do nothing.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;

import com.callerex.skwy.voiceroom.activity.RoomActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class RoomSliceProvider extends BaseSliceFragment<RoomActivity> {

    public RoomUserSlice roomSlice;

    @NonNull
    @Override
    public List<BaseFragment> createSlices() {
        // Kept in a field so that applyLayout can recognise this exact slice through equals.
        roomSlice = new RoomUserSlice();
        List<BaseFragment> list = new ArrayList<>();
        list.add(roomSlice);
        return list;
    }

    @Override
    public void applyLayout(BaseFragment slice, ConstraintSet constraints, int viewId) {
        if (slice.equals(roomSlice)) {
            //顶部与父布局顶部对齐，并设置上边距
            constraints.connect(viewId, ConstraintSet.TOP, 0, ConstraintSet.TOP);
            constraints.setMargin(viewId, ConstraintSet.TOP, ScreenUtils.dp2px(34));
        }
    }


    @Override
    public void beforeSliceInit() {

    }

    @Override
    public void onSlicesReady() {
    }

}
