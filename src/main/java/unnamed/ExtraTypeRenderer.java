package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;

/** Draws a global notice of one send type in the notice item's extra container. */
public interface ExtraTypeRenderer {
    View inflateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    void bindView(@NonNull View itemView, @NonNull GlobalNotifyBean item, int position, int trackingSource);
}
