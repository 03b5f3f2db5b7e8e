/*
 * Shows the signed-in user's personal details for editing, with one layout branch for doctors and
 * another for every other role. init reads the user saved in AppPreferences, hides the dashboard's
 * top bar and bottom nav, and checks userRole. Doctors get tinted read-only rows, a title spinner
 * from the "doctor_titles" table and "n/a" for missing values. Other users get editable name and
 * phone fields, a district spinner from the "districts" table and birth-date spinners filled from
 * the stored date. Both branches share day, month and year spinners built before the values are
 * filled in, and onDestroyView shows the bottom nav again when More is back in the container.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.HintUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.base.BaseFragment;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")

/**
 * This fragment provides common implementation for both doctor and patient edit personal info fragments.
 * Required data are different so there is an if/else condition to separate the two.
 * */
public class EditPersonalInfoFragment extends BaseFragment {

    @BindView(R.id.spinner_title) public DTSpinner spinnerTitle;
    @BindView(R.id.spinner_district) public SmartMaterialSpinner spinnerDistrict;
    @BindView(R.id.spinner_day) public DTSpinner spinnerDay;
    @BindView(R.id.spinner_month) public DTSpinner spinnerMonth;
    @BindView(R.id.spinner_year) public DTSpinner spinnerYear;
    @BindView(R.id.txt_first_name) public TextView txtFirstName;
    @BindView(R.id.txt_last_name) public TextView txtLastName;
    @BindView(R.id.txt_dob) public TextView txtDob;
    @BindView(R.id.txt_nid) public TextView txtNid;
    @BindView(R.id.txt_bmdc) public TextView txtRegistration;
    @BindView(R.id.txt_gender) public TextView txtGender;
    @BindView(R.id.txt_phone) public TextView txtPhone;
    @BindView(R.id.et_first_name) public MaterialEditText etFirstName;
    @BindView(R.id.et_last_name) public MaterialEditText etLastName;
    @BindView(R.id.et_phone) public MaterialEditText etPhone;
    @BindView(R.id.et_email_doctor) public MaterialEditText etEmailDoctor;
    @BindView(R.id.et_email_patient) public MaterialEditText etEmailPatient;
    @BindView(R.id.include_doctor_views) public View includeDoctorEdit;
    @BindView(R.id.include_patient_views) public View includePatientEdit;
    @BindView(R.id.tl_first_name) public TextInputLayout tlFirstName;
    @BindView(R.id.tl_last_name) public TextInputLayout tlLastName;
    @BindView(R.id.tl_email) public TextInputLayout tlEmail;
    @BindView(R.id.ll_first_name) public LinearLayout llFirstName;
    @BindView(R.id.ll_last_name) public LinearLayout llLastName;
    @BindView(R.id.ll_phone) public LinearLayout llPhone;
    @BindView(R.id.ll_gender) public LinearLayout llGender;
    @BindView(R.id.ll_dob) public LinearLayout llDob;
    @BindView(R.id.ll_nid) public LinearLayout llNid;
    @BindView(R.id.ll_bmdc) public LinearLayout llRegistration;
    public String fullName, firstName, lastName, gender, dateOfBirth, nationalId, email, phone, day, month, year;
    public String title;
    public boolean hasChanges, isValid;
    public ModelUser user;
    public ArrayList<String> districtNames;
    /**
     * selectedDistrictId stays -1 until the district spinner reports a pick, then holds the number
     * parsed from that district's value column.
     */
    public int selectedDistrictId = -1, selectedIndex, districtId;

    public EditPersonalInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null for
     * fragments made this way.
     */
    public static EditPersonalInfoFragment newInstance() {
        EditPersonalInfoFragment fragment = new EditPersonalInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_edit_personal_info;
    }

    /** Left for More, whose tab shows the bottom bar, the bar hidden in init shows again (More's init ran before). */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The host must be a DashboardActivity and the fragment now in fragment_container must be
        // a MoreFragment; from any other screen the bar is left as it is.
        if (getActivity() instanceof DashboardActivity && getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MoreFragment) {
            ((DashboardActivity) getActivity()).showBottomNav();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {

        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideTopBar();
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();

        // The rest of init reads user without checks, so a saved user is expected; when getUser
        // returns null, user keeps whatever value it already had.
        if (AppPreferences.getUser(context) != null) {
            user = AppPreferences.getUser(context);
        }

        // Exact, case-sensitive match on "doctor"; any other role string, including a different
        // case, takes the patient branch.
        if (user.userRole.equals("doctor")){

            FormatUtils.setDrawableColorFilter(context, llFirstName.getBackground(), R.color.color_sky_light);
            FormatUtils.setDrawableColorFilter(context, llLastName.getBackground(), R.color.color_sky_light);
            FormatUtils.setDrawableColorFilter(context, llPhone.getBackground(), R.color.color_sky_light);
            FormatUtils.setDrawableColorFilter(context, llGender.getBackground(), R.color.color_sky_light);
            FormatUtils.setDrawableColorFilter(context, llDob.getBackground(), R.color.color_sky_light);
            FormatUtils.setDrawableColorFilter(context, llNid.getBackground(), R.color.color_sky_light);
            FormatUtils.setDrawableColorFilter(context, llRegistration.getBackground(),  R.color.color_sky_light);

            HintUtils.setUpHintColor(tlEmail, " *");

            // Title choices come from the "name" column of the local "doctor_titles" table.
            spinnerTitle.setAdapter(new ArrayAdapter<>(context,
                    R.layout.view_spinner_list_item, LocalDatabase.getInstance(context).getItemsInColumn("doctor_titles", "name")));
            spinnerTitle.spinnerSetup(getResources().getString(R.string.hint_title), 12, context, true, true);

            includeDoctorEdit.setVisibility(View.VISIBLE);
            includePatientEdit.setVisibility(View.GONE);
        } else {
            HintUtils.setUpHintColor(tlFirstName, " *");
            HintUtils.setUpHintColor(tlLastName, " *");

            includeDoctorEdit.setVisibility(View.GONE);
            includePatientEdit.setVisibility(View.VISIBLE);

            // The district hint ends in a "*" drawn in the light red color, marking it as required
            // like the " *" name hints above.
            spinnerDistrict.setHint(FormatUtils.makeColoredText(context, context.getString(R.string.hint_select_your_district_staric),"*", R.color.color_red_light));
            // Positions in this list are the indexes used to find the matching "value" row in the
            // listener below.
            districtNames = LocalDatabase.getInstance(context).getItemsInColumn("districts", "name");
            spinnerDistrict.setItem(districtNames);
            spinnerDistrict.setTypeface(ResourcesCompat.getFont(context, R.font.century_gothic));

            spinnerDistrict.setUnderlineColor(getResources().getColor(R.color.color_white));
            spinnerDistrict.setUnderlineSize(0);

            spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Re-reads the "value" column on each pick and takes the row at the same
                    // position, so both column queries must return rows in the same order; a value
                    // that is not an int makes parseInt throw NumberFormatException. Example:
                    // picking the third name reads the third value string and stores it as an int.
                    selectedDistrictId = Integer.parseInt(LocalDatabase.getInstance(context).getItemsInColumn("districts", "value").get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    // sometimes you need nothing here
                }
            });

            // Preselects the saved district by name only when its id is above zero; indexOf gives
            // -1 when the name is not in the table, and that -1 is passed on. The local
            // selectedIndex hides the field of the same name.
            if (AppPreferences.getUser(context).district != null && AppPreferences.getUser(context).district.getId() > 0) {
                int selectedIndex = districtNames.indexOf(AppPreferences.getUser(context).district.getName());
                spinnerDistrict.setSelection(selectedIndex);
            }
        }

        spinnerDay.setAdapter(new ArrayAdapter<>(context,
                R.layout.view_spinner_list_item, DateUtils.getDays()));
        ArrayList <String> months=new ArrayList<>();
        months.clear();
        Calendar cal = Calendar.getInstance();
        // Start from the first day so that setting a shorter month does not roll over into the next one
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Builds the twelve month names in calendar order, January at index 0.
        for(int m=0;m<12;m++)
        {
            //Here we set the calendar month to a month we want the name
            cal.set(Calendar.MONTH,m);
            // English is fixed so the spinner items match the English names the patient branch
            // below passes to setText, whatever the device locale.
            SimpleDateFormat month_name=new SimpleDateFormat("MMMM", Locale.ENGLISH);
            months.add(month_name.format(cal.getTime()));
        }
        spinnerMonth.setAdapter(new ArrayAdapter<>(context,
                R.layout.view_spinner_list_item, months));
        spinnerYear.setAdapter(new ArrayAdapter<>(context,
                R.layout.view_spinner_list_item, DateUtils.getYears()));

        // Hints and spinner setup apply to both roles and run after the adapters are set.
        spinnerDay.spinnerSetup(getResources().getString(R.string.hint_day), 12, context, true, true);
        spinnerMonth.spinnerSetup(getResources().getString(R.string.hint_month), 12, context, true, true);
        spinnerYear.spinnerSetup(getResources().getString(R.string.hint_year), 12, context, true, true);

        spinnerDay.setSpinnerTextColor(context, R.color.color_black);
        spinnerMonth.setSpinnerTextColor(context, R.color.color_black);
        spinnerYear.setSpinnerTextColor(context, R.color.color_black);

        // Doctor values are shown as read-only text with "n/a" in place of any null; only the
        // email goes into an editable field.
        if (user.userRole.equals("doctor")){

            spinnerTitle.setText(user.title == null ? "n/a" : user.title);

            txtFirstName.setText(user.firstName == null ? "n/a" : user.firstName);

            txtLastName.setText(user.lastName == null ? "n/a" : user.lastName);

            // A stored birth date is converted by DateUtils before display rather than shown raw.
            txtDob.setText(user.dateOfBirth == null ? "n/a" : DateUtils.getDateInDisplayFormat(user.dateOfBirth, 1));

            txtNid.setText(user.nidNumber == null ? "n/a" : user.nidNumber);

            // Reads user.doctor without a check, so a doctor user must carry a doctor object.
            txtRegistration.setText(user.doctor.registrationNumber == null ? "n/a" : user.doctor.registrationNumber);

            txtGender.setText(user.gender == null ? "n/a" : user.gender);

            txtPhone.setText(user.phone == null ? "n/a" : user.phone);

            etEmailDoctor.setText(user.email == null ? "n/a" : user.email);
        } else {
            // TextView treats null text as empty, so a missing name or phone leaves the field
            // blank rather than showing "n/a".
            etFirstName.setText(user.firstName);
            etLastName.setText(user.lastName);
            etPhone.setText(user.phone);

            if (user.dateOfBirth != null) {
                // Expects year-month-day joined by '-', with at least three parts. Example:
                // "1990-07-15" gives day "15" as written, month 7 mapped to "July" and year
                // "1990"; a day such as "05" keeps its leading zero.
                String birthDate[] = user.dateOfBirth.split("-");
                spinnerDay.setText(birthDate[2]);

                String month = "";
                // parseInt turns "07" into 7; any number outside 1 to 12 leaves month empty, and
                // non-digits throw NumberFormatException.
                switch (Integer.parseInt(birthDate[1])) {
                    case 1:
                        month = "January";
                        break;
                    case 2:
                        month = "February";
                        break;
                    case 3:
                        month = "March";
                        break;
                    case 4:
                        month = "April";
                        break;
                    case 5:
                        month = "May";
                        break;
                    case 6:
                        month = "June";
                        break;
                    case 7:
                        month = "July";
                        break;
                    case 8:
                        month = "August";
                        break;
                    case 9:
                        month = "September";
                        break;
                    case 10:
                        month = "October";
                        break;
                    case 11:
                        month = "November";
                        break;
                    case 12:
                        month = "December";
                        break;
                }
                spinnerMonth.setText(month);
                spinnerYear.setText(birthDate[0]);
            }

            // Unlike the doctor branch, a null email leaves the field untouched instead of showing
            // "n/a".
            if (user.email != null)
                etEmailPatient.setText(user.email);

        }

    }

}
