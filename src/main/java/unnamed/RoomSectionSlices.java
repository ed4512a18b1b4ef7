/*
 * Supplies one header slice and positions it: createSlices builds a RoomUserSlice and keeps it in
 * headerSlice, then applyLayout recognises that instance to constrain its container. The other two
 * hooks do nothing.
 */
package unnamed;

import com.callerex.skwy.voiceroom.activity.RoomActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class RoomSectionSlices extends BaseSliceFragment<RoomActivity> {
    public RoomUserSlice headerSlice;

    @Override
    public void onSlicesReady() {
    }

    @Override
    public void beforeSliceInit() {

    }

    @NonNull
    @Override
    public List<BaseFragment> createSlices() {
        headerSlice = new RoomUserSlice();
        List<BaseFragment> slices = new ArrayList<>();
        slices.add(headerSlice);
        return slices;
    }

    @Override
    public void applyLayout(BaseFragment slice, androidx.constraintlayout.widget.ConstraintSet constraintSet, int container) {
        // Before createSlices runs, headerSlice is null, equals returns false and nothing is
        // constrained.
        if (slice.equals(headerSlice)) {
            // anchor the header's top (side 3) to the parent's (id 0) top
            constraintSet.connect(container, 3, 0, 3);
            constraintSet.setMargin(container, 3, RoomPagerSlice.TAB_WIDTH);
        }
    }


}
