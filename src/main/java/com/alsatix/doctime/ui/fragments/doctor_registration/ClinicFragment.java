/*
 * Form screen for adding or editing a doctor's clinic: name, house, road, district and thana.
 * newInstance packs the flags and the RegistrationData into the arguments Bundle. init reads them
 * back, sets up the step label and spinners, and in mode 2 fills every field from the record. The
 * thana spinner starts empty and loadThanasForDistrict refills it from the local sub_districts
 * table, keyed by the district shown in the district spinner. Validation and the network save run
 * in ClinicFragment_ViewBinding, which reads this class's public view and string fields.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import com.alsatix.doctime.utilities.HintUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.models.RegistrationData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ClinicFragment extends BaseFragment {


    /**
     * Record passed in through the arguments; in edit mode its name, address parts and id seed the
     * form, so when mode is 2 it must be non-null and have a non-null address.
     */
    public RegistrationData registrationData;
    /**
     * mode comes from the "e" argument, and only the value 2 selects edit; clinicId is the server
     * id used in the update URL, and it is 0 for a new clinic.
     */
    public int mode, clinicId;
    /**
     * isNewClinic chooses between POST and PUT in the save handler; fromRegistration chooses
     * between showing the step label and showing the back arrow.
     */
    public boolean fromRegistration, isNewClinic;

    @BindView(R.id.et_clinic_name)
    public EditText etClinicName;
    @BindView(R.id.et_house_no)
    public EditText etHouseNo;
    @BindView(R.id.et_road)
    public EditText etRoad;
    @BindView(R.id.input_clinic_name)
    public TextInputLayout tlClinicName;
    @BindView(R.id.input_house_no)
    public TextInputLayout tlHouseNo;
    @BindView(R.id.input_road)
    public TextInputLayout tlRoad;
    @BindView(R.id.img_back_button)
    public ImageView imgBackButton;
    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.txt_step)
    public TextView txtStep;
    @BindView(R.id.txt_heading)
    public TextView txtHeading;
    @BindView(R.id.spinner_district)
    public DTSpinner spinnerDistrict;
    @BindView(R.id.spinner_thana)
    public DTSpinner spinnerThana;

    /**
     * The save handler fills these from the inputs just before validation; an empty string marks a
     * missing field.
     */
    public String clinicName, houseNo, road, district, thana;

    public ClinicFragment() {


    }

    /**
     * origin is stored under "e" and read back as mode, so passing 2 opens the form in edit mode.
     */
    public static ClinicFragment newInstance(boolean fromRegistration, int origin, RegistrationData registrationData) {


        Bundle args = new Bundle();
        ClinicFragment fragment = new ClinicFragment();
        args.putBoolean("reg", fromRegistration);
        args.putInt("e", origin);
        args.putSerializable("f", registrationData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_clinic;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        fromRegistration = getArguments().getBoolean("reg");
        mode = getArguments().getInt("e");
        registrationData = (RegistrationData) getArguments().getSerializable("f");

        // Inside the registration flow the host activity must be a DoctorRegistrationActivity,
        // which is told this is step 3; the cast fails for any other host.
        if (fromRegistration) {
            ((DoctorRegistrationActivity) Objects.requireNonNull(getActivity())).setStep(3);
            txtStep.setVisibility(View.VISIBLE);
            imgBackButton.setVisibility(View.GONE);
        } else {
            txtStep.setVisibility(View.GONE);
            imgBackButton.setVisibility(View.VISIBLE);
        }

        HintUtils.setUpHintColor(tlClinicName, " *");
        HintUtils.setUpHintColor(tlHouseNo, " *");
        HintUtils.setUpHintColor(tlRoad, " *");

        // District names come straight from the local districts table; the thana list cannot be
        // built until a district is known.
        spinnerDistrict.setAdapter(new ArrayAdapter<>(context, R.layout.view_spinner_list_item, LocalDatabase.getInstance(context).getItemsInColumn("districts", "name")));
        spinnerThana.setAdapter(new ArrayAdapter<>(context, R.layout.view_spinner_list_item, getResources().getStringArray(R.array.empty_list)));

        spinnerDistrict.spinnerSetup(getResources().getString(R.string.hint_district), 14, context, true, true);
        spinnerThana.spinnerSetup(getResources().getString(R.string.hint_area_thana), 14, context, true, true);


        spinnerDistrict.setClickListener(new DistrictClickListener(ClinicFragment.this));


        // mode 2: editing an existing clinic
        if (mode == 2) {
            txtHeading.setText(getResources().getString(R.string.clinic_update_information));
            btnSave.setText(getResources().getString(R.string.btn_update));
            etClinicName.setText(registrationData.name);
            etHouseNo.setText(registrationData.address.houseNo);
            etRoad.setText(registrationData.address.roadNo);
            spinnerDistrict.setText(registrationData.address.district);
            spinnerThana.setText(registrationData.address.subDistrict);

            // Must run after spinnerDistrict.setText, because it looks up the district by the
            // spinner's current text; run earlier, it would not match the prefilled district.
            loadThanasForDistrict();

            // For fields that were prefilled, the hint is set again with the required marker
            // appended.
            if (etClinicName.getText().length() > 0) {
                tlClinicName.setHint(getResources().getString(R.string.hint_clinic_name) + " *");
            }
            if (etHouseNo.getText().length() > 0) {
                tlHouseNo.setHint(getResources().getString(R.string.hint_house_plot_no) + " *");
            }
            if (etRoad.getText().length() > 0) {
                tlRoad.setHint(getResources().getString(R.string.hint_road) + " *");
            }
            // Keeping the record's id makes the save handler send a PUT to doctors/clinics/<id>
            // instead of creating a new clinic.
            clinicId = registrationData.id;
            isNewClinic = false;
        } else {
            txtHeading.setText(getResources().getString(R.string.heading_add_clinic_chamber));
            btnSave.setText(getResources().getString(R.string.btn_save));
            clinicId = 0;
            isNewClinic = true;
        }

    }

    // Fills the thana spinner with the sub-districts of the selected district
    public final void loadThanasForDistrict() {
        // Turns the district name into its stored value id; the loop below matches sub-district
        // rows against this value.
        String district_id = LocalDatabase.getInstance(context).getItemByName("districts", "name", spinnerDistrict.getText().toString(), "value");

        List<String> thanas = new ArrayList<>();

        // Scans every sub-district row and keeps the names whose district_id equals the id, e.g.
        // rows with district_id "3" when the district's value is "3"; Objects.equals does not
        // throw if either side is null.
        List<? extends Map<String, String>> sub_districts = LocalDatabase.getInstance(context).selectItemsFromTable("sub_districts");
        for (int i = 0; i < sub_districts.size(); i++) {
            if (Objects.equals(sub_districts.get(i).get("district_id"), district_id)) {
                thanas.add(sub_districts.get(i).get("name"));
            }
        }
        // A new adapter built from the filtered names replaces the empty list set in init.
        spinnerThana.setAdapter(new ArrayAdapter<>(context, R.layout.view_spinner_list_item, thanas));
    }

}
