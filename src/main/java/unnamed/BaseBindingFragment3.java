package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A Fragment built on a view binding: createBinding makes it, then setupViews (by default initViews) and
 * initData run once the view exists.
 */
public abstract class BaseBindingFragment3<T extends BindingHolder> extends Fragment {

    public T binding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public void setupViews() {
        initViews();
    }

    public void initViews() {
    }

    public void initData() {
    }

    /** Reloads what the page shows (a tab becoming current). */
    public void refreshCurrentPage() {
    }

    /** Registers this fragment with the default EventBus until onDestroy. */
    public void registerEventBus() {
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        initData();
    }
}
