/*
 * Binds the special fee consultation screen: a ConstraintLayout root with back, patient and title
 * images, a join-queue button, four texts (patient name, its label, title and employer notice),
 * and four included sections wrapped in their own bindings (attachments, expert selection, patient
 * data and a download item). inflate builds the tree detached, adds it to the parent when asked
 * and calls bind. bind resolves eighteen ids in order and throws a NullPointerException naming the
 * first missing one. Each include is handed to its own binding's bind once found. Six checked
 * views are required but not kept. The constructor stores its thirteen arguments, then fills eight
 * more fields: six by findViewById on the root and two by reusing bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SpecialFeeConsultationBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Binding of the included attachments layout, built by AttachPhotoBinding.bind inside bind.
     */
    @NonNull
    public final AttachPhotoBinding attachmentsLayout;

    @NonNull
    public final Button joinQueueButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView patientImage;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final ExpertSelectionBinding expertSelectionLayout;

    @NonNull
    public final LayoutPatientInfoSectionBinding patientDataLayout;

    @NonNull
    public final TextView employersNoticeText;

    @NonNull
    public final TextView patientNameText;

    @NonNull
    public final TextView patientNameLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PrescriptionItemBinding downloadLayout;

    /**
     * Looked up by the constructor with the same id bind uses for joinQueueButton.
     */
    @NonNull
    public final android.widget.Button btnJoinDoctorQueue;

    @NonNull
    public final android.widget.ImageView imgPatient;

    @NonNull
    public final android.widget.ImageView imgTitle;

    /**
     * Same object as expertSelectionLayout, assigned in the constructor.
     */
    @NonNull
    public final ExpertSelectionBinding layoutExpertSelection;

    @NonNull
    public final android.widget.TextView txtCoveredByEmployers;

    @NonNull
    public final android.widget.TextView txtPatientNameLabel;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Same object as downloadLayout, assigned in the constructor.
     */
    @NonNull
    public final PrescriptionItemBinding viewDownload;

    public SpecialFeeConsultationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AttachPhotoBinding attachmentsLayout,
            @NonNull Button joinQueueButton,
            @NonNull ImageView backButton,
            @NonNull ImageView patientImage,
            @NonNull ImageView titleImage,
            @NonNull ExpertSelectionBinding expertSelectionLayout,
            @NonNull LayoutPatientInfoSectionBinding patientDataLayout,
            @NonNull TextView employersNoticeText,
            @NonNull TextView patientNameText,
            @NonNull TextView patientNameLabel,
            @NonNull TextView titleText,
            @NonNull PrescriptionItemBinding downloadLayout
    ) {
        this.rootLayout = rootLayout;
        this.attachmentsLayout = attachmentsLayout;
        this.joinQueueButton = joinQueueButton;
        this.backButton = backButton;
        this.patientImage = patientImage;
        this.titleImage = titleImage;
        this.expertSelectionLayout = expertSelectionLayout;
        this.patientDataLayout = patientDataLayout;
        this.employersNoticeText = employersNoticeText;
        this.patientNameText = patientNameText;
        this.patientNameLabel = patientNameLabel;
        this.titleText = titleText;
        this.downloadLayout = downloadLayout;
        // These six fields are resolved by findViewById on the root, using the ids bind used for
        // joinQueueButton, patientImage, titleImage, employersNoticeText, patientNameLabel and
        // titleText. A direct caller of the constructor therefore gets them from rootLayout's
        // tree, not from its arguments.
        this.btnJoinDoctorQueue = rootLayout.findViewById(ViewIds.btn_join_doctor_queue);
        this.imgPatient = rootLayout.findViewById(ViewIds.img_patient);
        this.imgTitle = rootLayout.findViewById(ViewIds.img_title);
        this.layoutExpertSelection = expertSelectionLayout;
        this.txtCoveredByEmployers = rootLayout.findViewById(ViewIds.txt_covered_by_employers);
        this.txtPatientNameLabel = rootLayout.findViewById(ViewIds.txt_patient_name_label);
        this.txtTitle = rootLayout.findViewById(ViewIds.txt_title);
        this.viewDownload = downloadLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SpecialFeeConsultationBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // A detached inflate followed by a manual addView keeps root as the screen's own top view.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_special_fee_consultation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SpecialFeeConsultationBinding bind(@NonNull View view) {
        int id;

        id = ViewIds.attachments_layout;
        // An include is fetched as a plain View, since only its nested binding knows the type of
        // its root and children.
        View attachmentsLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (attachmentsLayout == null) {
            throw missingId(view, id);
        }
        AttachPhotoBinding attachmentBinding = AttachPhotoBinding.bind(attachmentsLayout);

        id = ViewIds.btn_join_doctor_queue;
        Button btnJoinDoctorQueue = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (btnJoinDoctorQueue == null) {
            throw missingId(view, id);
        }

        // cl_patient_info, cv_image, layout_scroll_view, layout_top, ll_title and scroll_view are
        // presence checks only; none of them reaches the constructor.
        id = ViewIds.cl_patient_info;
        ConstraintLayout clPatientInfo = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (clPatientInfo == null) {
            throw missingId(view, id);
        }

        id = ViewIds.cv_image;
        CardView cvImage = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cvImage == null) {
            throw missingId(view, id);
        }

        // img_back_button becomes the backButton field.
        id = ViewIds.img_back_button;
        ImageView imgBackButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imgBackButton == null) {
            throw missingId(view, id);
        }

        id = ViewIds.img_patient;
        ImageView imgPatient = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imgPatient == null) {
            throw missingId(view, id);
        }

        id = ViewIds.img_title;
        ImageView imgTitle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imgTitle == null) {
            throw missingId(view, id);
        }

        id = ViewIds.layout_expert_selection;
        View layoutExpertSelection = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (layoutExpertSelection == null) {
            throw missingId(view, id);
        }
        ExpertSelectionBinding expertSelectionBinding = ExpertSelectionBinding.bind(layoutExpertSelection);

        // The cast requires a ConstraintLayout at this id. A view of another type here fails with
        // a ClassCastException, not the missing-id message.
        id = ViewIds.layout_scroll_view;
        ConstraintLayout clScrollContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (clScrollContent == null) {
            throw missingId(view, id);
        }

        id = ViewIds.layout_top;
        ConstraintLayout llTop = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (llTop == null) {
            throw missingId(view, id);
        }

        id = ViewIds.ll_title;
        LinearLayout llTitle = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (llTitle == null) {
            throw missingId(view, id);
        }

        id = ViewIds.patient_data_layout;
        View patientDataLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (patientDataLayout == null) {
            throw missingId(view, id);
        }
        // Patient data include: presence is checked here, and its content is checked inside
        // LayoutPatientInfoSectionBinding.bind.
        LayoutPatientInfoSectionBinding patientDataBinding = LayoutPatientInfoSectionBinding.bind(patientDataLayout);

        id = ViewIds.scroll_view;
        ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw missingId(view, id);
        }

        id = ViewIds.txt_covered_by_employers;
        TextView txtCoveredByEmployers = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (txtCoveredByEmployers == null) {
            throw missingId(view, id);
        }

        // txt_patient_name feeds patientNameText; its label is the next lookup.
        id = ViewIds.txt_patient_name;
        TextView txtPatientName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (txtPatientName == null) {
            throw missingId(view, id);
        }

        id = ViewIds.txt_patient_name_label;
        TextView txtPatientNameLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (txtPatientNameLabel == null) {
            throw missingId(view, id);
        }

        id = ViewIds.txt_title;
        TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (txtTitle == null) {
            throw missingId(view, id);
        }

        id = ViewIds.view_download;
        View viewDownload = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (viewDownload == null) {
            throw missingId(view, id);
        }
        PrescriptionItemBinding downloadBinding = PrescriptionItemBinding.bind(viewDownload);

        // The argument order must match the constructor. txt_patient_name goes to patientNameText
        // and txt_patient_name_label to patientNameLabel; both are TextViews, so the compiler
        // would not catch the two swapped.
        return new SpecialFeeConsultationBinding(
                (ConstraintLayout) view,
                attachmentBinding,
                btnJoinDoctorQueue,
                imgBackButton,
                imgPatient,
                imgTitle,
                expertSelectionBinding,
                patientDataBinding,
                txtCoveredByEmployers,
                txtPatientName,
                txtPatientNameLabel,
                txtTitle,
                downloadBinding
        );
    }

    private static NullPointerException missingId(@NonNull View root, int id) {
        // Resolves the numeric id to its resource name for the message. The exception is returned
        // so that each call site throws it.
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
