/*
 * Gives bottom sheets a data binding for the layout id they pass in.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that inflates a data-binding layout into mBinding, owned by the view's lifecycle.
 */
abstract class BaseDataBindingFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var mBinding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties the layout's LiveData bindings to the view's lifecycle, so updates stop once the
        // view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }
}
