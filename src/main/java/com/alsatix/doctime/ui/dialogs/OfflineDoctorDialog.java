/*
 * Tells the user that a doctor is offline and shows the doctor's name, a pronoun line, the
 * schedule days and the first schedule's hours. newInstance puts the doctor under "doc" and the
 * alert flag under "als"; onCreateView inflates the layout, binds the views, reads both arguments
 * and fills the texts. updateNotifyStyle reads context and txtNotifyMe, so it works only after
 * onCreateView has set them. The binding's click handlers read alertEnabled, consultationDuration
 * and context from this dialog.
 */
package com.alsatix.doctime.ui.dialogs;

import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsatix.doctime.R;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.models.ModelDoctor;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class OfflineDoctorDialog extends DialogFragment {
    public ModelDoctor doctor;
    /**
     * Read from "als"; it picks the notify button style and is returned under "al" when the dialog
     * closes.
     */
    public boolean alertEnabled;
    /**
     * Holds the doctor id, not a duration; it is the first argument of toggleAlert in the binding.
     */
    public int consultationDuration;

    @BindView(R.id.txt_doctor_name) public TextView txtDoctorName;
    @BindView(R.id.txt_availability_day) public TextView txtAvailability;
    @BindView(R.id.txt_availability_time) public TextView txtConsultationTime;
    @BindView(R.id.txt_notify_me) public TextView txtNotifyMe;
    @BindView(R.id.txt_consultation) public TextView txtHisHerConsultation;

    public View rootView;
    /**
     * Created anew each time a doctor with schedules is shown.
     */
    public StringBuilder availabilityBuilder;
    /**
     * Application context, so the styling code does not hold on to the activity.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title, with a translucent theme over the screen behind it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.dialog_offline_doctor, container, false);

        this.context = Objects.requireNonNull(getActivity()).getApplicationContext();
        // The soft-input mode is set on the host activity's window, so it affects the whole
        // activity, not just this dialog.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Binding must come before updateNotifyStyle and the setText calls below, which use the
        // bound fields.
        ButterKnife.bind(this, this.rootView);

        // getArguments must be non-null; if "doc" is absent, doctor is null and every text keeps
        // its layout default.
        this.doctor = (ModelDoctor) Objects.requireNonNull(getArguments()).getSerializable("doc");
        this.alertEnabled = getArguments().getBoolean("als");

        if (this.doctor != null) {
            // For example, id 0 falls back to user.userId, which requires doctor.user to be
            // non-null.
            this.consultationDuration = doctor.id > 0 ? doctor.id : doctor.user.userId;
            updateNotifyStyle();

            String name;
            // A null or empty doctor name falls back to the user's name.
            if (doctor.name != null && !doctor.name.isEmpty())
                name = this.doctor.name;
            else
                name = doctor.user.name;

            txtDoctorName.setText(name + " is currently offline for consultation.");

            if (this.doctor.gender != null && !this.doctor.gender.isEmpty()) {
                // The comparison is exact and case-sensitive, so only "Male" selects "His"; any
                // other non-empty value, including "male", selects "Her".
                if (!this.doctor.gender.equals("Male")) {
                    txtHisHerConsultation.setText("Her consultation time is -");
                } else {
                    txtHisHerConsultation.setText("His consultation time is -");
                }
            } else if (this.doctor.user.gender != null && !this.doctor.user.gender.isEmpty()) {
                if (!this.doctor.user.gender.equals("Male")) {
                    txtHisHerConsultation.setText("Her consultation time is -");
                } else {
                    txtHisHerConsultation.setText("His consultation time is -");
                }
            } else {
                txtHisHerConsultation.setText("Doctor's consultation time is -");
            }

            // schedules must be non-null; when it is empty, the day and time texts keep their
            // layout defaults.
            if (this.doctor.schedules.size() > 0) {
                this.availabilityBuilder = new StringBuilder();
                for (int i = 0; i < doctor.schedules.size(); i++) {
                    // A comma goes before every entry after the first, so days Sun, Mon and Tue
                    // read "Sun, Mon, Tue".
                    if (i != 0) this.availabilityBuilder.append(", ");
                    this.availabilityBuilder.append(doctor.schedules.get(i).getDay());
                }
                txtAvailability.setText(this.availabilityBuilder.toString());

                // Only the first schedule's hours are shown, for all listed days; the range is
                // shown when either time is non-empty.
                if (!this.doctor.schedules.get(0).getFromTime().equals("") || !this.doctor.schedules.get(0).getToTime().equals("")) {
                    String timeRange = DateTimeUtils.convertTimeInAmPm(this.doctor.schedules.get(0).getFromTime(), false) +
                            " - " + DateTimeUtils.convertTimeInAmPm(this.doctor.schedules.get(0).getToTime(), false);
                    txtConsultationTime.setText(timeRange);
                } else
                    txtConsultationTime.setText(getString(R.string.none));
            }
        }

        return this.rootView;
    }

    public final void updateNotifyStyle() {
        if (this.alertEnabled) {
            // Enabled: the existing background is tinted blue, the set-notification icon is shown
            // and the text is white.
            FormatUtils.setDrawableColorFilter(this.context, this.txtNotifyMe.getBackground(), R.color.color_blue);
            this.txtNotifyMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification_set, 0, 0, 0);
            this.txtNotifyMe.setTextColor(ContextCompat.getColor(this.context, R.color.color_white));
        } else {
            // Disabled: the background drawable is replaced, the plain notification icon is shown
            // and the text is black.
            this.txtNotifyMe.setBackground(this.context.getDrawable(R.drawable.bg_white_stroke_light_grey_r10));
            this.txtNotifyMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification, 0, 0, 0);
            this.txtNotifyMe.setTextColor(ContextCompat.getColor(this.context, R.color.color_black));
        }
    }

    public static OfflineDoctorDialog newInstance(ModelDoctor doc, boolean alert) {
        Bundle args = new Bundle();
        OfflineDoctorDialog frag = new OfflineDoctorDialog();
        // The keys must match the "doc" and "als" reads in onCreateView.
        args.putSerializable("doc", doc);
        args.putBoolean("als", alert);
        frag.setArguments(args);
        return frag;
    }
}
