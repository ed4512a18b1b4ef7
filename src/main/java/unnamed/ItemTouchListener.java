/*
 * Receives touch events for RecyclerView rows: selection, a move onto a target row, and clearing,
 * each with positions.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {
   void onItemSelected(RecyclerView.ViewHolder viewHolder, int position);

   void onItemMoved(RecyclerView.ViewHolder viewHolder, int position, RecyclerView.ViewHolder target, int targetPosition);

   void onItemClear(RecyclerView.ViewHolder viewHolder, int position);
}
