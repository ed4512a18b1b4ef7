/*
 * Menu entry with the launcher icon and a fixed label whose isEnabled query opens EnvSwitchDialog
 * over the tracked current activity, tagged "SwitchEnvDialog", and always answers false.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.R;
import org.jetbrains.annotations.Nullable;

public final class EnvSwitchMenuItem implements IconItem {
    @Override
    public int getIcon() {
        return R.mipmap.ic_launcher;
    }

    @Nullable
    @Override
    public String getName() {
        return "环境切换";
    }

    @Override
    public boolean isEnabled() {
        Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
        // The instanceof test limits this to FragmentActivity, which getSupportFragmentManager
        // needs; other activities get no dialog.
        if (currentActivity != null && currentActivity instanceof FragmentActivity) {
            EnvSwitchDialog dialog = new EnvSwitchDialog();
            dialog.showDialog(((FragmentActivity)currentActivity).getSupportFragmentManager(),"SwitchEnvDialog");
        }
        return false;
    }

}
