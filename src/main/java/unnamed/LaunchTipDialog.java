package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;

/** The one-time tip HomeActivity shows on the app's first start (UserManager.needShowLaunchTip). */
public class LaunchTipDialog extends TipDialog {
    public LaunchTipDialog(@NonNull Context context) {
        super(context);
        setContent(SkwyCommonUtils.getResString(R.string.skwy_welcome_system_tip));
    }
}
