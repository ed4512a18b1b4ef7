/*
 * Turns an activity's or a view's visible view tree into indented text, one line per view. Each
 * line gives the simple class name, the id's resource entry name (or the raw number if the id has
 * no entry) and any non-empty text. The recursive append walks children depth-first and skips
 * hidden views together with their whole subtree.
 */
package com.callerex.skwy;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Writes what an activity shows: its class, then its visible view tree with ids and texts. */
public final class ScreenPrinter {
    private ScreenPrinter() {
    }

    public static String print(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        // Depth 1 indents the tree one step under the activity's class name.
        append(out, activity.getWindow().getDecorView(), 1);
        return out.toString();
    }

    /** The same for one view's visible tree. */
    public static String print(View view) {
        StringBuilder out = new StringBuilder();
        append(out, view, 0);
        return out.toString();
    }

    private static void append(StringBuilder out, View view, int depth) {
        // Returning here also skips every child, so nothing under an INVISIBLE or GONE view is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Two spaces per level: a TextView with id title and text "Hi" at depth 2 prints as four
        // spaces, then TextView #title "Hi".
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // Falls back to the numeric id when no resource entry is found for it.
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                append(out, group.getChildAt(i), depth + 1);
            }
        }
    }
}
