/*
 * Keeps the medicine list of an e-prescription screen in step with drugs that are created or
 * edited elsewhere. While the fragment is started, it receives RxAddedEvent and RxUpdatedEvent on
 * the main thread and asks DrugRepository for each drug's details. It attaches the parsed
 * DrugDetails to the drug, then either appends the drug to prescriptionRxList and rxAdapter or
 * only redraws the adapter. After each successful change, the empty-state text and the
 * RecyclerView swap visibility. prescriptionRxList and rxAdapter are not set here, so both must
 * exist before the first event arrives.
 */
package com.alsatix.doctime.eprescription.fragments;

import com.alsatix.doctime.R;
import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.ApiCallbacks;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.prescription.adapters.PrescriptionRxAdapter;
import com.alsatix.doctime.prescription.models.DrugDetails;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.events.RxAddedEvent;
import com.alsatix.doctime.events.RxUpdatedEvent;
import com.alsatix.doctime.network.DrugRepository;
import com.alsatix.doctime.prescription.listeners.PrescriptionItemListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public abstract class NewEPrescriptionRx extends NewEPrescriptionDiagnosis implements PrescriptionItemListener {

  public static final int DEFAULT_POSITION = 0;

  @BindView(R.id.rv_rx) public RecyclerView rvRx;
  @BindView(R.id.tv_no_medicine_added) public TextView tvNoMedicineAdded;

  public PrescriptionRxAdapter rxAdapter;

  /**
   * Only the add path appends to this list. The update path leaves it as it is and only redraws
   * the adapter. updateEmptyView reads its size to pick which view to show.
   */
  public List<ModelEHRDrug> prescriptionRxList;

  // region OnBus

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRxAddedEvent(RxAddedEvent event) {
    // The stored prescription reference is reloaded from AppUtils on every add, before the detail
    // fetch starts.
    prescriptionRef = AppUtils.getPrescriptionRef(context);
    Log.e("Q#_epres", "rx created and comes it on NewEPrescriptionRx.onItemAdded");

    fetchMedicineDetails(event.prescriptionDrug, false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRxUpdatedEvent(RxUpdatedEvent event) {
    Log.e("Q#_epres", "rx updated and comes it on NewEPrescriptionRx.onItemUpdate");
    // Passing true selects the redraw path instead of appending, so an edited drug is not added to
    // the list a second time.
    fetchMedicineDetails(event.prescriptionDrug, true);
  }

  // endregion

  // region Functions

  public final void updateEmptyView() {
    if (prescriptionRxList.isEmpty()) {
      rvRx.setVisibility(View.GONE);
      tvNoMedicineAdded.setVisibility(View.VISIBLE);
    } else {
      tvNoMedicineAdded.setVisibility(View.GONE);
      rvRx.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Details are looked up by the drug's reference, prescription, dosage form, strength and type.
   * Nothing in the list or adapter changes until the callback succeeds with non-empty data. An
   * error only logs, and the drug is neither shown nor redrawn.
   */
  public final void fetchMedicineDetails(ModelEHRDrug addedDrug, boolean isUpdated) {

    DrugRepository.getInstance(context)
        .getDrug(
            addedDrug.getDrugRef(),
            addedDrug.getPrescriptionRef(),
            addedDrug.getDosageFormRef(),
            addedDrug.getStrength(),
            addedDrug.getType(),
            new ApiCallbacks.ResponseListener() {
              @Override
              public void onSuccess(String successMsg, String data) {
                Log.e(
                    "Q#_epres",
                    "drug details fetch success by drug ref from rx on NewEPrescriptionRx.fetchMedicineDetails => "
                        + data);
                if (!data.isEmpty()) {
                  // A JSON parse failure is caught and logged, which leaves the list, the adapter
                  // and the empty view exactly as they were.
                  try {
                    DrugDetails drugDetails = AppPreferences.gson().fromJson(data, DrugDetails.class);
                    addedDrug.drugDetails = drugDetails;
                    // On update the drug object already holds its new details from the line above,
                    // so a full redraw is all that is needed here.
                    if (isUpdated) rxAdapter.notifyDataSetChanged();
                    else {
                      prescriptionRxList.add(addedDrug);
                      rxAdapter.add(addedDrug, true);
                    }
                    updateEmptyView();

                  } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("Q#_epres", "NewEPrescriptionRx.fetchMedicineDetails => " + ex.toString());
                  }

                } else ToastHelper.warning(context, successMsg);
              }

              @Override
              public void onError(String errorCode, String errorMsg) {
                Log.e(
                    "Q#_epres",
                    "NewEPrescriptionRx.fetchMedicineDetails => " + errorCode + " >|< " + errorMsg);
              }
            });
  }

  // endregion

  // region lifecycle

  @Override
  public void onStart() {
    super.onStart();
    // Registration is paired with onStop, so events reach this fragment only while it is started.
    // Events posted while it is stopped are missed, and EventBus rejects registering the same
    // subscriber twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  // endregion
}
