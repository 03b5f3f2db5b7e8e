/*
 * Shows the full list of popular specialists by binding the view model to the layout and turning
 * its navigation events into fragment transactions. A selected doctor opens the doctor profile,
 * and a back event pops the parent back stack. The system back press does the same pop through a
 * callback that is registered again on every resume.
 */
package com.alsatix.doctime.patienthome.ui.popularSpecialistsAll

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.PopularSpecialistsAllBinding
import app.doctor.profile.DoctorProfileFragment
import app.navigation.FragmentNavigationKt.navigate
import app.ui.hilt.BaseHiltBindingFragment
import com.alsatix.doctime.R
import kotlinx.coroutines.launch

class PopularSpecialistsAllFragment : BaseHiltBindingFragment<PopularSpecialistsAllBinding>(
    R.layout.fragment_popular_specialists_all
) {

    private val viewModel: PopularSpecialistsAllViewModel by viewModels()

    /**
     * Enabled from the start, so back always pops this fragment off the parent manager instead of
     * reaching the activity's default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps one registration across repeated resumes, and binding it to
        // the view lifecycle drops it when the view is destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is started and is cancelled on stop. Events sent
            // meanwhile wait in the conflated channel, where only the latest survives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigate.collect { action ->
                        when (action) {
                            is PopularSpecialistsAllViewModel.NavigationEvent.NavigateToDoctorProfileFragment -> {
                                // The doctor's user id is passed to the profile as a string.
                                navigate(
                                    this@PopularSpecialistsAllFragment,
                                    DoctorProfileFragment.newInstance(
                                        action.modelDoctor?.user?.userId.toString(),
                                        false
                                    ), "T"
                                )
                            }

                            is PopularSpecialistsAllViewModel.NavigationEvent.NavigateBack -> {
                                parentFragmentManager.popBackStack()
                            }
                        }
                    }
                }

            }
        }


    }

}
