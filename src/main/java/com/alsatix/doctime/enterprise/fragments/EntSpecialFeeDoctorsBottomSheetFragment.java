/*
 * Bottom sheet that lists special-fee doctors and reacts when one is tapped. onAttach stores the
 * context, onCreateView inflates the layout and binds rvBanner, and onViewCreated builds the list,
 * shows a loading dialog and requests the fee data through a SpecialFeeCallback created with
 * false. Tapping an item records its id and repeats the request with a callback created with true.
 * The static dismissLoading lets callbacks close the dialog. The context from onAttach must be set
 * before onViewCreated runs, which the fragment lifecycle provides.
 */
package com.alsatix.doctime.enterprise.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alsatix.doctime.R;

import app.common.base.enterprise.helpers.DoctorsItemDecoration;
import api.SpecialFeeCallback;
import app.common.base.models.SpecialFee;
import api.PatientService;
import app.common.base.ui.adapters.DoctorsAdapter;
import app.dialogs.LoadingDialog;
import app.listeners2.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EntSpecialFeeDoctorsBottomSheetFragment extends BottomSheetDialogFragment implements ItemClickListener {

    public ItemClickListener listener;
    @BindView(R.id.rv_banner)
    public RecyclerView rvBanner;
    public DoctorsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public List<SpecialFee> doctors;
    public LoadingDialog loadingDialog;
    public Context context;
    /**
     * -1 means no selection; an item whose id is -1 starts no request.
     */
    public int selectedId = -1;

    /**
     * Static so a callback holding the fragment can close the dialog; it does nothing when there
     * is no dialog or it is not showing.
     */
    public static void dismissLoading(EntSpecialFeeDoctorsBottomSheetFragment fragment) {
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onItemClicked(Object obj) {
        // clickInProgress stays true only while this method runs and is cleared on every path,
        // including when obj is not a SpecialFee.
        adapter.clickInProgress = true;

        if (obj instanceof SpecialFee) {
            selectedId = ((SpecialFee) obj).id;

            if (selectedId != -1) {
                if (loadingDialog != null)
                    loadingDialog.dialog.show();
                PatientService.getInstance(context).getSpecialFeeInfo(new SpecialFeeCallback(this, true));
            }
        }
        adapter.clickInProgress = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // The listener comes from the "lis" argument; a value that is not an ItemClickListener
            // makes this cast throw.
            listener = (ItemClickListener) getArguments().getSerializable("lis");
        }

        doctors = new ArrayList<>();
        // context was set in onAttach, which runs before this callback.
        loadingDialog = new LoadingDialog(context, false, context.getString(R.string.loading));
        loadingDialog.dialog.show();
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // The adapter starts empty and gets this fragment as its click listener, so taps come back
        // to onItemClicked.
        adapter = new DoctorsAdapter(context, new ArrayList<>(), this);
        rvBanner.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvBanner.setNestedScrollingEnabled(false);
        rvBanner.setHasFixedSize(true);
        rvBanner.setLayoutManager(layoutManager);
        rvBanner.addItemDecoration(new DoctorsItemDecoration(this, context, layoutManager.r));
        rvBanner.setAdapter(adapter);
        // The false flag marks this as the initial load, as opposed to the true used after a tap.
        PatientService.getInstance(context).getSpecialFeeInfo(new SpecialFeeCallback(this, false));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_fee_doctors_bottom_sheet, container, false);
        // Binds the @BindView fields against the inflated view so rvBanner is set before
        // onViewCreated uses it.
        ButterKnife.bind(this, view);
        return view;
    }
}
