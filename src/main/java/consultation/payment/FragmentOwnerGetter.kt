package consultation.payment

import androidx.fragment.app.Fragment

// Simple function implementation that wraps a fragment and returns it when invoked
internal class FragmentOwnerGetter(
    private val fragment: Fragment
) : Function0<Fragment> {
    
    // Returns the stored fragment
    override fun invoke(): Fragment {
        // Always returns the instance given at construction, never a new one.
        return fragment
    }
}
