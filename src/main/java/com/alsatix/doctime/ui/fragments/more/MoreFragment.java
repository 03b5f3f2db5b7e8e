/*
 * Builds the account menu screen. init fills menuItems with section headers and entries chosen by
 * the session user's role and flags, and passes that list to an ExpertSelectionAdapter with this
 * fragment as its listener. It also shows the stored user's name and photo. A tapped row comes
 * back as a position to onOptionClick, which reads that row's code from the same list and opens
 * the matching screen. The role comes from AppSession, while the name, photo, phone and enterprise
 * flag come from AppPreferences.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import app.model.ItemRecord;
import com.alsatix.doctime.models.ModelUser;
import app.adapters.ExpertSelectionAdapter;
import com.avatarfirst.avatargenlib.AvatarGenerator;
import com.alsatix.doctime.ui.fragments.doctor.EarningsFragment;
import com.alsatix.doctime.ui.fragments.doctor.IdentityVerificationFragment;
import com.alsatix.doctime.ui.fragments.doctor.ProfileDashboardFragment;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouritesFragment;
import app.subscription.ui.EntLandingFragment;
import app.subscription.ui.ManagePatientFragment;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MoreFragment extends BaseFragment implements ExpertSelectionAdapter.ExpertSelectionListener {

    public static final int DEFAULT_VALUE = 0;

    public LinearLayoutManager layoutManager;
    public ExpertSelectionAdapter adapter;
    public ArrayList<ItemRecord> menuItems;
    /**
     * Set only when AppPreferences holds a user at init time.
     */
    public ModelUser user;

    //UI
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.img_profile)
    public ImageView imgProfile;
    @BindView(R.id.txt_name)
    public TextView txtName;

    @Override
    public int getContentView() {
        return R.layout.fragment_more;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(Bundle savedInstanceState) {
        // Without an activity the bar calls are skipped and the menu is still built.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).showBottomNav();
        }

        // Item type 1 is a section header, 2 is a menu entry.
        menuItems = new ArrayList<>();
        menuItems.add(ItemRecord.create(1, getString(R.string.your_account), "v0.9.10", null));
        // The third argument is the row code that onOptionClick reads back as subtitle. Two rows
        // may share a code and open the same screen.
        menuItems.add(ItemRecord.create(2, getString(R.string.more_profile_dashboard), "b", "ic_edit_profile"));
        menuItems.add(ItemRecord.create(2, getString(R.string.more_change_password), "c", "ic_change_password"));

        // These entries are for patients only. A null session user or user type shows none of
        // them. The enterprise plan entry checks AppPreferences.getUser(context), not the session user.
        if (AppSession.getInstance().currentUser != null && AppSession.getInstance().currentUser.userRole != null && AppSession.getInstance().currentUser.userRole.equals("patient")) {
            menuItems.add(ItemRecord.create(2, getString(R.string.more_manage_patient), "q", "ic_manage_patients"));
            if (AppPreferences.getUser(context).enterpriseHealthPlan) {
                menuItems.add(ItemRecord.create(2, getString(R.string.more_enterprise_health_plan), "p", "ic_enterprise_health_plan"));
            }
            menuItems.add(ItemRecord.create(2, getString(R.string.more_favourite_doctors), "n", "ic_grey_heart"));
        }
        menuItems.add(ItemRecord.create(1, getString(R.string.payments), null, null));
        // A doctor always gets the earnings row plus a withdraw row whose label depends on
        // hasWithdrawDetails, with both labels using code "h". Anyone else, including a null
        // session user, gets the payment history row instead.
        if (AppSession.getInstance().currentUser != null && AppSession.getInstance().currentUser.userRole != null && AppSession.getInstance().currentUser.userRole.equals("doctor")) {
            menuItems.add(ItemRecord.create(2, getString(R.string.more_my_earning), "g", "ic_earning"));
            if (AppSession.getInstance().currentUser.hasWithdrawDetails) {
                menuItems.add(ItemRecord.create(2, getString(R.string.more_update_withdraw_details), "h", "ic_withdraw"));
            } else {
                menuItems.add(ItemRecord.create(2, getString(R.string.more_add_withdraw_details), "h", "ic_withdraw"));
            }
        } else {
            menuItems.add(ItemRecord.create(2, getString(R.string.more_payment_history), "i", "ic_earning"));
        }

        menuItems.add(ItemRecord.create(1, getString(R.string.legals_and_support), null, null));
        menuItems.add(ItemRecord.create(2, getString(R.string.more_terms_and_condition), "d", "ic_terms_and_condition"));
        menuItems.add(ItemRecord.create(2, getString(R.string.more_privacy_policy), "e", "ic_privacy_policy"));
        menuItems.add(ItemRecord.create(2, getString(R.string.more_payment_terms), "j", "ic_payment_terms"));
        menuItems.add(ItemRecord.create(2, getString(R.string.more_faq), "k", "ic_faq"));
        menuItems.add(ItemRecord.create(2, getString(R.string.more_about_us), "l", "ic_about_us"));
        menuItems.add(ItemRecord.create(2, getString(R.string.more_contact_us), "m", "ic_contact_us"));

        // The list is built first, so the adapter is created with its full contents.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new ExpertSelectionAdapter(context, MoreFragment.this, menuItems);
        recycler_view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // With no stored user, the name and photo keep whatever the layout shows.
        if (AppPreferences.getUser(context) != null) {
            user = AppPreferences.getUser(context);
            txtName.setText(user.name);
            final Context context = this.context;
            String photoUrl = user.photo;
            String name = user.name;
            final ImageView imageView = imgProfile;

            // An avatar drawn from the user's name is made first and handed to Glide as the error
            // image, so it replaces a photo URL that fails to load.
            BitmapDrawable errorPlaceholder = AvatarGenerator.avatarImage(context, 128, 0, name, 700);
            try {
                // Any exception while building the Glide request, such as a failing cast, is
                // printed, and the name set above stays in place.
                RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                request.load(photoUrl);
                ((GlideRequest<Drawable>) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorPlaceholder)
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** A row's code (its subtitle) opens its screen; headers and the version row do nothing. */
    @Override
    public void onOptionClick(int position) {
        // The position indexes menuItems directly, so it must come from the same list the adapter
        // was given.
        String code = menuItems.get(position).subtitle;
        // A null session user counts as not a doctor, so it gets the non-doctor variants below.
        boolean doctor = AppSession.getInstance().currentUser != null && "doctor".equals(AppSession.getInstance().currentUser.userRole);
        if (code == null) return;
        switch (code) {
            case "b": replaceScreen(ProfileDashboardFragment.newInstance(), "AR"); break; // back builds More again, with its bar
            case "c": addScreen(new ChangePasswordFragment(), "AT"); break;
            // Terms open page 0 for doctors and 1 otherwise; "j" likewise picks 3 or 4.
            case "d": addScreen(AppInfoFragment.newInstance(doctor ? 0 : 1), "APPIN"); break;
            case "e": addScreen(AppInfoFragment.newInstance(2), "APPIN"); break;
            case "g": addScreen(new EarningsFragment(), "AM"); break;
            // Passes the stored user's phone and the argument 7.
            case "h": addScreen(IdentityVerificationFragment.newInstance(AppPreferences.getUser(context).phone, 7), "BA"); break;
            case "i": addScreen(new PaymentHistoryFragment(), "AO"); break;
            case "j": addScreen(AppInfoFragment.newInstance(doctor ? 3 : 4), "APPIN"); break;
            case "k": addScreen(new FaqFragment(), "AI"); break;
            case "l": addScreen(AppInfoFragment.newInstance(5), "APPIN"); break;
            case "m": addScreen(new ContactUsFragment(), "AJ"); break;
            case "n": addScreen(FavouritesFragment.Factory.newInstance(), "AW"); break;
            case "p": addScreen(EntLandingFragment.Companion.newInstance(true), "EL"); break;
            case "q": addScreen(ManagePatientFragment.Companion.newInstance(false), "EFML"); break;
        }
    }

    /**
     * Listener callbacks that take no action on this screen.
     */
    @Override
    public void onBnClick() {
    }

    @Override
    public void onEnClick() {
    }

    /**
     * Same rule as in FaqFragment: true only when a back stack entry was popped.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
