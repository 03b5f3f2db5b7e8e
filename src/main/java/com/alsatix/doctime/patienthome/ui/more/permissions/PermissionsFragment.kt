/*
 * Shows the permission list screen, keeps each row's grant state in step with the system, and
 * turns user actions into a system permission prompt, a settings dialog or a jump to the app's
 * settings page. The view model emits actions on navigate and refresh signals on
 * fetchRequestedPermissions, and this fragment collects both while its view is at least STARTED. A
 * refresh reads each entry of viewModel.allPermissions through ContextCompat.checkSelfPermission
 * and writes back updated copies. onResume and the result of each permission request both call
 * viewModel.getRequestedPermissions.
 */
package com.alsatix.doctime.patienthome.ui.more.permissions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alsatix.doctime.ui.activities.PatientActivity
import app.databinding.FragmentPermissionsBinding
import kotlinx.coroutines.launch
import app.consultation.data.LocalizationResource
import timber.log.Timber
import app.navigation.FragmentNavigationKt.navigateUp
import app.permission.PermissionModel
import app.permission.ViewBindingHiltPermissionsFragment
import app.resources2.LayoutIds
import app.resources2.StringResourceIds

class PermissionsFragment : ViewBindingHiltPermissionsFragment<FragmentPermissionsBinding>(LayoutIds.fragment_permissions) {

    val viewModel by viewModels<PermissionsViewModel>()
    /**
     * Holds the most recently created settings dialog so that later Dismiss and Confirm actions
     * can close it. It stays null until the first ShowSettingsDialogAction.
     */
    private var permissionDialog: PermissionRequestDialog? = null
    /**
     * Assigned in onCreate because activity result launchers must be registered before the
     * fragment reaches STARTED. Launching before that assignment throws, because the property is
     * lateinit.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    companion object Factory {
        fun newInstance() : PermissionsFragment {
            return PermissionsFragment().apply {
                // An empty Bundle gives the fragment non-null arguments even though it reads none.
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Refresh the permission rows once the system dialog returns
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                viewModel.getRequestedPermissions()
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on every resume picks up grants or revocations the user made in system
        // settings while the screen was away.
        viewModel.getRequestedPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restart when it
            // returns, so actions are not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.navigate.collect {
                        Timber.Forest.d("action =>>>>> $it")
                        when (it) {
                            is PermissionAction.CancelAction -> navigateUp(this@PermissionsFragment)
                            is PermissionAction.RequestPermissionAction -> {
                                Timber.Forest.d("RequestPermission ----->")
                                // Requests one permission as a single-element array. The
                                // contract's result map is ignored, and the grant state is re-read
                                // on refresh instead.
                                permissionLauncher.launch(listOf(it.permission.item.permissionString).toTypedArray())
                            }
                            is PermissionAction.ShowSettingsDialogAction -> {

                                // Each show creates a new dialog and replaces the stored
                                // reference. Only that latest instance is dismissed by the actions
                                // below.
                                permissionDialog = PermissionRequestDialog.Factory.newInstance(it.permission.item.permissionString)
                                permissionDialog?.show(childFragmentManager, "")
                            }
                            is PermissionAction.DismissAction -> permissionDialog?.dismiss()
                            is PermissionAction.ConfirmAction -> {
                                permissionDialog?.dismiss()
                                openSettings()
                            }
                        }
                    }

                }

                launch {
                    viewModel.fetchRequestedPermissions.collect {
                        // The refresh reads allPermissions and writes the result back into it. The
                        // set and order of rows stay the same, and only their state fields change.
                        viewModel.allPermissions.value = getRequestedPermissions()
                        Timber.Forest.d("requestedPermissions = ${viewModel.allPermissions.value}")
                    }
                }

            }
        }

        (requireActivity() as? PatientActivity)?.hideBottomNavBar()
    }

    // Rebuilds every permission row from the current grant state
    private fun getRequestedPermissions(): List<PermissionModel> {

        val list = ArrayList<PermissionModel>()
        for (permission in viewModel.allPermissions.value) {
            val permissionStatus =
                ContextCompat.checkSelfPermission(requireContext(), permission.item.permissionString)
            val hasPermission = permissionStatus == PackageManager.PERMISSION_GRANTED

            val requestedPermission = permission.copy(
                isGranted = hasPermission,
                isDenied = permissionStatus == PackageManager.PERMISSION_DENIED,
                switchIcon = viewModel.getSwitchIcon(hasPermission),
                permissionStatus = if (hasPermission)
                    LocalizationResource(
                        "permission_status_allowed", StringResourceIds.permission_status_allowed
                    )
                else
                    LocalizationResource(
                        "permission_status_not_allowed", StringResourceIds.permission_status_not_allowed
                    )
            )
            list.add(requestedPermission)
        }
        Timber.Forest.d("Main permissions = $list")
        return list
    }

    private fun openSettings() {
        // Opens this package's details page in system settings, where the user can change
        // permissions that the app can no longer prompt for directly.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

}
