/*
 * Lists patient choices that a text query can narrow. Each TaggedValue's code picks the row kind:
 * 0 means a patient row whose payload is a ModelPatient, and any other value means a "create new
 * patient" row. filter rebuilds filteredPatients from allPatients, and only that filtered list
 * drives item count, view type and binding. Row labels come from the texts map when it holds the
 * key, and otherwise from string resources; language controls gender wording and Bengali digits.
 * Taps go to a PatientSelectionListener, with the patient id for a patient row or the position for
 * the other row.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avatarfirst.avatargenlib.AvatarGenerator.AvatarBuilder;
import app.model.TaggedValue;
import app.network2.AppPreferences;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.TextDisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class FilterablePatientSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final PatientSelectionListener listener;
    /**
     * Holds the full row set, copied at construction. filter reads it but never changes it, so
     * later changes to the caller's list do not reach the adapter.
     */
    public final ArrayList<TaggedValue> allPatients;
    /**
     * Holds the rows currently shown; filter clears and refills it.
     */
    public final ArrayList<TaggedValue> filteredPatients;
    /**
     * When true, patient rows hide the separator and the tap prompt.
     */
    public boolean readOnly = false;
    /**
     * Keys are label names such as "label_or"; a missing key falls back to a string resource. Each
     * holder keeps the map it was given when created, so setTexts reaches only holders created
     * after the call.
     */
    public Map<String, String> texts = new HashMap<>();
    /**
     * Read at each bind: it is passed to the gender conversion, and "bn" turns the digits of the
     * info line into Bengali digits.
     */
    public String language = "en";

    /**
     * Both lists start with the same rows, so every row is shown until filter is called.
     */
    public FilterablePatientSelectionAdapter(Context context, ArrayList<TaggedValue> patients, PatientSelectionListener listener) {
        this.context = context;
        this.allPatients = new ArrayList<>();
        this.allPatients.addAll(patients);
        this.filteredPatients = new ArrayList<>();
        this.filteredPatients.addAll(patients);
        this.listener = listener;
    }

    /**
     * Same as the other constructor, but also sets readOnly.
     */
    public FilterablePatientSelectionAdapter(Context context, ArrayList<TaggedValue> patients, PatientSelectionListener listener, boolean readOnly) {
        this.context = context;
        this.allPatients = new ArrayList<>();
        this.allPatients.addAll(patients);
        this.filteredPatients = new ArrayList<>();
        this.filteredPatients.addAll(patients);
        this.listener = listener;
        this.readOnly = readOnly;
    }

    /**
     * query must not be null, because isEmpty is called on it; an empty query restores every row.
     * Example: from rows [patient "Alina", patient "Rahim", other row], the query "ali" keeps
     * [Alina, other row].
     */
    public void filter(String query) {
        filteredPatients.clear();
        if (query.isEmpty()) {
            filteredPatients.addAll(allPatients);
        } else {
            // Patient rows are matched by name or phone; every other row type is always kept.
            for (TaggedValue patient : allPatients) {
                // && binds tighter than ||, so a row is kept by a name match, a phone match or a
                // non-zero code. The name is compared lower-cased in the default locale, so "ali"
                // matches "Alina". The phone is a plain substring test. A null name never
                // matches by name.
                if (patient.code == 0 && ((ModelPatient) patient.payload).name != null && ((ModelPatient) patient.payload).name.toLowerCase(Locale.getDefault())
                        .contains(query.toLowerCase(Locale.getDefault())) ||
                        patient.code == 0 && ((ModelPatient) patient.payload).phone != null && ((ModelPatient) patient.payload).phone.contains(query) ||
                        patient.code != 0) {
                    filteredPatients.add(patient);
                }
            }
        }
        // The whole set is reported as changed, since rows can be removed or restored at any
        // position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the row's code from getItemViewType, so 0 gets the patient layout and every
        // other code gets the other-patient layout. Each holder receives the texts map current at
        // creation.
        if (viewType == 0) {
            return new PatientViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_patient_selection_item, parent, false), listener, texts);
        } else {
            return new OtherPatientViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_other_patient, parent, false), listener, texts);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // Type 0 rows hold a ModelPatient payload, the same assumption the cast in filter
            // makes.
            ModelPatient patient = ((ModelPatient) (filteredPatients.get(position).payload));

            ((PatientViewHolder) holder).setText(patient);
            ((PatientViewHolder) holder).root.setOnClickListener(
                    v -> listener.onPatientItemClick(position, String.valueOf(patient.getId())));

        } else {
            ((OtherPatientViewHolder) holder).setText();

            ((OtherPatientViewHolder) holder).root.setOnClickListener(
                    v -> listener.onOtherPatientClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return filteredPatients.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The code doubles as the view type, and every non-zero value is treated as the
        // other-patient row.
        return filteredPatients.get(position).code;
    }

    /**
     * Sets the localized texts and the language used when rows are bound.
     */
    public void setTexts(Map<String, String> texts, String language) {
        this.texts = texts;
        this.language = language;
    }

    public interface PatientSelectionListener {
        void onPatientItemClick(int position, String patientId);

        void onOtherPatientClick(int position);
    }

    /**
     * An inner class, so at bind time it reads the adapter's context, language and readOnly.
     */
    public final class PatientViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout root;
        public final ImageView avatar;
        public final TextView nameText, othersText, tapHereText, familyBenefitedText;
        public final View separator;
        public final Map<String, String> texts;

        public PatientViewHolder(View view, PatientSelectionListener listener, Map<String, String> texts) {
            super(view);

            this.texts = texts;
            root = view.findViewById(ViewIds.root);
            avatar = view.findViewById(ViewIds.img_patient);
            nameText = view.findViewById(ViewIds.txt_name);
            othersText = view.findViewById(ViewIds.txt_others);
            familyBenefitedText = view.findViewById(ViewIds.tv_family_benefited);
            tapHereText = view.findViewById(ViewIds.txt_tap_here_to_make_a_consultation);
            separator = view.findViewById(ViewIds.separator_line);
        }

        @SuppressLint("SetTextI18n")
        public void setText(ModelPatient patient) {

            // A null or empty name is displayed as "MySelf", and that word is also used in the tap
            // prompt.
            if (patient.name != null && !patient.name.isEmpty()) {
                nameText.setText(patient.name.toString());
                // When the map has the format key, that text is formatted by LocaleTextUtils.
                // Otherwise the string resource is used, with the name as its argument.
                tapHereText.setText(texts.get("fmt_tap_here_to_make_a_consultation_as") == null
                        ? context.getString(StringResourceIds.fmt_tap_here_to_make_a_consultation_as, patient.name)
                        : LocaleTextUtils.INSTANCE.getFormattedString(texts.get("fmt_tap_here_to_make_a_consultation_as"), patient.name));

            } else {
                nameText.setText("MySelf");
                tapHereText.setText(texts.get("fmt_tap_here_to_make_a_consultation_as") == null
                        ? context.getString(StringResourceIds.fmt_tap_here_to_make_a_consultation_as, "MySelf")
                        : LocaleTextUtils.INSTANCE.getFormattedString(texts.get("fmt_tap_here_to_make_a_consultation_as"), "MySelf"));
            }

            String familyBenefited = texts.get("label_this_patients_gets_health_benefits_from_your_employer") == null
                    ? context.getString(StringResourceIds.label_this_patients_gets_health_benefits_from_your_employer)
                    : texts.get("label_this_patients_gets_health_benefits_from_your_employer");
            familyBenefitedText.setText(familyBenefited);

            // Builds an avatar labelled with the patient name, or "user" when there is none, and
            // passes it as the placeholder for when the photo fails to load.
            BitmapDrawable placeholder = new AvatarBuilder(context)
                    .setLabel(patient.name == null || patient.name.isEmpty() ? "user" : patient.name)
                    .setAvatarSize(128)
                    .setTextSize(30)
                    .useRandomColor(false)
                    .toSquare()
                    .toCircle()
                    .build();
            ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(context, avatar, patient.photo, placeholder);

            // The info line joins gender, age and weight, adding " | " only between parts that are
            // present. Example: a gender, age 30 and weight "65.5" give the gender text, the age
            // text, then "65" plus the kg label.
            String info = "";
            StringBuilder stringBuilder = new StringBuilder(info);
            if (patient.gender != null && !patient.gender.isEmpty()) {
                stringBuilder.append(LocaleTextUtils.INSTANCE.convertGenderToBengali(patient.gender, language));
            }

            // Age is shown if either years or months is positive; when both are zero, it is left
            // out.
            if (patient.age > 0 || patient.ageMonth > 0) {
                if (!stringBuilder.toString().isEmpty())
                    stringBuilder.append(" | ");
                stringBuilder.append(TextDisplayUtils.getPatientAgeForDisplay(context, patient.age, patient.ageMonth, false));
            }

            // A weight with a decimal point is cut at the point, so "65.5" and "65.0" both become
            // "65". A weight with no point, such as "70", is kept whole. A null or empty weight is
            // left out.
            if (patient.weight != null && !patient.weight.isEmpty() && patient.weight.contains(".")) {
                if (!stringBuilder.toString().isEmpty()) stringBuilder.append(" | ");
                stringBuilder.append(patient.weight.substring(0, patient.weight.indexOf(".")));
                stringBuilder.append(context.getString(StringResourceIds.label_kg));
            } else if (patient.weight != null && !patient.weight.isEmpty()) {
                if (!stringBuilder.toString().isEmpty()) stringBuilder.append(" | ");
                stringBuilder.append(patient.weight);
                stringBuilder.append(context.getString(StringResourceIds.label_kg));
            }

            info = stringBuilder.toString();
            // Digits are converted only after the whole line is built, so age and weight digits
            // are converted together.
            if (language.equals("bn")) {
                info = LocaleTextUtils.INSTANCE.convertDigitsToBengali(info);
            }


            // A line that is blank after trimming hides the view instead of leaving an empty gap.
            if (info.trim().isEmpty()) othersText.setVisibility(View.GONE);
            else {
                othersText.setVisibility(View.VISIBLE);
                othersText.setText(info);
            }

            if (patient.isBenefitedMember) {
                familyBenefitedText.setVisibility(View.VISIBLE);
            } else {
                familyBenefitedText.setVisibility(View.GONE);
            }

            // readOnly only hides these views here.
            if (readOnly) {
                separator.setVisibility(View.GONE);
                tapHereText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the row that invites creating a new patient profile, with all its texts taken from the
     * map or from string resources.
     */
    public final class OtherPatientViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout root;
        public final TextView orText, orTwoText, nameText, tapHereNewText;
        public final Map<String, String> texts;


        public OtherPatientViewHolder(View view, PatientSelectionListener listener, Map<String, String> texts) {
            super(view);

            this.texts = texts;
            root = view.findViewById(ViewIds.root);
            orText = view.findViewById(ViewIds.txt_or);
            orTwoText = view.findViewById(ViewIds.txt_or_two);
            nameText = view.findViewById(ViewIds.txt_name);
            tapHereNewText = view.findViewById(ViewIds.txt_tap_here_for_new_apatient);
        }

        public void setText() {

            // Both "or" labels use the same label_or text; the user's role decides which of the
            // two views is visible.
            String orTwoTextLb = texts.get("label_or") == null
                    ? context.getString(StringResourceIds.label_or)
                    : texts.get("label_or");
            orText.setText(orTwoTextLb);

            String otherTextLb = texts.get("label_or") == null
                    ? context.getString(StringResourceIds.label_or)
                    : texts.get("label_or");
            orTwoText.setText(otherTextLb);


            // A pharmacy manager sees orTwoText. Everyone else, including the case where no user
            // is stored, sees orText.
            if (AppPreferences.getUser(context) != null &&
                    AppPreferences.getUser(context).isPharmacyManager) {
                orText.setVisibility(View.GONE);
                orTwoText.setVisibility(View.VISIBLE);
            } else {
                orText.setVisibility(View.VISIBLE);
                orTwoText.setVisibility(View.GONE);
            }


            // Here nameText shows the create-new-profile label, not a patient name.
            String tapHereNewPatientTxt = texts.get("label_create_new_patient_profile") == null
                    ? context.getString(StringResourceIds.label_create_new_patient_profile)
                    : texts.get("label_create_new_patient_profile");
            nameText.setText(tapHereNewPatientTxt);

            String createNewPatientTxt = texts.get("label_tap_here_for_new_patient") == null
                    ? context.getString(StringResourceIds.label_tap_here_for_new_patient)
                    : texts.get("label_tap_here_for_new_patient");
            tapHereNewText.setText(createNewPatientTxt);

        }
    }
}
