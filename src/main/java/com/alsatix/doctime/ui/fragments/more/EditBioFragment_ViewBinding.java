/*
 * Binds the bio text box and wires the save and back buttons. Save sends the text as {"bio": ...}
 * in a PUT to "doctors/bio" and lets EditBioCallback handle the result. Back pops the fragment
 * manager's back stack.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.view.View;
import android.widget.EditText;
import com.android.volley.Request;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

import api.ProfileService;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class EditBioFragment_ViewBinding implements Unbinder {
    public EditBioFragment_ViewBinding(EditBioFragment t, View source) {
        t.etBio = Utils.castView(Utils.findRequiredView(source, R.id.et_bio, "field 'etBio'"), R.id.et_bio, "field 'etBio'", EditText.class);
        Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // The service and the callback are created on every tap, even when the empty check
                // below then skips the request.
                ProfileService apiClient = ProfileService.getInstance(t.context);
                String bio = t.etBio.getText().toString();
                EditBioCallback callback = new EditBioCallback(t);
                // An empty bio makes the tap do nothing, with no request and no error shown.
                if (!bio.isEmpty()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("bio", bio);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Sends a PUT with the tag "BY" and the headers from getHeaders; the reply
                    // reaches EditBioCallback through StringRequestCallback.
                    apiClient.doJSONObjectRequest(apiClient.url("doctors/bio"), Request.Method.PUT, "BY", object,
                            apiClient.getHeaders(apiClient.getContext()), true, new StringRequestCallback(apiClient, callback));
                }
            }
        });

        Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                if (t.getFragmentManager() != null) {
                    t.getFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * Releases nothing; the bio field and both listeners stay set.
     */
    @Override
    public void unbind() {
    }
}
