/*
 * Wraps an Activity or Fragment as the subject of permission checks and requests. Subclasses
 * implement only the single-permission check, the two request paths and context access, and every
 * aggregate query is built on hasPermission. Static factories choose the subclass by host type,
 * and requestPermission picks the tip-bearing native request or the plain one from the current
 * grants.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.AttrRes;

public abstract class ContextHolder2<T> {

    // 静态工厂：自动选择具体实现
    @NonNull
    public static ContextHolder2<? extends Activity> of(Activity activity) {
        // AppCompatActivity is tested first because it is also an Activity; any other Activity
        // falls through to ActPermissionHelper.
        if (activity instanceof AppCompatActivity) {
            return new ActivityPermissionRequester((AppCompatActivity) activity);
        }
        return new ActPermissionHelper(activity);
    }

    @NonNull
    public static ContextHolder2<Fragment> ofFragment(Fragment fragment) {
        return new FragmentPermissionRequester(fragment);
    }

    // 核心属性
    public T value;

    /**
     * The field is public and mutable, so getValue returns whatever was last assigned, which need
     * not be the constructor argument.
     */
    public ContextHolder2(@NonNull T value) {

        this.value = value;
    }

    @NonNull
    public T getValue() {

        return value;
    }

    // 权限核心接口
    /**
     * 检查是否缺少权限
     */
    public boolean lacksPermission(@NonNull String permission) {
        return !hasPermission(permission);
    }
    
    /**
     * 检查是否缺少任意一个权限
     */
    public boolean lacksAnyPermission(@NonNull List<String> permission) {
        // Stops at the first missing permission; an empty list lacks nothing and returns false.
        for (String permission1 : permission) {
            if (lacksPermission(permission1)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 检查是否有任意一个权限
     */
    public boolean hasAnyPermissionIn(@NonNull String... permissions) {
        return hasAnyPermission(permissions);
    }
    
    /**
     * 申请权限
     */
    public void requestPermission(
            @NonNull String firstTip,
            @NonNull String rejectTip,
            @NonNull String settingTip,
            @AttrRes int requestCode,
            int errorCode,
            @NonNull String... permissions) {
        // 检查是否有任意一个权限
        if (hasAnyPermission(permissions)) {
            // 申请权限
            requestPermissionsNative(firstTip, rejectTip, settingTip, requestCode, errorCode, permissions);
        } else {
            // Reached when none of the permissions is granted, including an empty array, and the
            // tip strings and request code are not passed on here.
            requestPermissions(errorCode, permissions);
        }
    }

    /**
     * 检查是否有任意一个权限
     */
    public final boolean hasAnyPermission(@NonNull String... permissions) {
        // Final, so subclasses cannot change the any-of rule; an empty array returns false.
        for (String permission : permissions) {
            if (hasPermission(permission)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 检查单个权限
     */
    public abstract boolean hasPermission(@NonNull String permission);

    /**
     * 权限拒绝时的回调（抽象）
     */
    public abstract void requestPermissions(int errorCode, @NonNull String... permissions);

    /**
     * 获取关联的Context（抽象）
     */
    public abstract Context getContext3();


    /**
     * 申请权限（抽象，由子类实现）
     */
    public abstract void requestPermissionsNative(
            @NonNull String firstTip,
            @NonNull String rejectTip,
            @NonNull String settingTip,
            @AttrRes int requestCode,
            int errorCode,
            @NonNull String... permissions);


}
