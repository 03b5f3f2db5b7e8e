// Stand-in for the dhaval2404 ImagePicker library (not served): a one-shot result callback.
package com.github.dhaval2404.imagepicker.listener

interface ResultListener<T> {
    fun onResult(t: T?)
}
