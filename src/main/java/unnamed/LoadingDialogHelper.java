/*
 * Keeps one recorded loading dialog per activity in a shared static map keyed by the activity's
 * hashCode. showLoading creates and shows a dialog and records it. dismissLoading dismisses the
 * recorded dialog. The dismiss listener then calls onLoadingDismissed, which removes the entry, so
 * the next showLoading builds a new dialog.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;

public final class LoadingDialogHelper {

    @NotNull
    public static final HashMap<Integer, LoadingDialogFragment> dialogs = new HashMap<>();

    public static final void dismissLoading(@NotNull FragmentActivity fragmentActivity) {
        // Does nothing when no dialog is recorded for this activity, and leaves removing the entry
        // to the dismiss listener.
        LoadingDialogFragment loadingDialogFragment = dialogs.get(Integer.valueOf(fragmentActivity.hashCode()));
        if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
        }
    }

    @NotNull
    public static final HashMap<Integer, LoadingDialogFragment> getDialogs() {
        return dialogs;
    }

    public static final void showLoading(@NotNull final FragmentActivity fragmentActivity) {
        final HashMap<Integer, LoadingDialogFragment> hashMap = dialogs;
        LoadingDialogFragment loadingDialogFragment = hashMap.get(Integer.valueOf(fragmentActivity.hashCode()));
        // A recorded dialog that is no longer added is replaced rather than reused.
        if (loadingDialogFragment != null && loadingDialogFragment.isAdded()) {
            return;
        }
        try {
            LoadingDialogFragment newInstance = LoadingDialogFragment.Companion.newInstance();
            newInstance.setOnDismissListener(() -> onLoadingDismissed(fragmentActivity));
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            newInstance.show(supportFragmentManager, LoadingDialogFragment.class.getCanonicalName());
            // The dialog is stored only after show returns; if creating or showing it throws, the
            // error is logged and nothing is recorded.
            hashMap.put(Integer.valueOf(fragmentActivity.hashCode()), newInstance);
        } catch (Exception e) {
            AppLogger.error("showLoading", e);
        }
    }

    public static final UnitObject onLoadingDismissed(FragmentActivity fragmentActivity) {
        dialogs.remove(Integer.valueOf(fragmentActivity.hashCode()));
        return UnitObject.instance;
    }
}
