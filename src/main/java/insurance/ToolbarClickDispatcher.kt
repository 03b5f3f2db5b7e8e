package insurance

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Kind 0 goes back; any other kind starts the fragment's coroutine on the main dispatcher.
internal class ToolbarClickDispatcher(private val owner: AddEditDependentFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        // Any non-zero kind, including a negative one, takes the submit path.
        when (kind) {

            0 -> owner.onBackPressed()

            else -> owner.lifecycleScope.launch(Dispatchers.Main) { owner.DependentSubmitContinuation() }

        }

    }
}
