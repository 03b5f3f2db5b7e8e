/*
 * Shared base for the enterprise onboarding screens; redirectToDashboard casts the host to
 * LoginActivity. parseArguments copies an InvitationSummary's owner name, detail, contact, name
 * and helpline into string fields. initHelpline then shows phoneNumber as a blue link whose taps
 * reach onItemClicked, which opens the dialer. The class also serves as a Dexter
 * PermissionListener: it places a direct call when permission is granted and shows an explanation
 * dialog when a rationale is requested. Subclasses must call parseArguments before initHelpline,
 * since the helpline text and dialing read phoneNumber.
 */
package com.alsatix.doctime.enterprise.fragments;

import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.LoginActivity;

import com.klinker.android.link_builder.LinkBuilder;
import app.base.BaseFragment;
import subplan.InvitationSummary;
import app.listeners2.ItemClickListener;
import app.dialogs.LoadingDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

@SuppressLint("NonConstantResourceId")
public abstract class EntOnBoardBaseFragment extends BaseFragment implements ItemClickListener, PermissionListener {

    public String userName;
    public String companyName;
    public String employmentName;
    public String contact;
    public String phoneNumber;

    public InvitationSummary invitation;

    public LoadingDialog progressDialog;

    @BindView(R.id.tv_helpline)
    public TextView tvHelpline;
    @BindView(R.id.tv_employment_health)
    public TextView tvEmploymentName;

    /**
     * Expects the invitation under "invitation_summary". When it is missing, the fields keep their
     * earlier values, which are null on a new fragment.
     */
    public void parseArguments(Bundle bundle) {

        this.invitation = (InvitationSummary) bundle.getSerializable("invitation_summary");

        if (this.invitation == null) {
            return;
        }

        this.userName = this.invitation.getOwner().getName();
        this.employmentName = this.invitation.getDetail();
        this.contact = this.invitation.getContact();
        this.companyName = this.invitation.getName();
        this.phoneNumber = this.invitation.getHelpline();

    }


    /**
     * Does nothing when the fragment is detached.
     */
    public void redirectToDashboard() {
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).invokeActivityAndFinish(DashboardActivity.class, "h", 2, "ab", "EL");
        }
    }


    @Override
    public void onItemClicked(Object o) {
        if (o instanceof String) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + this.phoneNumber));
            startActivity(callIntent);
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            Context context = this.context;
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                context.startActivity(callIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Q#_", e.toString());
            }
        }
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        String title = this.context.getString(R.string.label_attention);
        String message = this.context.getString(R.string.message_storage_permission_for_call);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(android.R.string.cancel, new PermissionTokenListener(token, false));
        builder.setPositiveButton(android.R.string.ok, new PermissionTokenListener(token, true));
        builder.setOnDismissListener(new PermissionTokenListener(token, false));
        builder.show();
    }


    /**
     * Closes progressDialog only when it exists and is showing; this base class does not create it
     * itself.
     */
    public void dismissDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }


    public void initHelpline() {
        this.tvHelpline.setText(this.context.getString(R.string.fmt_enterprise_helpline, this.phoneNumber));

        LinkBuilder builder = LinkBuilder.on(this.tvHelpline);
        String phoneLink = this.phoneNumber;

        builder.addLinks(WordLinkUtils.createWordLink(phoneLink, ContextCompat.getColor(this.context, R.color.color_blue), true, true, this));
        builder.build();
    }
}
