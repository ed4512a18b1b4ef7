package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.voiceroom.dialog.RoomAllUserDialogModel;

/**
 * The item view is the TextView itself. bind overwrites its text, so recycled rows show only the
 * current model's title.
 */
public final class RoomUserViewHolder extends RecyclerView.ViewHolder {
    @NonNull2
    public final TextView textView;

    public RoomUserViewHolder(@NonNull2 TextView textView) {
        super(textView);
        ix2.OooOOOo(textView, "textView");
        this.textView = textView;
    }

    public final void bind(@NonNull2 RoomAllUserDialogModel data) {
        ix2.OooOOOo(data, "data");
        this.textView.setText(data.getTitle());
    }

    @NonNull2
    public final TextView getTextView() {
        return this.textView;
    }
}
