/*
 * Builds a screen out of slices. initViews asks the subclass for slice fragments and inflates each
 * visible one into the shared ConstraintLayout root. It lets the subclass position each view
 * through a cloned ConstraintSet, then calls onSlicesReady. Afterwards, activity results, pause,
 * resume and destroy are forwarded to every slice that survived binding. The slices list is
 * created only in initViews, so onPause, onResume and onActivityResult iterate it without a null
 * check and need initViews to have run first.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.base.activity.SliceActivity;

import hwc.app.build.databinding.ActivitySliceBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseSliceFragment<T extends SliceActivity>
        extends BaseBindingFragment3<ActivitySliceBinding> {
    public List<BaseFragment> slices;
    public LayoutInflater inflater;

    public abstract void applyLayout(BaseFragment fragment, androidx.constraintlayout.widget.ConstraintSet set, int viewId);

    public abstract void beforeSliceInit();

    @NonNull
    public abstract List<BaseFragment> createSlices();

    public abstract void onSlicesReady();

    /**
     * Adds nothing when shouldShow is false, when there is no binding, or when createView returns
     * null. The view is added before cloning so the ConstraintSet includes it. If layout or
     * onViewAttached throws, the view is removed and the exception is rethrown so initViews can
     * drop the slice.
     */
    private void bindSlice(BaseFragment slice) {
        if (!slice.shouldShow() || binding == null) return;
        slice.attach((SliceActivity) getActivity());
        View view = slice.createView(inflater, binding.idRoot);
        if (view == null) return;
        binding.idRoot.addView(view);
        try {
            androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
            set.clone(binding.idRoot);
            applyLayout(slice, set, view.getId());
            set.applyTo(binding.idRoot);
            slice.onViewAttached(view);
        } catch (RuntimeException e) {
            binding.idRoot.removeView(view);
            throw e;
        }
    }

    @Override
    public void initViews() {
        inflater = getLayoutInflater();
        beforeSliceInit();
        // beforeSliceInit runs before createSlices. The result is copied into a new ArrayList so
        // the iterator below can remove failing slices.
        slices = new ArrayList<>();
        slices.addAll(createSlices());
        for (Iterator<BaseFragment> it = slices.iterator(); it.hasNext(); ) {
            BaseFragment slice = it.next();
            // A failure in one slice does not stop the loop. Later slices still bind and
            // onSlicesReady still runs. A view added before the exception is removed from the root.
            try {
                bindSlice(slice);
            } catch (RuntimeException e) {
                // a slice that fails to bind is logged, destroyed and dropped from the list
                Log.e("BaseSliceFragment", "Slice failed to bind", e);
                it.remove();
                try {
                    // An exception from destroying a failed slice is swallowed, so the remaining
                    // slices still bind.
                    slice.onSliceDestroy();
                } catch (RuntimeException ignored) {
                }
            }
        }
        onSlicesReady();
    }

    @Override
    public ActivitySliceBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySliceBinding.inflate(inflater, container, false);
    }

    /**
     * createConstraintSet and applyConstraints let subclasses change constraints after binding:
     * clone the current root, edit the set, then apply it.
     */
    public androidx.constraintlayout.widget.ConstraintSet createConstraintSet() {
        androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
        set.clone(binding.idRoot);
        return set;
    }

    public void applyConstraints(androidx.constraintlayout.widget.ConstraintSet set) {
        set.applyTo(binding.idRoot);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseFragment slice : slices) {
            slice.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Of the forwarded lifecycle calls, only destroy tolerates a list that initViews never
        // created.
        if (slices != null && !slices.isEmpty()) {
            for (BaseFragment slice : slices) {
                slice.onSliceDestroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (BaseFragment slice : slices) {
            slice.onSlicePause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (BaseFragment slice : slices) {
            slice.onSliceResume();
        }
    }
}
