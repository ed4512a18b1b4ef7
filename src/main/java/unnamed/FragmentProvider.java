/*
 * Wraps a fixed fragment as a Kotlin Function0 that returns it unchanged on every call. The nested
 * helper finds or adds a view-less fragment under one fixed tag in a fragment manager. Its from
 * methods pick the activity's manager or a fragment's child manager. getOrAddFragment reuses the
 * tagged fragment or commits a new one and runs the commit at once.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        return this.fragment;
    }

    /**
     * Calls through getOrAddFragment on the same manager reuse the fragment stored under this tag.
     */
    public static class EasyPhotosFragmentProvider {
      public final static String fragmentTag = "com.huantansheng.easyphotos";


      public static EasyPhotoFragment from(FragmentActivity fragmentActivity) {
        return new EasyPhotosFragmentProvider().getOrAddFragment(fragmentActivity.getSupportFragmentManager());
      }

      public static EasyPhotoFragment from(Fragment fragment) {
        // Uses the child manager, so the fragment belongs to this fragment rather than to its
        // activity.
        return new EasyPhotosFragmentProvider().getOrAddFragment(fragment.getChildFragmentManager());
      }

      public final EasyPhotoFragment findFragment(FragmentManager manager) {
        return (EasyPhotoFragment) manager.findFragmentByTag(fragmentTag);
      }

      // Returns the tagged fragment, adding it to the manager first if it is not there yet.
      public final EasyPhotoFragment getOrAddFragment(FragmentManager manager) {
        EasyPhotoFragment fragment = findFragment(manager);
        if (fragment == null) {
          fragment = new EasyPhotoFragment();
          manager.beginTransaction().add(fragment, fragmentTag).commit();
          // Runs the commit immediately so the fragment is attached before it is returned and a
          // repeated call finds it by tag instead of adding another.
          manager.executePendingTransactions();
        }
        return fragment;
      }
    }
}
