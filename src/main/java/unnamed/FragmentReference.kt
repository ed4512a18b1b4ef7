/*
 * Exposes a fixed Fragment as a zero-argument function that returns it on every call.
 */
package unnamed
import kotlin.jvm.internal.Lambda

import androidx.fragment.app.Fragment

class FragmentReference(val fragment: Fragment) : Lambda<Fragment>(0), ResultSupplier<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
