/*
 * Tag click callback given the layout, clicked view and position.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.voiceroom.view.flowTagView.FlowTagLayout;

public interface FlowTagClickListener {
    void onTagClick(FlowTagLayout flowTagLayout, View view, int position);
}
