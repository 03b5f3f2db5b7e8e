/*
 * Runs the sign-up screen for two kinds of account, chosen by the integer argument "h". A value of
 * 1 gives the doctor form, with title, registration number, national ID and country code; any
 * other value gives the patient form, with a district picker. init fills the spinners from
 * LocalDatabase columns, styles the inputs and builds the legal links. If gender or district data
 * is missing, it stops early and shows a reload dialog that cannot be dismissed. submitSignUp
 * reads string fields that must already be filled in, posts a JSON body to the "doctors" or
 * "patients" endpoint, records legal agreement on success and maps server field errors back onto
 * the matching inputs on failure.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.AnalyticsUtil;
import com.alsatix.doctime.utilities.FirebaseParam;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.HintUtils;
import com.alsatix.doctime.utilities.ValidationUtil;
import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;
import com.klinker.android.link_builder.LinkBuilder;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.utils.DateUtils;
import com.alsatix.doctime.utilities.WordLinkUtils.OnLinkClickListener;
import app.model.ValueBundle;
import app.ecommerce.adapters.GroupedPrescriptionAdapter.ListItem;
import com.alsatix.doctime.models.ModelUser;
import api.ApplicationPresenter;
import app.network.StringRequestCallback;
import api.AuthService;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.common.LocalDatabase;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class SignUpFragment extends BaseFragment implements OnLinkClickListener {

    @BindView(R.id.tlFirstName)
    public TextInputLayout tlFirstName;
    @BindView(R.id.etFirstName)
    public MaterialEditText etFirstName;
    @BindView(R.id.tlPhoneNumber)
    public TextInputLayout tlPhoneNumber;
    @BindView(R.id.etPhone)
    public MaterialEditText etPhone;
    @BindView(R.id.tlDoctorRegistration)
    public TextInputLayout tlDoctorRegistration;
    @BindView(R.id.etDoctorRegistrationNumber)
    public MaterialEditText etDoctorRegistrationNumber;
    @BindView(R.id.tlNationalId)
    public TextInputLayout tlNationalId;
    @BindView(R.id.etDoctorNationalId)
    public MaterialEditText etDoctorNationalId;
    @BindView(R.id.tlLastName)
    public TextInputLayout tlLastName;
    @BindView(R.id.etLastName)
    public MaterialEditText etLastName;
    @BindView(R.id.etOthersLeadSource)
    public MaterialEditText etOthersLeadSource;
    @BindView(R.id.tlOthersLeadSource)
    public TextInputLayout tlOthersLeadSource;
    @BindView(R.id.tlEmail)
    public TextInputLayout tlEmail;
    @BindView(R.id.etEmail)
    public MaterialEditText etEmail;
    @BindView(R.id.tlPassword)
    public TextInputLayout tlPassword;
    @BindView(R.id.etPassword)
    public MaterialEditText etPassword;
    @BindView(R.id.spinnerDay)
    public DTSpinner spinnerDay;
    @BindView(R.id.spinnerMonth)
    public DTSpinner spinnerMonth;
    @BindView(R.id.spinnerYear)
    public DTSpinner spinnerYear;
    @BindView(R.id.spinnerGender)
    public DTSpinner spinnerGender;
    @BindView(R.id.spinnerTitle)
    public DTSpinner spinnerTitle;
    @BindView(R.id.spinnerLeadSource)
    public DTSpinner spinnerLeadSource;
    @BindView(R.id.spinnerDistrict)
    public SmartMaterialSpinner spinnerDistrict;
    @BindView(R.id.txtScreenTitle)
    public TextView txtScreenTitle;
    @BindView(R.id.imgTermsPrivacy)
    public ImageView imgTermsPrivacy;
    @BindView(R.id.imgEye)
    public ImageView imgEye;
    @BindView(R.id.txtCountryCode)
    public TextView txtCountryCode;
    @BindView(R.id.txtFooter)
    public TextView txtFooter;
    @BindView(R.id.llCountryCode)
    public LinearLayout llCountryCode;
    @BindView(R.id.txtWhiteSpace)
    public TextView txtWhiteSpace;
    @BindView(R.id.txtTermsAndPolicy)
    public TextView txtTermsAndPolicy;

    // Value that resetCountdown puts back into countdownSeconds.
    public static final int DEFAULT_ZERO = 0;

    public boolean termsAccepted;
    public boolean privacyAccepted;
    public boolean formValid;
    public ArrayList<String> districtNames;
    public ArrayList<ListItem> itemList;
    public ArrayAdapter<String> leadSourceAdapter;
    // title, nationalId and registrationNumber start empty so submitSignUp can call isEmpty on
    // them without a null check. An empty value keeps its key out of the request body.
    public String title = "";
    public String nationalId = "";
    public String registrationNumber = "";
    public boolean districtSelected = false;
    // Set by the district spinner listener from the districts value column. It stays -1 until the
    // user picks a district.
    public int selectedDistrictId = -1;
    public AlertDialog errorDialog;
    // Created only at the end of init, so it is still null if init returned early on missing data.
    // resetCountdown checks for that case.
    public CountDownTimer countDownTimer;
    public int countdownSeconds;
    public boolean timerRunning = false;
    // Read from the "h" argument. Throughout this class, 1 selects the doctor flow and any other
    // value selects the patient flow.
    public int userType;
    // These are filled before submitSignUp runs. email in particular must be non-null, because
    // submitSignUp calls isEmpty on it directly.
    public String firstName, lastName, email, password, countryCode, phoneNumber, day, month, year, gender, leadSource, otherLeadSource;
    // District id that submitSignUp actually sends. Only values above 0 are included, so the
    // default of 0 leaves district_id out of the body.
    public int savedDistrictId;
    public boolean passwordVisible = false;
    public boolean phoneValid = false;
    public boolean emailValid = false;
    public boolean passwordValid, dobValid, registrationValid;
    public ArrayList<CountryItem> countryList;

    public SignUpFragment() {
        // Required empty public constructor
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_sign_up;
    }

    @SuppressLint("ResourceType")
    @Override
    public void init(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when "h" is absent, so a missing key falls into the patient
        // flow. getArguments itself must not be null here.
        userType = getArguments().getInt("h");
        itemList = new ArrayList<>();
        HintUtils.setUpHintColor(tlFirstName, " *");
        HintUtils.setUpHintColor(tlLastName, " *");
        HintUtils.setUpHintColor(tlPhoneNumber, " *");
        HintUtils.setUpHintColor(tlPassword, " *");
        applyFont(tlFirstName);
        applyFont(tlLastName);
        applyFont(tlPhoneNumber);
        applyFont(tlEmail);
        applyFont(tlPassword);
        applyFont(tlDoctorRegistration);
        applyFont(tlNationalId);

        // Title and gender start with empty adapters. Each is replaced below once its real list is
        // known.
        spinnerTitle.setAdapter(new ArrayAdapter(context, R.layout.view_spinner_list_item, new ArrayList()));
        spinnerDay.setAdapter(new ArrayAdapter(context, R.layout.view_spinner_list_item, DateUtils.getDays()));
        spinnerMonth.setAdapter(new ArrayAdapter(context, R.layout.view_spinner_list_item, getResources().getStringArray(R.array.months)));
        spinnerYear.setAdapter(new ArrayAdapter(context, R.layout.view_spinner_list_item, DateUtils.getYears()));
        spinnerGender.setAdapter(new ArrayAdapter(context, R.layout.view_spinner_list_item, new ArrayList()));
        leadSourceAdapter = new ArrayAdapter(context, R.layout.view_spinner_list_item, LocalDatabase.getInstance(context).getItemsInColumn("lead_sources", "name"));
        spinnerLeadSource.setAdapter(leadSourceAdapter);

        // Genders are needed by both flows. With none stored, the error dialog replaces the form,
        // and the rest of init is skipped, including spinner styling, links and the countdown
        // timer.
        ArrayList genders = LocalDatabase.getInstance(context).getItemsInColumn("genders", "name");
        if (genders.isEmpty()) {
            showEssentialDataError();
            return;
        }
        spinnerGender.setAdapter(new ArrayAdapter(context, R.layout.view_spinner_list_item, genders));

        // Doctor flow: the fixed code "88" is shown as "+88" and later sent as
        // country_calling_code. National ID, registration number and email also get the " *" hint
        // marker.
        if (userType == 1) {
            llCountryCode.setVisibility(View.VISIBLE);
            txtWhiteSpace.setVisibility(View.VISIBLE);
            countryCode = "88";
            txtCountryCode.setText("+" + countryCode);
            spinnerDistrict.setVisibility(View.GONE);

            txtScreenTitle.setText(R.string.title_sign_up_doctor_type);
            spinnerTitle.setAdapter(new ArrayAdapter(context, R.layout.view_spinner_list_item, LocalDatabase.getInstance(context).getItemsInColumn("doctor_titles", "name")));
            HintUtils.setUpHintColor(tlNationalId, " *");
            HintUtils.setUpHintColor(tlDoctorRegistration, " *");
            HintUtils.setUpHintColor(tlEmail, " *");
            // The trailing 0 passed to createWordLink identifies the doctor terms link. The
            // patient branch passes 1, and both privacy links pass 2.
            LinkBuilder.on(txtTermsAndPolicy)
                    .addLinks(WordLinkUtils.createWordLink(context, getResources().getString(R.string.terms_conditions), getResources().getColor(R.color.color_teal_green), true, true, 0))
                    .build();
        } else {
            llCountryCode.setVisibility(View.GONE);
            txtWhiteSpace.setVisibility(View.GONE);
            // An empty code makes submitSignUp leave country_calling_code out for patients.
            countryCode = "";
            txtScreenTitle.setText(R.string.title_sign_up_patient_type);
            tlDoctorRegistration.setVisibility(View.GONE);
            tlNationalId.setVisibility(View.GONE);
            spinnerTitle.setVisibility(View.GONE);

            tlOthersLeadSource.setVisibility(View.GONE);
            spinnerLeadSource.setVisibility(View.VISIBLE);
            LinkBuilder.on(txtTermsAndPolicy)
                    .addLinks(WordLinkUtils.createWordLink(context, getResources().getString(R.string.terms_conditions), getResources().getColor(R.color.color_teal_green), true, true, 1))
                    .build();
            // Districts are essential for patients. A null or empty list stops init the same way
            // that missing genders do.
            districtNames = LocalDatabase.getInstance(context).getItemsInColumn("districts", "name");
            if (districtNames == null || districtNames.isEmpty()) {
                showEssentialDataError();
                return;
            } else {
                spinnerDistrict.setVisibility(View.VISIBLE);
                spinnerDistrict.setHint(FormatUtils.makeColoredText(context, context.getString(R.string.hint_select_your_district_staric), "*", R.color.color_red_light));
                spinnerDistrict.setItem(districtNames);
                spinnerDistrict.setTypeface(ResourcesCompat.getFont(context, R.font.century_gothic));
                spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Turns the chosen position into an id by re-reading the districts value
                        // column. That column must list rows in the same order as the name column,
                        // and each value must parse as an int.
                        selectedDistrictId = Integer.parseInt(LocalDatabase.getInstance(context).getItemsInColumn("districts", "value").get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }

        // Hint text and styling are applied to every DTSpinner after the branches, including those
        // hidden for the current flow.
        spinnerTitle.spinnerSetup(getResources().getString(R.string.hint_title), 12, context, true, false);
        spinnerDay.spinnerSetup(getResources().getString(R.string.hint_day), 12, context, true, false);
        spinnerMonth.spinnerSetup(getResources().getString(R.string.hint_month), 12, context, true, false);
        spinnerYear.spinnerSetup(getResources().getString(R.string.hint_year), 12, context, true, false);
        spinnerGender.spinnerSetup(context.getString(R.string.hint_gender), 12, context, true, false);
        spinnerLeadSource.spinnerSetup(getResources().getString(R.string.hint_lead_source), 12, context, false, false);

        styleSpinner(spinnerTitle);
        styleSpinner(spinnerDay);
        styleSpinner(spinnerMonth);
        styleSpinner(spinnerYear);
        styleSpinner(spinnerGender);
        styleSpinner(spinnerLeadSource);


        // This runs after the branch, so txtTermsAndPolicy ends up with both its terms link and
        // this privacy link. The footer gets its own privacy link in grey.
        LinkBuilder.on(txtTermsAndPolicy)
                .addLinks(WordLinkUtils.createWordLink(context, getResources().getString(R.string.privacy_policy), ContextCompat.getColor(context, R.color.color_teal_green), true, true, 2))
                .build();
        LinkBuilder.on(txtFooter)
                .addLinks(WordLinkUtils.createWordLink(context, getResources().getString(R.string.privacy_policy), ContextCompat.getColor(context, R.color.color_mid_grey), true, true, 2))
                .build();

        // Hides the lead source spinner and the other-source field in both flows, even though the
        // patient branch had made the spinner visible. The click listener is still attached.
        spinnerLeadSource.setVisibility(View.GONE);
        tlOthersLeadSource.setVisibility(View.GONE);
        spinnerLeadSource.setClickListener(new SpinnerClickListener(this));

        // Three-second timer with one-second ticks. It does nothing on each tick and clears the
        // countdown state when it finishes; it is only created here, not started.
        countDownTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                resetCountdown();
            }
        };
    }

    // Clears the running flag and the seconds count. It then cancels the timer only if init got
    // far enough to create it.
    public final void resetCountdown() {
        timerRunning = false;
        countdownSeconds = DEFAULT_ZERO;
        if (countDownTimer != null) {
            timerRunning = false;
            countDownTimer.cancel();
        }
    }

    public final void styleSpinner(DTSpinner spinner) {
        spinner.setUnderLine(context, false, R.color.color_light_grey);
        spinner.disableRootPadding();
        spinner.setFloatingLabelPadding(8);
        spinner.setSpinnerTypeface(context, R.font.century_gothic);
    }

    // Does nothing when the fragment is not attached to an activity. The dialog ignores back
    // presses and outside taps, so the reload button is the only way to leave it.
    public final void showEssentialDataError() {
        if (getActivity() == null)
            return;
        errorDialog = new AlertDialog.Builder(getActivity()).create();
        errorDialog.setTitle(context.getString(R.string.label_error));
        errorDialog.setMessage(getString(R.string.message_essential_data_missing));
        errorDialog.setIcon(R.drawable.ic_error);
        errorDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.btn_reload), new ReloadDialogListener(this));
        errorDialog.setCancelable(false);
        errorDialog.show();
    }

    public final void applyFont(TextInputLayout tl) {
        tl.setTypeface(ResourcesCompat.getFont(context, R.font.century_gothic));
    }

    // Builds and posts the registration request from values already held in this fragment's
    // fields. It performs no input validation of its own.
    public final void submitSignUp() {
        AuthService authService = AuthService.getInstance(context);
        ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String msg, String response) {
                // The message is always shown as a toast first. The response is then parsed so
                // that errors for contact_no, email, nid_no and reg_no appear on their inputs; a
                // response that is not JSON leaves only the toast.
                ToastHelper.error(context, msg);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    ValidationUtil.showResponseErrorToField(jsonObject, "contact_no", etPhone);
                    ValidationUtil.showResponseErrorToField(jsonObject, "email", etEmail);
                    ValidationUtil.showResponseErrorToField(jsonObject, "nid_no", etDoctorNationalId);
                    ValidationUtil.showResponseErrorToField(jsonObject, "reg_no", etDoctorRegistrationNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String message, String response) {
                // Legal agreement is sent for the same userType on every success, whether or not
                // the analytics event below is logged.
                ApplicationPresenter.Companion.getInstance(context).agreeLegals(userType, new AgreeLegalsCallback(SignUpFragment.this));
                // The sign-up event needs both a stored campaign and a stored user. If either is
                // missing, nothing is logged.
                if(AppPreferences.getCampaignModel(context)!=null  && AppPreferences.getUser(context)!=null){
                    ValueBundle campaignModel=AppPreferences.getCampaignModel(context);
                    ModelUser user=AppPreferences.getUser(context);
                    Bundle params = new Bundle();

                    params.putString("userid", "" + user.userId);
                    params.putString("email", user.email);
                    params.putString("role", user.userRole);

                    params.putString("source", campaignModel.source);
                    params.putString("campaign", campaignModel.campaign);
                    params.putString("campaignid", campaignModel.campaignId);
                    params.putString("adgroupid", campaignModel.adGroupId);

                    AnalyticsUtil.setCustomEvent(context, FirebaseParam.E_SIGN_UP, params);
                }
            }
        };

        // The month spinner holds names, so the month is converted to a number first. Day and
        // month number are then padded by makeDoubleDigit and joined with year using format 1.
        String monthNumber = String.valueOf(DateUtils.getMonthNumber(month));
        String dateOfBirth = DateUtils.formatDate(DateUtils.makeDoubleDigit(day), DateUtils.makeDoubleDigit(monthNumber), year, 1);
        Log.d("dfsdfsdfsdfd", ">>>>>>>>>>" + countryCode);
        JSONObject body = new JSONObject();
        // Optional values are added only when they are non-empty, so the server sees the key as
        // absent rather than as an empty string.
        try {
            body.put("first_name", firstName);
            body.put("last_name", lastName);
            if (!email.isEmpty()) {
                body.put("email", email);
            }
            if (!title.isEmpty()) {
                body.put("title", title);
            }
            body.put("password", password);
            if (countryCode != null && !countryCode.isEmpty()) {
                body.put("country_calling_code", countryCode);
            }
            body.put("contact_no", phoneNumber);
            body.put("dob", dateOfBirth);
            body.put("gender", gender);
            if (savedDistrictId > 0) {
                body.put("district_id", savedDistrictId);
            }
            if (!nationalId.isEmpty()) {
                body.put("nid_no", nationalId);
            }
            if (!registrationNumber.isEmpty()) {
                body.put("reg_no", registrationNumber);
            }
            if (leadSource != null && !leadSource.isEmpty()) {
                body.put("lead_source", leadSource);
            }
            if (otherLeadSource != null && !otherLeadSource.isEmpty()) {
                body.put("other_lead_source", otherLeadSource);
            }
            // Campaign data goes into the body under utm_ keys. Each key is added only when its
            // value is present and non-empty.
            if (AppPreferences.getCampaignModel(authService.getContext()) != null) {
                ValueBundle campaignModel = AppPreferences.getCampaignModel(authService.getContext());
                if (campaignModel.source != null && !campaignModel.source.isEmpty()) {
                    body.put("utm_source", campaignModel.source);
                }
                if (campaignModel.campaign != null && !campaignModel.campaign.isEmpty()) {
                    body.put("utm_campaign", campaignModel.campaign);
                }
                if (campaignModel.campaignId != null && !campaignModel.campaignId.isEmpty()) {
                    body.put("utm_campaignid", campaignModel.campaignId);
                }
                if (campaignModel.keyword != null && !campaignModel.keyword.isEmpty()) {
                    body.put("utm_keyword", campaignModel.keyword);
                }
            }
        } catch (JSONException e) {
            // A JSONException here is only printed. The request is still sent with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }

        // Doctors and patients register at different endpoints.
        String url;
        String requestTag;
        // Tags "F" and "C" are passed as the request tag for doctor and patient sign-ups
        // respectively.
        if (userType == 1) {
            url = authService.url("doctors");
            requestTag = "F";
        } else {
            url = authService.url("patients");
            requestTag = "C";
        }
        // The response reaches the listener above through StringRequestCallback.
        authService.doJSONObjectRequest(url, Request.Method.POST, requestTag, body, authService.getHeaders(authService.getContext()), true,
                new StringRequestCallback(authService, listener));
    }

    @Override
    public void onLinkClickLoadDialog(DialogFragment dialogFrag, String name) {
        // Each click shows the dialog in a new transaction under tag "k". Its arguments are
        // replaced with "legals" set to "lg".
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("legals", "lg");
        dialogFrag.setArguments(bundle);
        dialogFrag.show(transaction, "k");
    }

    @Override
    public void onLinkClickLoadFragment(Fragment fragment, String actionBarTitle) {

    }
}
