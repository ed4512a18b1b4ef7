/*
 * Returns the Fragment given to the constructor every time it is invoked.
 */
package unnamed
import kotlin.jvm.internal.Lambda

import androidx.fragment.app.Fragment

class FragmentInstance(val fragment: Fragment) : Lambda<Fragment>(0), ResultSupplier<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
