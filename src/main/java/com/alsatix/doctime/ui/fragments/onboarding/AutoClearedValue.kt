/*
 * Delegates a Fragment property whose stored value is dropped whenever a view lifecycle of that
 * fragment is destroyed. When the fragment reaches onCreate, the delegate starts observing
 * viewLifecycleOwnerLiveData, and each non-null owner gets an onDestroy observer that nulls the
 * stored value. Reading after view teardown therefore fails until setValue runs again, typically
 * when the next view is created.
 */
package com.alsatix.doctime.ui.fragments.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference after the Fragment's view is destroyed.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val viewLifecycleOwnerLiveDataObserver =
                    Observer<LifecycleOwner?> {
                        // A null owner means no view exists at the moment, so there is nothing to
                        // watch.
                        val viewLifecycleOwner = it ?: return@Observer

                        viewLifecycleOwner.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                // Clear our property
                                _value = null
                            }
                        })
                    }
                this@AutoClearedValue.fragment.viewLifecycleOwnerLiveData.observe(
                    fragment,
                    viewLifecycleOwnerLiveDataObserver,
                )
            }
        })
    }

    /**
     * Throws IllegalStateException if read before the first set or after the view is destroyed.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        _value
            ?: error("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
