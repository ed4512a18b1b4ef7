package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.callerex.skwy.voiceroom.bean.RoomMessage;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Base holder of the room message lists: every row, whatever its layout, is bound from one
 * RoomMessage. Rows that show nothing for a message keep the default empty bind.
 */
public abstract class MessageHolder extends BaseViewHolder {

    public MessageHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(RoomMessage message) {
    }
}
