/*
 * Bundles several UI actions behind one Runnable. The kind code picks the branch, and receiver and
 * argument are cast to the types that branch expects, so a mismatched pairing fails with a
 * ClassCastException at run time. The branches start an install-referrer connection, show a
 * non-cancelable legal-terms sheet, load attachment and prescription images through the shared
 * image loader, and restart a doctor search from typed text.
 */
package app.remote;

import android.content.Context;
import android.text.Editable;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.alsatix.doctime.ui.activities.InstallReferrerListener;
import com.alsatix.doctime.ui.activities.LoginActivity;
import com.alsatix.doctime.ui.activities.PatientActivity;
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload;

import app.patient.ui.DoctorSearchFragment;
import app.patient.ui.PrescriptionFragment;
import app.dialogs.AttachmentDialog;
import app.dialogs.PrivacyPolicyBottomSheet;
import app.model.ParcelableItem;
import app.viewmodel.ViewModelDoctorSearch;

import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;

import java.util.ArrayList;

// Runs one of several small deferred actions, selected by kind, on the given receiver and argument.
public final class DispatchTask implements Runnable {

  public final Object receiver;
  public final Object argument;

  /**
   * Selects the branch in run(). Only 8 through 12 have one, and since the switch has no default,
   * any other value makes run() do nothing.
   */
  public final int kind;

  public DispatchTask(int kind, Object receiver, Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final void run() {
    com.alsatix.doctime.utilities.ImageLoader imageLoader = com.alsatix.doctime.utilities.ImageLoader.INSTANCE;
    switch (kind) {
      case 8: {
        LoginActivity loginActivity = (LoginActivity) this.receiver;
        InstallReferrerClient referrerClient = (InstallReferrerClient) this.argument;
        // The connection is set up asynchronously, and the listener built from the client and the
        // activity receives the outcome.
        referrerClient.startConnection(new InstallReferrerListener(referrerClient, loginActivity));
        break;
      }
      case 9: {
        PatientActivity patientActivity = (PatientActivity) this.receiver;
        AgreeLegalsPayload payload = (AgreeLegalsPayload) this.argument;
        PrivacyPolicyBottomSheet legalsSheet = PrivacyPolicyBottomSheet.Companion.newInstance(payload);
        // The sheet is stored on the activity, and that same field is read back below to make it
        // non-cancelable, so back press or an outside touch cannot dismiss it.
        patientActivity.agreeLegalsDialog = legalsSheet;
        if (legalsSheet != null) {
          legalsSheet.setTexts(patientActivity.legalTexts);
        }
        DialogFragment legalsDialog = patientActivity.agreeLegalsDialog;
        legalsDialog.setCancelable(false);
        patientActivity.showAgreeLegalsDialog();
        break;
      }
      case 10:
        FragmentActivity fragmentActivity = (FragmentActivity) this.receiver;
        AttachmentDialog attachmentDialog = (AttachmentDialog) this.argument;
        ImageView ivAttachment = attachmentDialog.getBinding().attachmentIcon;
        ParcelableItem attachment1 = attachmentDialog.getAttachment();
        Object thumbnail = attachment1.thumbnail;
        // The thumbnail is preferred. When it is null, the attachment's tag is passed to the
        // loader instead.
        if (thumbnail == null) {
          ParcelableItem attachment2 = attachmentDialog.getAttachment();
          thumbnail = attachment2.tag;
        }
        imageLoader.loadImage(fragmentActivity, ivAttachment, thumbnail);
        break;
      case 11:
        DoctorSearchFragment doctorSearchFragment = (DoctorSearchFragment) this.receiver;
        Editable editable = (Editable) this.argument;
        // Submitting empty paging data, tied to the fragment's lifecycle, clears the shown doctors
        // before the new search. This step is skipped when no adapter exists yet.
        PagingDataAdapter baseListAdapter = doctorSearchFragment.doctorAdapter;
        if (baseListAdapter != null) {
          Lifecycle lifecycle = doctorSearchFragment.getLifecycle();
          baseListAdapter.submitData(lifecycle, PagingData.Companion.empty());
        }
        ViewModelDoctorSearch viewModelDoctorSearch = doctorSearchFragment.viewModel;
        viewModelDoctorSearch.setFlagCallToUpdateMeta(1);
        ArrayList<?> list = doctorSearchFragment.doctors;
        // The fragment's own doctor list is emptied as well, so it starts empty for the new
        // keyword.
        list.clear();
        doctorSearchFragment.searchKeyword = editable.toString();
        // An empty query, such as after the field is cleared, restores the specialty and symptom
        // filters passed in as arguments before refreshing. A non-empty query such as "card" keeps
        // the current filters and refreshes with the keyword stored above.
        if (editable.toString().length() == 0) {
          doctorSearchFragment.specialtyIdFilter = doctorSearchFragment.specialtyIdFromArgs;
          doctorSearchFragment.symptomIdFilter = doctorSearchFragment.symptomIdFromArgs;
          doctorSearchFragment.refreshDoctorList();
        } else {
          doctorSearchFragment.refreshDoctorList();
        }
        break;
      case 12:
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.receiver;
        String str = (String) this.argument;
        Context mContext = prescriptionFragment.getMContext();
        ImageView imageView = prescriptionFragment.getBinding().imgPrescription;
        // The argument string is given to the image loader as the source for the prescription
        // image view.
        imageLoader.loadImage(mContext, imageView, str);
        break;
    }
  }
}
