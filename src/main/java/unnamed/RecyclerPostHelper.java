/*
 * Posts a Runnable through the layout manager's oooo00o; when it runs, it calls o000oo00 and then
 * o000oo0 on that same manager.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPostHelper {

    public static void runAfterLayout(final RecyclerView.LayoutManager recycler) {
        recycler.oooo00o(new Runnable() {
            @Override public void run() {
                recycler.o000oo00();

                recycler.o000oo0();
            }
        });
    }
}
