package unnamed;

import android.text.SpannableStringBuilder;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.RoomMessage;

/** A system notice row of the room message list: the message text on the system background. */
public class NoticeViewHolder extends MessageViewHolder {

    public NoticeViewHolder(@NonNull ViewGroup parent) {
        super(parent);
        itemView.setBackgroundResource(R.drawable.bg_room_chat_system);
    }

    @Override
    public void buildSpannable(SpannableStringBuilder builder, RoomMessage message) {
        appendText(builder, message.getContent(), SkwyCommonUtils.getResColor(R.color.skwy_app_ffea72));
    }
}
