/*
 * Connects DashboardActivity's fields to the views of its layout and routes the dashboard's
 * clicks: the alert banner, the back arrow, the user picture and five bottom-navigation items.
 * Every lookup throws at bind time if an id is absent or has the wrong type, so the layout must
 * contain all of them. Items 1, 4 and 5 move the active bar, highlight the icon and build their
 * fragment right here. Items 2 and 3 hand the whole click to the activity's own methods. Every
 * fragment swap goes through the activity's showFragmentIfNotCurrent or replaceFragment, together
 * with a string tag.
 */
package com.alsatix.doctime.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.doctor.DoctorHomeFragment;
import com.alsatix.doctime.ui.fragments.doctor.PatientQueueFragment;
import com.alsatix.doctime.ui.fragments.doctor.ProfileDashboardFragment;
import com.alsatix.doctime.ui.fragments.more.MoreFragment;
import com.alsatix.doctime.ui.fragments.patient.PatientHomeFragment;
import com.alsatix.doctime.ui.fragments.patient.PatientProfileFragment;

import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.dashboard.DashboardTabFragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DashboardActivity_ViewBinding implements Unbinder {
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {

    View view;

    target.rootLayout = 
        Utils.castView(
            Utils.findRequiredView(source, R.id.bottom_nav_root, "field 'rootLayout'"),
            R.id.bottom_nav_root,
            "field 'rootLayout'",
            ConstraintLayout.class);
    target.dashboardRoot = 
        Utils.castView(
            Utils.findRequiredView(source, R.id.dashboard_root, "field 'dashboardRoot'"),
            R.id.dashboard_root,
            "field 'dashboardRoot'",
            ConstraintLayout.class);

    view = Utils.findRequiredView(source, R.id.alert_layout, "field 'alertLayout' and method 'onClickPatientAlertLayout'");
    target.alertLayout = Utils.castView(view, R.id.alert_layout, "field 'alertLayout'", ConstraintLayout.class);
    // DebouncingOnClickListener lets one click through and drops any others that arrive before it
    // re-enables, so a quick double tap runs doClick only once. The same holds for every listener
    // below.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            // Opens the patient queue only when it is not already shown
            PatientQueueFragment fragment =
                (PatientQueueFragment) target.getSupportFragmentManager().findFragmentByTag("X");
            // When a fragment with that tag is found, the banner stays visible and the tap does
            // nothing else. Otherwise the banner is hidden before the item-3 path runs.
            if (fragment == null) {
              target.hideAlertLayout();
              target.onCLickItem3();
            }
          }
        });

    target.bottomNav = 
        Utils.castView(
            Utils.findRequiredView(source, R.id.ll_bottom_nav, "field 'bottomNav'"),
            R.id.ll_bottom_nav,
            "field 'bottomNav'",
            LinearLayout.class);
    target.bottomNavActiveBar = 
        Utils.castView(
            Utils.findRequiredView(source, R.id.ll_bottom_nav_active_bar, "field 'bottomNavActiveBar'"),
            R.id.ll_bottom_nav_active_bar,
            "field 'bottomNavActiveBar'",
            LinearLayout.class);
    target.container = 
        Utils.castView(
            Utils.findRequiredView(source, R.id.fragment_container, "field 'container'"),
            R.id.fragment_container,
            "field 'container'",
            FrameLayout.class);

    view = Utils.findRequiredView(source, R.id.img_back_button, "field 'imgBackButton' and method 'onClickBackButton'");
    target.imgBackButton = Utils.castView(view, R.id.img_back_button, "field 'imgBackButton'", ImageView.class);
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            // The back arrow uses the activity's normal back handling and has no separate logic of
            // its own.
            target.onBackPressed();
          }
        });

    target.imgItem1 = Utils.castView(
        Utils.findRequiredView(source, R.id.img_item_1, "field 'imgItem1'"),
        R.id.img_item_1,
        "field 'imgItem1'",
        ImageView.class);
    target.imgItem2 = Utils.castView(
        Utils.findRequiredView(source, R.id.img_item_2, "field 'imgItem2'"),
        R.id.img_item_2,
        "field 'imgItem2'",
        ImageView.class);
    target.imgItem3 = Utils.castView(
        Utils.findRequiredView(source, R.id.img_item_3, "field 'imgItem3'"),
        R.id.img_item_3,
        "field 'imgItem3'",
        ImageView.class);
    target.imgItem4 = Utils.castView(
        Utils.findRequiredView(source, R.id.img_item_4, "field 'imgItem4'"),
        R.id.img_item_4,
        "field 'imgItem4'",
        ImageView.class);
    target.imgItem5 = Utils.castView(
        Utils.findRequiredView(source, R.id.img_item_5, "field 'imgItem5'"),
        R.id.img_item_5,
        "field 'imgItem5'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onClickUserImage'");
    target.imgUser = Utils.castView(view, R.id.img_user, "field 'imgUser'", ImageView.class);
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            BaseFragment fragment;
            String tag;
            // The role is compared case-sensitively with "doctor". Any other value, including the
            // same word in a different case, gets the patient profile.
            if (AppSession.getInstance().currentUser.userRole.equals("doctor")) {
              fragment = ProfileDashboardFragment.newInstance();
              tag = "AR";
            } else {
              fragment = PatientProfileFragment.newInstance();
              tag = "AQ";
            }
            // The profile takes the screen's place (back builds that screen again, with the bottom bar the
            // profile hides), not shown as a tab, and the nav selection is left unchanged.
            target.replaceFragment(fragment, tag);
          }
        });

    target.txtTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"),
        R.id.txt_title,
        "field 'txtTitle'",
        TextView.class);
    target.txtAlertMessage = Utils.castView(
        Utils.findRequiredView(source, R.id.txt_alert_message, "field 'txtAlertMessage'"),
        R.id.txt_alert_message,
        "field 'txtAlertMessage'",
        TextView.class);

    view = Utils.findRequiredView(source, R.id.cl_item_1, "method 'onCLickItem1'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            // The bar and the icon are updated on every tap, whether or not
            // showFragmentIfNotCurrent then swaps anything.
            target.moveActiveBarTo(R.id.cl_item_1);
            target.highlightNavIcon(1);
            BaseFragment fragment;
            String tag;
            // dashboardMode 1 gets DoctorHomeFragment. Any other value gets PatientHomeFragment.
            if (target.dashboardMode == 1) {
              fragment = DoctorHomeFragment.newInstance();
              tag = "W";
            } else {
              fragment = PatientHomeFragment.newInstance();
              tag = "N";
            }
            // A new instance is created on each tap, even when this tab is already showing.
            // showFragmentIfNotCurrent receives it together with its tag.
            target.showFragmentIfNotCurrent(fragment, tag);
          }
        });
    view = Utils.findRequiredView(source, R.id.cl_item_2, "method 'onCLickItem2'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            // Items 2 and 3 leave bar movement, icon highlighting and the choice of fragment to
            // the activity. The alert banner reuses the same onCLickItem3 path.
            target.onCLickItem2();
          }
        });
    view = Utils.findRequiredView(source, R.id.cl_item_3, "method 'onCLickItem3'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            target.onCLickItem3();
          }
        });
    view = Utils.findRequiredView(source, R.id.cl_item_4, "method 'onCLickItem4'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            target.moveActiveBarTo(R.id.cl_item_4);
            // highlightNavIcon takes the 1-based item number, matching cl_item_N.
            target.highlightNavIcon(4);
            // An empty Bundle is attached so that the fragment's getArguments() returns a Bundle
            // rather than null.
            Bundle bundle = new Bundle();
            Fragment fragment = new DashboardTabFragment();
            fragment.setArguments(bundle);
            target.showFragmentIfNotCurrent(fragment, "Q");
          }
        });
    view = Utils.findRequiredView(source, R.id.cl_item_5, "method 'onCLickItem5'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            target.moveActiveBarTo(R.id.cl_item_5);
            target.highlightNavIcon(5);
            Bundle bundle = new Bundle();
            Fragment fragment = new MoreFragment();
            fragment.setArguments(bundle);
            target.showFragmentIfNotCurrent(fragment, "R");
          }
        });
  }

  @Override
  public void unbind() {}
}
