/*
 * RecyclerView row holder whose whole item view is a single TextView. bind writes the model's
 * title into that view, and getTextView returns the same view. The constructor and bind reject
 * null arguments through Kotlin's Intrinsics checks.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.voiceroom.dialog.RoomAllUserDialogModel;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUserViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final TextView textView;

    public RoomUserViewHolder(@NotNull TextView textView) {
        super(textView);
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }

    public final void bind(@NotNull RoomAllUserDialogModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.textView.setText(data.getTitle());
    }

    @NotNull
    public final TextView getTextView() {
        return this.textView;
    }
}
