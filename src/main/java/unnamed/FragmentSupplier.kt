/*
 * Supplies the constructor's Fragment, unchanged, whenever the function is invoked.
 */
package unnamed
import kotlin.jvm.internal.Lambda

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : Lambda<Fragment>(0), ResultSupplier<Fragment> {
    override fun invoke(): Fragment = fragment
}
