/*
 * A single callback that receives a FlowTagLayout and a list of Integer values.
 */
package unnamed;

import com.callerex.skwy.voiceroom.view.flowTagView.FlowTagLayout;

import java.util.List;

public interface FlowTagSelectListener {
    void onTagsSelected(FlowTagLayout flowTagLayout, List<Integer> list);
}
