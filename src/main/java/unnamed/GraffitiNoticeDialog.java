package unnamed;

import android.content.Context;

import com.callerex.skwy.R;

/** The notice of the graffiti gift panel: how drawing with gifts works, with a single close button. */
public class GraffitiNoticeDialog extends DesignCommonDialog {
    public GraffitiNoticeDialog(Context context) {
        super(context, R.string.skwy_graffiti_notice_title, R.string.skwy_graffiti_notice_desc, R.string.skwy_cancel, R.string.skwy_i_know);
        showSingleButton();
    }
}
