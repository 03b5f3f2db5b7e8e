/*
 * Binds MoreFragment's list, profile image and name, and wires two debounced buttons. The edit
 * button opens EditPersonalInfoFragment through the fragment's addScreen with tag "AS". The logout
 * button builds a new confirmation dialog on each tap. The dialog's positive button goes to a
 * LogoutConfirmListener holding the dialog and the fragment, and its negative button to a
 * DismissListener holding the dialog. No views are stored, so unbind leaves the click listeners on
 * their views.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

import app.more.DismissListener;
import app.more.LogoutConfirmListener;

public class MoreFragment_ViewBinding implements Unbinder {
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    View view;
    target.recycler_view = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.imgProfile = Utils.castView(Utils.findRequiredView(source, R.id.img_profile, "field 'imgProfile'"), R.id.img_profile, "field 'imgProfile'", ImageView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_edit_profile, "method 'onClickEditProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addScreen(EditPersonalInfoFragment.newInstance(), "AS");
      }
    });
    view = Utils.findRequiredView(source, R.id.img_button_logout, "method 'loadLogoutDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog is built from the fragment's context at tap time, and its title, message,
        // icon and button labels come from resources.
        AlertDialog dialog = new AlertDialog.Builder(target.context).create();
        dialog.setTitle(target.context.getString(R.string.dialog_logout));
        dialog.setMessage(target.context.getString(R.string.dialog_are_you_sure_logout));
        dialog.setIcon(R.drawable.ic_logout);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, target.context.getString(R.string.dialog_logout),
            new LogoutConfirmListener(dialog, target, 0));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, target.context.getString(R.string.dialog_cancel),
            new DismissListener(dialog, 1));
        dialog.show();
      }
    });
  }

  @Override
  public void unbind() {
    // This binding keeps no references, so there is nothing to clear.
  }
}
