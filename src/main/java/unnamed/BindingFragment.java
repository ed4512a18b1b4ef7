/*
 * Gives subclasses a fragment whose layout comes from createBinding: onCreateView stores the
 * binding in viewBinding and returns its root, then onViewCreated calls initViews, so subclasses
 * can reach viewBinding there.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A Fragment on a view binding: createBinding makes viewBinding, initViews runs once the view exists. */
public abstract class BindingFragment<T extends BindingHolder> extends Fragment {

    public T viewBinding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public void initViews() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // viewBinding is only set here, so it stays null until onCreateView runs.
        viewBinding = createBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
