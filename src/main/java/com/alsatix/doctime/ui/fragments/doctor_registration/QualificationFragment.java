/*
 * Shows the form for adding or editing one doctor qualification: degree, institute, country,
 * speciality, passing year and duration. newInstance packs a registration flag, a mode and a
 * qualification into the arguments, and init reads them back, fills the spinners from
 * LocalDatabase tables and installs listeners that turn the chosen country and speciality names
 * into ids. Mode 2 prefills the form from the given qualification and marks it as an existing
 * record; any other mode starts a new, empty one. The save handler in
 * QualificationFragment_ViewBinding reads the form and sends it, relying on the degreeId, isNew,
 * countryId and specialityId fields set here.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.activities.DoctorRegistrationActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.base.BaseFragment;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.models.QualificationItem;
import com.alsatix.doctime.utils.DateUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Fields are public because QualificationFragment_ViewBinding assigns the views and its save
 * handler reads and writes the form fields directly.
 */
public class QualificationFragment extends BaseFragment {
    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.et_institute_name)
    public MaterialEditText etInstituteName;
    /**
     * Dereferenced only on the mode 2 path, so it may be null for any other mode.
     */
    public QualificationItem qualification;
    @BindView(R.id.img_back_button)
    public ImageView imgBackButton;
    /**
     * When true, the screen runs as a step of DoctorRegistrationActivity and the back button is
     * hidden.
     */
    public boolean registration;
    @BindView(R.id.ll_specialty)
    public LinearLayout llSpecialty;
    /**
     * isNew and degreeId decide on save between creating and updating; a new record always has
     * degreeId 0.
     */
    public boolean isNew;
    public int degreeId;
    public int mode;
    /**
     * The first four are copied from the form on each save click; countryId and specialityId come
     * from spinner selection or the edited record, and null or an empty string means the key is
     * left out of the request.
     */
    public String degreeName, instituteName, passingYear, duration, countryId, specialityId;

    @BindView(R.id.spinner_country)
    public SmartMaterialSpinner spinnerCountry;

    @BindView(R.id.spinner_degree)
    public DTSpinner spinnerDegree;

    @BindView(R.id.spinner_duration)
    public DTSpinner spinnerDuration;

    @BindView(R.id.spinner_passing_year)
    public DTSpinner spinnerPassingYear;

    @BindView(R.id.spinner_speciality)
    public SmartMaterialSpinner spinnerSpeciality;



    @BindView(R.id.txt_country_hint)
    public TextView txtCountryHint;
    @BindView(R.id.txt_speciality_hint)
    public TextView txtSpecialityHint;
    @BindView(R.id.txt_top)
    public TextView txtTop;

    /**
     * The keys "reg", "a" and "b" must match the ones init reads; the qualification travels
     * through putSerializable, so QualificationItem has to be Serializable.
     */
    public static QualificationFragment newInstance(boolean registration, int mode, QualificationItem qualification) {
        Bundle args = new Bundle();
        QualificationFragment fragment = new QualificationFragment();
        args.putBoolean("reg", registration);
        args.putInt("a", mode);
        args.putSerializable("b", qualification);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_qualification;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments() is dereferenced without a check, which holds when the fragment is created
        // through newInstance.
        this.registration = getArguments().getBoolean("reg");
        this.mode = getArguments().getInt("a");
        this.qualification = (QualificationItem) getArguments().getSerializable("b");
        // In registration mode the host must be a DoctorRegistrationActivity for the cast, and
        // requireNonNull throws if the fragment has no activity yet.
        if (this.registration) {
            ((DoctorRegistrationActivity) Objects.requireNonNull(getActivity())).setStep(1);
            this.imgBackButton.setVisibility(View.GONE);
        } else {
            this.imgBackButton.setVisibility(View.VISIBLE);
        }
        // specialityNames is final so the listener can map the selected index back to a name;
        // index and name stay aligned because this same list is passed to setItem.
        final ArrayList<String> specialityNames = LocalDatabase.getInstance(this.context).getItemsInColumn("specialities", "name");
        this.spinnerSpeciality.setItem(specialityNames);
        this.spinnerSpeciality.setTypeface(ResourcesCompat.getFont(this.context, R.font.century_gothic));
        this.spinnerSpeciality.setUnderlineColor(getResources().getColor(R.color.color_white));
        this.spinnerSpeciality.setUnderlineSize(0.0f);
        this.spinnerSpeciality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                QualificationFragment.this.txtSpecialityHint.setVisibility(View.GONE);
                // The speciality id is the "value" column of the row whose name matches, whereas
                // countries below use their "id" column.
                QualificationFragment.this.specialityId = LocalDatabase.getInstance(QualificationFragment.this.context).getItemByName("specialities", "name", specialityNames.get(selectedIndex), "value");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The save handler parses the duration text, so entries in duration_year must be either
        // "Less than a year" or begin with a number followed by a space.
        ArrayAdapter degreeAdapter = new ArrayAdapter(this.context, R.layout.view_spinner_list_item, LocalDatabase.getInstance(this.context).getItemsInColumn("degrees", "name"));
        ArrayAdapter passAdapter = new ArrayAdapter(this.context, R.layout.view_spinner_list_item, DateUtils.getPassingYears());
        ArrayAdapter durationAdapter = new ArrayAdapter(this.context, R.layout.view_spinner_list_item, getResources().getStringArray(R.array.duration_year));
        this.spinnerDegree.setAdapter(degreeAdapter);
        this.spinnerPassingYear.setAdapter(passAdapter);
        this.spinnerDuration.setAdapter(durationAdapter);
        this.spinnerDegree.spinnerSetup(getResources().getString(R.string.hint_degree_name), 14, this.context, true, true);
        this.spinnerPassingYear.spinnerSetup(getResources().getString(R.string.hint_passing_year), 14, this.context, true, true);
        this.spinnerDuration.spinnerSetup(getResources().getString(R.string.hint_duration), 14, this.context, true, true);
        this.spinnerDegree.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // MBBS and BDS take no speciality, so the speciality spinner, its row and its hint
                // are hidden; any other degree shows them again. Only the displayed text is
                // compared, so the table's degree names must match these strings exactly.
                if(QualificationFragment.this.spinnerDegree.spinner.getText().toString().equals("MBBS") || QualificationFragment.this.spinnerDegree.spinner.getText().toString().equals("BDS")){
                    QualificationFragment.this.spinnerSpeciality.setVisibility(View.GONE);
                    QualificationFragment.this.llSpecialty.setVisibility(View.GONE);
                    QualificationFragment.this.txtSpecialityHint.setVisibility(View.GONE);
                }
                else
                {
                    QualificationFragment.this.spinnerSpeciality.setVisibility(View.VISIBLE);
                    QualificationFragment.this.llSpecialty.setVisibility(View.VISIBLE);
                    QualificationFragment.this.txtSpecialityHint.setVisibility(View.VISIBLE);
                }
            }
        });
        final ArrayList<String> countryNames = LocalDatabase.getInstance(this.context).getItemsInColumn("countries", "name");
        this.spinnerCountry.setItem(countryNames);
        this.spinnerCountry.setTypeface(ResourcesCompat.getFont(this.context, R.font.century_gothic));
        this.spinnerCountry.setUnderlineColor(getResources().getColor(R.color.color_white));
        this.spinnerCountry.setUnderlineSize(0.0f);
        this.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                QualificationFragment.this.txtCountryHint.setVisibility(View.GONE);
                // countryNames is the same list given to setItem, so selectedIndex picks the name
                // whose "id" column becomes countryId.
                QualificationFragment.this.countryId = LocalDatabase.getInstance(QualificationFragment.this.context).getItemByName("countries", "name", countryNames.get(selectedIndex), "id");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The edit path needs a non-null qualification, because its fields are read with no check
        // on the object itself.
        if (this.mode == 2) {
            this.txtTop.setText(getResources().getString(R.string.qualification_update_qualification));
            this.btnSave.setText(getResources().getString(R.string.btn_update));
            if (!(this.qualification.degreeName == null || this.qualification.degreeName.isEmpty())) {
                this.spinnerDegree.setText(this.qualification.degreeName);
            }
            if (!(this.qualification.institute == null || this.qualification.institute.isEmpty())) {
                this.etInstituteName.setText(this.qualification.institute);
            }
            // Country and speciality are shown only as hint text and the spinners are not
            // preselected, so the ids stored further down are what carry these values through a
            // save where the user changes nothing.
            if (this.qualification.country != null) {
                if (this.qualification.country.name == null || this.qualification.country.name.isEmpty()) {
                    this.txtCountryHint.setText(getString(R.string.hint_country));
                } else {
                    this.txtCountryHint.setText(this.qualification.country.name);
                }
            }
            // Applies the same MBBS/BDS rule as the degree click listener to the prefilled degree
            // name, hiding or showing the speciality row.
            if(this.qualification.degreeName!= null && (this.qualification.degreeName.equals("MBBS") || this.qualification.degreeName.equals("BDS"))){
                this.spinnerSpeciality.setVisibility(View.GONE);
                this.txtSpecialityHint.setVisibility(View.GONE);
                this.llSpecialty.setVisibility(View.GONE);
            }
            else{
                this.spinnerSpeciality.setVisibility(View.VISIBLE);
                this.txtSpecialityHint.setVisibility(View.VISIBLE);
                this.llSpecialty.setVisibility(View.VISIBLE);
            }

            if (this.qualification.speciality == null || this.qualification.speciality.name == null) {
                this.txtSpecialityHint.setText(getString(R.string.hint_select_speciality));
            } else {
                this.txtSpecialityHint.setText(this.qualification.speciality.name);
            }

            // The passing year is turned into text with String.valueOf, the duration through
            // DateUtils.getYearText.
            this.spinnerPassingYear.setText(String.valueOf(this.qualification.passingYear));
            this.spinnerDuration.setText(DateUtils.getYearText(this.qualification.duration));
            // Keeping the record id with isNew false makes the save handler send a PUT to
            // doctors/degrees/<id> instead of a POST.
            this.degreeId = this.qualification.id;
            this.isNew = false;
            if (this.qualification.country != null) {
                this.countryId = String.valueOf(this.qualification.country.id);
            }
            // Without a stored specialityId the field keeps its current value, null unless the
            // speciality listener already set it.
            if (this.qualification.specialityId != null) {
                this.specialityId = this.qualification.specialityId;
                return;
            }
            return;
        }
        // Add path: degreeId 0 and isNew true make the save handler POST a new record.
        this.txtTop.setText(getResources().getString(R.string.qualification_add_new));
        this.btnSave.setText(getResources().getString(R.string.btn_save));
        this.degreeId = 0;
        this.isNew = true;
    }
}
