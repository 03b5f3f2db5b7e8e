/*
 * Stores the given local repository in the fragment's roomHelper field, for member injection.
 */
package app.login;

import app.data.local.LocalDataRepository;

public final class RoomHelperInjector {
  public static void injectRoomHelper(AuthenticationFragment instance, LocalDataRepository roomHelper) {
    instance.roomHelper = roomHelper;
  }
}
