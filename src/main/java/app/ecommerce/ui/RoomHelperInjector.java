/*
 * Assigns the given LocalDataRepository to the roomHelper field of a
 * PrescriptionManagementFragment.
 */
package app.ecommerce.ui;

import app.data.local.LocalDataRepository;

public final class RoomHelperInjector {
    public static void injectRoomHelper(PrescriptionManagementFragment instance, LocalDataRepository roomHelper) {
        instance.roomHelper = roomHelper;
    }
}
