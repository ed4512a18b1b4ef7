/*
 * Defers loadData until the view exists, the fragment is neither hidden nor marked invisible, and
 * its lifecycle has reached STARTED. Each lifecycle or visibility callback re-runs dispatchLoad,
 * which loads once per view lifetime and calls onVisibleAgain on later ready checks. onDestroyView
 * resets the flags, so a recreated view loads again.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public abstract class LazyLoadFragment<T extends BindingHolder> extends BaseBindingFragment<T> {


    public boolean isViewCreated = false;  // 界面是否已创建完成
    public boolean isLoaded = false;       // 是否已触发加载
    public boolean isVisibleToUser = false; // 是否对用户可见

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    public boolean isVisibleAndShown() {
        return !isHidden() && isVisibleToUser();
    }

    public final boolean isReadyToLoad() {
        return isVisibleAndShown() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public abstract void loadData(); // 抽象方法，由子类实现

    /**
     * 当Fragment已加载过并再次变为可见时回调。
     * 子类可重写此方法以处理“重新可见”的逻辑（如刷新UI状态）。
     */
    public void onVisibleAgain() {
        // 默认空实现
    }

    public final void dispatchLoad() {
        // isLoaded is set before loadData, so a dispatch triggered from inside loadData goes to
        // onVisibleAgain instead of loading twice.
        if (isViewCreated && isReadyToLoad() && !isLoaded) {
            isLoaded = true;
            loadData();
        }else if (isViewCreated && isReadyToLoad()){
            onVisibleAgain();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 销毁视图时重置创建与加载状态
        isViewCreated = false;
        isLoaded = false;
    }

    // region 所有生命周期/状态变化回调都触发 dispatchLoad()
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchLoad(); // 隐藏状态变化时检查
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLoad(); // 恢复时检查
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Read here because setUserVisibleHint may have run before the view existed, when
        // dispatchLoad returned early.
        isVisibleToUser = getUserVisibleHint(); // 初始读取一次
        dispatchLoad(); // 视图就绪时检查
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        dispatchLoad(); // 菜单可见性变化时检查
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Updated before dispatchLoad, which reads it through isReadyToLoad.
        isVisibleToUser = visible;
        dispatchLoad();
    }
    // endregion
}
