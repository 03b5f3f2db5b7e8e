/*
 * Handles the contact-us screen's buttons by index: 0 validates the form and sends it, 1 triggers
 * the fragment's support-number action, and any other index goes back. Validation checks first
 * name, last name, email, subject and message in that order and stops at the first empty one, so
 * each click shows at most one error. A fully filled form is sent through
 * ApplicationPresenter.contactUs, with a ContactUsCallback that handles the reply.
 */
package app.more;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.customs.MaterialEditText;

import api.ApplicationPresenter;

import app.resources2.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsClickListener implements View.OnClickListener {
    /**
     * A value of 0 means submit, 1 means the support number, and anything else means back.
     */
    public final int index;
    public final ContactUsFragment fragment;

    public ContactUsClickListener(ContactUsFragment contactUsFragment, int index) {
        this.index =index;
        this.fragment = contactUsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            default: {
                ContactUsFragment clickableFragment = this.fragment;
                ContactUsFragment.Companion contactUsCompanion = ContactUsFragment.Companion;
                Intrinsics.checkNotNullParameter(clickableFragment, "this$0");
                clickableFragment.onBackPressed();
                return;
            }
            case 1: {
                ContactUsFragment clickableFragment = this.fragment;
                ContactUsFragment.Companion contactUsCompanion = ContactUsFragment.Companion;
                Intrinsics.checkNotNullParameter(clickableFragment, "this$0");
                clickableFragment.onClickSupportNumber();
                return;
            }
            case 0: {
                ContactUsFragment clickedFragment = this.fragment;
                ContactUsFragment.Companion contactUsCompanion = ContactUsFragment.Companion;
                Intrinsics.checkNotNullParameter(clickedFragment, "this$0");
                String firstName = clickedFragment.getBinding().metFirstName.getText();
                String textMLMEditText = clickedFragment.getBinding().metLastName.getText();
                String email = clickedFragment.getBinding().metEmail.getText();
                String subject = clickedFragment.getBinding().metSubject.getText();
                // The message box returns an Editable that may be null; a null Editable becomes a
                // null string here and then counts as empty.
                Editable messageText = clickedFragment.getBinding().etMessage.getText();
                String message = messageText != null ? messageText.toString() : null;
                String errorMessage;

                // Because of the else-if chain, a later field is checked only when every earlier
                // field is filled. For example, first name "A" with last name and subject both
                // empty shows only the last-name error.
                if (firstName == null || firstName.length() == 0) {
                    MaterialEditText mlmEditText = clickedFragment.getBinding().metFirstName;
                    String enterFirstNameError = clickedFragment.firstNameError;
                    // The fragment's own error text is used when it is set, and a null or empty
                    // value falls back to a string resource. Last name, subject and message follow
                    // the same pattern.
                    if ( enterFirstNameError  != null && enterFirstNameError .length() != 0) {
                        errorMessage = clickedFragment.firstNameError;
                    } else {
                        Context mContext = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        errorMessage = mContext.getString(StringResourceIds.label_enter_first_name);
                    }
                    mlmEditText.setErrorMessage(errorMessage);
                } else if (textMLMEditText == null || textMLMEditText.length() == 0) {
                    MaterialEditText mlmEditText = clickedFragment.getBinding().metLastName;
                    String enterLastNameError = clickedFragment.lastNameError;
                    if ( enterLastNameError  != null &&  enterLastNameError .length() != 0 ) {
                        errorMessage = clickedFragment.lastNameError;
                    } else {
                        Context mContext = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        errorMessage = mContext.getString(StringResourceIds.label_enter_last_name);
                    }
                    mlmEditText.setErrorMessage(errorMessage);
                } else if (email == null || email.length() == 0) {
                    // The email error comes from emailError unchanged, with no resource lookup.
                    clickedFragment.getBinding().metEmail.setErrorMessage(clickedFragment.emailError);
                } else if (subject == null || subject.length() == 0) {
                    MaterialEditText mlmEditText = clickedFragment.getBinding().metSubject;
                    String enterSubjectError = clickedFragment.subjectError;
                    if ( enterSubjectError != null && enterSubjectError.length() != 0) {
                        errorMessage = clickedFragment.subjectError;
                    } else {
                        Context mContext = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        errorMessage = mContext.getString(StringResourceIds.error_enter_subject);
                    }
                    mlmEditText.setErrorMessage(errorMessage);
                } else if (message == null || message.length() == 0) {
                    TextInputLayout tInputLayout = clickedFragment.getBinding().tilMessage;
                    String enterMessageHint = clickedFragment.messageHint;
                    if ( (enterMessageHint == null ||  enterMessageHint .length() == 0) ) {
                        Context mContext = clickedFragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        errorMessage = mContext.getString(StringResourceIds.error_enter_message);
                    } else {
                        errorMessage = clickedFragment.messageHint;
                    }
                    // The message error is shown on the surrounding TextInputLayout rather than on
                    // the edit text.
                    tInputLayout.setError(errorMessage);
                } else {
                    Context mContext = clickedFragment.getMContext();
                    Intrinsics.checkNotNull(mContext);
                    ApplicationPresenter applicationPresenter = ApplicationPresenter.Companion.getInstance(mContext);
                    // Throws if no presenter instance is available.
                    Intrinsics.checkNotNull(applicationPresenter);
                    // The argument order is first name, last name, subject, message, email, which
                    // differs from the order the fields are checked.
                    applicationPresenter.contactUs(firstName, textMLMEditText, subject, message, email, new ContactUsCallback(clickedFragment));
                }
                return;
            }
        }
    }
}
