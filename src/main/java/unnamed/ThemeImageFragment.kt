package unnamed

import androidx.fragment.app.Fragment

/** The theme screen's image tab: only what ThemeActivity calls (its page and resetSelection). */
class ThemeImageFragment : Fragment() {
    fun resetSelection() {
    }

    companion object {
        fun newInstance() = ThemeImageFragment()
    }
}
