/*
 * Lists patients for selection. Each row shows the name, a photo or, failing that, a circular
 * avatar built from the name, a details line of gender, age and weight, and an employer-benefit
 * notice. The adapter works on the caller's patient list directly: add and clear change it and
 * redraw every row. configureTexts supplies server labels and the locale, and binding uses bundled
 * string resources wherever a label is missing or empty. configureTexts must run before the first
 * bind, because binding calls locale.equals. A tap on a row goes to ActionClickListener with code
 * 18, carrying this adapter and the patient.
 */
package app.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionClickListener;
import com.avatarfirst.avatargenlib.AvatarGenerator.AvatarBuilder;
import app.listeners2.ItemClickListener;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.TextDisplayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PatientSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final Context context;
    public final ItemClickListener listener;
    /**
     * The list is held, not copied, so it must be mutable, and add and clear also change the
     * caller's list.
     */
    public List<ModelPatient> patients;
    public String locale;
    /**
     * Starts empty, so until configureTexts runs, every label falls back to its string resource.
     */
    public Map<String, String> texts = new HashMap<>();

    public PatientSelectionAdapter(Context context, List<ModelPatient> patients, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.patients = patients;
        notifyDataSetChanged();
    }

    public void add(ModelPatient patient) {
        this.patients.add(patient);
        notifyDataSetChanged();

    }

    public void clear() {
        this.patients.clear();
        notifyDataSetChanged();
    }

    public void configureTexts(Map<String, String> texts, String locale) {
        this.texts = texts;
        this.locale = locale;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ModelPatient patient = patients.get(position);
        PatientViewHolder vh = (PatientViewHolder) holder;

        // These three views are hidden on every bind, so this list never shows a selection mark, a
        // tap hint or a separator.
        vh.selectIcon.setVisibility(View.GONE);
        vh.tapHint.setVisibility(View.GONE);
        vh.separator.setVisibility(View.INVISIBLE);

        vh.name.setText(patient.name);

        ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(
                context,
                vh.patientImage,
                patient.photo,
                new AvatarBuilder(context)
                        .setLabel(patient.name == null || patient.name.isEmpty() ? "Patient" : patient.name)
                        .setAvatarSize(128)
                        .setTextSize(30)
                        .useRandomColor(false)
                        .toSquare()
                        .toCircle()
                        .build()
        );

        StringBuilder patientInfo = new StringBuilder();

        if (patient.gender != null && !patient.gender.isEmpty())
            patientInfo.append(LocaleTextUtils.INSTANCE.convertGenderToBengali(patient.gender, locale));

        // Age is shown if either years or months are positive; for example age 0 with ageMonth 5
        // still appears. The " | " separator is always added, so a patient with no gender gets a
        // line that starts with it.
        if (patient.age > 0 || patient.ageMonth > 0) {
            patientInfo.append(" | ");
            patientInfo.append(TextDisplayUtils.getPatientAgeForDisplay(context, patient.age, patient.ageMonth, false));
        }

        if (patient.weight != null && !patient.weight.isEmpty()) {
            String kg = this.texts.get("label_kg");
            // A weight of "60" adds " | 60" followed by the server kg label, or by the label_kg
            // resource when that label is absent or empty.
            patientInfo.append(" | ").append(patient.weight).append(kg == null || kg.isEmpty() ? context.getString(StringResourceIds.label_kg) : kg);
        }

        String infoString = patientInfo.toString();
        // Digits are converted to Bengali only after the whole line, labels included, has been
        // built.
        if (locale.equals("bn")) infoString = LocaleTextUtils.INSTANCE.convertDigitsToBengali(infoString);
        vh.details.setText(infoString);

        if (patient.isBenefitedMember) {
            // The server label is preferred; a null or empty one falls back to the bundled
            // resource.
            String benefit = texts.get("label_this_patients_gets_health_benefits_from_your_employer");

            if (benefit != null && !benefit.isEmpty()) {
                vh.benefitedText.setText(benefit);
            } else {
                vh.benefitedText.setText(context.getString(StringResourceIds.label_this_patients_gets_health_benefits_from_your_employer));
            }

            vh.benefitedText.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly, so a recycled row from a benefited patient does not keep showing
            // the notice.
            vh.benefitedText.setVisibility(View.GONE);
        }

        // A new listener is made on each bind and captures this row's patient rather than its
        // position.
        View.OnClickListener tmp = new ActionClickListener(18, this, patient);

        vh.root.setOnClickListener(tmp);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_patient_selection_item, parent, false);
        return new PatientViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions 0 to size-1 when the count equals the list size, so
        // every row gets type 0, and onCreateViewHolder ignores the type anyway.
        return position == patients.size() ? 1 : 0;
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    public static final class PatientViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout root;
        public final ImageView patientImage;
        public final TextView name;
        public final TextView details;
        public final TextView benefitedText;
        public final ImageView selectIcon;
        public final TextView tapHint;
        public final View separator;

        public PatientViewHolder(View view) {
            super(view);
            this.root = view.findViewById(ViewIds.root);
            this.patientImage = view.findViewById(ViewIds.img_patient);
            ImageView options = view.findViewById(ViewIds.iv_edit);
            this.name = view.findViewById(ViewIds.txt_name);
            this.details = view.findViewById(ViewIds.txt_others);
            this.benefitedText = view.findViewById(ViewIds.tv_family_benefited);
            this.selectIcon = view.findViewById(ViewIds.img_select);
            this.tapHint = view.findViewById(ViewIds.txt_tap_here_to_make_a_consultation);
            this.separator = view.findViewById(ViewIds.separator_line);
        }
    }
}
