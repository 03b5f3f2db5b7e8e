/*
 * Decides whether a user counts as abroad from a nullable location status, returning true only
 * when the nested local-user flag is present and set to false.
 */
package app.login.input;

import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.LocationStatus;
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus;

import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;

public final class AbroadUserUseCase {
    @Inject
    public AbroadUserUseCase() {
    }


    public final boolean invoke(@Nullable UserLocationStatus userLocationStatus) {
        boolean result = false;
        if (userLocationStatus != null) {
            LocationStatus locationStatusResponse = userLocationStatus.getLocationStatus();
            if (locationStatusResponse != null) {
                Boolean isLocalUser = locationStatusResponse.isLocalUser();
                // A missing status, a missing location or a null flag all fall through to false,
                // so an unknown location is treated as not abroad.
                if (isLocalUser != null && !isLocalUser) {
                    result = true;
                }
            }
        }
        return result;
    }
}
