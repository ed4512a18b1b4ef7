/*
 * Creates and looks up data bindings for views, handing layout lookups and binder construction to
 * one shared mapper. The inflate and activity-content paths note which children a layout produced,
 * then bind them one at a time or as a group through bindChildRange. The lookup paths first reuse
 * a binding already attached to a view, and only then build one from the view's layout tag. A
 * static default component, replaceable through setDefaultComponent, is passed by every overload
 * that takes no component argument.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingHelper {
    public static DataBinderMapper binderMapper = new DataBinderMapperImpl();
    /**
     * Shared mutable state read at call time, so replacing it affects only bindings made
     * afterwards.
     */
    public static DataBindingComponent defaultComponent = null;

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    @Nullable
    public static <T extends ViewDataBinding> T getDataBinding(@NonNull View view) {
        return getDataBindingWithComponent(view, defaultComponent);
    }

    @Nullable
    public static <T extends ViewDataBinding> T getDataBindingWithComponent(@NonNull View view, DataBindingComponent component) {
        // A binding already attached to the view wins, so repeated calls on the same view return
        // it instead of building another.
        T dataBinder = (T) getExistingBinding(view);
        if (dataBinder != null) {
            return dataBinder;
        }
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        // The mapper answers 0 for a tag it does not recognise, and that is reported as not a
        // binding layout.
        int layoutId = binderMapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) binderMapper.getDataBinder(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bindView(DataBindingComponent component, View view, int layoutId) {
        return (T) binderMapper.getDataBinder(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bindViews(DataBindingComponent component, View[] views, int layoutId) {
        return (T) binderMapper.getDataBinderForViews(component, views, layoutId);
    }

    @Nullable
    public static String getLayoutName(int layoutId) {
        return binderMapper.convertBrIdToString(layoutId);
    }

    /**
     * Binds the children from index start to the end; size is how many there are. For example, 2
     * children before and 3 after gives size 1, and only the child at index 2 is bound. Otherwise
     * every child in the range is copied, in order, into an array for a group binding.
     */
    public static <T extends ViewDataBinding> T bindChildRange(DataBindingComponent component, ViewGroup parent, int start, int layoutId) {
        int count = parent.getChildCount();
        int size = count - start;
        if (size == 1) {
            View child = parent.getChildAt(count - 1);
            return bindView(component, child, layoutId);
        }
        View[] children = new View[size];
        for (int i = 0; i < size; i++) {
            children[i] = parent.getChildAt(i + start);
        }
        return bindViews(component, children, layoutId);
    }

    @Nullable
    public static <T extends ViewDataBinding> T findBindingInParents(@NonNull View view) {
        // Walks upward through View parents and returns the first attached binding; it ends with
        // null at a non-View parent or on certain tags that end in _0.
        View current = view;
        while (current != null) {
            T dataBinder = (T) ViewDataBinding.getBinding(current);
            if (dataBinder != null) {
                return dataBinder;
            }
            Object tag = current.getTag();
            if (tag instanceof String) {
                String tagString = (String) tag;
                if (tagString.startsWith("layout") && tagString.endsWith("_0")) {
                    // For "layout/main_0" the character after the prefix is '/' and no '/' follows
                    // index 7, so the walk returns null. For "layout-land/main_0" the first '/' is
                    // at 11 and none follows, so it also returns null. Tags with more slashes let
                    // the walk continue upward.
                    char type = tagString.charAt("layout".length());
                    int nameEnd = tagString.indexOf('/', "layout".length() + 1);
                    if (type == '/') {
                        if (nameEnd == -1) {
                            return null;
                        }
                    } else if (type == '-' && nameEnd != -1) {
                        int configurationEnd = tagString.indexOf('/', nameEnd + 1);
                        if (configurationEnd == -1) {
                            return null;
                        }
                    }
                }
            }
            ViewParent parent = current.getParent();
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        }
        return null;
    }

    @Nullable
    public static <T extends ViewDataBinding> T getExistingBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflateWithComponent(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The child count is taken before inflating so that the children this layout adds can be
        // told apart from those parent already held.
        int startChildren = 0;
        boolean useChildren = false;
        if (parent != null && attachToParent) {
            useChildren = true;
        }
        if (useChildren) {
            startChildren = parent.getChildCount();
        }
        // When attached to a parent, inflate returns the parent rather than the new root, so
        // binding works from the recorded child range instead.
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindChildRange(bindingComponent, parent, startChildren, layoutId);
        }
        return bindView(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setActivityContent(@NonNull Activity activity, int layoutId) {
        return setActivityContentWithComponent(activity, layoutId, defaultComponent);
    }

    public static void setDefaultComponent(@Nullable DataBindingComponent dataBindingComponent) {
        defaultComponent = dataBindingComponent;
    }

    public static <T extends ViewDataBinding> T setActivityContentWithComponent(@NonNull Activity activity, int layoutId, @Nullable DataBindingComponent bindingComponent) {
        // Binds every child of the content frame from index 0, because setContentView replaces
        // whatever that frame held.
        activity.setContentView(layoutId);
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindChildRange(bindingComponent, contentView, 0, layoutId);
    }
}
