/*
 * Lets a patient order medicine for delivery to a chosen place. init reads the address,
 * coordinates and prescription from the fragment arguments, requests the pharmacy configuration
 * and leaves the order button disabled. loadDeliveryMethods fetches delivery options for the
 * coordinates and a sort key into DeliveryAdapter. Picking an option through onClickMethod stores
 * its reference and enables the button. A loading dialog stays up until both the configuration
 * flag and the delivery flag are true. The sort panel slides in and out by re-anchoring one
 * ConstraintSet, which is cloned in init and also used by the view binding's sort handler.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.HintUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.enums.BooleanResult;
import app.model.PharmacyDelivery;
import app.model.KeyValuePair;
import java.util.HashMap;
import api.PatientService;
import app.network.StringRequestCallback;
import app.adapters.DeliveryAdapter;
import app.adapters.SortAdapter;
import app.listeners2.ItemClickListener;
import app.dialogs.LoadingDialog;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A simple {@link Fragment} subclass.
 */
@SuppressLint({
        "NonConstantResourceId",
        "ResourceType",
        "SetTextI18n"
})
public class OrderMedicineFragment extends BaseFragment implements DeliveryAdapter.DeliveryListener, SortAdapter.SortListener, ItemClickListener {
    @BindView(R.id.btn_order_medicine)
    public Button btnOrderMedicine;
    @BindView(R.id.cl_delivery_methods)
    public ConstraintLayout clDeliveryMethod;
    @BindView(R.id.et_road_flat)
    public EditText etRoadFlat;
    @BindView(R.id.ll_no_operating_area)
    public LinearLayout llNoOperatingArea;
    @BindView(R.id.rv_delivery)
    public RecyclerView rvDelivery;
    @BindView(R.id.rv_sort_options)
    public RecyclerView rvSort;
    @BindView(R.id.txt_location)
    public TextView txtLocation;
    @BindView(R.id.view_transparent)
    public View transparentView;
    @BindView(R.id.sort_layout)
    public ConstraintLayout clSortLayout;
    @BindView(R.id.sort_root_layout)
    public ConstraintLayout sortRootLayout;
    // Holds a copy of sortRootLayout's constraints, which hideSortLayout and the binding's
    // sort-icon handler edit and re-apply to move the sort panel.
    public ConstraintSet constraintSet;
    public static final int defaultValue = 0;
    // Zero stands for no location. The order button refuses to send while either coordinate is 0,
    // which is also what Bundle.getDouble returns for a missing key.
    public double latitude = 0, longitude = 0;
    public String address, addressLine1, addressLine2;
    public String prescriptionUrl, prescriptionRef;
    // deliveryMethodRef stays null until a delivery row is clicked, and the order button will not
    // send without it.
    public String deliveryNote = "", deliveryMethodRef;
    public String secondaryNote = "";
    public SortAdapter sortAdapter;
    public DeliveryAdapter deliveryAdapter;
    public LinearLayoutManager layoutManager;
    // Both flags must be true before dismissLoaderIfDone closes the loading dialog.
    public boolean configLoaded = false, deliveriesLoaded = false;
    public LoadingDialog progressDialog;

    public OrderMedicineFragment() {
        // Required empty public constructor
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_order_medicine;
    }

    @Override
    public void init(Bundle bundle) {
        // Bottom navigation is hidden while this screen is shown, and this step is skipped when
        // the fragment has no activity.
        if (getActivity() != null)
            ((DashboardActivity)getActivity()).hideBottomNav();

        etRoadFlat.setHint(HintUtils.getHintWithAsterisk(context.getString(R.string.hint_road_flat_no),
                " " + context.getString(R.string.asteric)));
        // The set must be cloned before hideSortLayout is called below, because that method edits
        // and applies it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(sortRootLayout);
        progressDialog = new LoadingDialog(context, false, context.getString(R.string.loading));
        // These keys match what MapFragment_ViewBinding's confirm handler puts in the Bundle. The
        // fragment requires arguments, because getArguments is dereferenced directly.
        int did = getArguments().getInt("did");
        String doctorName = getArguments().getString("dn");
        String doctorPhoto = getArguments().getString("dp");
        prescriptionUrl = getArguments().getString("purl");
        prescriptionRef = getArguments().getString("pref");
        address = getArguments().getString("add");
        latitude = getArguments().getDouble("lat");
        longitude = getArguments().getDouble("lng");

        txtLocation.setText(address);

        // The delivery adapter starts empty and is filled by loadDeliveryMethods.
        deliveryAdapter = new DeliveryAdapter(context, R.layout.row_delivery_option, new HashMap<>(), "en", this);
        sortAdapter = new SortAdapter(context, R.layout.row_sort_by, this);
        // The sort panel starts hidden below the root layout.
        hideSortLayout();

        if (!progressDialog.isShowing()) {
            progressDialog.dialog.show();
        }

        PatientService apiService = PatientService.getInstance(context);
        ConfigCallback configCallback = new ConfigCallback(this);
        // The configuration is fetched with a ConfigCallback bound to this fragment, and delivery
        // methods are loaded separately through loadDeliveryMethods.
        apiService.doStringRequest(apiService.url("epharmacy/configs"), Request.Method.GET, "DE",
                apiService.getHeaders(apiService.getContext()), false, new StringRequestCallback(apiService, configCallback));
        // The button stays grey and disabled until onClickMethod records a delivery method.
        FormatUtils.setDrawableColorFilter(context, btnOrderMedicine.getBackground(), R.color.color_light_grey);
        btnOrderMedicine.setEnabled(false);
    }

    // For example, latitude 23.81, longitude 90.41 and sortBy "a" request
    // epharmacy/delivery-methods?latitude=23.81&longitude=90.41&sort_by=a. Each call shows the
    // loader again, and each response replaces the list.
    public final void loadDeliveryMethods(double latitude, double longitude, String sortBy) {
        if (!progressDialog.isShowing()) {
            progressDialog.dialog.show();
        }

        PatientService apiService = PatientService.getInstance(context);
        ApiCallbacks.ResponseListener listener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onSuccess(String responseCode, String response) {
                deliveriesLoaded = true;
                // Clearing first keeps rows from an earlier sort from mixing with the new ones.
                deliveryAdapter.clear(true);
                // A null or empty body means no delivery in this area. A body of "[]" is still
                // parsed and shows the options panel with no rows.
                if (response != null && !response.isEmpty()) {
                    try {
                        JSONArray array = new JSONArray(response);
                        for (int i = 0; i < array.length(); i++) {
                            // Each array element is turned back into a string and mapped onto
                            // PharmacyDelivery with the shared Gson instance.
                            deliveryAdapter.add(true, AppPreferences.gson().fromJson(array.get(i).toString(), PharmacyDelivery.class));
                        }

                        showDeliveryOptions();
                    } catch (JSONException e) {
                        // On a parse error, rows added before the failure remain and the panel is
                        // not shown, but the loader check below still runs.
                        e.printStackTrace();
                    }
                } else {
                    clDeliveryMethod.setVisibility(View.GONE);
                    clDeliveryMethod.setVisibility(View.GONE);
                    llNoOperatingArea.setVisibility(View.VISIBLE);
                }
                dismissLoaderIfDone();
            }

            @Override
            public void onError(String errorCode, String error) {
                // Marking the load as done even on failure lets the dialog close once the
                // configuration side has also finished.
                deliveriesLoaded = true;
                dismissLoaderIfDone();
                ToastHelper.error(context, errorCode);
            }
        };
        apiService.doStringRequest(apiService.url("epharmacy/delivery-methods") + "?latitude=" + latitude
                        + "&longitude=" + longitude + "&sort_by=" + sortBy, Request.Method.GET, "DD",
                apiService.getHeaders(apiService.getContext()), false, new StringRequestCallback(apiService, listener));
    }

    // The layout manager and adapter are attached here, after a response parses, rather than in
    // init.
    private void showDeliveryOptions() {
        etRoadFlat.setVisibility(View.VISIBLE);
        clDeliveryMethod.setVisibility(View.VISIBLE);
        llNoOperatingArea.setVisibility(View.GONE);
        rvDelivery.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        rvDelivery.setLayoutManager(layoutManager);
        rvDelivery.setAdapter(deliveryAdapter);
    }

    public void dismissLoaderIfDone() {
        // Whichever of the two requests reports second triggers the dismissal.
        if (configLoaded && deliveriesLoaded && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onItemClicked(Object data) {
        if (data instanceof BooleanResult) {
            // Only BooleanResult.TRUE acts, handing DashboardActivity and its extras to
            // invokeActivityAndFinish.
            if (data == BooleanResult.TRUE && getActivity() != null) {
                ((DashboardActivity)getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", 2, "ab", "N");
            }
        }
    }

    // Anchors the panel's top to the root's bottom and clears its bottom anchor, so the panel sits
    // just below the root. The 350 ms auto transition animates the move, and the overlay view is
    // hidden with it.
    public final void hideSortLayout() {
        TransitionManager.beginDelayedTransition(clSortLayout, new AutoTransition().setDuration(350));
        constraintSet.connect(R.id.sort_layout, ConstraintSet.TOP, R.id.sort_root_layout, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.sort_layout, ConstraintSet.BOTTOM);
        constraintSet.applyTo(sortRootLayout);

        transparentView.setVisibility(View.GONE);
    }

    @Override
    public void onClickMethod(int position) {
        // The chosen row's reference is what the order request sends as delivery_method_ref.
        deliveryMethodRef = deliveryAdapter.get(position).deliveryMethodRef;
        FormatUtils.setDrawableColorFilter(context, btnOrderMedicine.getBackground(), R.color.color_blue);
        btnOrderMedicine.setEnabled(true);
    }

    @Override
    public void onClickSort(int position) {
        // Hides the panel, then reloads delivery methods for the same coordinates with the chosen
        // sort value.
        hideSortLayout();
        loadDeliveryMethods(latitude, longitude, sortAdapter.get(position).value);
    }
}
