/*
 * Binds the views of ClinicFragment's layout into its public fields and wires two click handlers:
 * the back arrow pops the fragment back stack, and the save button validates the form and sends it
 * to the server. Each view lookup goes through findRequiredView, so a missing view id fails at
 * bind time. On save, the entered texts are copied into the fragment and an error is shown on each
 * empty field. Only when all five fields are filled are the district and thana names turned into
 * numeric ids and sent to doctors/clinics by POST or PUT, with the reply handled by
 * ClinicSaveCallback. unbind clears the fragment's view fields, detaches both listeners and may
 * run only once.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;

import com.alsatix.doctime.common.LocalDatabase;
import api.ProfileService;
import app.network.StringRequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ClinicFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ClinicFragment target;

    /**
     * Views that carry the two listeners, kept so unbind can remove the listeners.
     */
    private View viewImgBackButton;

    private View viewBtnSave;

    public ClinicFragment_ViewBinding(final ClinicFragment target, View source) {
        this.target = target;

        View view;
        target.txtStep = Utils.castView(Utils.findRequiredView(source, R.id.txt_step, "field 'txtStep'"), R.id.txt_step, "field 'txtStep'", TextView.class);
        target.txtHeading = Utils.castView(Utils.findRequiredView(source, R.id.txt_heading, "field 'txtHeading'"), R.id.txt_heading, "field 'txtHeading'", TextView.class);
        target.tlClinicName = Utils.castView(Utils.findRequiredView(source, R.id.input_clinic_name, "field 'tlClinicName'"), R.id.input_clinic_name, "field 'tlClinicName'", TextInputLayout.class);
        target.tlHouseNo = Utils.castView(Utils.findRequiredView(source, R.id.input_house_no, "field 'tlHouseNo'"), R.id.input_house_no, "field 'tlHouseNo'", TextInputLayout.class);
        target.tlRoad = Utils.castView(Utils.findRequiredView(source, R.id.input_road, "field 'tlRoad'"), R.id.input_road, "field 'tlRoad'", TextInputLayout.class);
        // The same view is both a bound field and the click source; DebouncingOnClickListener
        // drops rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.img_back_button, "field 'imgBackButton' and method 'onClickBackButton'");
        target.imgBackButton = Utils.castView(view, R.id.img_back_button, "field 'imgBackButton'", ImageView.class);
        viewImgBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFragmentManager().popBackStack();
            }
        });
        target.etClinicName = Utils.castView(Utils.findRequiredView(source, R.id.et_clinic_name, "field 'etClinicName'"), R.id.et_clinic_name, "field 'etClinicName'", EditText.class);
        target.etHouseNo = Utils.castView(Utils.findRequiredView(source, R.id.et_house_no, "field 'etHouseNo'"), R.id.et_house_no, "field 'etHouseNo'", EditText.class);
        target.etRoad = Utils.castView(Utils.findRequiredView(source, R.id.et_road, "field 'etRoad'"), R.id.et_road, "field 'etRoad'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        // The save handler uses spinnerDistrict and spinnerThana, which are bound further down
        // this constructor; this works because no click can arrive before the constructor returns.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Copies the inputs into the fragment's string fields, so the checks and the
                // request body use the same values.
                target.clinicName = target.etClinicName.getText().toString();
                target.houseNo = target.etHouseNo.getText().toString();
                target.road = target.etRoad.getText().toString();
                target.district = target.spinnerDistrict.getText().toString();
                target.thana = target.spinnerThana.getText().toString();

                // The checks are separate ifs rather than an else chain, so one tap shows an error
                // on every empty field.
                if (target.thana.isEmpty()) {
                    target.spinnerThana.setErrorMessage(target.getResources().getString(R.string.error_select_area_thana));
                }
                if (target.district.isEmpty()) {
                    target.spinnerDistrict.setErrorMessage(target.getResources().getString(R.string.error_select_district_name));
                }
                if (target.road.isEmpty()) {
                    ValidationUtil.showInputError(target.etRoad, target.getResources().getString(R.string.error_insert_road_number));
                }
                if (target.houseNo.isEmpty()) {
                    ValidationUtil.showInputError(target.etHouseNo, target.getResources().getString(R.string.error_insert_house_number));
                }
                if (target.clinicName.isEmpty()) {
                    ValidationUtil.showInputError(target.etClinicName, target.getResources().getString(R.string.error_insert_clinic_name));
                }

                // The request goes out only when all five values are non-empty; otherwise one
                // toast is shown in addition to the field errors.
                if (!target.clinicName.isEmpty() && !target.houseNo.isEmpty() && !target.road.isEmpty() && !target.thana.isEmpty() && !target.district.isEmpty()) {
                    ProfileService profileService=ProfileService.getInstance(target.context);
                    ClinicSaveCallback callback = new ClinicSaveCallback(target);
                    // The names are mapped back to their stored value ids; Integer.parseInt
                    // expects a decimal string such as "12", which gives 12, and throws
                    // NumberFormatException on anything else.
                    int subDistrictId = Integer.parseInt(LocalDatabase.getInstance(profileService.getContext()).getItemByName("sub_districts", "name", target.thana, "value"));
                    int districtId = Integer.parseInt(LocalDatabase.getInstance(profileService.getContext()).getItemByName("districts", "name", target.district, "value"));
                    JSONObject params = new JSONObject();
                    // Builds the JSON body from the five fields; if a put throws, the stack trace
                    // is printed and the request still carries the keys added before it.
                    try {
                        params.put("name", target.clinicName);
                        params.put("house_no", target.houseNo);
                        params.put("road_no", target.road);
                        params.put("sub_district_id", subDistrictId);
                        params.put("district_id", districtId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String url;
                    String tag;
                    int method;
                    // a new clinic is created, an existing one is updated by its id
                    if (target.isNewClinic) {
                        url = profileService.url("doctors/clinics");
                        tag = "T";
                        method = Request.Method.POST;
                    } else {
                        url = profileService.url("doctors/clinics") + "/" + target.clinicId;
                        tag = "V";
                        method = Request.Method.PUT;
                    }
                    // The callback is wrapped in a StringRequestCallback together with the
                    // service; the headers come from the service for its own context.
                    profileService.doJSONObjectRequest(url, method, tag, params, profileService.getHeaders(profileService.getContext()), true, new StringRequestCallback(profileService, callback));
                } else {
                    ToastHelper.error(target.context, target.getResources().getString(R.string.error_invalid_inputs));
                }
            }
        });
        target.spinnerDistrict = Utils.castView(Utils.findRequiredView(source, R.id.spinner_district, "field 'spinnerDistrict'"), R.id.spinner_district, "field 'spinnerDistrict'", DTSpinner.class);
        target.spinnerThana = Utils.castView(Utils.findRequiredView(source, R.id.spinner_thana, "field 'spinnerThana'"), R.id.spinner_thana, "field 'spinnerThana'", DTSpinner.class);
    }

    @Override
    public void unbind() {
        ClinicFragment target = this.target;
        // Stops a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStep = null;
        target.txtHeading = null;
        target.tlClinicName = null;
        target.tlHouseNo = null;
        target.tlRoad = null;
        target.imgBackButton = null;
        target.etClinicName = null;
        target.etHouseNo = null;
        target.etRoad = null;
        target.btnSave = null;
        target.spinnerDistrict = null;
        target.spinnerThana = null;

        // Removes the listeners so the views no longer hold the anonymous handlers, which capture
        // target.
        viewImgBackButton.setOnClickListener(null);
        viewImgBackButton = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
