/*
 * Data binding adapters for AdapterView that push selection position and adapter from bound
 * expressions into the view. They also route item-selected events back to listeners and to the
 * inverse binding change callback. The class-level annotations map android:onItemClick and
 * android:onItemLongClick straight to AdapterView setters and declare getSelectedItemPosition as
 * the getter for two-way binding. android:selection is an alias that calls the
 * selectedItemPosition adapters. setOnItemSelected installs one ItemSelectedListenerAdapter that
 * fans each event out to the optional listeners and then to the change callback.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import androidx.annotation.RestrictTo;

/**
 * The android:selection entry reuses the selectedItemPositionAttrChanged event, so one listener
 * serves two-way binding of both attributes.
 */
@InverseBindingMethods({
        @InverseBindingMethod(type = AdapterView.class, attribute = "android:selectedItemPosition"),
        @InverseBindingMethod(type = AdapterView.class, attribute = "android:selection",
                event = "android:selectedItemPositionAttrChanged",
                method = "getSelectedItemPosition")
})
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = AdapterView.class, attribute = "android:onItemClick",
                method = "setOnItemClickListener"),
        @BindingMethod(type = AdapterView.class, attribute = "android:onItemLongClick",
                method = "setOnItemLongClickListener")
})
public class AdapterViewBindings {
    // Skipping setSelection when the position already matches avoids a redundant call when the
    // bound value came from the view itself.
    @BindingAdapter("android:selectedItemPosition")
    public static void setSelectedItemPosition(AdapterView view, int position) {
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }

    // When both attributes are bound, the adapter is set first so the position refers to the new
    // adapter's items; with the same adapter this behaves like the single-attribute version.
    @BindingAdapter({"android:selectedItemPosition", "android:adapter"})
    public static void setSelectedItemPositionAndAdapter(AdapterView view,
                                                         int position, Adapter adapter) {
        if (adapter != view.getAdapter()) {
            view.setAdapter(adapter);
            // After an adapter swap the position is applied even if the view's index already
            // equals it.
            view.setSelection(position);
        } else if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }

    @BindingAdapter("android:selection")
    public static void setSelection(AdapterView view, int position) {
        AdapterViewBindings.setSelectedItemPosition(view, position);
    }

    @BindingAdapter({"android:selection", "android:adapter"})
    public static void setSelectionAndAdapter(AdapterView view, int position, Adapter adapter) {
        AdapterViewBindings.setSelectedItemPositionAndAdapter(view, position, adapter);
    }

    // requireAll false lets any subset be bound, with the rest arriving as null. Example: a
    // two-way binding that supplies only selectedItemPositionAttrChanged still installs a
    // listener, so the binding hears every selection change.
    @BindingAdapter(value = {"android:onItemSelected", "android:onNothingSelected",
            "android:selectedItemPositionAttrChanged"}, requireAll = false)
    public static void setOnItemSelected(AdapterView view, final ItemSelectedListener itemSelected,
                                         final NothingSelectedListener nothingSelected,
                                         final Task2 selectedItemPositionAttrChanged) {
        // With all three null, the listener is cleared rather than left pointing at an adapter
        // with nothing to call.
        if (itemSelected == null && nothingSelected == null &&
                selectedItemPositionAttrChanged == null) {
            view.setOnItemSelectedListener(null);
        } else {
            view.setOnItemSelectedListener(
                    new ItemSelectedListenerAdapter(itemSelected,
                            nothingSelected, selectedItemPositionAttrChanged));
        }
    }


    // Each callback is optional. In both events the change callback runs after the user listener,
    // so inverse binding reads the selection after the listener has handled it.
    public static class ItemSelectedListenerAdapter implements AdapterView.OnItemSelectedListener {

        public final NothingSelectedListener nothingListener;
        public final ItemSelectedListener itemListener;
        public final Task2 callback;

        public ItemSelectedListenerAdapter(ItemSelectedListener itemSelected,
                                           NothingSelectedListener nothingSelected,
                                           Task2 selectedItemPositionAttrChanged) {
            this.itemListener = itemSelected;
            this.nothingListener = nothingSelected;
            this.callback = selectedItemPositionAttrChanged;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (itemListener != null) {
                itemListener.onItemSelected(adapterView, view, position, id);
            }
            if (callback != null) {
                callback.execute();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            if (nothingListener != null) {
                nothingListener.onNothingSelected(adapterView);
            }
            if (callback != null) {
                callback.execute();
            }
        }
    }

    // Single-method interfaces so each selection event can be bound to its own expression.
    public interface ItemSelectedListener {
        void onItemSelected(AdapterView<?> adapterView, View view, int position, long id);
    }

    public interface NothingSelectedListener {
        void onNothingSelected(AdapterView<?> adapterView);
    }
}
