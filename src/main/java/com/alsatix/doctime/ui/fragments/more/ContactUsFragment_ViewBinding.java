/*
 * Binds the contact form's nine views to the fragment and wires the submit and back buttons.
 * Submit checks the fields in a fixed order and POSTs a JSON body to "contact_us" once all are
 * filled. The binding keeps the target and both clickable views so that unbind can later clear the
 * fragment's fields and remove the listeners.
 */
package com.alsatix.doctime.ui.fragments.more;

import com.alsatix.doctime.utilities.ValidationUtil;
import android.view.View;
import android.widget.EditText;
import com.android.volley.Request;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.network.ApiRequestManager;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; it is set to null on the first unbind, which
     * makes any later call return early.
     */
    private ContactUsFragment target;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View viewSubmit;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View viewBack;

    public ContactUsFragment_ViewBinding(ContactUsFragment t, View source) {
        this.target = t;
        t.tlFirstName = Utils.castView(Utils.findRequiredView(source, R.id.input_layout_first_name, "field 'tlFirstName'"), R.id.input_layout_first_name, "field 'tlFirstName'", TextInputLayout.class);
        t.tlLastName = Utils.castView(Utils.findRequiredView(source, R.id.input_layout_last_name, "field 'tlLastName'"), R.id.input_layout_last_name, "field 'tlLastName'", TextInputLayout.class);
        t.tlEmail = Utils.castView(Utils.findRequiredView(source, R.id.input_layout_email, "field 'tlEmail'"), R.id.input_layout_email, "field 'tlEmail'", TextInputLayout.class);
        t.tlSubject = Utils.castView(Utils.findRequiredView(source, R.id.input_layout_subject_name, "field 'tlSubject'"), R.id.input_layout_subject_name, "field 'tlSubject'", TextInputLayout.class);
        t.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", MaterialEditText.class);
        t.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", MaterialEditText.class);
        t.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", MaterialEditText.class);
        t.etSubject = Utils.castView(Utils.findRequiredView(source, R.id.et_subject, "field 'etSubject'"), R.id.et_subject, "field 'etSubject'", MaterialEditText.class);
        t.etMessage = Utils.castView(Utils.findRequiredView(source, R.id.et_message, "field 'etMessage'"), R.id.et_message, "field 'etMessage'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmit'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                String firstName = t.etFirstName.getText().toString();
                String lastName = t.etLastName.getText().toString();
                String subject = t.etSubject.getText().toString();
                String contactEmail = t.etEmail.getText().toString();
                String message = t.etMessage.getText().toString();
                // The else-if chain reports only the first empty field, in the order first name,
                // last name, email, subject, message; for example, if last name and email are both
                // empty, only last name shows an error.
                if (firstName.isEmpty()) {
                    ValidationUtil.showInputError(t.etFirstName, t.getResources().getString(R.string.error_enter_first_name));
                } else if (lastName.isEmpty()) {
                    ValidationUtil.showInputError(t.etLastName, t.getResources().getString(R.string.error_enter_last_name));
                } else if (contactEmail.isEmpty()) {
                    ValidationUtil.showInputError(t.etEmail, t.getResources().getString(R.string.error_enter_email));
                } else if (subject.isEmpty()) {
                    ValidationUtil.showInputError(t.etSubject, t.getResources().getString(R.string.error_enter_subject));
                } else if (!message.isEmpty()) {
                    // Uses ApiRequestManager for this request, where the password and bio screens
                    // use ProfileService.
                    ApiRequestManager requestManager = ApiRequestManager.getInstance(t.context);
                    ResultMessageCallback callback = new ResultMessageCallback(t);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("first_name", firstName);
                        object.put("last_name", lastName);
                        object.put("subject", subject);
                        object.put("message", message);
                        object.put("email", contactEmail);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // POSTs with the tag "AV" and the headers from getHeaders;
                    // ResultMessageCallback, wrapped in StringRequestCallback, handles the reply.
                    requestManager.doJSONObjectRequest(requestManager.url("contact_us"), Request.Method.POST, "AV", object,
                            requestManager.getHeaders(requestManager.getContext()), true, new StringRequestCallback(requestManager, callback));
                } else {
                    // Reached only when every other field is filled and the message alone is
                    // empty.
                    ValidationUtil.showInputError(t.etMessage, t.getResources().getString(R.string.contact_write_your_message));
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                if (t.getFragmentManager() != null) {
                    t.getFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * Safe to call twice in the sense that the second call returns at the null check; after it
     * runs, the fragment's bound fields are null, so code touching them would throw.
     */
    @Override
    public void unbind() {
        ContactUsFragment t = this.target;
        if (t == null) {
            return;
        }
        this.target = null;
        t.tlFirstName = null;
        t.tlLastName = null;
        t.tlEmail = null;
        t.tlSubject = null;
        t.etFirstName = null;
        t.etLastName = null;
        t.etEmail = null;
        t.etSubject = null;
        t.etMessage = null;
        // Removes the listeners before dropping the references, so the buttons no longer call into
        // the fragment.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
