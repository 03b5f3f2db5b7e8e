/*
 * Robolectric test that first checks the layout number kept in LayoutIds equals the generated R
 * value, then inflates the binding under AppTheme and checks that the OTP field and the confirm
 * and resend buttons are bound and that rootView is the root returned.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import app.resources2.LayoutIds;
import com.alsatix.doctime.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OTP sign-in screen's layout, found by the number the code keeps for it, binds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class SimpleLoginVerificationBindingTest {
    @Test
    public void otpScreenInflatesFromTheCodesLayoutNumber() {
        assertEquals(R.layout.fragment_simple_login_verification, LayoutIds.fragment_simple_login_verification);
        // Wraps the application in AppTheme so the layout's theme attributes resolve as they do in
        // the app.
        ContextThemeWrapper context =
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        SimpleLoginVerificationBinding binding =
                SimpleLoginVerificationBinding.inflate(LayoutInflater.from(context), null, false);
        assertNotNull(binding.otpEditText);
        assertNotNull(binding.confirmButton);
        assertNotNull(binding.resendOtpButton);
        assertEquals(binding.rootView, binding.getRoot());
    }
}
