/*
 * Binds one room tag item: the label text, a guide view shown only for room type 9 while the
 * stored flag is still false, and the label's selected state.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.db.table.RoomTagTable;

import hwc.app.build.databinding.ItemRoomCreateRoomTypeBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomTypeViewHolder extends BaseViewHolder2<RoomTagItem, ItemRoomCreateRoomTypeBinding> {


    public RoomTypeViewHolder(ItemRoomCreateRoomTypeBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(RoomTagItem model, int position) {
        RoomTagTable data = model.getTagTable();
        binding.itemLabelTv.setText(data.name);

        // guide is shown on room type 9 until it has been shown once
        if (data.roomType == 9 && !SpHelper.getBoolean("MIC_9_FIRST_SHOW_STATE", false)){
            // Both branches set visibility, since a recycled holder keeps the previous item's
            // state.
            binding.vGuide.setVisibility(View.VISIBLE);
        }else {
            binding.vGuide.setVisibility(View.GONE);
        }
        //set selected
        binding.itemLabelTv.setSelected(model.isSelected());
    }
}
