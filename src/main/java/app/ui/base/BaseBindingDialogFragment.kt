package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that inflates a data-binding layout; the binding lives from onCreateView to
 * onDestroyView and follows the view's lifecycle.
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding>(@LayoutRes val layoutId: Int) : DialogFragment() {

    private var _binding: T? = null

    /** Throws if read outside the view's lifetime. */
    val mBinding: T
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
