/*
 * Binds the qualification form's views into QualificationFragment and implements its two actions:
 * the back icon pops the fragment back stack, and the save button validates the form and sends it
 * to the server. Saving copies the form texts into the fragment's fields, marks each empty
 * required field and builds a JSON body. The body goes out through ProfileService, and the
 * response is handed to a QualificationSavedListener wrapped in a StringRequestCallback. The
 * constructor keeps the fragment and both clickable views so unbind can clear the fragment's
 * fields and detach the listeners.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import com.alsatix.doctime.common.LocalDatabase;
import api.ProfileService;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class QualificationFragment_ViewBinding implements Unbinder {
    /**
     * target, backView and saveView are held only so unbind can release them.
     */
    private QualificationFragment target;
    private View backView;
    private View saveView;

    public QualificationFragment_ViewBinding(QualificationFragment qualificationFragment, View view) {
        this.target = qualificationFragment;
        qualificationFragment.txtTop = Utils.castView(Utils.findRequiredView(view, R.id.txt_top, "field 'txtTop'"), R.id.txt_top, "field 'txtTop'", TextView.class);
        qualificationFragment.txtCountryHint = Utils.castView(Utils.findRequiredView(view, R.id.txt_country_hint, "field 'txtCountryHint'"), R.id.txt_country_hint, "field 'txtCountryHint'", TextView.class);
        qualificationFragment.txtSpecialityHint = Utils.castView(Utils.findRequiredView(view, R.id.txt_speciality_hint, "field 'txtSpecialityHint'"), R.id.txt_speciality_hint, "field 'txtSpecialityHint'", TextView.class);

        final View back = Utils.findRequiredView(view, R.id.img_back_button, "field 'imgBackButton' and method 'onClickBackButton'");
        this.backView = back;
        qualificationFragment.imgBackButton = Utils.castView(back, R.id.img_back_button, "field 'imgBackButton'", ImageView.class);
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // getFragmentManager() is dereferenced directly, so this assumes the fragment is
                // still attached when the icon is clicked.
                qualificationFragment.getFragmentManager().popBackStack();
            }
        });

        // The institute TextInputLayout is only looked up and cast, never stored; the lookup still
        // makes its id required in the layout.
        TextInputLayout instituteNameLayout = Utils.castView(Utils.findRequiredView(view, R.id.input_institute_name, "field 'tlInstituteName'"), R.id.input_institute_name, "field 'tlInstituteName'", TextInputLayout.class);
        qualificationFragment.etInstituteName = Utils.castView(Utils.findRequiredView(view, R.id.et_institute_name, "field 'etInstituteName'"), R.id.et_institute_name, "field 'etInstituteName'", MaterialEditText.class);
        qualificationFragment.spinnerDegree = Utils.castView(Utils.findRequiredView(view, R.id.spinner_degree, "field 'spinnerDegree'"), R.id.spinner_degree, "field 'spinnerDegree'", DTSpinner.class);
        qualificationFragment.spinnerPassingYear = Utils.castView(Utils.findRequiredView(view, R.id.spinner_passing_year, "field 'spinnerPassingYear'"), R.id.spinner_passing_year, "field 'spinnerPassingYear'", DTSpinner.class);
        qualificationFragment.spinnerDuration = Utils.castView(Utils.findRequiredView(view, R.id.spinner_duration, "field 'spinnerDuration'"), R.id.spinner_duration, "field 'spinnerDuration'", DTSpinner.class);

        qualificationFragment.spinnerCountry = Utils.castView(Utils.findRequiredView(view, R.id.spinner_country, "field 'spinnerCountry'"), R.id.spinner_country, "field 'spinnerCountry'", SmartMaterialSpinner.class);

        qualificationFragment.spinnerSpeciality = Utils.castView(Utils.findRequiredView(view, R.id.spinner_speciality, "field 'spinnerSpeciality'"), R.id.spinner_speciality, "field 'spinnerSpeciality'", SmartMaterialSpinner.class);

        View save = Utils.findRequiredView(view, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
        this.saveView = save;
        qualificationFragment.btnSave = Utils.castView(save, R.id.btn_save, "field 'btnSave'", Button.class);
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The form is re-read on every click, so validation always sees the latest entries
                // and the fragment fields are overwritten each time.
                qualificationFragment.degreeName = qualificationFragment.spinnerDegree.getText().toString();
                qualificationFragment.instituteName = qualificationFragment.etInstituteName.getText().toString();
                qualificationFragment.passingYear = qualificationFragment.spinnerPassingYear.getText().toString();
                qualificationFragment.duration = qualificationFragment.spinnerDuration.getText().toString();
                // The three checks are separate ifs, so every empty required field gets its own
                // message in one click, not only the first.
                if (qualificationFragment.duration.isEmpty()) {
                    qualificationFragment.spinnerDuration.setErrorMessage(qualificationFragment.getResources().getString(R.string.error_select_duration));
                }
                if (qualificationFragment.passingYear.isEmpty()) {
                    qualificationFragment.spinnerPassingYear.setErrorMessage(qualificationFragment.getResources().getString(R.string.error_select_passing_year));
                }
                if (qualificationFragment.degreeName.isEmpty()) {
                    qualificationFragment.spinnerDegree.setErrorMessage(qualificationFragment.getResources().getString(R.string.error_select_degree_name));
                }
                String country = qualificationFragment.spinnerCountry.getItem().toString();
                if (country.isEmpty()) {
                    qualificationFragment.countryId = "";

                }

                // For MBBS or BDS the speciality id is cleared, so a speciality picked under
                // another degree is not sent after switching.
                if(qualificationFragment.spinnerDegree.getText().toString().equals("MBBS") || qualificationFragment.spinnerDegree.getText().toString().equals("BDS")){
                    qualificationFragment.specialityId = "";
                }

                // Degree, passing year and duration are required; institute, country and
                // speciality may be empty.
                if (!qualificationFragment.degreeName.isEmpty() && !qualificationFragment.passingYear.isEmpty() && !qualificationFragment.duration.isEmpty()) {
                    ProfileService profileService = ProfileService.getInstance(qualificationFragment.context);
                    String degreeName = qualificationFragment.degreeName;
                    String instituteName = qualificationFragment.instituteName;
                    String countryId = qualificationFragment.countryId;
                    String specialityId = qualificationFragment.specialityId;
                    String passingYear = qualificationFragment.passingYear;
                    String duration = qualificationFragment.duration;
                    boolean isNew = qualificationFragment.isNew;
                    int degreeId = qualificationFragment.degreeId;
                    QualificationSavedListener savedListener = new QualificationSavedListener(qualificationFragment);
                    // The degree type is the "value" column of the degrees row whose name matches
                    // the selected text, parsed to an int.
                    int degreeTypeId = Integer.parseInt(LocalDatabase.getInstance(profileService.getContext()).getItemByName("degrees", "name", degreeName, "value"));
                    // "Less than a year" is sent as 0, otherwise the leading number of years
                    int durationYears = 0;
                    if (!duration.equals("Less than a year")) {
                        // Text up to the first space is the year count: "3 Years" gives "3" and
                        // durationYears 3. Text with no space makes indexOf return -1 and
                        // substring throw.
                        durationYears = Integer.parseInt(duration.substring(0, duration.indexOf(" ")));
                    }
                    JSONObject body = new JSONObject();
                    try {
                        body.put("degree_id", degreeTypeId);
                        body.put("institute", instituteName);
                        // Country and speciality are left out of the body when null or empty,
                        // which is how a cleared choice reaches the server.
                        if (countryId != null && !countryId.equals("")) {
                            body.put("country_id", countryId);
                        }
                        if (specialityId != null && !specialityId.equals("")) {
                            body.put("speciality_id", specialityId);
                        }
                        // passing_year is sent as a number; a text that is not an int throws
                        // NumberFormatException, which the JSONException catch does not cover.
                        body.put("passing_year", Integer.parseInt(passingYear));
                        body.put("duration", durationYears);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String url;
                    String requestType;
                    int method;
                    // a new qualification is posted, an existing one is updated by its id
                    if (isNew) {
                        url = profileService.url("doctors/degrees");
                        requestType = "N";
                        // Each method travels with its request type: POST with "N" for a
                        // create, PUT with "P" for an update of the record at /degreeId.
                        method = Request.Method.POST;
                    } else {
                        url = profileService.url("doctors/degrees") + "/" + degreeId;
                        requestType = "P";
                        method = Request.Method.PUT;
                    }
                    // The headers are built from ProfileService's own context; the response
                    // reaches savedListener through StringRequestCallback.
                    profileService.doJSONObjectRequest(url, method, requestType, body, profileService.getHeaders(profileService.getContext()), true,
                            new StringRequestCallback(profileService, savedListener));
                } else {
                    // Shown when any required field is empty, on top of the per-field messages set
                    // above.
                    ToastHelper.error(qualificationFragment.context, qualificationFragment.getResources().getString(R.string.error_invalid_inputs));
                }
            }

        });
        // Bound after the save listener; the order does not matter to it, because the listener
        // reads the fragment's fields only when clicked.
        qualificationFragment.llSpecialty = Utils.castView(Utils.findRequiredView(view, R.id.ll_specialty, "field 'llSpecialty'"), R.id.ll_specialty, "field 'llSpecialty'", LinearLayout.class);
    }


    /**
     * Must run once: target is nulled first, so a second call throws a NullPointerException at the
     * first field assignment. Detaching the listeners drops the anonymous handlers that hold the
     * fragment.
     */
    public void unbind() {
        QualificationFragment target = this.target;
        this.target = null;
        target.txtTop = null;
        target.txtCountryHint = null;
        target.txtSpecialityHint = null;
        target.imgBackButton = null;
        target.etInstituteName = null;
        target.spinnerDegree = null;
        target.spinnerPassingYear = null;
        target.spinnerDuration = null;
        target.spinnerCountry = null;
        target.spinnerSpeciality = null;
        target.btnSave = null;
        target.llSpecialty = null;

        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
