/*
 * Backs an ExpandableListView from two parallel arrays: group titles, and each group's answer
 * lines. Group and child rows are inflated from view bindings, or rebound when the list offers a
 * recycled view. If singleExpand is set, expansions are reported to a listener, which can then
 * collapse the other groups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import hwc.app.build.databinding.ItemExpandChildBinding;
import hwc.app.build.databinding.ItemExpandGroupBinding;

/** Groups of titles, each with its answer lines as children. */
public class ExpandableAdapter extends BaseExpandableListAdapter {
    public final String[] titles;
    /**
     * Needs one row per title. getChildrenCount and getChild index this array by group position,
     * so a shorter array throws.
     */
    public final String[][] descs;
    public final boolean singleExpand;
    /**
     * Optional. Expansion works without it, but then nothing hears about expanded groups.
     */
    public GroupExpansionListener groupExpansionListener;

    public ExpandableAdapter(String[] titles, String[][] descs, boolean singleExpand) {
        this.titles = titles;
        this.descs = descs;
        this.singleExpand = singleExpand;
    }

    public void setGroupExpansionListener(GroupExpansionListener listener) {
        this.groupExpansionListener = listener;
    }

    /** With singleExpand the listener hears of each expanded group. */
    @Override
    public void onGroupExpanded(int groupPosition) {
        // The base behaviour is kept before the listener is told.
        super.onGroupExpanded(groupPosition);
        // Without singleExpand, or with no listener set, expansion is never reported.
        if (singleExpand && groupExpansionListener != null) {
            groupExpansionListener.onGroupExpanded(groupPosition);
        }
    }

    @Override
    public int getGroupCount() {
        return titles.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return descs[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return descs[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. They stay stable because the adapter never reorders the arrays.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids only have to be unique within their group, so the child position is enough.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated again. A new row is inflated without
        // attaching it, because the list adds it itself.
        ItemExpandGroupBinding binding = convertView != null ? ItemExpandGroupBinding.bind(convertView)
                : ItemExpandGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.tvTitle.setText(titles[groupPosition]);
        // The indicator turns 180 degrees while the group is open and returns to 0 when it closes.
        binding.ivIndicator.setRotation(isExpanded ? 180f : 0f);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemExpandChildBinding binding = convertView != null ? ItemExpandChildBinding.bind(convertView)
                : ItemExpandChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.tvAnswer.setText(descs[groupPosition][childPosition]);
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answer rows cannot be selected, so the list treats taps on them as inert.
        return false;
    }
}
