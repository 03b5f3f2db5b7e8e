/*
 * Holds one permission row's display state: its type, nullable granted and denied flags defaulting
 * to false, a switch drawable id and an optional localized status.
 */
package app.permission

import app.consultation.data.LocalizationResource
import app.resources2.DrawableIds

data class PermissionModel(
    val item: PermissionType,
    val isGranted: Boolean? = false,
    val isDenied: Boolean? = false,
    val switchIcon: Int = DrawableIds.switch_gray,
    val permissionStatus: LocalizationResource? = null
) {
    override fun toString(): String {
        return "Permission(item=$item, isGranted=$isGranted, isDenied=$isDenied, switchIcon=$switchIcon, permissionStatus=$permissionStatus)"
    }
}
