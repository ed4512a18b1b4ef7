package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.db.table.GameConfigTable;

import hwc.app.build.databinding.ItemDialogGameSelectBinding;

/**
 * A game row of the game select dialog: icon and name, the selection frame on the selected row.
 */
public final class GameSelectViewHolder extends RecyclerView.ViewHolder {

    public final ItemDialogGameSelectBinding binding;

    public GameSelectViewHolder(View itemView) {
        super(itemView);
        binding = ItemDialogGameSelectBinding.bind(itemView);
    }

    public void bind(boolean clickDisabled, GameConfigTable item, int position, boolean selected) {
        GlideImageUtils.loadImageAuto(binding.imgGameIcon, item.getGameIcon());
        binding.textGameName.setText(item.getGameName());
        binding.flViewSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        itemView.setEnabled(!clickDisabled);
    }
}
