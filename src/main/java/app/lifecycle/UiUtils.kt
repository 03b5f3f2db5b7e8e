/*
 * Small extensions that get a LayoutInflater from a Context or View, and hide the soft keyboard
 * through InputMethodManager.
 */
package app.lifecycle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
fun View.getLayoutInflater(): LayoutInflater = this.context.getLayoutInflater()

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing while the fragment has no view; requireActivity throws if the fragment is
    // detached.
    view?.let { requireActivity().hideKeyboard(it) }
}
