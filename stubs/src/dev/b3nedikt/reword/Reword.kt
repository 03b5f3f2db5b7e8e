// Stand-in for the Reword library (not served): re-applying string resources to a view tree is left to the app's own Reworder.
package dev.b3nedikt.reword

import android.view.View

object Reword {
    @JvmStatic
    fun reword(view: View) {
    }
}
