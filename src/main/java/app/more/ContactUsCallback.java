/*
 * Handles the server's reply to a contact-us request. On success it shows the message as a toast
 * and leaves the screen. On error it shows the message, parses the error text as a JSON object,
 * and passes that object to each input along with that input's key.
 */
package app.more;

import com.alsatix.doctime.utilities.ValidationUtil;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsCallback implements ApiClient.ResultCallback {
    public final ContactUsFragment fragment;

    public ContactUsCallback(ContactUsFragment contactUsFragment) {
        this.fragment = contactUsFragment;
    }

    @Override
    public void onSuccess(String message, String data) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        ContactUsFragment contactUsFragment = this.fragment;
        ToastHelper.success(contactUsFragment.getMContext(), message);
        // Runs after the toast, so the message is shown before the screen is left.
        contactUsFragment.onBackPressed();
    }

    @Override
    public void onError(String message, String error) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(error, "error");
        ContactUsFragment contactUsFragment = this.fragment;
        ToastHelper.error(contactUsFragment.getMContext(), message);
        try {
            // If the text is not a JSON object, this line throws, the catch prints the exception,
            // and the toast is the only feedback.
            JSONObject jsonObject = new JSONObject(error);
            contactUsFragment.getBinding().metFirstName.setErrorMessage(jsonObject, "first_name");
            contactUsFragment.getBinding().metLastName.setErrorMessage(jsonObject, "last_name");
            contactUsFragment.getBinding().metEmail.setErrorMessage(jsonObject, "email");
            contactUsFragment.getBinding().metSubject.setErrorMessage(jsonObject, "subject");
            // The message box is handled through ValidationUtil instead of a setErrorMessage
            // method on the field.
            ValidationUtil.showResponseErrorToField(jsonObject, "message", contactUsFragment.getBinding().etMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
