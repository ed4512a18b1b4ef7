package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.login.bean.AuthenticationUser;
import com.callerex.skwy.permission.verify.AppVerifyActivity;

/**
 * Opens AppVerifyActivity (ID, face or mobile check) from the owning activity and reports to the
 * callback whether it finished with RESULT_OK, together with the mode set by setMode. Registers
 * for the result in its constructor, so it must be created before the owner reaches STARTED.
 */
public class FaceVerifier {
    @Nullable
    public Context context;
    @Nullable
    public AuthResultCallback callback;
    /** Reported back as the callback's scene and sent to the page as its request code. */
    public int mode;
    @Nullable
    public ActivityResultLauncher<Intent> launcher;

    public FaceVerifier(@NonNull FragmentActivity activity, @NonNull AuthResultCallback callback) {
        this.context = activity;
        this.callback = callback;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
    }

    public void onActivityResult(ActivityResult result) {
        if (callback != null) {
            // -1 is Activity.RESULT_OK; a cancel or a failed check reports false.
            callback.onAuthResult(mode, result.getResultCode() == -1);
        }
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Opens the check of type (AppVerifyActivity.TYPE_*); fromType is the scene of an ID check. */
    public void startVerify(@Nullable Context context, int type, @NonNull AuthenticationUser user, @Nullable String fromType) {
        if (context == null || launcher == null) {
            return;
        }
        Intent intent = new Intent(context, AppVerifyActivity.class);
        intent.putExtra(AppVerifyActivity.EXTRA_INTO_TYPE, type);
        intent.putExtra(AppVerifyActivity.EXTRA_AUTHENTICATION_USER, user);
        if (fromType != null) {
            intent.putExtra(AppVerifyActivity.EXTRA_FROM_TYPE, fromType);
        }
        intent.putExtra(AppVerifyActivity.EXTRA_REQUEST_CODE, mode);
        launcher.launch(intent);
    }

    /** Default-argument bridge: bit 8 drops fromType. */
    public static void startVerify$default(FaceVerifier verifier, Context context, int type, AuthenticationUser user, String fromType, int mask, Object marker) {
        verifier.startVerify(context, type, user, (mask & 8) != 0 ? null : fromType);
    }
}
