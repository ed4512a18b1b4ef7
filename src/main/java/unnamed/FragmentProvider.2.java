package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class FragmentProvider {
  /**
   * The same tag is used to add and to look up the fragment, so later calls reuse the one already
   * added.
   */
  public final static String fragmentTag = "com.huantansheng.easyphotos";


  public static EasyPhotosFragment from(FragmentActivity fragmentActivity) {
    return new FragmentProvider().getOrAddFragment(fragmentActivity.getSupportFragmentManager());
  }

  /**
   * Uses the child manager, so the fragment is tied to this fragment, not its activity.
   */
  public static EasyPhotosFragment from(Fragment fragment) {
    return new FragmentProvider().getOrAddFragment(fragment.getChildFragmentManager());
  }

  public final EasyPhotosFragment findFragment(FragmentManager manager) {
    return (EasyPhotosFragment) manager.findFragmentByTag(fragmentTag);
  }

  // Returns the tagged fragment, adding it to the manager first if it is not there yet.
  public final EasyPhotosFragment getOrAddFragment(FragmentManager manager) {
    EasyPhotosFragment fragment = findFragment(manager);
    if (fragment == null) {
      fragment = new EasyPhotosFragment();
      manager.OooOo0().OooOO0O(fragment, fragmentTag).OooOOo();
      manager.o00Oo0();
    }
    return fragment;
  }
}
