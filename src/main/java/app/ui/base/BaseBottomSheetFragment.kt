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
 * A bottom sheet that inflates a data-binding layout; the binding lives from onCreateView to
 * onDestroyView and follows the view's lifecycle.
 */
abstract class BaseBottomSheetFragment<T : ViewDataBinding>(@LayoutRes val layoutId: Int) : BottomSheetDialogFragment() {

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
