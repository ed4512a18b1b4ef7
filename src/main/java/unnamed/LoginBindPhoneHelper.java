/*
 * Opens the phone-binding screen for a result and reports the outcome to a LoginBindCallback. Each
 * constructor records a context and registers a StartActivityForResult launcher on the given
 * activity or fragment. The launcher's result goes through a static lambda helper into
 * onActivityResult. launchLoginBindPhone later starts LoginBindPhoneActivity through that
 * launcher. Because registration happens in the constructor, the AndroidX rule for
 * registerForActivityResult applies: the helper must be built before its owner reaches the started
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.login.activity.LoginBindPhoneActivity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public class LoginBindPhoneHelper {
    @Nullable
    public Context context;
    @Nullable
    public LoginBindCallback callback;
    public int requestCode;
    @Nullable
    public ActivityResultLauncher<Intent> launcher;

    public LoginBindPhoneHelper(@NotNull FragmentActivity fragmentActivity, @NotNull LoginBindCallback loginBindCallback) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(loginBindCallback, "callback");
        this.context = fragmentActivity;
        this.callback = loginBindCallback;
        this.launcher = fragmentActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> launcher$lambda$0(this, result));
    }

    public static final void launcher$lambda$0(LoginBindPhoneHelper loginBindPhoneHelper, ActivityResult activityResult) {
        Intrinsics.checkNotNull(activityResult);
        loginBindPhoneHelper.onActivityResult(activityResult);
    }

    public LoginBindPhoneHelper(@NotNull Fragment fragment, @NotNull LoginBindCallback loginBindCallback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(loginBindCallback, "callback");
        // getContext() returns null for a fragment that is not attached, and a null context makes
        // launchLoginBindPhone return without starting anything.
        this.context = fragment.getContext();
        this.callback = loginBindCallback;
        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> launcher$lambda$1(this, result));
    }

    public static final void launcher$lambda$1(LoginBindPhoneHelper loginBindPhoneHelper, ActivityResult activityResult) {
        Intrinsics.checkNotNull(activityResult);
        loginBindPhoneHelper.onActivityResult(activityResult);
    }

    public final void onActivityResult(ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK, so the callback receives true; any other code, including a
        // cancel, gives false. In both cases the first argument is the constant 0.
        if (activityResult.getResultCode() == -1) {
            LoginBindCallback loginBindCallback = this.callback;
            if (loginBindCallback != null) {
                loginBindCallback.onResult(0, true);
                return;
            }
            return;
        }
        LoginBindCallback loginBindCallback2 = this.callback;
        if (loginBindCallback2 != null) {
            loginBindCallback2.onResult(0, false);
        }
    }

    public final void launchLoginBindPhone() {
        Context context2 = this.context;
        if (context2 != null) {
            // The explicit intent targets LoginBindPhoneActivity, and the launcher delivers its
            // result back to onActivityResult.
            Intent intent = new Intent(context2, LoginBindPhoneActivity.class);
            ActivityResultLauncher<Intent> activityResultLauncher = this.launcher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            }
        }
    }

    /**
     * onActivityResult passes 0 to the callback, not this value.
     */
    public final int getRequestCode() {
        return this.requestCode;
    }

    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
