/*
 * Hosts the e-prescription screen for one visit as two tabs, chat and new prescription, which init
 * builds from the fragment arguments. It also shows an overlay with a prescription that was
 * already sent, which loadPrescription fills in as either a PDF or an image. When the caller asks
 * for it and the session has no pending prescription, init sends a PUT that marks the visit's
 * prescription as being written. The download button's permission check ends in
 * onPermissionsChecked, which saves the prescription as a PDF file or fetches it as a bitmap. That
 * step uses the URL, id and type stored by loadPrescription. While started, the fragment listens
 * on the EventBus and pushes the fragments carried by events onto the back stack.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.PdfLoader;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.fragments.doctor.ChatFragment;

import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.events.OpenFragmentEvent;
import com.alsatix.doctime.events.RxAddEvent;
import com.alsatix.doctime.events.RxEditEvent;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import app.model.ModelMessage;
import com.alsatix.doctime.prescription.adapters.TabPagerAdapter;
import com.alsatix.doctime.prescription.listeners.DownloadCallback;
import com.alsatix.doctime.prescription.listeners.PrescriptionBitmapTarget;
import com.alsatix.doctime.prescription.listeners.PrescriptionStatusCallback;
import com.alsatix.doctime.prescription.listeners.ReloadImageRunnable;
import api.DoctorService;
import app.network.StringRequestCallback;
import app.dialogs.LoadingDialog;
import com.alsatix.doctime.utilities.DateTimeUtils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class EPrescriptionTabFragment extends BaseFragment implements MultiplePermissionsListener {

    public static final int defaultTabIndex = 0;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.chat_root)
    public ConstraintLayout rooLayout;
    @BindView(R.id.layout_root)
    public ConstraintLayout previewLayout;
    @BindView(R.id.tv_patient_name)
    public TextView tvPatientName;
    @BindView(R.id.iv_back_to_video)
    public ImageView ivBackToVideo;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.txt_title_last_prescription)
    public TextView txtPreviewHeading;
    @BindView(R.id.txt_date)
    public TextView txtDate;
    @BindView(R.id.img_prescription)
    public ImageView imgPrescription;
    @BindView(R.id.txt_loading)
    public TextView txtLoading;
    @BindView(R.id.pdf_view_1)
    public PDFView pdfView;

    /**
     * Holds the tabs in order, with chat at index 0 and the new prescription at index 1; its
     * fragments and titles lists are kept parallel.
     */
    public TabPagerAdapter pagerAdapter;
    public String visitId;
    public String patientId;
    public String patientName;
    public String patientPhoto;
    /**
     * Copied into AppSession.videoCallActive in init, and the session flag is reset to false in
     * onDestroy.
     */
    public boolean fromVideoCall;
    public boolean forChat;
    /**
     * When true, onDestroy clears the stored prescription reference through AppUtils.
     */
    public boolean forPendingPrescription;
    /**
     * prescriptionId, isPdf and prescriptionUrl are set by loadPrescription and read by
     * onPermissionsChecked to name, choose and fetch the download.
     */
    public int prescriptionId;
    public ModelMessage prescriptionInfo;
    public boolean isPdf;
    public String prescriptionUrl;
    public LoadingDialog loadingDialog;

    @Override
    public void init(Bundle savedInstanceState) {
        // The cast assumes the host is a DashboardActivity; the bars stay as they are when the
        // fragment has no activity.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).hideBottomNav();
        }
        // getArguments must be non-null here, so the fragment needs to be created through
        // newInstance or given a bundle. A missing key reads as a null string or as false.
        visitId = getArguments().getString("visit_id");
        patientId = getArguments().getString("patient_id");
        patientName = getArguments().getString("patient_name");
        patientPhoto = getArguments().getString("patient_photo");
        fromVideoCall = getArguments().getBoolean("from_video_call");
        forChat = getArguments().getBoolean("for_chat");
        forPendingPrescription = getArguments().getBoolean("for_pending_prescription");
        boolean forUpdatePrescription = getArguments().getBoolean("update_prescription_status");
        // Read once, at init. A pending prescription in the session suppresses the status update
        // below even when update_prescription_status is true.
        boolean isNewPrescription = AppSession.getInstance().prescriptionPending;
        loadingDialog = new LoadingDialog(context, false, getString(R.string.loading));
        AppSession.getInstance().videoCallActive = fromVideoCall;
        // Only one back arrow stays visible: the plain one is hidden during a video call, and the
        // back-to-video one is hidden otherwise.
        if (fromVideoCall) {
            ivBack.setVisibility(View.INVISIBLE);
        } else {
            ivBackToVideo.setVisibility(View.INVISIBLE);
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        Fragment chatFragment = ChatFragment.newInstance(visitId, patientId, patientName, patientPhoto, false, true);
        String chat = context.getString(R.string.label_chat);
        // Fragments and titles are appended together, so title i labels fragment i.
        pagerAdapter.fragments.add(chatFragment);
        pagerAdapter.titles.add(chat);
        Bundle prescriptionArgs = new Bundle();
        Fragment prescriptionFragment = new NewEPrescriptionFragment();
        // The prescription tab receives only the call flag and the visit id.
        prescriptionArgs.putBoolean("from_video_call", fromVideoCall);
        prescriptionArgs.putString("visit_id", visitId);
        prescriptionFragment.setArguments(prescriptionArgs);
        String pTitle = context.getString(R.string.label_new_e_prescription);
        pagerAdapter.fragments.add(prescriptionFragment);
        pagerAdapter.titles.add(pTitle);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so the loop below runs over both
        // tabs.
        tabLayout.setupWithViewPager(viewPager);

        // Custom tab views; the divider is hidden on the last tab
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Inflated without a parent; the tab attaches it when setCustomView runs.
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_tab, null);
            View divider = customView.findViewById(R.id.divider);
            // With two pages only index 1 matches (1 + 1 == 2), so the divider is hidden on the
            // last tab alone.
            if (i + 1 == pagerAdapter.getCount()) {
                divider.setVisibility(View.GONE);
            }
            ((TextView) customView.findViewById(R.id.tv_tab_title)).setText(pagerAdapter.titles.get(i));
            tab.setCustomView(customView);
        }

        // Tab 1 is the new-prescription page, so the chat tab stays selected only when for_chat is
        // true.
        if (!forChat) {
            viewPager.setCurrentItem(1);
        }
        tvPatientName.setText(patientName);
        initPermissionListener(rooLayout, this, context.getString(R.string.message_storage_permission_for_pdf));
        // For example, an update flag of true with no pending prescription sends the request,
        // while a pending prescription skips it and only logs.
        if (forUpdatePrescription && !isNewPrescription) {
            if (visitId != null && !visitId.isEmpty()) {
                DoctorService requestManager = DoctorService.getInstance(context);
                PrescriptionStatusCallback statusCallback = new PrescriptionStatusCallback(this);
                // Sends a PUT to doctors/visits/{visitId}/prescriptions/writing with the tag
                // "PWPS", and hands the response to a PrescriptionStatusCallback that wraps this
                // fragment.
                requestManager.doStringRequest(requestManager.url("doctors/visits/" + visitId + "/prescriptions/writing"), Request.Method.PUT, "PWPS",
                        requestManager.getHeaders(requestManager.getContext()), false, new StringRequestCallback(requestManager, statusCallback));
            }
        } else {
            Log.e("Q#_", "no need to update prescription status");
        }
    }

    /**
     * Stores the message, id and URL of a sent prescription, then shows it in the overlay as a PDF
     * or an image, with its send time below.
     */
    @SuppressLint("SetTextI18n")
    public void loadPrescription(ModelMessage info, ModelMessage.Prescription prescription, String createdOn) {
        this.prescriptionInfo = info;
        this.prescriptionId = prescription.id;
        this.prescriptionUrl = prescription.url;
        // A type that is null, empty or the literal text "null" leaves the overlay and isPdf as
        // they were, although the id, URL and info above are already replaced.
        if (prescription.type != null && !prescription.type.isEmpty() && !prescription.type.equals("null")) {
            // isPdf ignores case, and the branch below uses it. A type of "PDF" is therefore
            // shown and saved as a PDF.
            this.isPdf = prescription.type.equalsIgnoreCase("pdf");
            previewLayout.setVisibility(View.VISIBLE);
            txtPreviewHeading.setVisibility(View.GONE);
            txtLoading.setVisibility(View.VISIBLE);
            // Takes the last five characters of createdOn as the time, so a value ending in
            // "14:30" passes "14:30", then converts it to local time and formats it. createdOn
            // must have at least five characters.
            txtDate.setText(context.getString(R.string.sent_on) + DateTimeUtils.convertTimeInAmPm(DateTimeUtils.convertToLocalTime(createdOn.substring(createdOn.length() - 5)), false));
            if (this.isPdf) {
                pdfView.setVisibility(View.VISIBLE);
                imgPrescription.setVisibility(View.GONE);
                // Clears any document loaded earlier into the same view before the new one loads.
                pdfView.recycle();
                // The cast requires the layout's PDF view to be a CustomPdfView. PdfLoader also
                // receives txtLoading.
                PdfLoader.loadPdfFromUrl(prescriptionUrl, (CustomPdfView) pdfView, txtLoading);
            } else {
                pdfView.setVisibility(View.GONE);
                imgPrescription.setVisibility(View.VISIBLE);
                com.bumptech.glide.request.RequestListener<Drawable> listener = new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        txtLoading.setVisibility(View.GONE);
                        // On failure the loading text is hidden, and a ReloadImageRunnable for
                        // this fragment runs 100 ms later on the current thread's looper.
                        new Handler().postDelayed(new ReloadImageRunnable(EPrescriptionTabFragment.this), 100);
                        // Returning false lets Glide carry on with its own handling, so the error
                        // drawable set below is still shown.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        txtLoading.setVisibility(View.GONE);
                        return false;
                    }
                };
                try {
                    com.bumptech.glide.RequestBuilder drawableRequest = ((GlideRequests) com.bumptech.glide.Glide.with(context)).asDrawable();
                    drawableRequest.load(prescriptionUrl);
                    // DATA keeps the original downloaded bytes in the disk cache;
                    // img_not_available is shown if the load fails.
                    GlideRequest request = ((GlideRequest) drawableRequest).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                            .error(R.drawable.img_not_available);
                    // listener(null) removes any listeners set earlier, so the one added next is
                    // the only one that runs.
                    request.listener(null);
                    request.addListener(listener);
                    request.into(imgPrescription);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_eprescription_tab;
    }

    public static EPrescriptionTabFragment newInstance(String visitId, String patientId, String patientName, String patientPhoto, boolean fromVideoCall, boolean forChat, boolean forPending, boolean forUpdatePrescription) {
        Bundle args = new Bundle();
        args.putString("visit_id", visitId);
        args.putString("patient_id", patientId);
        args.putString("patient_name", patientName);
        args.putString("patient_photo", patientPhoto);
        args.putBoolean("from_video_call", fromVideoCall);
        args.putBoolean("for_chat", forChat);
        args.putBoolean("for_pending_prescription", forPending);
        args.putBoolean("update_prescription_status", forUpdatePrescription);
        EPrescriptionTabFragment fragment = new EPrescriptionTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs when the storage permission check started from the download button finishes; nothing
     * happens unless every requested permission is granted.
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            if (this.isPdf) {
                loadingDialog.dialog.show();
                try {
                    String dest;
                    // For example, an id of 42 gives Prescription_42.pdf.
                    String fileName = "Prescription_" + this.prescriptionId + ".pdf";
                    // From Android Q the app-specific external files directory is used, while
                    // earlier versions write under the shared external storage root. Both use the
                    // same fixed subfolder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        dest = Objects.requireNonNull(getActivity()).getExternalFilesDir(null).toString() + "/CareDesk/Prescriptions/";
                    } else {
                        dest = Environment.getExternalStorageDirectory().toString() + "/CareDesk/Prescriptions/";
                    }
                    com.downloader.request.DownloadRequestBuilder request = new com.downloader.request.DownloadRequestBuilder(this.prescriptionUrl, dest, fileName);
                    // DownloadCallback receives the fragment, the file name and the folder. The
                    // dialog shown above is dismissed here only if starting the download throws.
                    new com.downloader.request.DownloadRequest(request).start(new DownloadCallback(this, fileName, dest));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            } else {
                if (this.prescriptionUrl != null) {
                    // Glide delivers the decoded bitmap to this target, which holds the fragment.
                    PrescriptionBitmapTarget target = new PrescriptionBitmapTarget(this);
                    try {
                        GlideRequests requests = (GlideRequests) com.bumptech.glide.Glide.with(context);
                        GlideRequest request = (GlideRequest) requests.asBitmap();
                        request.load(this.prescriptionUrl);
                        com.bumptech.glide.RequestBuilder bitmapRequest = request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
                        bitmapRequest.into(target);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no URL stored yet, only a message is shown.
                    ToastHelper.success(context, context.getString(R.string.message_no_prescription_available));
                }
            }
        }
    }

    /**
     * Left empty, so no rationale is shown and the token is never continued or cancelled.
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.forPendingPrescription) {
            AppUtils.clearPrescriptionRef(context);
        }
        // Reset unconditionally, so the session flag set in init does not outlive this fragment.
        AppSession.getInstance().videoCallActive = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStart and onStop because EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It adds the event's fragment into fragment_container on top of
     * the current content, with the tag "EPAM", and puts it on the back stack so that back returns
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRxAddEvent(RxAddEvent event) {
        if (getFragmentManager() != null) {
            androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, event.fragment, "EPAM");
            transaction.addToBackStack("EPAM");
            transaction.commit();
        }
    }

    /**
     * Handled the same way as the add event, so screens opened for adding and for editing share
     * the tag "EPAM".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRxEditEvent(RxEditEvent event) {
        if (getFragmentManager() != null) {
            androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, event.fragment, "EPAM");
            transaction.addToBackStack("EPAM");
            transaction.commit();
        }
    }

    /**
     * Same transaction as the Rx events, but with the tag "EPSM" for both the fragment and the
     * back stack entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRxSearchEvent(OpenFragmentEvent event) {
        if (getFragmentManager() != null) {
            androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, event.fragment, "EPSM");
            transaction.addToBackStack("EPSM");
            transaction.commit();
        }
    }
}
