/*
 * Screen for an enterprise invitation when a user is already signed in. After the base class
 * parses the arguments, it compares the stored user with the invitation's contact: on a match it
 * shows the user's name and photo, otherwise it clears the stored user and sends the host activity
 * back to sign-in. The explore button in the companion binding then leads on to the dashboard.
 */
package com.alsatix.doctime.enterprise.fragments;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.TextUtils2;
import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.LoginActivity;

import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.ModelUser;
import app.dialogs.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressLint("NonConstantResourceId")
public class EntOnBoardSignedFragment extends EntOnBoardBaseFragment {

    public static final int defaultCode = 0;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.iv_user)
    public CircleImageView ivUser;

    @Override
    public int getContentView() {
        return R.layout.fragment_ent_onboard_signed;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The loading dialog is created before the arguments are read.
        progressDialog = new LoadingDialog(context, false, context.getString(R.string.loading));
        if (getArguments() != null) {
            parseArguments(getArguments());
        }

        final var user = AppPreferences.getUser(context);
        if (TextUtils2.isEmailAddress(invitation.getContact()) ? user.email.equalsIgnoreCase(invitation.getContact()) : user.phone.equalsIgnoreCase(invitation.getContact())) {
            bindUser(user);
        } else {
            clearUserAndRedirect();
        }

        initHelpline();
    }

    /**
     * Sets the name, then loads user.photo into ivUser, falling back to the generated placeholder
     * if the load fails.
     */
    public final void bindUser(final ModelUser user) {
        tvUserName.setText(user.name);
        // Avatar image with a generated initials placeholder on error
        BitmapDrawable placeholder = AvatarGenerator.avatarImage(context, 128, 0, user.name, 700);
        try {
            // The casts assume the app's generated Glide API; DiskCacheStrategy.DATA caches the
            // fetched source data. Any exception is printed and leaves ivUser unchanged.
            RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
            request.load(user.photo);
            ((GlideRequest<Drawable>) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder).into(ivUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void clearUserAndRedirect() {
        // The stored user is cleared before redirecting so the sign-in screen starts with no user;
        // the redirect is skipped if the fragment is detached.
        AppPreferences.clearUser(context);

        if (getActivity() != null) {
            ((LoginActivity) getActivity()).redirectToFragment(LoginActivity.FRAGMENT_SIGN_IN);
        }
    }
}
