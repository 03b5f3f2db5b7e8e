/*
 * Models the actions a permissions screen can emit as implementations of one interface. Dismiss,
 * cancel and confirm carry no data and each exposes one shared instance, while the settings-dialog
 * and request actions wrap a PermissionModel and compare by value, so two actions built from equal
 * permissions (and, for the settings action, the same grant flag) are equal and hash alike.
 */
package com.alsatix.doctime.patienthome.ui.more.permissions;

import kotlin.jvm.internal.Intrinsics;

import app.permission.PermissionModel;

public interface PermissionAction {

    public static final class DismissAction implements PermissionAction {
        /**
         * The instance created in the static block; the class holds no state, so any instance of
         * it behaves the same.
         */
        public static final PermissionAction.DismissAction INSTANCE;

        static {
            PermissionAction.DismissAction instance = new PermissionAction.DismissAction();
            INSTANCE = instance;
        }
    }

    public static final class CancelAction implements PermissionAction {
        public static final PermissionAction.CancelAction INSTANCE;

        static {
            PermissionAction.CancelAction instance = new PermissionAction.CancelAction();
            INSTANCE = instance;
        }
    }

    public static final class ConfirmAction implements PermissionAction {
        public static final PermissionAction.ConfirmAction INSTANCE;

        static {
            PermissionAction.ConfirmAction instance = new PermissionAction.ConfirmAction();
            INSTANCE = instance;
        }
    }

    public static final class ShowSettingsDialogAction implements PermissionAction {
        public final PermissionModel permission;
        public final boolean toGrant;

        /**
         * Intrinsics rejects a null permission with an exception, so the field is never null and
         * hashCode can call it directly.
         */
        public ShowSettingsDialogAction(PermissionModel permission, boolean toGrant) {
            super();

            Intrinsics.checkNotNullParameter(permission, "permission");
            this.permission = permission;
            this.toGrant = toGrant;
        }

        public final PermissionModel getPermission() {
            return permission;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PermissionAction.ShowSettingsDialogAction)) {
                return false;
            } else {
                PermissionAction.ShowSettingsDialogAction that = (PermissionAction.ShowSettingsDialogAction) other;
                // XOR with true negates the equality result: unequal permissions make the actions
                // unequal; otherwise the grant flag decides.
                if (Intrinsics.areEqual(permission, that.permission) ^ true) {
                    return false;
                } else {
                    return toGrant == that.toGrant;
                }
            }
        }

        public int hashCode() {
            // Combines the permission hash with the flag: for a permission hash of 5 and toGrant
            // true the result is 5 * 31 + 1 = 156, and with false it is 155.
            int result = permission.hashCode() * 31;
            int grantHash = toGrant ? 1 : 0;
            return result + grantHash;
        }

        public String toString() {
            // The printed label is ShowDialogForSettings, not the class name.
            return "ShowDialogForSettings(permission=" + permission + ", toGrant=" + toGrant + ')';
        }
    }

    public static final class RequestPermissionAction implements PermissionAction {
        public final PermissionModel permission;

        public RequestPermissionAction(PermissionModel permission) {
            super();

            // Same null check as the settings action, which lets hashCode use the permission hash
            // unguarded.
            Intrinsics.checkNotNullParameter(permission, "permission");
            this.permission = permission;
        }

        public final PermissionModel getPermission() {
            return permission;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PermissionAction.RequestPermissionAction)) {
                return false;
            } else {
                PermissionAction.RequestPermissionAction that = (PermissionAction.RequestPermissionAction) other;
                return Intrinsics.areEqual(permission, that.permission);
            }
        }

        public int hashCode() {
            return permission.hashCode();
        }

        @Override
        public String toString() {
            return "RequestPermission(permission=" + permission + ')';
        }
    }
}
