/*
 * Reports whether a login response has no phone number for its user, walking from the response to
 * the login to the user and tolerating a null at every level.
 */
package app.login.input;

import com.alsatix.doctime.models.ModelLogin;
import com.alsatix.doctime.models.ModelLoginResponse;
import com.alsatix.doctime.models.ModelUser;
import javax.inject.Inject;

public final class PhoneNumberInputUseCase {
    @Inject
    public PhoneNumberInputUseCase() {
    }

    public final boolean invoke(@org.jetbrains.annotations.Nullable ModelLoginResponse modelLoginResponse) {
        // True when the logged-in user has no phone number yet
        CharSequence charSequence = null;

        ModelLoginResponse response = modelLoginResponse;
        ModelLogin responseLogin = null;
        if (response != null) {
            responseLogin = response.getLogin();
        }

        ModelUser modelUser = null;
        if (responseLogin != null) {
            modelUser = responseLogin.getUser();
        }

        if (modelUser != null) {
            charSequence = modelUser.phone;
        }

        // A null anywhere along the chain leaves charSequence null, so a missing response, login
        // or user counts the same as an empty phone number and yields true.
        return charSequence == null || charSequence.length() == 0;
    }
}
