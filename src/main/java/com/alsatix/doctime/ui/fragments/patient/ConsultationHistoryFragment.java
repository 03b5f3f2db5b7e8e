/*
 * Shows one consultation in full and, below it, a pageable list of the other consultations between
 * the same doctor and patient. The screen adapts to the signed-in user's role: patients see doctor
 * details, rating and invoice controls, and doctors see patient demographics. init takes the visit
 * from the arguments, or looks it up by id, and then bindVisitDetails fills the detail views. The
 * list is fetched page by page into the shared consultations list and redrawn by
 * populateConsultationList. Tapping a date swaps the visit field and binds it again. A single
 * loading dialog stays up until both the list response has arrived and the details are flagged
 * ready.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.TextDisplayUtils;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.dialogs.AttachmentDialog;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideApp;
import com.alsatix.doctime.utils.DateUtils;
import app.attachment.model.Attachment;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.models.ModelVisit;
import api.PatientService;
import api.DoctorService;
import com.alsatix.doctime.ui.adapters.PdfAttachmentAdapter;
import app.adapters.AttachmentAdapter;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.common.LocalDatabase;
import com.avatarfirst.avatargenlib.AvatarGenerator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "SetJavaScriptEnabled"})
public class ConsultationHistoryFragment extends BaseFragment implements MultiplePermissionsListener, AttachmentAdapter.AttachmentClickListener, PdfAttachmentAdapter.PdfAttachmentListener, DateAdapter.DateClickListener {

    // One-based page number of the consultation list. The scroll listener increments it, and
    // onResume resets it to 1.
    public int currentPage = 1;
    // Highest page the server reports, read from meta.last_page. It stays 0 until a list response
    // sets it.
    public int lastPage;
    @BindView(R.id.txtTapToGetInvoice)
    public TextView txtTapToGetInvoice;
    @BindView(R.id.btnDone)
    public TextView btnDone;
    @BindView(R.id.etComment)
    public EditText etComment;
    @BindView(R.id.ratingBar)
    public RatingBar ratingBar;
    @BindView(R.id.ratingBar1)
    public RatingBar ratingBar1;
    @BindView(R.id.ratingBar3)
    public RatingBar ratingBar3;
    @BindView(R.id.clShareExperience)
    public ConstraintLayout clShareExperience;
    @BindView(R.id.clRating)
    public ConstraintLayout clRating;
    @BindView(R.id.clRated)
    public ConstraintLayout clRated;
    @BindView(R.id.txtRating)
    public TextView txtRating;

    // Visit id from the "vid" argument. It is used only when no serialized visit was passed.
    public int visitId = 0;

    // The consultation currently on screen. onClickDate replaces it and the detail views are
    // rebound from it.
    public ModelVisit visit;

    public int navigationState;
    public String patientName, patientKey;

    @BindView(R.id.clConsultationList)
    public ConstraintLayout clConsultationList;
    @BindView(R.id.rvConsultations)
    public RecyclerView rvConsultations;

    @BindView(R.id.clRoot)
    public ConstraintLayout clRoot;
    @BindView(R.id.txtConsultationId)
    public TextView txtConsultationId;
    @BindView(R.id.txtDate)
    public TextView txtDate;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    @BindView(R.id.txtInvoice)
    public TextView txtInvoice;
    @BindView(R.id.txtAmount)
    public TextView txtAmount;
    @BindView(R.id.txtConsultationType)
    public TextView txtConsultationType;
    @BindView(R.id.llOrderMedicine)
    public LinearLayout llOrderMedicine;
    @BindView(R.id.clVisitInfo)
    public ConstraintLayout clVisitInfo;
    @BindView(R.id.txtConsultationDate)
    public TextView txtConsultationDate;
    @BindView(R.id.llMainReason)
    public LinearLayout llMainReason;
    @BindView(R.id.txtReason)
    public TextView txtReason;
    @BindView(R.id.llProblems)
    public LinearLayout llProblems;
    @BindView(R.id.txtProblem)
    public TextView txtProblem;
    @BindView(R.id.llAttachments)
    public LinearLayout llAttachments;
    @BindView(R.id.llPhotos)
    public LinearLayout llPhotos;
    @BindView(R.id.rvAttachments)
    public RecyclerView rvAttachments;
    @BindView(R.id.llPdfs)
    public LinearLayout llPdfs;
    @BindView(R.id.llPrescriptionWaiting)
    public LinearLayout llPrescriptionWaiting;
    @BindView(R.id.rvPdfAttachments)
    public RecyclerView rvPdfAttachments;

    @BindView(R.id.txtDoctorName)
    public TextView txtDoctorName;
    @BindView(R.id.txtDoctorName1)
    public TextView txtDoctorName1;
    @BindView(R.id.imgDoctor)
    public ImageView imgDoctor;
    @BindView(R.id.imgDoctor1)
    public ImageView imgDoctor1;
    @BindView(R.id.imgOnline)
    public ImageView imgOnline;
    @BindView(R.id.txtSpecialty)
    public TextView txtSpecialty;
    @BindView(R.id.txtListConsultations)
    public TextView txtListConsultations;
    @BindView(R.id.txtRatingPoint)
    public TextView txtRatingPoint;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.llViewPrescription)
    public LinearLayout llViewPrescription;
    @BindView(R.id.txtPrescription)
    public TextView txtPrescription;
    // Set by bindVisitDetails from the prescription attachment source. It becomes empty when the
    // visit has no such source, so it always belongs to the visit bound last.
    public String prescriptionUrl = "";
    // Tells onPermissionsChecked whether to download the prescription as a file or load it as an
    // image.
    public boolean isPdfPrescription;
    public AttachmentAdapter photoAdapter;
    public PdfAttachmentAdapter pdfAdapter;
    public DateAdapter dateAdapter;
    public LinearLayoutManager layoutManager;
    public LoadingDialog loadingDialog;
    // Consultations gathered across pages. A page-1 response clears it first, and later pages
    // append to it.
    public ArrayList<ModelVisit> consultations;
    // One-shot flag from the "pc" argument. The patient branch of bindVisitDetails clears it
    // before opening the prescription, so rebinding another visit does not open it again.
    public boolean openPrescriptionOnLoad;
    public String doctorAddress;
    public String ePharmacyStatus;
    // Both flags must be true before dismissLoadingIfReady closes the dialog, and both are reset
    // once it does.
    public boolean listResponded;
    public boolean detailsReady;

    @Override
    public int getContentView() {
        return R.layout.fragment_consultation_history;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A cast to DashboardActivity is assumed here, so this fragment has to be hosted by that
        // activity.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideBottomNav();
            ((DashboardActivity) getActivity()).hideTopBar();
        }
        // Both factory methods set arguments, so the bundle is present. Missing keys give 0, null
        // or false, which selects the lookup-by-id path or neither path.
        visitId = getArguments().getInt("vid");
        visit = (ModelVisit) getArguments().getSerializable("vis");

        openPrescriptionOnLoad = getArguments().getBoolean("pc");

        loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));

        btnDone.setBackgroundResource(R.drawable.ripple_solid_blue_r50);
        // The rating bar on the share-experience form starts at the full five-star value.
        ratingBar3.setRating(5f);

        // The dialog stays up through the initial load and is closed by dismissLoadingIfReady once
        // the list has responded.
        if (!loadingDialog.isShowing())
            loadingDialog.dialog.show();

        consultations = new ArrayList<>();
        photoAdapter = new AttachmentAdapter(context, R.layout.row_attachment_photo, this, false);
        // The layoutManager field is reused. Here it holds the horizontal manager for photos, then
        // the vertical one for PDFs, and later whatever the scroll listener or
        // populateConsultationList assigns.
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvAttachments.setLayoutManager(layoutManager);
        rvAttachments.setAdapter(photoAdapter);

        pdfAdapter = new PdfAttachmentAdapter(context, R.layout.row_attachment_pdf, this);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvPdfAttachments.setLayoutManager(layoutManager);
        rvPdfAttachments.setAdapter(pdfAdapter);

        // With a serialized visit, details bind at once and the list fetch starts. With only an
        // id, VisitDetailsCallback receives the lookup result for this fragment. If both are
        // absent, nothing loads and the dialog stays up.
        if (visit != null) {
            bindVisitDetails();
            fetchConsultations();
            // This is set after the fetch call, and dismissLoadingIfReady is called only from the
            // list callbacks. The dialog closes from a list callback only if this flag is already
            // true when that callback runs.
            detailsReady = true;
        } else if (visitId > 0) {
            PatientService.getInstance(context).getVisitDetails(visitId, new VisitDetailsCallback(this));
        }

        rvConsultations.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The manager is read back from the view itself, because the layoutManager field
                // may point at another list's manager.
                layoutManager = (LinearLayoutManager) rvConsultations.getLayoutManager();

                // Paging triggers once the last item is fully visible. Example: 10 items with
                // index 9 fully visible gives 9 >= 9, so the next page is requested.
                boolean loadMore = layoutManager.findLastCompletelyVisibleItemPosition() >= rvConsultations.getAdapter().getItemCount() - 1;
                if (loadMore) {
                    // The counter advances on every such scroll stop. A request is sent only while
                    // it stays within lastPage. Example: lastPage 3 and currentPage going to 4
                    // means no fetch.
                    currentPage++;
                    Log.e("Q#_cp", "rvConsultations.addOnScrollListener(new RecyclerView.OnScrollListener() -> current page: " + currentPage);
                    // The next page comes from the service that matches the signed-in user's role:
                    // patients fetch their visits with this doctor, and everyone else fetches the
                    // doctor consultation list.
                    if (currentPage <= lastPage)
                        if (AppPreferences.getUser(context).userRole.equals("patient"))
                            fetchPatientVisits(currentPage);
                        else fetchDoctorConsultations(currentPage);
                }
            }
        });


        // Registers this fragment as the storage-permission listener, so onPermissionsChecked runs
        // after the request with the given rationale message.
        initPermissionListener(clRoot, this, context.getString(R.string.message_storage_permission_for_prescription));
    }

    public final void fetchPatientVisits(int page) {
        // Visits are filtered by the current visit's person and doctor ids, both sent as strings,
        // so visit must already be set.
        PatientService.getInstance(context).getVisits(String.valueOf(visit.personId), String.valueOf(visit.doctorId), page, new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String errorTitle, String errorMessage) {
                // An error still counts as the list having responded, so the loading dialog can
                // close.
                listResponded = true;
                dismissLoadingIfReady(ConsultationHistoryFragment.this);
                // A title that is null, empty or the literal text "null" is not shown as a toast.
                if (errorTitle != null && !errorTitle.isEmpty() && !errorTitle.equals("null"))
                    ToastHelper.error(context, errorTitle);
            }

            @Override
            public void onSuccess(String statusCode, String jsonResponse) {
                listResponded = true;
                dismissLoadingIfReady(ConsultationHistoryFragment.this);
                if (jsonResponse != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        JSONArray consultationArray = new JSONArray(jsonObject.getString("data"));
                        // Page 1 replaces the accumulated list, and higher pages append to it.
                        if (page == 1) consultations.clear();
                        for (int i = 0; i < consultationArray.length(); i++) {
                            consultations.add(AppPreferences.gson().fromJson(consultationArray.getJSONObject(i).toString(), ModelVisit.class));
                        }
                        // Meta is optional on this path. A missing meta or last_page keeps the
                        // previous lastPage.
                        JSONObject metaJson = jsonObject.optJSONObject("meta");
                        if (metaJson != null)
                            lastPage = metaJson.optInt("last_page", lastPage);
                        // The list view is rebuilt from the whole accumulated list after each
                        // page.
                        populateConsultationList(ConsultationHistoryFragment.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public final void fetchDoctorConsultations(int page) {
        // The doctor-side list is keyed by page and the visit's person id.
        DoctorService.getInstance(context).getDoctorConsultations(page, String.valueOf(visit.personId), new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String errorTitle, String errorMessage) {
                listResponded = true;
                dismissLoadingIfReady(ConsultationHistoryFragment.this);
                if (errorTitle != null && !errorTitle.isEmpty())
                    ToastHelper.error(context, errorTitle);
            }

            @Override
            public void onSuccess(String statusCode, String jsonResponse) {
                listResponded = true;
                dismissLoadingIfReady(ConsultationHistoryFragment.this);
                // Unlike the patient path, there is no null check here, only an emptiness check.
                if (!jsonResponse.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        JSONArray consultationArray = new JSONArray(jsonObject.getString("data"));
                        // As on the patient path, page 1 resets the list before appending.
                        if (page == 1) consultations.clear();
                        for (int i = 0; i < consultationArray.length(); i++) {
                            consultations.add(AppPreferences.gson().fromJson(consultationArray.getJSONObject(i).toString(), ModelVisit.class));
                        }

                        // Here meta and last_page are required. If either is missing, a
                        // JSONException is thrown and caught below, and the list is not
                        // repopulated even though items were already added.
                        JSONObject metaJson = new JSONObject(jsonObject.getString("meta"));
                        // lastPage comes from meta.last_page, here and on the patient path. The
                        // scroll listener uses it as the upper bound for paging.
                        lastPage = Integer.parseInt(metaJson.getString("last_page"));
                        // Only reached when meta parsed, so lastPage is always fresh when the list
                        // is redrawn.
                        populateConsultationList(ConsultationHistoryFragment.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // The list section appears only when there are at least two consultations and a current visit.
    // With one or none, it is hidden, because the only entry would be the visit already shown.
    public static void populateConsultationList(ConsultationHistoryFragment consultationHistoryFragment) {
        if (consultationHistoryFragment.consultations != null && consultationHistoryFragment.consultations.size() > 1 && consultationHistoryFragment.visit != null) {

            // A new adapter is built on every call, so each page response redraws the whole
            // accumulated list instead of adding only the new rows.
            consultationHistoryFragment.dateAdapter = new DateAdapter(consultationHistoryFragment.context, R.layout.row_consultation_date, consultationHistoryFragment);
            for (int i = 0; i < consultationHistoryFragment.consultations.size(); i++) {
                // Marks the row whose id matches the current visit. Example: ids [12, 9, 7] with
                // visit id 9 gives selectionPosition 1. If none match, the adapter's default
                // selection stays.
                if (consultationHistoryFragment.consultations.get(i).id == consultationHistoryFragment.visit.id) {
                    consultationHistoryFragment.dateAdapter.selectionPosition = i;
                    break;
                }
            }
            // A new vertical manager is attached each time and also stored in the shared
            // layoutManager field.
            consultationHistoryFragment.layoutManager = new LinearLayoutManager(consultationHistoryFragment.context, RecyclerView.VERTICAL, false);
            consultationHistoryFragment.rvConsultations.setLayoutManager(consultationHistoryFragment.layoutManager);
            consultationHistoryFragment.rvConsultations.setAdapter(consultationHistoryFragment.dateAdapter);

            consultationHistoryFragment.clConsultationList.setVisibility(View.VISIBLE);
            for (int i = 0; i < consultationHistoryFragment.consultations.size(); i++) {
                // Rows are added one by one after the adapter is attached and the section is made
                // visible.
                consultationHistoryFragment.dateAdapter.add(consultationHistoryFragment.consultations.get(i), true);
            }
        } else
            consultationHistoryFragment.clConsultationList.setVisibility(View.GONE);
    }

    public final void fetchConsultations() {
        // Starts with whatever currentPage holds, which is 1 on first load and after onResume
        // resets it.
        if (AppPreferences.getUser(context).userRole.equals("patient"))
            fetchPatientVisits(currentPage);
        else
            fetchDoctorConsultations(currentPage);
    }

    @SuppressLint("SetTextI18n")
    public final void bindVisitDetails() {
        if (visit != null) {

            if (visit.prescription != null && visit.prescription.attachment != null && visit.prescription.attachment.source != null && !visit.prescription.attachment.source.isEmpty()) {
                prescriptionUrl = visit.prescription.attachment.source;
                // attachmentType is compared directly, so a prescription with a source is expected
                // to carry a type.
                isPdfPrescription = visit.prescription.attachment.attachmentType.equals("pdf");
            } else {
                prescriptionUrl = "";
            }

            if (visit.review != null) {
                if (AppPreferences.getUser(context).userRole.equals("patient"))
                    clRated.setVisibility(View.VISIBLE);
                else clRated.setVisibility(View.GONE);
                clShareExperience.setVisibility(View.GONE);
                // The review rating is stored as text and parsed to a float here. Text that is not
                // a number throws NumberFormatException.
                ratingBar1.setRating(Float.parseFloat(visit.review.rating));
                txtRating.setText(String.valueOf(visit.review.rating));
            } else {
                clRated.setVisibility(View.GONE);
                if (AppPreferences.getUser(context).userRole.equals("patient"))
                    clShareExperience.setVisibility(View.VISIBLE);
                else clShareExperience.setVisibility(View.GONE);
            }

            // A pending prescription shows the waiting row and hides the feedback and prescription
            // rows. Later steps may show the order and view rows again.
            if (visit.status.equals("prescription_pending")) {
                llPrescriptionWaiting.setVisibility(View.VISIBLE);
                clShareExperience.setVisibility(View.GONE);
                txtPrescription.setVisibility(View.GONE);
                llOrderMedicine.setVisibility(View.GONE);
                llViewPrescription.setVisibility(View.GONE);
            } else {
                llPrescriptionWaiting.setVisibility(View.GONE);
                txtPrescription.setVisibility(View.VISIBLE);
                llOrderMedicine.setVisibility(View.VISIBLE);
                llViewPrescription.setVisibility(View.VISIBLE);
            }

            // From here the detail header depends on role. Patients see the doctor with presence
            // and rating, and other roles see the patient's photo and demographics.
            if (visit != null) {
                if (AppPreferences.getUser(context).userRole.equals("patient")) {
                    txtDoctorName.setText(visit.doctor.name);
                    txtDoctorName1.setText(visit.doctor.name);

                    imgOnline.setVisibility(View.VISIBLE);
                    ratingBar.setVisibility(View.VISIBLE);

                    // The generated avatar from the doctor's name is the fallback Glide shows when
                    // the photo fails to load.
                    BitmapDrawable doctorPlaceholder = AvatarGenerator.avatarImage(context, 128, 0, visit.doctor.name, 700);
                    try {
                        GlideApp.with(context).asDrawable().load(visit.doctor.photo).diskCacheStrategy(DiskCacheStrategy.DATA).error(doctorPlaceholder).into(imgDoctor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BitmapDrawable doctorPlaceholder1 = AvatarGenerator.avatarImage(context, 128, 0, visit.doctor.name, 700);
                    try {
                        GlideApp.with(context).asDrawable().load(visit.doctor.photo).diskCacheStrategy(DiskCacheStrategy.DATA).error(doctorPlaceholder1).into(imgDoctor1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only the value 1 counts as online, and any other value shows the offline
                    // icon.
                    if (visit.doctor.isOnline == 1)
                        imgOnline.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_online_border_white));
                    else
                        imgOnline.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_offline));

                    if (visit.doctor.avgRating != null) {
                        // avgRating is text and is parsed to float. The label shows it with the
                        // review count, for example "4.5 (12)".
                        ratingBar.setRating(Float.parseFloat(visit.doctor.avgRating));
                        txtRatingPoint.setText(visit.doctor.avgRating + " (" + visit.doctor.totalReview + ")");
                        txtRatingPoint.setVisibility(View.VISIBLE);
                    } else {
                        ratingBar.setRating(0f);
                        txtRatingPoint.setVisibility(View.GONE);
                    }

                    ArrayList<ModelSpecialty> specialties = visit.doctor.specialties;
                    // Specialty names are joined with ", ", for example "Cardiology, Medicine". An
                    // empty list leaves the previous text in place.
                    if (specialties.size() > 0) {
                        StringBuilder specialtiesStr = new StringBuilder();
                        for (int i = 0; i < specialties.size(); i++) {
                            if (i != 0) specialtiesStr.append(", ");
                            specialtiesStr.append(specialties.get(i).getName());
                        }
                        txtSpecialty.setText(specialtiesStr.toString());
                    }

                    String doctorAndPatient = "\"" + visit.doctor.name + "\"";
                    // Shows "you" when the visit belongs to the signed-in patient's own person id,
                    // and otherwise the visit's patient name.
                    String patientOrYou = visit.personId == AppPreferences.getUser(context).patientPersonId ? "you" : visit.name;
                    doctorAndPatient = doctorAndPatient + " and " + patientOrYou;
                    // Only the quoted doctor name inside the formatted string is colored blue.
                    txtListConsultations.setText(FormatUtils.makeColoredText(context, context.getString(R.string.list_of_all_consultations, doctorAndPatient), "\"" + visit.doctor.name + "\"", R.color.color_blue));

                    if (openPrescriptionOnLoad) {
                        // Cleared before the call so the prescription opens once per fragment, not
                        // on every rebind.
                        openPrescriptionOnLoad = false;
                        showPrescriptionAttachment();
                    }
                } else {
                    BitmapDrawable patientPlaceholder = AvatarGenerator.avatarImage(context, 128, 0, visit.name, 700);
                    try {
                        GlideApp.with(context).asDrawable().load(visit.photo).diskCacheStrategy(DiskCacheStrategy.DATA).error(patientPlaceholder).into(imgDoctor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Builds a line like "Male | 34 years | 70 kg". Empty or missing parts are
                    // skipped, though a missing gender leaves the line starting with a separator.
                    StringBuilder enteredBy = new StringBuilder();

                    if (visit.gender != null && !visit.gender.isEmpty())
                        enteredBy.append(visit.gender);

                    //For age information
                    if (visit.age > 0 || visit.ageMonth > 0) {
                        enteredBy.append(" | ").append(TextDisplayUtils.getPatientAgeForDisplay(context, visit.age, visit.ageMonth, false));
                    }
                    if (visit.weight != null && !visit.weight.isEmpty())
                        enteredBy.append(" | ").append(visit.weight).append(" kg");

                    txtSpecialty.setText(enteredBy.toString());
                    // The quoted patient name is colored and " and you" is appended, because a
                    // non-patient viewer is the doctor.
                    txtListConsultations.setText(TextUtils.concat(FormatUtils.makeColoredText(context, context.getString(R.string.list_of_all_consultations, "\"" + visit.name + "\""), "\"" + visit.name + "\"", R.color.color_blue), " and you"));

                    txtDoctorName.setText(visit.name);

                    imgOnline.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                    txtRatingPoint.setVisibility(View.GONE);
                    clShareExperience.setVisibility(View.GONE);
                }
            }

            txtConsultationId.setText(String.valueOf(visit.id));
            // createdAt is expected to contain a space between date and time. Only the part before
            // the first space is formatted. indexOf returns -1 without a space, and substring then
            // throws.
            txtDate.setText(DateUtils.getDateInDisplayFormat(visit.createdAt.substring(0, visit.createdAt.indexOf(" ")), 1));
            // Capitalizes the first letter of the raw status, so "completed" shows as "Completed".
            // An empty status would throw.
            txtStatus.setText(visit.status.substring(0, 1).toUpperCase() + visit.status.substring(1));

            // Invoice controls are for patients only.
            if (AppPreferences.getUser(context).userRole.equals("patient")) {
                txtInvoice.setVisibility(View.VISIBLE);
                txtTapToGetInvoice.setVisibility(View.VISIBLE);
            } else {
                txtInvoice.setVisibility(View.GONE);
                txtTapToGetInvoice.setVisibility(View.GONE);
            }

            // A zero fee shows the free label, and the invoice link is disabled. Clearing the
            // underline paint flag removes the underline that the paid branch adds.
            if (visit.fee == 0f) {
                txtAmount.setText(context.getString(R.string.free));
                txtTapToGetInvoice.setText(context.getString(R.string.not_available));
                txtTapToGetInvoice.setPaintFlags(txtTapToGetInvoice.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                txtTapToGetInvoice.setEnabled(false);
            } else {
                txtAmount.setText(FormatUtils.makeCurrency(visit.fee, true));
                txtTapToGetInvoice.setText(context.getString(R.string.tap_here_to_get_invoice));
                txtTapToGetInvoice.setPaintFlags(txtTapToGetInvoice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                txtTapToGetInvoice.setEnabled(true);
            }

            // "returning" shows as the follow-up label. Any other type is capitalized and followed
            // by the consultation word, for example "new" becomes "New" plus that word.
            if (visit.type.equals("returning"))
                txtConsultationType.setText(context.getString(R.string.follow_up) + " " + context.getString(R.string.consultation));
            else
                txtConsultationType.setText(visit.type.substring(0, 1).toUpperCase() + visit.type.substring(1) + " " + context.getString(R.string.consultation));

            if (AppPreferences.getUser(context).userRole.equals("patient")) {
                // The ePharmacy service flag is read from the local services table. Only the text
                // "true" or "1" enables it.
                ePharmacyStatus = LocalDatabase.getInstance(context).getItemByName("services", "name", "ePharmacy", "is_enabled");
                if (ePharmacyStatus != null && (ePharmacyStatus.equals("true") || ePharmacyStatus.equals("1"))) {
                    // Ordering medicine also needs a prescription file to order from.
                    if (prescriptionUrl != null && !prescriptionUrl.isEmpty()) {
                        boolean isEnabled;
                        try {
                            String clientCity = AppPreferences.getUser(context).district.getName();
                            // Ordering is offered only when the user's district name is one of
                            // three fixed names. Any exception while reading the district, such as
                            // a missing district, disables it.
                            isEnabled = (clientCity != null && !clientCity.isEmpty() && (clientCity.equals("Dhaka") || clientCity.equals("Narayanganj") || clientCity.equals("Gazipur")));
                        } catch (Exception e) {
                            e.printStackTrace();
                            isEnabled = false;
                        }

                        if (isEnabled) {
                            llOrderMedicine.setVisibility(View.VISIBLE);
                            FormatUtils.setDrawableColorFilter(context, llOrderMedicine.getBackground(), R.color.color_night_black);
                        } else {
                            llOrderMedicine.setVisibility(View.GONE);
                        }
                    } else {
                        llOrderMedicine.setVisibility(View.GONE);
                    }
                } else {
                    llOrderMedicine.setVisibility(View.GONE);
                }
            } else {
                // prescription order is only enabled for patients
                llOrderMedicine.setVisibility(View.GONE);
            }

            // This assignment is the view-prescription row's final visibility. It depends only on
            // a non-null attachment source, whatever the status branch set earlier.
            llViewPrescription.setVisibility((visit.prescription != null && visit.prescription.attachment != null && visit.prescription.attachment.source != null) ? View.VISIBLE : View.GONE);

            // The prescription heading is hidden when neither of the rows under it is shown.
            if (llViewPrescription.getVisibility() == View.GONE && llOrderMedicine.getVisibility() == View.GONE)
                txtPrescription.setVisibility(View.GONE);

            // The date-time split runs twice on the same string. The first element is the date and
            // the second the time, joined by a space.
            txtConsultationDate.setText(DateUtils.getDateAndTimeSeparatedInArray(visit.createdAt)[0] + " " + DateUtils.getDateAndTimeSeparatedInArray(visit.createdAt)[1]);
            if (visit.reason != null && !visit.reason.isEmpty()) {
                llMainReason.setVisibility(View.VISIBLE);
                txtReason.setText(visit.reason);
            } else {
                llMainReason.setVisibility(View.GONE);
            }

            if (visit.symptoms != null && !visit.symptoms.isEmpty()) {
                llProblems.setVisibility(View.VISIBLE);
                txtProblem.setText(visit.symptoms);
            } else {
                llProblems.setVisibility(View.GONE);
            }

            // Attachments are a required list here, because size() is called without a null check.
            if (visit.attachments.size() > 0) {
                llAttachments.setVisibility(View.VISIBLE);
                // Both adapters are cleared before refilling, so rebinding after a date tap does
                // not duplicate attachments.
                photoAdapter.clear(true);
                pdfAdapter.clear(true);
                for (int i = 0; i < visit.attachments.size(); i++) {
                    ModelVisit.Attachment attachment = visit.attachments.get(i);
                    if (attachment.attachmentType.equals("pdf")) {
                        Attachment pdfAttachment = new Attachment();
                        // PDF entries get a generated name from the attachment id. Example: id 42
                        // gives "DT_Attachment_42.pdf".
                        pdfAttachment.fileName = "DT_" + "Attachment_" + attachment.attachmentId + ".pdf";
                        pdfAttachment.url = attachment.source;
                        pdfAttachment.id = attachment.attachmentId;
                        pdfAdapter.add(true, pdfAttachment);
                    } else photoAdapter.add(true, attachment.source);
                }

                if (photoAdapter.getItemCount() > 0) {
                    llPhotos.setVisibility(View.VISIBLE);
                } else
                    llPhotos.setVisibility(View.GONE);

                if (pdfAdapter.getItemCount() > 0) {
                    llPdfs.setVisibility(View.VISIBLE);
                } else
                    llPdfs.setVisibility(View.GONE);
            } else {
                llAttachments.setVisibility(View.GONE);
            }

            // The whole visit-info card is hidden when reason, problems and attachments are all
            // hidden.
            if (llMainReason.getVisibility() == View.GONE && llProblems.getVisibility() == View.GONE && llAttachments.getVisibility() == View.GONE) {
                clVisitInfo.setVisibility(View.GONE);
            } else {
                clVisitInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClickClose(int i) {

    }

    @Override
    public void onClickImage(int i, Object imageObject) {
        // Photo rows pass their URL as a String. Any other object type is ignored.
        if (imageObject instanceof String) {
            Attachment attachment = new Attachment();
            attachment.title = context.getString(R.string.patient_queue_attachment_from_patient);
            attachment.isPdf = false;
            attachment.url = (String) imageObject;
            FragmentActivity activity = requireActivity();
            DialogFragment dialog = AttachmentDialog.newInstance(attachment);
            dialog.show(activity.getSupportFragmentManager(), "ATTACHMENT");
        }
    }

    @Override
    public void onClickPdf(int i, Attachment attachment) {
        // PDF rows pass a prepared Attachment. It is flagged as PDF and titled before it goes to
        // the viewer dialog.
        attachment.isPdf = true;
        attachment.title = context.getString(R.string.patient_queue_attachment_from_patient);
        FragmentActivity activity = requireActivity();
        DialogFragment dialog = AttachmentDialog.newInstance(attachment);
        dialog.show(activity.getSupportFragmentManager(), "ATTACHMENT");
    }

    @Override
    public void onClickPdfClose(int i) {

    }

    public final void showPrescriptionAttachment() {
        // A missing prescription at any level gives an error toast instead of opening the dialog.
        if (visit.prescription == null || visit.prescription.attachment == null || visit.prescription.attachment.source == null || visit.prescription.attachment.source.isEmpty()) {
            ToastHelper.error(context, context.getString(R.string.message_no_prescription_available));
            return;
        }

        Attachment prescriptionAttachment = new Attachment();
        prescriptionAttachment.id = visit.prescription.attachment.attachmentId;
        // The viewer mode follows the attachment type: "pdf" opens as a document, anything else as
        // an image.
        prescriptionAttachment.isPdf = visit.prescription.attachment.attachmentType.equals("pdf");
        prescriptionAttachment.url = visit.prescription.attachment.source;
        prescriptionAttachment.title = context.getString(R.string.prescription);

        FragmentActivity activity = requireActivity();
        DialogFragment dialog = AttachmentDialog.newInstance(prescriptionAttachment);
        dialog.show(activity.getSupportFragmentManager(), "ATTACHMENT");
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Before Android 10, nothing happens unless every requested permission was granted.
        // From Android 10 the app-specific directory needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || report.areAllPermissionsGranted()) {
            if (isPdfPrescription) {
                // The dialog is shown before the download starts. Closing it on success is left to
                // PrescriptionDownloadCallback, and the catch below closes it on failure.
                loadingDialog.dialog.show();
                try {
                    // Example: prescription id 77 gives "Prescription_77.pdf".
                    String prescriptionFilename = "Prescription_" + visit.prescription.prescriptionId + ".pdf";
                    String dirPath;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10 and above save under the app's own external files directory.
                        // Older versions use the shared external storage root, which is why the
                        // permission check above applies only to them.
                        dirPath = requireActivity().getExternalFilesDir(null).toString() + "/DocTime" + "/Prescriptions/";
                    } else {
                        dirPath = Environment.getExternalStorageDirectory().toString() + "/DocTime" + "/Prescriptions/";
                    }

                    DownloadRequestBuilder request = new DownloadRequestBuilder(prescriptionUrl, dirPath, prescriptionFilename);
                    DownloadRequest downloadRequest = new DownloadRequest(request);
                    // The callback receives the filename and directory so it can find the saved
                    // file.
                    downloadRequest.start(new PrescriptionDownloadCallback(this, prescriptionFilename, dirPath));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                }
            } else {
                if (prescriptionUrl != null) {
                    try {
                        // Image prescriptions are loaded as a bitmap into PrescriptionImageTarget
                        // with this fragment, not downloaded as a file.
                        GlideApp.with(context).asBitmap().load(prescriptionUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(new PrescriptionImageTarget(ConsultationHistoryFragment.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    ToastHelper.success(context, context.getString(R.string.message_no_prescription_available));
            }
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues the system permission request without showing a custom rationale first.
        token.continuePermissionRequest();

    }

    // Builds the id-based form. Without the "vis" key, init sees a null visit and looks up the
    // details by the "vid" id.
    public static ConsultationHistoryFragment newInstance(int visitId, int doctorId, int patientId, boolean openPrescriptionOnLoad) {
        Bundle args = new Bundle();
        ConsultationHistoryFragment fragment = new ConsultationHistoryFragment();
        args.putInt("vid", visitId);
        args.putInt("did", doctorId);
        args.putInt("pid", patientId);
        args.putBoolean("pc", openPrescriptionOnLoad);
        fragment.setArguments(args);
        return fragment;
    }

    // Builds the form that carries the visit itself, so init binds it at once with no lookup.
    public static ConsultationHistoryFragment newInstance(ModelVisit visit, boolean openPrescriptionOnLoad) {
        Bundle args = new Bundle();
        ConsultationHistoryFragment fragment = new ConsultationHistoryFragment();
        args.putSerializable("vis", visit);
        args.putBoolean("pc", openPrescriptionOnLoad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {
            // With an empty back stack there is nothing to pop, so the patient home screen
            // replaces this one.
            if (getFragmentManager().getBackStackEntryCount() < 1) {
                replaceScreen(PatientHomeFragment.newInstance(), "N");
            } else {
                getFragmentManager().popBackStack();
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only request code 1001. The map screen opens only if at least one result came
        // back and every result is granted.
        if (requestCode == 1001) {
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }

                // Resets paging before leaving, and the map screen gets the doctor, the
                // prescription URL and the address.
                currentPage = 1;
                addScreen(MapFragment.newInstance(visit.doctor.id, visit.doctor.name, visit.doctor.photo, prescriptionUrl, doctorAddress), "BI");
            }
        }
    }

    // Static helper called from the list callbacks. Resetting both flags means a later response
    // has to see both set again before this closes the dialog again.
    public static void dismissLoadingIfReady(ConsultationHistoryFragment fragment) {
        if (fragment.listResponded && fragment.detailsReady) {
            if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing())
                fragment.loadingDialog.dismiss();
            fragment.detailsReady = false;
            fragment.listResponded = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches only if pages past the first were loaded. The page-1 response then clears the
        // list, dropping the extra pages. Example: currentPage 3 becomes 1, and one fetch rebuilds
        // the list from page 1.
        boolean pagesLoaded = currentPage > 1;
        currentPage = 1;
        if (pagesLoaded)
            fetchConsultations();
        Log.e("Q#_cp", "current page: " + currentPage);
    }

    @Override
    public void onClickDate(ModelVisit selectedVisit) {
        visit = selectedVisit;
        bindVisitDetails();
    }
}
