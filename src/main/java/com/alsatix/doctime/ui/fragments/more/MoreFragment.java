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

import com.common.builder.menu.MenuItemBuilder;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.app.core.model.MenuItem;
import com.alsatix.doctime.ui.activities.User;
import com.app.core.ui.adapter.MoreAdapter;

import java.util.ArrayList;

/**
 * The account "More" screen. It lists section headers and entries that vary with the session
 * user's type, and shows the stored user's name and photo.
 */
@SuppressLint("NonConstantResourceId")
public class MoreFragment extends BaseFragment implements MoreAdapter.MoreAdapterListener {

    public static final int DEFAULT_VALUE = 0;

    public LinearLayoutManager layoutManager;
    public MoreAdapter adapter;
    public ArrayList<MenuItem> menuItems;
    public User user;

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
        // The bars are changed only while the fragment is attached. The cast requires the host to
        // be a DashboardActivity.
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).hideTopBar();
            ((DashboardActivity) getActivity()).showBottomNav();
        }

        // Item type 1 is a section header, 2 is a menu entry.
        menuItems = new ArrayList<>();
        // The order of additions here is the order of the list handed to MoreAdapter.
        MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.your_account, 1, "v0.9.10", null, menuItems);
        MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_profile_dashboard, 2, "b", "ic_edit_profile", menuItems);
        menuItems.add(MenuItem.create(2, getString(R.string.more_change_password), "c", "ic_change_password"));

        // These entries are for patients only. A null session user or user type shows none of
        // them. The enterprise plan entry checks AppPreferences.getUser(context), not the session user.
        if (AppSession.getInstance().currentUser != null && AppSession.getInstance().currentUser.userRole != null && AppSession.getInstance().currentUser.userRole.equals("patient")) {
            MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_manage_patient, 2, "q", "ic_manage_patients", menuItems);
            if (AppPreferences.getUser(context).enterpriseHealthPlan) {
                MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_enterprise_health_plan, 2, "p", "ic_enterprise_health_plan", menuItems);
            }
            MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_favourite_doctors, 2, "n", "ic_grey_heart", menuItems);
        }
        menuItems.add(MenuItem.create(1, getString(R.string.payments), null, null));
        // Doctors get the earnings entry and one withdraw entry. Its label switches on
        // hasWithdrawDetails, while code "h" stays the same. Everyone else, including when there
        // is no session user, gets payment history instead.
        if (AppSession.getInstance().currentUser != null && AppSession.getInstance().currentUser.userRole != null && AppSession.getInstance().currentUser.userRole.equals("doctor")) {
            menuItems.add(MenuItem.create(2, getString(R.string.more_my_earning), "g", "ic_earning"));
            if (AppSession.getInstance().currentUser.hasWithdrawDetails) {
                menuItems.add(MenuItem.create(2, getString(R.string.more_update_withdraw_details), "h", "ic_withdraw"));
            } else {
                menuItems.add(MenuItem.create(2, getString(R.string.more_add_withdraw_details), "h", "ic_withdraw"));
            }
        } else {
            menuItems.add(MenuItem.create(2, getString(R.string.more_payment_history), "i", "ic_earning"));
        }

        MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.legals_and_support, 1, null, null, menuItems);
        MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_terms_and_condition, 2, "d", "ic_terms_and_condition", menuItems);
        MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_privacy_policy, 2, "e", "ic_privacy_policy", menuItems);
        MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_payment_terms, 2, "j", "ic_payment_terms", menuItems);
        MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_faq, 2, "k", "ic_faq", menuItems);
        MenuItemBuilder.addMenuItem(MoreFragment.this, R.string.more_about_us, 2, "l", "ic_about_us", menuItems);
        menuItems.add(MenuItem.create(2, getString(R.string.more_contact_us), "m", "ic_contact_us"));

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        adapter = new MoreAdapter(context, MoreFragment.this, menuItems);
        recycler_view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Name and photo are set only when a stored user exists. Otherwise both views keep what
        // the layout gives them.
        if (AppPreferences.getUser(context) != null) {
            user = AppPreferences.getUser(context);
            txtName.setText(user.name);
            final Context context = this.context;
            String photoUrl = user.imageUrl;
            String name = user.name;
            final ImageView imageView = imgProfile;

            // This placeholder is built from the user's name and shown if the photo fails to load.
            BitmapDrawable errorPlaceholder = MenuItemBuilder.createPlaceholder(context, 128, 0, name, 700, context, "context", imageView, "imageView", "errorPlaceHolder");
            try {
                RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                request.load(photoUrl);
                ((GlideRequest<Drawable>) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(errorPlaceholder)
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // This returns true only when the back stack was popped. When it returns false, the back
        // press is left to the caller.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
