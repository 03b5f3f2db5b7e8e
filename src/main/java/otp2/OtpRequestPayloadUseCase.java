/*
 * Builds the request payload for a one-time code, choosing whether the code goes to the user's
 * e-mail address or phone number.
 */
package otp2;

import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpRequestPayload;
import javax.inject.Inject;

public final class OtpRequestPayloadUseCase {
    
    @Inject
    public OtpRequestPayloadUseCase() {
    }
    
    // Uses the e-mail address when requested and present, otherwise the phone number.
    @org.jetbrains.annotations.NotNull()
    public final OtpRequestPayload invoke(@org.jetbrains.annotations.NotNull()
    ModelUser user, boolean useEmail) {
        OtpRequestPayload payload;
        if (useEmail) {
            String email = user.email;
            // A null or zero-length e-mail counts as absent and falls back to the phone number;
            // the phone value itself is never checked.
            if (email != null && email.length() != 0) {
                payload = new OtpRequestPayload(user.email);
            } else {
                payload = new OtpRequestPayload(user.phone);
            }
        } else {
            payload = new OtpRequestPayload(user.phone);
        }
        return payload;
    }
}
