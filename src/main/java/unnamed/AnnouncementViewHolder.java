package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.RoomMessage;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Renders an announcement with the nickname and names in highlightColor and the connecting text in
 * textColor.
 */
public final class AnnouncementViewHolder extends MessageViewHolder {
    public final int highlightColor = SkwyCommonUtils.getResColor(R.color.skwy_c_ffcc45);
    public final int textColor = SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff);

    public AnnouncementViewHolder(@NotNull ViewGroup group) {
        super(group);
    }

    @Override
    public void bind(@Nullable RoomMessage message) {
        super.bind(message);
        // Set after super.bind, so this background replaces any set there.
        this.itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
    }

    @Override
    public void buildSpannable(@NotNull SpannableStringBuilder builder, @NotNull RoomMessage message) {
        // Without a room name, the room phrase is left out entirely.
        if (TextUtils.isEmpty(message.getRoomName())) {
            appendText(builder, SkwyCommonUtils.getResString(R.string.skwy_text_annoucement), this.textColor);
            // getSender must be non-null, since it is dereferenced unguarded.
            appendText(builder, message.getSender().getNickName(), this.highlightColor);
            appendText(builder, " 发射了 ", this.textColor);
            if (!TextUtils.isEmpty(message.getRocketName())) {
                appendText(builder, message.getRocketName(), this.highlightColor);
                return;
            }
            return;
        }
        appendText(builder, SkwyCommonUtils.getResString(R.string.skwy_text_annoucement), this.textColor);
        appendText(builder, message.getSender().getNickName(), this.highlightColor);
        appendText(builder, " 在 ", this.textColor);
        if (!TextUtils.isEmpty(message.getRoomName())) {
            appendText(builder, message.getRoomName(), this.highlightColor);
        }
        appendText(builder, " 房间，发射了 ", this.textColor);
        // An empty rocket name leaves the line ending after the fixed text.
        if (!TextUtils.isEmpty(message.getRocketName())) {
            appendText(builder, message.getRocketName(), this.highlightColor);
        }
    }
}
