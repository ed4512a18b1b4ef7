/*
 * A non-instantiable factory that forwards pageType, userId and applyType unchanged to
 * UserDetailContainerFragment.newInstance and returns the result as a BaseBindingFragment3.
 */
package unnamed;

import com.callerex.skwy.home.fragment.userDetail.UserDetailContainerFragment;

/** Makes the profile page fragment UserDetailActivity shows. */
public final class UserDetailFragments {
    private UserDetailFragments() {
    }

    public static BaseBindingFragment3 newInstance(int pageType, String userId, int applyType) {
        return UserDetailContainerFragment.newInstance(pageType, userId, applyType);
    }
}
