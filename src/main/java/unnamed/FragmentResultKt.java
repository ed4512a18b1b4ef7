package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentResultKt {
    public static final void clearFragmentResultListener(@NonNull2 Fragment fragment, @NonNull2 String requestKey) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        (fragment.getParentFragmentManager()).OooO0Oo(requestKey);
    }

    public static final void clearFragmentResult(@NonNull2 Fragment fragment, @NonNull2 String requestKey) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        (fragment.getParentFragmentManager()).OooO0OO(requestKey);
    }

    public static final void setFragmentResult(@NonNull2 Fragment fragment, @NonNull2 String requestKey, @NonNull2 Bundle result) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        (fragment.getParentFragmentManager()).setFragmentResult(requestKey, result);
    }

    public static final void invokeListener(BinaryFunction<? super String, ? super Bundle, UnitObject> function, String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(requestKey, "p0");
        Intrinsics.checkNotNullParameter(result, "p1");
        function.invoke(requestKey, result);
    }

    public static final void setFragmentResultListener(@NonNull2 Fragment fragment, @NonNull2 String requestKey, @NonNull2 final BinaryFunction<? super String, ? super Bundle, UnitObject> listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(listener, "listener");
        (fragment.getParentFragmentManager()).setFragmentResultListener(requestKey, fragment, (key, bundle) -> {
            invokeListener(listener, key, bundle);
        });
    }
}
