/*
 * Starts the authentication web view screen and reports how it ended to an AuthResultCallback.
 * Either constructor keeps the context and registers a StartActivityForResult launcher on the
 * given activity or fragment. launch builds the intent with the parameter map. The registered
 * lambda passes the returned ActivityResult to handleResult, which turns it into a success or
 * failure flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.main.activity.AuthenticationWebViewActivity;

import java.util.HashMap;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

public final class AuthLauncher {
    @Nullable
    public Context context;
    @Nullable
    public AuthResultCallback callback;
    @Nullable
    public ActivityResultLauncher<Intent> resultLauncher;

    public AuthLauncher(@NonNull FragmentActivity activity, @NonNull AuthResultCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = activity;
        this.callback = callback;

        final AuthLauncher self = this;
        // Registration is done in the constructor because AndroidX requires
        // registerForActivityResult to be called before the owner reaches the STARTED state, so
        // this object must be built while the activity is being created.
        this.resultLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> AuthLauncher.onActivityResultForActivity(self, result));
    }

    public AuthLauncher(@NonNull Fragment fragment, @NonNull AuthResultCallback callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // getContext returns null while the fragment is not attached, and launch then returns
        // without starting anything.
        this.context = fragment.getContext();
        this.callback = callback;

        final AuthLauncher self = this;
        this.resultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> AuthLauncher.onActivityResultForFragment(self, result));
    }

    /**
     * Both static handlers only forward the result to handleResult.
     */
    public static final void onActivityResultForActivity(AuthLauncher self, ActivityResult result) {
        Intrinsics.checkNotNull(result);
        self.handleResult(result);
    }

    public static final void onActivityResultForFragment(AuthLauncher self, ActivityResult result) {
        Intrinsics.checkNotNull(result);
        self.handleResult(result);
    }

    /**
     * Does nothing when no context was captured. The map, which may be null, is sent as a
     * Serializable extra under DATA_PARAMS.
     */
    public final void launch(@Nullable HashMap<String, String> data) {
        Context context = this.context;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuthenticationWebViewActivity.class);
        intent.putExtra("DATA_PARAMS", data);
        ActivityResultLauncher<Intent> launcher = this.resultLauncher;
        if (launcher != null) {
            launcher.launch(intent);
        }
    }

    public final void handleResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK. Any other code, such as RESULT_CANCELED when the user backs
        // out, is reported as false, and the first argument is always 0.
        if (result.getResultCode() == -1) {
            result.getData();
            AuthResultCallback authCallback = this.callback;
            if (authCallback != null) {
                authCallback.onAuthResult(0, true);
            }
        } else {
            AuthResultCallback authCallback = this.callback;
            if (authCallback != null) {
                authCallback.onAuthResult(0, false);
            }
        }
    }

    /**
     * Bit 0 of m selects the default argument: with m = 1 data becomes null before launch, and
     * with m = 0 the given map is used. The last parameter is ignored.
     */
    public static void launchDefault(AuthLauncher receiver, HashMap data, int m, Object unused) {
        if ((m & 1) != 0) {
            data = null;
        }
        receiver.launch(data);
    }
}
