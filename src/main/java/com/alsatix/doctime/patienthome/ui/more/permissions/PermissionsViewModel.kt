/*
 * Holds the on/off state of every PermissionType for a permissions screen and turns user input
 * into one-shot events. The state list starts with one PermissionModel per enum value, and
 * handlePermission rebuilds it as a new list. togglePermission and performAction push navigation
 * actions into a conflated channel, and getRequestedPermissions signals a refetch through a second
 * one. getDialogLocalization picks the title and description texts for PermissionRequestDialog.
 */
package com.alsatix.doctime.patienthome.ui.more.permissions

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.consultation.data.LocalizationResource
import timber.log.Timber
import app.permission.DialogLocalization
import app.permission.PermissionModel
import app.permission.PermissionType
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.base.LocalisedViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class PermissionsViewModel @Inject constructor(application: Application) :
    LocalisedViewModel(application) {

    /**
     * Initialised from getInitialList, so it lists each PermissionType once, in enum declaration
     * order, with PermissionModel's default values for the other fields.
     */
    private val permissionStates = MutableStateFlow(getInitialList())
    /**
     * Conflated: if an action is sent before the previous one is collected, only the newest is
     * kept, and trySend never suspends the caller.
     */
    private val actionChannel = Channel<PermissionAction>(Channel.CONFLATED)
    private val fetchRequestChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * Returns the same MutableStateFlow as permissionStates, so anything holding it can also
     * assign new lists.
     */
    val allPermissions: MutableStateFlow<List<PermissionModel>>
        get() = permissionStates
    /**
     * receiveAsFlow hands each action to only one collector, so events are consumed once rather
     * than replayed to later collectors.
     */
    val navigate = actionChannel.receiveAsFlow()
    val fetchRequestedPermissions: Flow<Unit> = fetchRequestChannel.receiveAsFlow()

    fun getRequestedPermissions() {
        fetchRequestChannel.trySend(Unit)
    }

    private fun getInitialList(): List<PermissionModel> {
        return PermissionType.values().map { PermissionModel(item = it) }
    }

    /**
     * Maps the whole list and replaces only the entry whose item equals permission.item, matching
     * on the type alone. For example, with CAMERA not granted, handlePermission(camera, true)
     * swaps in a copy with isGranted true, the switch_blue icon and the allowed status text. Every
     * other entry keeps its existing object.
     */
    fun handlePermission(permission: PermissionModel, isAllowed: Boolean) {
        Timber.d("handlePermission = $permission")
        run breaking@{
            permissionStates.value = allPermissions.value.map {
                when (it.item) {
                    PermissionType.CAMERA, PermissionType.MICROPHONE, PermissionType.STORAGE, PermissionType.LOCATION, PermissionType.NOTIFICATION -> if (it.item != permission.item) it else it.copy(
                        isGranted = isAllowed,
                        switchIcon = getSwitchIcon(isAllowed),
                        permissionStatus = if (isAllowed) {
                            LocalizationResource("permission_status_allowed", StringResourceIds.permission_status_allowed)
                        } else {
                            LocalizationResource("permission_status_not_allowed", StringResourceIds.permission_status_not_allowed)
                        }
                    )
                }
            }
        }
    }

    fun getSwitchIcon(isGranted: Boolean) = if (isGranted) {
        DrawableIds.switch_blue
    } else {
        DrawableIds.switch_gray
    }

    fun performAction(action: PermissionAction) {
        actionChannel.trySend(action)
    }

    /**
     * A null isGranted counts as not granted, so it leads to a request action; only a granted
     * entry leads to the settings dialog action.
     */
    fun togglePermission(permission: PermissionModel) {
        Timber.d("togglePermission >> $permission")
        if (permission.isGranted == true) {
            performAction(PermissionAction.ShowSettingsDialogAction(permission, false))
        } else {
            performAction(PermissionAction.RequestPermissionAction(permission))
        }
    }

    /**
     * Compares the string from the dialog arguments against each type's permissionString; every
     * matching branch shares the same description resource.
     */
    fun getDialogLocalization(permissionString: String): DialogLocalization {
        return when (permissionString) {
            PermissionType.CAMERA.permissionString -> {
                DialogLocalization(
                    LocalizationResource("update_camera_permission", StringResourceIds.update_camera_permission),
                    LocalizationResource("permission_update_description", StringResourceIds.permission_update_description)
                )
            }

            PermissionType.LOCATION.permissionString -> {
                DialogLocalization(
                    LocalizationResource("update_location_permission", StringResourceIds.update_location_permission),
                    LocalizationResource("permission_update_description", StringResourceIds.permission_update_description)
                )
            }

            PermissionType.MICROPHONE.permissionString -> {
                DialogLocalization(
                    LocalizationResource("update_microphone_permission", StringResourceIds.update_microphone_permission),
                    LocalizationResource("permission_update_description", StringResourceIds.permission_update_description)
                )
            }

            PermissionType.NOTIFICATION.permissionString -> {
                DialogLocalization(
                    LocalizationResource("update_notification_permission", StringResourceIds.update_notification_permission),
                    LocalizationResource("permission_update_description", StringResourceIds.permission_update_description)
                )
            }

            PermissionType.STORAGE.permissionString -> {
                DialogLocalization(
                    LocalizationResource("update_storage_permission", StringResourceIds.update_storage_permission),
                    LocalizationResource("permission_update_description", StringResourceIds.permission_update_description)
                )
            }

            else -> {
                // Strings that match no permission type get StringResourceIds.empty for both title
                // and description.
                DialogLocalization(
                    LocalizationResource("", StringResourceIds.empty),
                    LocalizationResource("", StringResourceIds.empty)
                )
            }
        }
    }
}
