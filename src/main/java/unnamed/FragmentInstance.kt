package unnamed

import androidx.fragment.app.Fragment

class FragmentInstance(val fragment: Fragment) : LambdaBase<Fragment>(0), ResultSupplier<Fragment> {
    override fun invoke(): Fragment {
        // Returns the constructor's fragment each time; no lookup or copy occurs.
        return fragment
    }
}
