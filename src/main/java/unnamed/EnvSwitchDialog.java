package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.login.activity.AppLaunchAct;

import hwc.app.build.databinding.FragmentSwitchEnvDialogBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The environment switch (EnvSwitchMenuItem): shows the host in use and stores the one picked
 * (SwitchEnvStore.setCurrentEnv). The store keeps its cached env for the running process, so the app
 * starts again from the splash in a new process, which loads the host config from the new host.
 * The package env is the one the build carries; the production and test hosts are string resources,
 * which the "switch_env" preferences' keys pro_host / test_host override.
 */
public final class EnvSwitchDialog extends BaseBindingDialogFragment<FragmentSwitchEnvDialogBinding> {

    @NotNull
    @Override
    public FragmentSwitchEnvDialogBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSwitchEnvDialogBinding.inflate(inflater, container, false);
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onBindingCreated(@NotNull FragmentSwitchEnvDialogBinding binding) {
        super.onBindingCreated(binding);
        SwitchEnvStore store = SwitchEnvStore.INSTANCE;
        binding.tvCurrentEnvLabel.setText(R.string.skwy_env_current);
        binding.tvCurrentEnvValue.setText(store.getCurrentEnv().getHostUrlAddress());
        binding.tvSwitchPackageEnv.setText(R.string.skwy_env_package);
        binding.tvSwitchProEnv.setText(R.string.skwy_env_pro);
        binding.tvSwitchTestEnv.setText(R.string.skwy_env_test);
        binding.tvSwitchPackageEnv.setOnClickListener(v -> switchTo(new SwitchEnvBean(EnvType.INNER, store.getHostUrl(),
                store.getRongCloudAppKey(), store.isZegoTestEnv())));
        binding.tvSwitchProEnv.setOnClickListener(v -> switchTo(new SwitchEnvBean(EnvType.INNER,
                host("pro_host", R.string.skwy_env_pro_host), store.getRongCloudAppKey(), false)));
        binding.tvSwitchTestEnv.setOnClickListener(v -> switchTo(new SwitchEnvBean(EnvType.INNER,
                host("test_host", R.string.skwy_env_test_host), store.getRongCloudAppKey(), true)));
    }

    private String host(String key, int defaultHost) {
        return SwitchEnvStore.INSTANCE.getSharedPreferences().getString(key, getString(defaultHost));
    }

    /** Stores the env and starts the app again from the splash; the process ends once the splash is on its way. */
    private void switchTo(SwitchEnvBean env) {
        if (env.equals(SwitchEnvStore.INSTANCE.getCurrentEnv())) {
            dismissAllowingStateLoss();
            return;
        }
        SwitchEnvStore.INSTANCE.setCurrentEnv(env);
        Activity activity = requireActivity();
        Intent intent = new Intent(activity, AppLaunchAct.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        dismissAllowingStateLoss();
        // Posted: the activity's pause, queued first, waits for the stored env to be written.
        new Handler(Looper.getMainLooper()).post(() -> Process.killProcess(Process.myPid()));
    }
}
