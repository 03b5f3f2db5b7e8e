/*
 * Shows the favourite-doctors screen. On view creation it binds the view model, asks it to fetch
 * favourites and hides the host activity's bottom bar. While the view is at least STARTED it
 * collects UI actions, sending Dismiss to back navigation and SelectedDoctor to that doctor's
 * profile. Back presses go through a callback that is re-registered on every resume.
 */
package com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.favourites.HiltBaseFragment
import app.databinding.EvriTorBinding
import com.alsatix.doctime.R
import app.doctor.profile.DoctorProfileFragment
import app.navigation.FragmentNavigationKt.navigate
import app.navigation.FragmentNavigationKt.navigateUp
import analytics.AnalyticsTracker
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavouritesFragment : HiltBaseFragment<EvriTorBinding>(R.layout.fragment_favourites) {

  private val viewModel: FavouriteDoctorViewModel by viewModels()


  companion object Factory {
    // Arguments start as an empty Bundle.
    fun newInstance(): FavouritesFragment = FavouritesFragment().apply {
      arguments = Bundle()
    }
  }


  private val backCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      navigateUp(this@FavouritesFragment)
    }
  }

  /**
   * Removing before re-adding keeps the callback registered once and moves it to the end of the
   * dispatcher's list, so it runs ahead of callbacks added earlier.
   */
  fun handleBackPress() {
    if (isAdded) {
      backCallback.remove()
      activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
    }
  }


  override fun onDestroyView() {
    super.onDestroyView()
    // The view model's data is cleared whenever the view is destroyed, so the list is fetched
    // again on the next onViewCreated.
    viewModel.clearData()
  }


  override fun onResume() {
    super.onResume()
    handleBackPress()
  }

  private fun navigateDoctorProfile(doctorID: Int) {
    navigate(this@FavouritesFragment,
      DoctorProfileFragment.newInstance(
        doctorID.toString(),
        false
      ), "T"
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mBinding.viewModel = viewModel
    viewModel.fetchFavouriteDoctor()
    (requireActivity() as PatientActivity).hideBottomNavBar()
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          // collectLatest cancels handling of an earlier action when a newer one arrives.
          viewModel.uiAction.collectLatest { action ->
            when (action) {
              is FavouriteDoctorAction.Dismiss -> navigateUp(this@FavouritesFragment)
              is FavouriteDoctorAction.SelectedDoctor -> navigateDoctorProfile(action.doctorID)
              else -> {}
            }
          }
        }
      }
    }
    AnalyticsTracker.trackPageView(requireContext(), "EvriTor")
  }

}
