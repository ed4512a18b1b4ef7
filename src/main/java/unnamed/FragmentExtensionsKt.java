/*
 * Static helpers that add or replace a fragment in a FragmentTransaction and return that
 * transaction so further calls can be chained. Each passes the container id, tag and argument
 * bundle to the transaction as given. The mask variants first set tag or args to null according to
 * bits in an integer, then make the same call.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentExtensionsKt {
    /**
     * Adds into container id; tag becomes the fragment tag and bundle its arguments, both passed
     * through unchanged.
     */
    public static final <F extends Fragment> FragmentTransaction addFragment(FragmentTransaction ft, @IdRes int id, String tag, Bundle bundle) {
        FragmentTransaction transaction = ft.add(id, Fragment.class, bundle, tag);
        return transaction;
    }

    /**
     * Adds without a container id, so the fragment is attached with no view container; the tag and
     * bundle are passed unchanged.
     */
    public static final <F extends Fragment> FragmentTransaction addFragmentWithTag(FragmentTransaction ft, String tag, Bundle bundle) {
        FragmentTransaction transaction = ft.add(Fragment.class, bundle, tag);
        return transaction;
    }

    /**
     * Bit 2 of mask nulls tag and bit 4 nulls args before the add. For example, mask 6 drops both,
     * mask 4 keeps the tag and drops the arguments, and mask 0 keeps both.
     */
    public static FragmentTransaction addFragment$default(FragmentTransaction ft, int id, String tag, Bundle args, int mask, Object handler) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        if ((mask & 4) != 0) {
            args = null;
        }
        FragmentTransaction transaction = ft.add(id, Fragment.class, args, tag);
        return transaction;
    }

    /**
     * Only bit 2 of mask is checked here, and it nulls args; the tag is always passed as given.
     */
    public static FragmentTransaction addFragmentWithTag$default(FragmentTransaction ft, String tag, Bundle args, int mask, Object handler) {
        if ((mask & 2) != 0) {
            args = null;
        }
        FragmentTransaction transaction = ft.add(Fragment.class, args, tag);
        return transaction;
    }

    /**
     * Swaps whatever fragments sit in container id for a new one, using tag and bundle as given.
     */
    public static final <F extends Fragment> FragmentTransaction replaceFragment(FragmentTransaction ft, @IdRes int id, String tag, Bundle bundle) {
        FragmentTransaction transaction = ft.replace(id, Fragment.class, bundle, tag);
        return transaction;
    }

    /**
     * Uses the same mask rule as addFragment$default: bit 2 nulls tag and bit 4 nulls args, so
     * mask 2 replaces with no tag but keeps the arguments.
     */
    public static FragmentTransaction replaceFragment$default(FragmentTransaction ft, int id, String tag, Bundle args, int mask, Object handler) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        if ((mask & 4) != 0) {
            args = null;
        }
        FragmentTransaction transaction = ft.replace(id, Fragment.class, args, tag);
        return transaction;
    }
}
