package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemAdapter<VH extends RecyclerView.ViewHolder> {
    void onBindHeaderViewHolder(VH vh, int position);

    int getItemCount();

    /**
     * Takes no view type, so each adapter creates only one kind of header holder.
     */
    default VH onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return onCreateViewHolder(viewGroup);
    }

    /** The same, under the name some adapters give it. */
    default VH onCreateViewHolder(ViewGroup viewGroup) {
        return null;
    }

    long getItemId(int position);

    /** The header (group) id of a row; rows with one id share a sticky header. Some adapters give it as getItemId. */
    default long getHeaderId(int position) {
        return getItemId(position);
    }
}
