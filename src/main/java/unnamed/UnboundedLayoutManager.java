/*
 * Extends LinearLayoutManager only to override two inherited int methods so that each returns
 * ViewGroup.LayoutParams.MATCH_PARENT. The constructor passes the context straight to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public class UnboundedLayoutManager extends LinearLayoutManager {

    public UnboundedLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int OooOoOO() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int OooOoo() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
