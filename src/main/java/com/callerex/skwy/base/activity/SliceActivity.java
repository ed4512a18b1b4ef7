/*
 * Builds an activity from stacked fragments placed in one ConstraintLayout root. onInit collects
 * the fragments from createItems, adds each view to the root and lets each fragment set its own
 * constraints, and addItem can add one more later by class. The activity forwards activity
 * results, pause, resume and destroy to every collected item, whether or not its view was added.
 */
package com.callerex.skwy.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import hwc.app.build.databinding.ActivitySliceBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// 使用ConstraintLayout做基础布局叠加，通过ConstraintSet控制layout
public abstract class SliceActivity extends BaseActivity<ActivitySliceBinding> {

    public List<BaseFragment> items;

    @Override
    public void onInit(@Nullable Bundle bundle) {
        // initItems runs before items is created, so it must not read items.
        initItems();
        items = new ArrayList<>();
        items.addAll(createItems());
        for (BaseFragment item : items) {
            addItemView(item);
        }
    }


    @NonNull
    public abstract List<BaseFragment> createItems();

    public abstract void initItems();

    public final void addItemView(BaseFragment item) {
        // A disabled item gets no view, yet it stays in items and still receives the forwarded
        // callbacks.
        if (!item.isEnabled()) {
            return;
        }

        long st = System.currentTimeMillis();
        item.attach(this);
        View dynamicView = item.onCreateView(getLayoutInflater(), binding.idRoot);
        // The view is added before cloning so that the cloned ConstraintSet includes it.
        // setupConstraints then edits it by the view's id, and applyTo writes the result back
        // before onViewCreated runs.
        binding.idRoot.addView(dynamicView);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.idRoot);
        item.setupConstraints(constraintSet,dynamicView.getId());
        constraintSet.applyTo(binding.idRoot);
        item.onViewCreated(dynamicView);
        long et = System.currentTimeMillis();

    }

    @Override
    public ActivitySliceBinding createBinding() {
        return ActivitySliceBinding.inflate(getLayoutInflater());
    }

    public void applyConstraints(ConstraintSet constraintSet) {
        constraintSet.applyTo(binding.idRoot);
    }


    /**
     * Unlike addItemView, this ignores isEnabled, appends the item to items and calls
     * loadData(false) when needsInitialLoad is true. It returns null for a null class or when
     * creation or setup throws.
     */
    public <T extends BaseFragment> T addItem(Class<T> item) {
        if (item != null) {
            try {
                long st = System.currentTimeMillis();
                BaseFragment ivm = item.newInstance();
                ivm.attach(this);
                View dynamicView = ivm.onCreateView(getLayoutInflater(), binding.idRoot);
                binding.idRoot.addView(dynamicView);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.idRoot);
                ivm.setupConstraints(constraintSet, dynamicView.getId());
                constraintSet.applyTo(binding.idRoot);
                ivm.onViewCreated(dynamicView);
                items.add(ivm);
                if (ivm.needsInitialLoad()) {
                    ivm.loadData(false);
                }
                long et = System.currentTimeMillis();
                return (T) ivm;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Snapshot of the root's current constraints for callers to edit and pass to applyConstraints.
     */
    public ConstraintSet createConstraintSet() {
        ConstraintSet cs = new ConstraintSet();
        cs.clone(binding.idRoot);
        return cs;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseFragment item : items) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // items is null when onCreate finished the activity before onInit ran.
        if (items != null && !items.isEmpty()) {
            for (BaseFragment item : items) {
                item.onDestroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (BaseFragment item : items) {
            item.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (BaseFragment item : items) {
            item.onResume();
        }
    }
}
