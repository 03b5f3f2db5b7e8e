/*
 * Screen that adds a drug to an e-prescription, or edits a drug already on one. init reads either
 * a "med" DrugDetails (add mode) or an "rx" ModelEHRDrug (edit mode) from the arguments and fills
 * the header and form. It then calls loadDrug, whose server response goes through applyDrugData to
 * fill the frequency and instruction suggestions, the preselected values and, in edit mode, the
 * enabled state of the add button. Separate listener and callback classes are handed this fragment
 * and work on its public fields, such as dosageFormRef, prescriptionRef, durationType and
 * genericDetails. addNewPrescription either starts a prescription first or posts the drug,
 * broadcasts RxAddedMessage on EventBus and pops the back stack.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alsatix.doctime.R;
import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.enums.SearchTarget;
import com.alsatix.doctime.events.RxAddedMessage;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.helpers.EnterActionListener;
import app.network.StringRequestCallback;
import com.alsatix.doctime.network.DrugRepository;
import com.alsatix.doctime.prescription.adapters.DrugOptionAdapter;
import com.alsatix.doctime.prescription.listeners.DurationPeriodListener;
import com.alsatix.doctime.prescription.listeners.DurationTextWatcher;
import com.alsatix.doctime.prescription.listeners.FrequencyFocusListener;
import com.alsatix.doctime.prescription.listeners.FrequencyTextWatcher;
import com.alsatix.doctime.prescription.listeners.GenericDetailsCallback;
import com.alsatix.doctime.prescription.listeners.ImageRetryRunnable;
import com.alsatix.doctime.prescription.listeners.InstructionFocusListener;
import com.alsatix.doctime.prescription.listeners.InstructionTextWatcher;
import com.alsatix.doctime.prescription.listeners.InstructionsCallback;
import com.alsatix.doctime.prescription.listeners.PrescriptionInitCallback;
import com.alsatix.doctime.prescription.models.DrugDetails;
import com.alsatix.doctime.prescription.models.DrugOption;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import app.dialogs.DialogHelper;
import com.alsatix.doctime.ui.interfaces.ContentInitializer;
import com.alsatix.doctime.common.AppUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NonConstantResourceId", "ResourceType", "UseCompatLoadingForDrawables"})
public class EPrescriptionAddMedicineFragment extends BaseFragment implements ContentInitializer {

    @BindView(R.id.ivMedType)
    public ImageView ivMedType;

    @BindView(R.id.tvBrandName)
    public TextView tvBrandName;

    @BindView(R.id.tvDosageForm)
    public TextView tvDosageForm;

    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;

    @BindView(R.id.etMedicine)
    public EditText etMedicine;

    @BindView(R.id.tvGeneric)
    public TextView tvGeneric;

    @BindView(R.id.rvFrequency)
    public RecyclerView rvFrequency;

    @BindView(R.id.et_frequency)
    public EditText et_frequency;

    @BindView(R.id.rv_instruction)
    public RecyclerView rv_instruction;

    @BindView(R.id.et_instruction)
    public EditText et_instruction;

    @BindView(R.id.et_duration)
    public EditText et_duration;

    @BindView(R.id.et_special_note)
    public EditText et_special_note;

    @BindView(R.id.rbDays)
    public RadioButton rbDays;

    @BindView(R.id.rbMonths)
    public RadioButton rbMonths;

    @BindView(R.id.rbContinue)
    public RadioButton rbContinue;

    @BindView(R.id.btn_add_medicine)
    public Button btn_add_medicine;

    @BindView(R.id.rg_duration_period)
    public RadioGroup rg_duration_period;

    @BindView(R.id.clMedicineTakeInfo)
    public ConstraintLayout clMedicineTakeInfo;

    @BindView(R.id.ivEdit)
    public ImageView ivEdit;

    // Read from AppUtils in init. While null, addNewPrescription initializes a prescription before
    // anything is posted, and the search URLs leave out the prescription_ref parameter.
    public String prescriptionRef = null;
    // Holds the record being edited in edit mode, or the drug waiting to be posted while
    // addNewPrescription initializes a prescription.
    public ModelEHRDrug selectedPrescription = null;
    // Both come from the fragment arguments, and both must be non-null before a prescription can
    // be initialized.
    public String doctorRef = null, visitRef = null;
    // searchLocked makes searchInstructions return at once. editMode is true only when init
    // receives an "rx" argument.
    public boolean searchLocked = false, editMode = false;
    // dosageFormRef goes into every frequency and instruction search query. durationType is
    // "days", "months", "continue" or empty. genericDetails, when set, lets showGenericInfoDialog
    // skip the network request.
    public String dosageFormRef = "", genericRef = null, drugRef = null, durationType = "", genericDetails = null;
    public DrugDetails medicine;
    public ModelEHRDrug prescription;
    // Options from the last loadDrug response. The instructions list is what searchInstructions
    // shows when the query is empty.
    public ArrayList<DrugOption> frequencies, instructions;
    public LinearLayoutManager layoutManager;
    public Timer timer;
    public DrugOptionAdapter frequencyAdapter, instructionAdapter;
    public static final int DEFAULT_POSITION = 0;


    @Override
    public void init(Bundle savedInstance) {


        // Created before anything else because applyDrugData clears these lists and
        // searchInstructions copies one of them.
        frequencies = new ArrayList<>();
        instructions = new ArrayList<>();

        // The medicine field is shown only for display and cannot be edited, because the drug is
        // fixed by the argument.
        etMedicine.setBackground(context.getResources().getDrawable(R.drawable.bg_disable_button));
        etMedicine.setEnabled(false);

        // newInstance stores at most one of "med" and "rx", chosen by the argument's runtime type.
        // If neither is present, init only sets up the inputs and listeners.
        medicine = (DrugDetails) getArguments().getSerializable("med");
        prescription = (ModelEHRDrug) getArguments().getSerializable("rx");
        doctorRef = getArguments().getString("doctor_ref");
        visitRef = getArguments().getString("visit_ref");

        // Fetched once per init, and used by loadDrug, both searches and addNewPrescription.
        prescriptionRef = AppUtils.getPrescriptionRef(context);
        selectedPrescription = null;

        // Puts focus on frequency and opens the soft keyboard, so the doctor can type the first
        // required field straight away.
        et_frequency.requestFocus();
        KeyboardUtils.showSoftInput();

        et_frequency.setOnEditorActionListener(new EnterActionListener(et_frequency, et_duration));

        et_duration.addTextChangedListener(new DurationTextWatcher(this));

        rg_duration_period.setOnCheckedChangeListener(new DurationPeriodListener(this));

        // Each RecyclerView needs its own LinearLayoutManager, because one manager cannot be
        // attached to two lists. The field is reassigned before the instruction list is set up, so
        // it ends up holding that list's manager.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        // Frequency suggestions
        frequencyAdapter = new DrugOptionAdapter(context, R.layout.item_indication_search, this, SearchTarget.FOR_FREQUENCY);
        rvFrequency.setAdapter(frequencyAdapter);
        rvFrequency.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvFrequency.setNestedScrollingEnabled(false);
        rvFrequency.setHasFixedSize(true);
        rvFrequency.setLayoutManager(layoutManager);

        et_frequency.addTextChangedListener(new FrequencyTextWatcher(this));

        et_frequency.setOnFocusChangeListener(new FrequencyFocusListener(this));

        // Instruction suggestions
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_instruction.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_instruction.setNestedScrollingEnabled(false);
        rv_instruction.setHasFixedSize(true);
        rv_instruction.setLayoutManager(layoutManager);

        instructionAdapter = new DrugOptionAdapter(context, R.layout.item_indication_search, this, SearchTarget.FOR_INSTRUCTION);
        rv_instruction.setAdapter(instructionAdapter);

        et_instruction.addTextChangedListener(new InstructionTextWatcher(this));

        et_instruction.setOnFocusChangeListener(new InstructionFocusListener(this));

        // Selecting the TextView is what lets a marquee run, if the layout sets marquee
        // ellipsizing.
        tvGeneric.setSelected(true);


        // Add mode: the new drug's references and header are filled locally, then loadDrug fetches
        // its suggestion data.
        if (medicine != null) {

            //SET UP MEDICINE LAYOUT
            editMode = false;
            drugRef = medicine.getRef();
            dosageFormRef = medicine.getDosageForm().getRef();

            // For a "brand" drug this is the generic's ref, or null if there is no generic. For
            // any other type it is the drug's own ref, since a generic drug is its own generic.
            String genericRefValue = medicine.getType().equals("brand") ?
                    (medicine.getGeneric() != null ? medicine.getGeneric().getRef() : null) :
                    medicine.getRef();

            genericRef = genericRefValue;

            DrugDetails drug = medicine;

            // These checks only override the values set above when the nested value is present, so
            // a missing ref never replaces one already found.
            if (drug.getRef() != null) {
                drugRef = drug.getRef();
            }

            if (drug.getDosageForm() != null) {
                if (drug.getDosageForm().getRef() != null) {
                    dosageFormRef = drug.getDosageForm().getRef();
                }
            }

            if (drug.getGeneric() != null) {
                if (drug.getGeneric().getRef() != null) {
                    genericRef = drug.getGeneric().getRef();
                }
            }

            // A null or empty part becomes "". For example, name "Napa" with a null strength gives
            // "Napa " before the trim and "Napa" after it.
            String nameValue = (drug.getName() != null && !drug.getName().isEmpty() && !drug.getName().equals("")) ?
                    drug.getName().trim() : "";

            String strengthValue = (drug.getStrength() != null && !drug.getStrength().isEmpty() && !drug.getStrength().equals("")) ?
                    drug.getStrength().trim() : "";

            String brandName = nameValue + " " + strengthValue;

            tvBrandName.setText(brandName.trim());
            etMedicine.setText(brandName.trim());

            // When there is no generic name, the brand name is shown in its place.
            if (drug.getGeneric() != null) {
                if (drug.getGeneric().getName() != null) {
                    tvGeneric.setText(drug.getGeneric().getName());
                } else {
                    tvGeneric.setText(nameValue);
                }
            } else {
                tvGeneric.setText(nameValue);
            }

            if (drug.getDosageForm() != null) {
                if (drug.getDosageForm().getName() != null) {
                    tvDosageForm.setText(drug.getDosageForm().getName());
                } else {
                    tvDosageForm.setText("");
                }
            } else {
                tvDosageForm.setText("");
            }

            if (drug.getCompany() != null) {
                tvCompanyName.setText(drug.getCompany());
            } else {
                tvCompanyName.setText("");
            }

            loadMedicineIcon(drug.getDosageForm().getIconUrl());

            etMedicine.setBackground(context.getResources().getDrawable(R.drawable.bg_disable_button));
            etMedicine.setEnabled(false);

            loadDrug(medicine.getRef(), medicine.getDosageForm().getRef(), medicine.getStrength(), medicine.getType());

        } else if (prescription != null) {

            // Edit mode: the form is prefilled from the saved record, and the button label changes
            // to update.
            ivEdit.setVisibility(View.INVISIBLE);
            editMode = true;
            drugRef = prescription.getDrugRef();
            dosageFormRef = prescription.getDosageFormRef();

            selectedPrescription = prescription;
            et_frequency.setText(selectedPrescription.getFrequency());
            et_instruction.setText(selectedPrescription.getInstruction());
            et_duration.setText(selectedPrescription.getDuration());
            et_special_note.setText(selectedPrescription.getComment());

            // The duration type is matched ignoring case and stored in lower case. Any other value
            // leaves durationType "" with no radio checked, so checkAddButtonEnability keeps the
            // button disabled, because the checked id stays -1.
            if (prescription.getDurationType().equalsIgnoreCase("days")) {
                rbDays.setChecked(true);
                durationType = "days";
            } else if (prescription.getDurationType().equalsIgnoreCase("months")) {
                rbMonths.setChecked(true);
                durationType = "months";
            } else if (prescription.getDurationType().equalsIgnoreCase("continue")) {
                rbContinue.setChecked(true);
                durationType = "continue";
            }

            btn_add_medicine.setText(context.getString(R.string.btn_update_medicine));

            // In edit mode, loadDrug is needed to rebuild the header and icon, because only
            // references were saved.
            loadDrug(prescription.getDrugRef(), prescription.getDosageFormRef(), prescription.getStrength(), prescription.getType());

            // Set after loadDrug starts, but loadDrug's response can still replace genericRef when
            // the drug carries a generic ref.
            if (prescription.getType().equalsIgnoreCase("generic")) {
                genericRef = prescription.getDrugRef();
            }
        }
    }

    // Fetches full drug details for the given refs, scoped to prescriptionRef. Only a successful,
    // parseable response reaches applyDrugData. In edit mode, every failure path still
    // re-evaluates the button, so the prefilled values can be saved. In add mode, failures are
    // only logged.
    public final void loadDrug(String drugRef, String dosageFormRef, String strength, String type) {

        DrugRepository.getInstance(context).getDrug(drugRef, prescriptionRef, dosageFormRef, strength, type, new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String code, String message) {

                Log.e("Q#_epres", code + " >|< " + message);

                if (editMode) {
                    // For "continue", the duration value is not required, so false is passed.
                    checkAddButtonEnability(!durationType.equalsIgnoreCase("continue"));
                }

            }

            @Override
            public void onSuccess(String status, String data) {

                // An empty body is ignored entirely, and in edit mode the button state is not
                // re-evaluated in that case.
                if (!data.isEmpty()) {

                    try {

                        JSONObject jsonObject = new JSONObject(data);

                        // Building the JSONObject first means a body that is not a JSON object
                        // throws, and the catch below handles it.
                        DrugDetails drug = AppPreferences.gson().fromJson(jsonObject.toString(), DrugDetails.class);

                        if (drug != null) {

                            // A generic with a non-empty ref updates both genericRef and the
                            // label. A drug that is itself generic only changes the label.
                            if (drug.getGeneric() != null && drug.getGeneric().getRef() != null && !drug.getGeneric().getRef().isEmpty()) {
                                genericRef = drug.getGeneric().getRef();
                                tvGeneric.setText(drug.getGeneric().getName());
                            } else if (drug.getType().equalsIgnoreCase("generic")) {
                                tvGeneric.setText(drug.getName());
                            }

                            applyDrugData(drug);

                        } else {
                            if (editMode) {
                                checkAddButtonEnability(!durationType.equalsIgnoreCase("continue"));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                        if (editMode) {
                            checkAddButtonEnability(!durationType.equalsIgnoreCase("continue"));
                        }

                    }

                }


            }
        });
    }

    // Both lists are cleared before they are refilled, so calling this again replaces the
    // suggestions instead of adding to them.
    public final void applyDrugData(DrugDetails drug) {

        frequencies.clear();

        frequencyAdapter.clear(true);

        if (drug.getFrequencies() != null) {

            frequencies.addAll(drug.getFrequencies());

            frequencyAdapter.addAll(frequencies, true);

            // In add mode, a preselected option fills the field. If several are preselected, the
            // last one wins.
            if (!editMode) {
                for (DrugOption option : drug.getFrequencies()) {
                    if (option.isPreSelected()) {
                        et_frequency.setText(option.getValue());
                        rvFrequency.setVisibility(View.GONE);
                    }
                }

                // This runs after the loop, so the list ends up visible whenever any options
                // exist, even if a preselection hid it above.
                if (drug.getFrequencies().size() > 0) {
                    rvFrequency.setVisibility(View.VISIBLE);
                }
            }

        }


        // Instructions are only cached here, not put into the adapter. searchInstructions shows
        // them when its query is empty.
        instructions.clear();

        if (drug.getInstructions() != null) {

            instructions.addAll(drug.getInstructions());

            if (!editMode) {

                for (DrugOption option : drug.getInstructions()) {
                    if (option.isPreSelected()) {
                        et_instruction.setText(option.getValue());
                        rv_instruction.setVisibility(View.GONE);
                    }
                }

            }
        }

        if (editMode) {

            // The header uses the dosage form's short name if it has one, otherwise the full name.
            // For example, short name "Tab", name "Napa" and strength "500 mg" give "Tab Napa 500
            // mg".
            String brandName = (drug.getDosageForm().getShortName()!=null?drug.getDosageForm().getShortName(): drug.getDosageForm().getName()) + " " + drug.getName() + " " + drug.getStrength();

            tvBrandName.setText(brandName);

            if (drug.getGeneric() != null) {
                tvGeneric.setText(drug.getGeneric().getName());
            }

            loadMedicineIcon(drug.getDosageForm().getIconUrl());

        } else {

            // In add mode, a preselected comment fills the special note, and the last preselected
            // one wins.
            if (drug.getComments() != null) {

                for (DrugOption option : drug.getComments()) {
                    if (option.isPreSelected()) {
                        et_special_note.setText(option.getValue());
                    }
                }

            }

        }

        // Runs after every field is filled, so the button reflects the final prefilled values.
        if (editMode) {

            checkAddButtonEnability(!durationType.equalsIgnoreCase("continue"));

        }

    }

    // Loads the dosage-form icon into ivMedType through the app's Glide API.
    // DiskCacheStrategy.DATA caches the downloaded source, and img_not_available is shown when
    // loading fails. Exceptions thrown while starting the load are only printed.
    public final void loadMedicineIcon(String iconUrl) {

        try {
            ((GlideRequests) Glide.with(context))
                    .asDrawable()
                    .load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.img_not_available)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // retry shortly on the main thread
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Schedules ImageRetryRunnable on the main thread 100 ms after a
                            // failure, and returning false still lets Glide show the error
                            // drawable.
                            handler.postDelayed(new ImageRetryRunnable(EPrescriptionAddMedicineFragment.this, iconUrl), 100);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the drawable into the view itself.
                            return false;
                        }
                    })
                    .into(ivMedType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Without a prescriptionRef, the drug is stored in selectedPrescription and a prescription is
    // initialized through PrescriptionInitCallback. With one, the drug is posted directly.
    public final void addNewPrescription(ModelEHRDrug prescription) {

        if (prescriptionRef == null) {

            selectedPrescription = prescription;

            // If either reference is missing, the call is only logged, and nothing is sent.
            if (doctorRef != null && visitRef != null) {

                DrugRepository.getInstance(context).initializePrescription(doctorRef, visitRef, new PrescriptionInitCallback(this));

            } else {
                Log.d("Q#_epres", "initializePrescription => Doctor code: " + doctorRef + " >|< visitId: " + visitRef);
            }

        } else {

            DrugRepository repository = DrugRepository.getInstance(context);

            ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
                @Override
                public void onError(String code, String message) {
                    Log.d("Q#_", code + " >|< " + message);
                    ToastHelper.error(context, code);
                }

                @Override
                public void onSuccess(String status, String data) {
                    if (!data.isEmpty()) {
                        try {
                            JSONObject object = new JSONObject(data);

                            // The server's copy of the saved drug is what gets broadcast, so any
                            // receiver sees the stored values.
                            ModelEHRDrug addedDrug = AppPreferences.gson().fromJson(object.toString(), ModelEHRDrug.class);

                            org.greenrobot.eventbus.EventBus.getDefault().post(new RxAddedMessage(addedDrug));

                            // Closes this screen only after the broadcast has been posted.
                            getFragmentManager().popBackStack();

                        } catch (Exception e) {
                            e.printStackTrace();

                            ToastHelper.error(context, e.getLocalizedMessage());
                        }

                    } else {
                        // An empty success body is shown to the user as a warning containing the
                        // status.
                        ToastHelper.warning(context, status);
                    }
                }
            };

            // The drug is turned into JSON with gson and then into a JSONObject. If that
            // conversion fails, body is null and the request is still made.
            JSONObject body;
            try {
                body = new JSONObject(AppPreferences.gson().toJson(prescription));
            } catch (JSONException e) {
                e.printStackTrace();
                body = null;
            }

            repository.doJSONObjectRequest(repository.url("eprescription/prescriptions/drug"), Request.Method.POST, "ADG", body,
                    repository.getHeaders(repository.getContext()), true, new StringRequestCallback(repository, listener));
        }

    }

    // With isNotContinue true, the button needs a frequency, a duration and a checked period.
    // Otherwise it needs a frequency and a checked period. For example, frequency "1+0+1" with an
    // empty duration and Days checked is disabled, while the same input with false passed is
    // enabled. getCheckedRadioButtonId returns -1 when nothing is checked.
    public void checkAddButtonEnability(boolean isNotContinue) {

        boolean shouldEnable;

        if (isNotContinue) {
            shouldEnable = !(et_frequency.getText().toString().equals("") || et_duration.getText().toString().equals("") ||
                    et_duration.getText().toString().equals("") || (rg_duration_period.getCheckedRadioButtonId() == -1));
        } else {
            shouldEnable = !(et_frequency.getText().toString().equals("") || (rg_duration_period.getCheckedRadioButtonId() == -1));
        }


        btn_add_medicine.setEnabled(shouldEnable);


    }

    @OnClick(R.id.tvGeneric)
    public void showGenericInfoDialog() {
        // Uses the cached details when they are present. Otherwise it fetches the details for
        // genericRef and hands the result to GenericDetailsCallback.
        if (genericDetails != null) {
            Log.e("Q#_", "generic details showing from cache");
            DialogHelper.showGenericDetailsDialog(context, genericDetails);
        } else {
            DrugRepository repository = DrugRepository.getInstance(context);
            repository.doStringRequest(repository.url("eprescription/generics/" + genericRef), Request.Method.GET, "RGG",
                    repository.getHeaders(repository.getContext()), false,
                    new StringRequestCallback(repository, new GenericDetailsCallback(this)));
        }
    }

    // Sends a remote frequency search. Only the search key is URL-encoded. For example,
    // dosageFormRef "df1" with the query "1 daily" gives
    // "...frequencies?dosage_form_ref=df1&search_key=1%20daily". prescription_ref is added only
    // when it is known.
    public final void searchFrequencies(String searchQuery) {

        DrugRepository repository = DrugRepository.getInstance(context);

        ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String code, String message) {
                ToastHelper.warning(context, code);
                frequencyAdapter.clear(true);
                rvFrequency.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String status, String data) {


                if (!data.isEmpty()) {

                    try {

                        JSONArray frequencyArray = new JSONArray(data);
                        // This local list hides the field of the same name, so a search never
                        // changes the options cached by loadDrug.
                        ArrayList<DrugOption> frequencies = new ArrayList<>();

                        for (int i = 0; i < frequencyArray.length(); i++) {
                            JSONObject object = frequencyArray.getJSONObject(i);
                            JSONObject jsonObject = new JSONObject(object.toString());

                            DrugOption option = AppPreferences.gson().fromJson(jsonObject.toString(), DrugOption.class);
                            frequencies.add(option);

                        }

                        // A non-empty result replaces the adapter's items and shows the list. An
                        // empty result or bad JSON clears and hides it. An empty body leaves the
                        // list as it was.
                        if (frequencies.size() > 0) {
                            frequencyAdapter.items.clear();
                            frequencyAdapter.items.addAll(frequencies);
                            frequencyAdapter.notifyDataSetChanged();
                            rvFrequency.setVisibility(View.VISIBLE);
                        } else {
                            frequencyAdapter.clear(true);
                            rvFrequency.setVisibility(View.GONE);
                        }


                    } catch (JSONException je) {
                        frequencyAdapter.clear(true);
                        rvFrequency.setVisibility(View.GONE);
                        je.printStackTrace();

                    }
                }


            }
        };

        repository.doStringRequest(repository.url("eprescription/frequencies")
                        + "?dosage_form_ref=" + dosageFormRef + "&search_key=" + Uri.encode(searchQuery)
                        + (prescriptionRef == null ? "" : "&prescription_ref=" + prescriptionRef), Request.Method.GET, "RGF",
                repository.getHeaders(repository.getContext()), false, new StringRequestCallback(repository, listener));

    }

    // Empty or whitespace-only input shows the instructions cached by loadDrug. Other input is
    // lowercased with the default locale, trimmed and searched remotely, and InstructionsCallback
    // handles the response.
    public final void searchInstructions(CharSequence sequence) {

        if (searchLocked) {
            return;
        }

        // The adapter is cleared first, so stale matches never stay next to new ones.
        instructionAdapter.clear(true);

        String query = sequence.toString().toLowerCase(Locale.getDefault()).trim();

        if (query.length() == 0) {

            // A copy is added, so later changes to the adapter's items do not change the cache.
            ArrayList<DrugOption> list = new ArrayList<>(instructions);

            rv_instruction.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);

            instructionAdapter.items.addAll(list);
            instructionAdapter.notifyDataSetChanged();

        } else {

            DrugRepository repository = DrugRepository.getInstance(context);
            repository.doStringRequest(repository.url("eprescription/instructions")
                            + "?dosage_form_ref=" + dosageFormRef + "&search_key=" + Uri.encode(query)
                            + (prescriptionRef == null ? "" : "&prescription_ref=" + prescriptionRef), Request.Method.GET, "RGI",
                    repository.getHeaders(repository.getContext()), false,
                    new StringRequestCallback(repository, new InstructionsCallback(this)));

        }

    }

    // The medicine's runtime type picks the key: "med" for a DrugDetails in add mode, "rx" for a
    // ModelEHRDrug in edit mode. Any other type stores neither. init does not read medList, medPos
    // or sKey.
    public static EPrescriptionAddMedicineFragment newInstance(Object medicine, ArrayList<DrugDetails> medicines, int adapterPosition, String address, String doctorRef, String visitRef) {

        Bundle args = new Bundle();
        EPrescriptionAddMedicineFragment fragment = new EPrescriptionAddMedicineFragment();

        if (medicine instanceof DrugDetails) {
            args.putSerializable("med", (DrugDetails) medicine);
        } else if (medicine instanceof ModelEHRDrug) {
            args.putSerializable("rx", (ModelEHRDrug) medicine);
        }


        args.putSerializable("medList", medicines);
        args.putInt("medPos", adapterPosition);
        args.putString("sKey", address);
        args.putString("doctor_ref", doctorRef);
        args.putString("visit_ref", visitRef);

        fragment.setArguments(args);

        return fragment;
    }


    // Layout for this screen. It must contain every id bound by the BindView fields above.
    @Override
    public int getContentView() {
        return R.layout.fragment_new_e_prescription_add_medicine;
    }
}
