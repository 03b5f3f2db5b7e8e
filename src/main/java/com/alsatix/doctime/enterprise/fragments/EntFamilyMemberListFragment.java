/*
 * Shows the list of family members and opens the add/edit screen for a tapped member. init hides
 * the dashboard's bottom navigation and top bar, reads the mode flag, and shows a loading dialog.
 * It then starts the member list request and, for a user with an active subscription, a
 * subscription info request; both callbacks receive the fragment. dismissLoadingIfDone counts
 * finished requests in loadCount and closes the dialog once enough have arrived.
 */
package com.alsatix.doctime.enterprise.fragments;

import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import app.subscription.PatientSelectionAdapter;
import com.alsatix.doctime.models.Subscription;
import api.AccountService;
import api.PatientService;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelUser;
import app.dialogs.LoadingDialog;
import app.listeners2.ItemClickListener;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class EntFamilyMemberListFragment extends BaseFragment implements ItemClickListener {
    /**
     * Set from the "ifl" argument in init; it decides the title texts, the deletion hint, how many
     * completions dismissLoadingIfDone waits for, and the flag passed to the add/edit screen.
     */
    public boolean fromFamilyList = false;
    public PatientSelectionAdapter adapter;

    @BindView(R.id.rv_member)
    public RecyclerView rvMember;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_add)
    public TextView tvAdd;

    @BindView(R.id.tv_deletion_hint)
    public TextView tvDeletionHint;

    @BindView(R.id.tv_family_benefit_message)
    public TextView tvFamilyBenefitMessage;

    @BindView(R.id.tv_remaining)
    public TextView tvRemaining;

    @BindView(R.id.cl_family_benefit)
    public ConstraintLayout clFamilyBenefit;

    public LoadingDialog loadingDialog;
    public Subscription presenter;

    /**
     * Finished-request counter for dismissLoadingIfDone; init resets it to 0 so each init counts
     * from zero.
     */
    public int loadCount = 0;

    // Dismisses the loading dialog once every expected request has finished
    public static void dismissLoadingIfDone(EntFamilyMemberListFragment fragment) {
        fragment.loadCount++;
        // Family-list mode needs two completions, otherwise one; for example with fromFamilyList
        // true the first call leaves loadCount at 1 and the dialog open, and the second reaches 2
        // and dismisses it.
        boolean shouldDismiss = (fragment.fromFamilyList && fragment.loadCount >= 2) || (!fragment.fromFamilyList && fragment.loadCount >= 1);
        if (shouldDismiss && fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }

    /**
     * The boolean is stored under "ifl" and read back into fromFamilyList by init.
     */
    public static EntFamilyMemberListFragment newInstance(boolean fromSubscription) {
        Bundle args = new Bundle();
        EntFamilyMemberListFragment fragment = new EntFamilyMemberListFragment();
        args.putBoolean("ifl",fromSubscription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // These casts require the host activity to be a DashboardActivity.
        if (getActivity() != null)
            ((DashboardActivity) getActivity()).hideBottomNav();

        if (getActivity() != null)
            ((DashboardActivity) getActivity()).hideTopBar();

        loadCount = 0;
        if (getArguments() != null) {
            fromFamilyList = getArguments().getBoolean("ifl");
        }

        // The dialog is shown before the requests start, so their callbacks find it open.
        loadingDialog = new LoadingDialog(context, false, context.getString(R.string.loading));
        loadingDialog.dialog.show();

        ModelUser user = AppPreferences.getUser(context);
        if (user != null && user.hasActiveSubscription) {
            AccountService.getInstance(context).getSubscriptionInfo(new SubscriptionInfoCallback(this));
        }

        if (fromFamilyList) {
            tvTitle.setText(context.getString(R.string.label_manage_family_member));
            tvAdd.setText(context.getString(R.string.label_add_family_member));
            tvDeletionHint.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // The adapter starts empty and takes this fragment as its item click listener; the member
        // request's result goes to FamilyMemberListCallback.
        adapter = new PatientSelectionAdapter(context, new ArrayList<>(), this);
        rvMember.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvMember.setNestedScrollingEnabled(false);
        rvMember.setHasFixedSize(true);
        rvMember.setLayoutManager(manager);
        rvMember.setAdapter(adapter);
        adapter.clear();
        PatientService.getInstance(context).getListOperatingProfiles(new FamilyMemberListCallback(this));
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_ent_family_member_list;
    }

    @Override
    public void onItemClicked(Object item) {
        // Only ModelPatient items open the add/edit screen, passing that patient; any other item
        // is ignored.
        if (item instanceof ModelPatient) {
            ModelPatient patient = (ModelPatient) item;
            replaceScreen(EntAddFamilyMemberFragment.newInstance(fromFamilyList, patient), "EAFM");
        }
    }
}
