/*
 * Base dialog fragment that inflates a view binding in onCreateView and then runs the subclass's
 * initView once the view exists. It drops the binding again when the view is destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<T extends BindingHolder> extends androidx.fragment.app.DialogFragment {

    @Nullable
    public T binding;

    /**
     * Throws when called outside the span from onCreateView to onDestroyView, because binding is
     * null there.
     */
    @NonNull
    public final T getBinding() {
        T t = this.binding;
        Intrinsics.checkNotNull(t);
        return t;
    }

    @NonNull
    public abstract T inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is the normal dialog style; the theme comes from the Dialog style resource.
        setStyle(0, R.style.Dialog);
    }

    public abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the old view hierarchy be released while the fragment
        // instance lives on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own layout inflater, not the parameter; binding must be
        // assigned before getBinding below reads it.
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.binding = inflateBinding(layoutInflater, group);
        return getBinding().getRoot();
    }
}
