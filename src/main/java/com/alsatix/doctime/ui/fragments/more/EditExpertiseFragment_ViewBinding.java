/*
 * Binds the expertise fragment's views by id and attaches its click handlers, throwing at bind
 * time if a required view is missing from the layout. Each of the four close icons takes the name
 * shown in its slot, removes it from AppSession.selectedExpertises, returns it to the fragment's
 * availableExpertises, re-enables the spinner and redraws the slots. The save button sends the
 * shared list to ProfileService with an ExpertiseUpdateCallback holding the fragment, and the back
 * icon pops the fragment back stack. The handlers act through the target reference, so they rely
 * on the fields set at the top of the constructor.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.alsatix.doctime.R;

import com.alsatix.doctime.common.AppSession;
import api.ProfileService;

public class EditExpertiseFragment_ViewBinding implements Unbinder {
  public EditExpertiseFragment_ViewBinding(EditExpertiseFragment target, View source) {
    // Each field is found by id and cast to its declared type; the quoted text only labels the
    // error raised when the view is absent or of another type.
    target.expertise1 = Utils.castView(Utils.findRequiredView(source, R.id.expertise_1, "field 'expertise1'"), R.id.expertise_1, "field 'expertise1'", ConstraintLayout.class);
    target.expertise2 = Utils.castView(Utils.findRequiredView(source, R.id.expertise_2, "field 'expertise2'"), R.id.expertise_2, "field 'expertise2'", ConstraintLayout.class);
    target.expertise3 = Utils.castView(Utils.findRequiredView(source, R.id.expertise_3, "field 'expertise3'"), R.id.expertise_3, "field 'expertise3'", ConstraintLayout.class);
    target.expertise4 = Utils.castView(Utils.findRequiredView(source, R.id.expertise_4, "field 'expertise4'"), R.id.expertise_4, "field 'expertise4'", ConstraintLayout.class);
    target.spinnerAreaOfExpertise = Utils.castView(Utils.findRequiredView(source, R.id.spinner_area_of_expertise, "field 'spinnerAreaOfExpertise'"), R.id.spinner_area_of_expertise, "field 'spinnerAreaOfExpertise'", SmartMaterialSpinner.class);
    target.txtExpertise1 = Utils.castView(Utils.findRequiredView(source, R.id.txt_expertise_1, "field 'txtExpertise1'"), R.id.txt_expertise_1, "field 'txtExpertise1'", TextView.class);
    target.txtExpertise2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_expertise_2, "field 'txtExpertise2'"), R.id.txt_expertise_2, "field 'txtExpertise2'", TextView.class);
    target.txtExpertise3 = Utils.castView(Utils.findRequiredView(source, R.id.txt_expertise_3, "field 'txtExpertise3'"), R.id.txt_expertise_3, "field 'txtExpertise3'", TextView.class);
    target.txtExpertise4 = Utils.castView(Utils.findRequiredView(source, R.id.txt_expertise_4, "field 'txtExpertise4'"), R.id.txt_expertise_4, "field 'txtExpertise4'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close_1, "method 'onClickClose1'");
    // ButterKnife's debouncing listeners share one flag, so after a click any further click on
    // these views is ignored until the main thread runs its queued reset; a double tap runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The name comes from the slot's text, not an index, so the handler removes whichever list
        // entry equals what the slot shows; remove(Object) drops only the first equal string.
        String expertise = target.txtExpertise1.getText().toString();
        AppSession.selectedExpertises.remove(expertise);
        // Checked first so a name the spinner already offers is not listed twice.
        if (!target.availableExpertises.contains(expertise))
          target.availableExpertises.add(expertise);
        // The decrement is overwritten by refreshExpertiseViews, which resets the count to the
        // list's new size.
        target.selectedCount--;
        // Freeing a slot lifts the two-pick cap, so the spinner that was disabled at the cap is
        // enabled again.
        target.spinnerAreaOfExpertise.setEnabled(true);
        target.refreshExpertiseViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_2, "method 'onClickClose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same steps as the first close icon, for the name in the second slot.
        String expertise = target.txtExpertise2.getText().toString();
        AppSession.selectedExpertises.remove(expertise);
        if (!target.availableExpertises.contains(expertise))
          target.availableExpertises.add(expertise);
        target.selectedCount--;
        target.spinnerAreaOfExpertise.setEnabled(true);
        target.refreshExpertiseViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_3, "method 'onClickClose3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same steps as the first close icon, for the name in the third slot.
        String expertise = target.txtExpertise3.getText().toString();
        AppSession.selectedExpertises.remove(expertise);
        if (!target.availableExpertises.contains(expertise))
          target.availableExpertises.add(expertise);
        target.selectedCount--;
        target.spinnerAreaOfExpertise.setEnabled(true);
        target.refreshExpertiseViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_4, "method 'onClickClose4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same steps as the first close icon, for the name in the fourth slot.
        String expertise = target.txtExpertise4.getText().toString();
        AppSession.selectedExpertises.remove(expertise);
        if (!target.availableExpertises.contains(expertise))
          target.availableExpertises.add(expertise);
        target.selectedCount--;
        target.spinnerAreaOfExpertise.setEnabled(true);
        target.refreshExpertiseViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Sends the whole shared list, including names loaded from the profile, not only new
        // picks; the result goes to a callback that is given the fragment.
        ProfileService.getInstance(target.context).updateExpertise(AppSession.selectedExpertises, true, new ExpertiseUpdateCallback(target));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // getFragmentManager returns null when the fragment is not attached, and then the click
        // does nothing.
        if (target.getFragmentManager() != null) {

          target.getFragmentManager().popBackStack();
        }
      }
    });
  }

  /**
   * Empty, so the bound fields and listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
