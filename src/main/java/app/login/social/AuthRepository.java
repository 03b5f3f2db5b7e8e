/*
 * Contract for authentication data, where each method returns a Kotlin Flow that callers collect
 * asynchronously. Location status and both social logins arrive wrapped in Resource, so each value
 * carries a status, while country codes arrive as a bare list.
 */
package app.login.social;

import com.alsatix.doctime.models.ModelCountryCode;
import com.alsatix.doctime.models.ModelLoginResponse;
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.SocialLoginPayload;
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus;

import java.util.List;

import app.network.Resource;
import kotlinx.coroutines.flow.Flow;

public interface AuthRepository {

    Flow<Resource<UserLocationStatus>> fetchUserLocationStatusRepository();

    Flow<List<ModelCountryCode>> getCountryCodes();

    /**
     * Facebook and Google logins take the same SocialLoginPayload and emit the same login response
     * type.
     */
    Flow<Resource<ModelLoginResponse>> loginWithFacebook(SocialLoginPayload socialLoginPayload);

    Flow<Resource<ModelLoginResponse>> loginWithGoogle(SocialLoginPayload socialLoginPayload);
}
