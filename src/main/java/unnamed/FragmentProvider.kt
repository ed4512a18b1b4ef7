package unnamed

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : LambdaBase<Fragment>(0), ResultSupplier<Fragment> {
    override fun invoke(): Fragment {
        // Always hands back the fragment captured at construction, unchanged.
        return fragment
    }
}
