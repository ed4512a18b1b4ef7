/*
 * Returns the same fragment it was built with on every call.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentSupplier2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
