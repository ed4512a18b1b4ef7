package unnamed;

import android.view.View;

import hwc.app.build.databinding.ItemRoomAtmosphereBinding;

/**
 * A row of AtmosphereAdapter: the track's name and icon, the icon masked until it is downloaded, the progress bar
 * while it downloads (state 1), the play and select marks while it plays (state 3).
 */
public class AtmosphereHolder extends BindingViewHolder2<FileRecord, ItemRoomAtmosphereBinding> {

    public AtmosphereHolder(ItemRoomAtmosphereBinding binding) {
        super(binding);
    }

    @Override
    public void bind(FileRecord data, int position) {
        binding.tvTitle.setText(data.name);
        binding.ivIcon.setImageResource(data.icon);
        binding.ivMask.setVisibility(data.state == 0 || data.state == 1 ? View.VISIBLE : View.GONE);
        binding.ivDownloadState.setVisibility(data.state == 1 ? View.VISIBLE : View.GONE);
        binding.ivMusicState.setVisibility(data.state == 3 ? View.VISIBLE : View.GONE);
        binding.ivSelectState.setVisibility(data.state == 3 ? View.VISIBLE : View.GONE);
    }
}
