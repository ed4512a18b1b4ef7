package com.app;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.format.Formatter;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.callerex.skwy.common.receiver.NetworkChangeReceiver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AppActivityTracker;
import unnamed.AppForegroundObserver;
import unnamed.AppHandlers;
import unnamed.AppLogger;
import unnamed.BasePresenter;
import unnamed.CrashHandler;
import unnamed.SpHelper;
import unnamed.ThemeManager;

/**
 * The Application. SDKs that need the user's consent are started from AppLaunchAct after the privacy dialog.
 */
public class SkwyApp extends Application {

    public static SkwyApp instance;

    public final Handler mainHandler = AppHandlers.mainHandler;

    /** App-wide scope for work that outlives any screen. */
    public final CoroutineScope appScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private boolean exceptionHandlerRegistered;

    public static SkwyApp getInstance() {
        return instance;
    }

    /** Human-readable size of a byte count, e.g. "1.5 GB". */
    public static String formatSize(long bytes) {
        return Formatter.formatFileSize(instance, bytes);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SpHelper.init(this);
        ThemeManager.instance.restoreTheme();
        com.callerex.skwy.vestbag.VestBagManager.getInstance().initService();
        registerActivityLifecycleCallbacks(AppActivityTracker.getInstance());
        // Keeps the foreground flag that a restored screen reads (BaseActivity) up to date.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppForegroundObserver());
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Installs the crash handler the first time it is asked for; tag names the caller. */
    public void registerExceptionHandlerOnce(String tag) {
        if (exceptionHandlerRegistered) {
            return;
        }
        exceptionHandlerRegistered = true;
        AppLogger.info("SkwyApp", "register exception handler from " + tag);
        CrashHandler.getInstance().init(this);
        CrashHandler.getInstance().wrapDefaultHandler();
    }

    /**
     * Creates the presenter of the given class (public no-arg constructor) and attaches the view to it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T createPresenter(Class<?> presenterClass, Object view) {
        try {
            Object presenter = presenterClass.getConstructor().newInstance();
            if (presenter instanceof BasePresenter) {
                ((BasePresenter) presenter).attachView(view);
            }
            return (T) presenter;
        } catch (Exception e) {
            AppLogger.error("SkwyApp", "createPresenter " + presenterClass.getName(), e);
            return null;
        }
    }
}
