package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemAdapter<VH extends RecyclerView.ViewHolder> {
    void onBindViewHolder(VH vh, int i);

    int getItemCount();

    /**
     * Takes no view type, so each adapter creates only one kind of holder.
     */
    VH onCreateViewHolder(ViewGroup viewGroup);

    long getItemId(int i);
}
