/*
 * Shows FAQ rows as an expandable list in which each title is a group with one child row holding
 * its description. setData copies the titles and descriptions into parallel arrays, builds an
 * ExpandableAdapter with the current singleExpand flag and installs it. The adapter's
 * group-expansion callback goes through handleGroupExpanded to collapseOtherGroups. Call
 * setSingleExpand before setData for it to take effect, because the flag is only read when the
 * adapter is built.
 */
package com.callerex.skwy.userCenter.view.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.callerex.skwy.db.table.RechargeFaqTable;

import java.util.List;

import unnamed.ExpandableAdapter;
import unnamed.PackageTags;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import unnamed.GroupExpansionListener;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

@PackageTags("SMAP\nQuestionExpandView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuestionExpandView.kt\ncom/hwc/skwy/userCenter/view/expand/QuestionExpandView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,100:1\n1878#2,3:101\n*S KotlinDebug\n*F\n+ 1 QuestionExpandView.kt\ncom/hwc/skwy/userCenter/view/expand/QuestionExpandView\n*L\n71#1:101,3\n*E\n")
public final class QuestionExpandView extends ExpandableListView {
    /**
     * Null until the first setData with a non-null list, and replaced on each such call.
     */
    public ExpandableAdapter adapter;
    /**
     * Passed to the adapter only at construction, so changing it later does not affect an adapter
     * that already exists.
     */
    public boolean singleExpand = true;

    public QuestionExpandView(@NotNull Context context) {
        super(context);
        // Throws if context is null; the other constructors do the same check.
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    public final void init() {
    }

    public final void setSingleExpand(boolean singleExpand) {
        this.singleExpand = singleExpand;
    }

    public final void setData(@Nullable List<? extends RechargeFaqTable> list) {
        // A null list leaves the current adapter and rows unchanged.
        if (list == null) {
            return;
        }
        String[] titles = new String[list.size()];
        int size = list.size();
        for (int i = 0; i < size; i++) {
            titles[i] = "";
        }
        // Each group gets a one-element child array, so every question expands to exactly one
        // description row.
        String[][] descs = new String[list.size()][];
        int descCount = list.size();
        for (int i = 0; i < descCount; i++) {
            descs[i] = new String[]{""};
        }
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // index runs alongside the for-each; a negative value means the int counter wrapped
            // past Integer.MAX_VALUE, and the loop throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RechargeFaqTable rechargeFaqTable = (RechargeFaqTable) item;
            String title = rechargeFaqTable.title;
            // A null title or desc throws here, so setData stops before any new adapter is built
            // or installed.
            Intrinsics.checkNotNullExpressionValue(title, "title");
            titles[index] = title;
            String[] descGroup = descs[index];
            String desc = rechargeFaqTable.desc;
            Intrinsics.checkNotNullExpressionValue(desc, "desc");
            // Example: rows (A, a) and (B, b) give titles {A, B} and descs {{a}, {b}}.
            descGroup[0] = desc;
            index = nextIndex;
        }
        this.adapter = new ExpandableAdapter(titles, descs, this.singleExpand);
        // When the adapter reports that a group expanded, every other open group is collapsed.
        this.adapter.setGroupExpansionListener(new GroupExpansionListener() {
            @Override
            public void onGroupExpanded(int groupPosition) {
                QuestionExpandView.handleGroupExpanded(QuestionExpandView.this, groupPosition);
            }
        });
        ExpandableAdapter checkedAdapter = null;
        ExpandableAdapter currentAdapter = this.adapter;
        // adapter was assigned just above, so this passes and the new adapter is installed.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            checkedAdapter = currentAdapter;
        }
        setAdapter(checkedAdapter);
    }

    public static final void handleGroupExpanded(QuestionExpandView view, int groupPosition) {
        view.collapseOtherGroups(groupPosition);
    }

    public final void collapseOtherGroups(int expandedGroup) {
        // Reads the group count from the installed adapter, so setData must have run first.
        // Example: with groups 1 and 3 open and expandedGroup 3, only group 1 collapses.
        int groupCount = getExpandableListAdapter().getGroupCount();
        for (int group = 0; group < groupCount; group++) {
            boolean isGroupExpanded = isGroupExpanded(group);
            if (group != expandedGroup && isGroupExpanded) {
                collapseGroup(group);
            }
        }
    }

    public QuestionExpandView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    public QuestionExpandView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }
}
