/*
 * Wires ExperienceFragment's views to its fields and attaches click handlers for back, save, the
 * two date rows and the currently-working toggle. The save handler copies the three text fields
 * into the fragment's pending fields and checks the hospital name and start date. It then builds a
 * JSON body and sends it through ProfileService as a POST in add mode or a PUT otherwise, with the
 * reply going to an ExperienceResponseHandler. Construction must come first; unbind then clears
 * every field reference and listener the constructor set, and a second call does nothing.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.network.StringRequestCallback;
import api.ProfileService;

import org.json.JSONException;
import org.json.JSONObject;

public class ExperienceFragment_ViewBinding implements Unbinder {
  private ExperienceFragment target;

  /**
   * Each view* field keeps a view that got a click listener so unbind can detach that listener;
   * views that are only assigned to the fragment are not kept here.
   */
  private View viewBackButton;

  private View viewSave;

  private View viewTo;

  private View viewFrom;

  private View viewCheckBox;

  private View viewCurrentlyWorking;

  /**
   * Every lookup goes through findRequiredView, which throws when the id is absent from the
   * layout, so a layout missing any of these ids fails here rather than later on a null field.
   */
  public ExperienceFragment_ViewBinding(final ExperienceFragment target, View source) {
    this.target = target;
    target.txtStep = Utils.castView(Utils.findRequiredView(source, R.id.txt_step, "field 'txtStep'"), R.id.txt_step, "field 'txtStep'", TextView.class);
    target.txtHeading = Utils.castView(Utils.findRequiredView(source, R.id.txt_heading, "field 'txtHeading'"), R.id.txt_heading, "field 'txtHeading'", TextView.class);
    target.txtFrom = Utils.castView(Utils.findRequiredView(source, R.id.txt_from, "field 'txtFrom'"), R.id.txt_from, "field 'txtFrom'", TextView.class);
    target.txtTo = Utils.castView(Utils.findRequiredView(source, R.id.txt_to, "field 'txtTo'"), R.id.txt_to, "field 'txtTo'", TextView.class);
    target.txtFloatingLabel1 = Utils.castView(Utils.findRequiredView(source, R.id.txt_floating_label_1, "field 'txtFloatingLabel1'"), R.id.txt_floating_label_1, "field 'txtFloatingLabel1'", TextView.class);
    target.txtFloatingLabel2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_floating_label_2, "field 'txtFloatingLabel2'"), R.id.txt_floating_label_2, "field 'txtFloatingLabel2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back_button, "field 'imgBackButton' and method 'onClickBackButton'");
    viewBackButton = view;
    target.imgBackButton = Utils.castView(view, R.id.img_back_button, "field 'imgBackButton'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Pops the fragment manager's back stack directly instead of calling a method on the
        // fragment.
        target.getFragmentManager().popBackStack();
      }
    });
    target.tlHospitalName = Utils.castView(Utils.findRequiredView(source, R.id.input_hospital_name, "field 'tlHospitalName'"), R.id.input_hospital_name, "field 'tlHospitalName'", TextInputLayout.class);
    // The designation and department layouts must exist in the layout but are only held in locals,
    // so the fragment never sees them and unbind has nothing to clear for them.
    TextInputLayout designationLayout = Utils.castView(Utils.findRequiredView(source, R.id.input_designation, "field 'tlDesignation'"), R.id.input_designation, "field 'tlDesignation'", TextInputLayout.class);
    TextInputLayout departmentLayout = Utils.castView(Utils.findRequiredView(source, R.id.input_department, "field 'tlDepartment'"), R.id.input_department, "field 'tlDepartment'", TextInputLayout.class);
    target.etHospitalName = Utils.castView(Utils.findRequiredView(source, R.id.et_hospital_name, "field 'etHospitalName'"), R.id.et_hospital_name, "field 'etHospitalName'", MaterialEditText.class);
    target.etDesignation = Utils.castView(Utils.findRequiredView(source, R.id.et_designation, "field 'etDesignation'"), R.id.et_designation, "field 'etDesignation'", MaterialEditText.class);
    target.etDepartment = Utils.castView(Utils.findRequiredView(source, R.id.et_department, "field 'etDepartment'"), R.id.et_department, "field 'etDepartment'", MaterialEditText.class);
    target.imgTick = Utils.castView(Utils.findRequiredView(source, R.id.img_tick, "field 'imgTick'"), R.id.img_tick, "field 'imgTick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
    viewSave = view;
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The pending fields are written before validation, so even a rejected save leaves the
        // latest text on the fragment.
        target.pendingName = target.etHospitalName.getText().toString();
        target.pendingDesignation = target.etDesignation.getText().toString();
        target.pendingDepartment = target.etDepartment.getText().toString();
        if (target.pendingName.isEmpty()) {
          ValidationUtil.showInputError(target.etHospitalName, target.getResources().getString(R.string.error_insert_hospital_name));
        } else if (target.txtFrom.getText().toString().equals(target.getString(R.string.hint_from))) {
          ToastHelper.error(target.context, target.getString(R.string.error_insert_starting_date));
        } else if (target.pendingName.isEmpty() || target.txtFrom.getText().toString().equals(target.getString(R.string.hint_from))) {
          ToastHelper.error(target.context, target.getResources().getString(R.string.error_invalid_inputs));
        } else {
          // The fragment state is copied into locals once, so the request uses the values as they
          // were when save was tapped.
          ProfileService client = ProfileService.getInstance(target.context);
          String hospitalName = target.pendingName;
          String designation = target.pendingDesignation;
          String department = target.pendingDepartment;
          String from = target.fromDate;
          String to = target.toDate;
          boolean isAddMode = target.isAddMode;
          int experienceId = target.experienceId;
          ExperienceResponseHandler handler = new ExperienceResponseHandler(target);
          Log.d("Experience", ":: hospitalName ::" + hospitalName);
          Log.d("Experience", ":: designation ::" + designation);
          Log.d("Experience", ":: department ::" + department);
          Log.d("Experience", ":: from ::" + from);
          Log.d("Experience", ":: to ::" + to);
          // Only organization_name is always present; an empty designation or department and a
          // null or empty from/to are left out, so a save with just a name and start date sends a
          // body with exactly two keys.
          JSONObject body = new JSONObject();
          try {
            body.put("organization_name", hospitalName);
            if (!designation.isEmpty()) {
              body.put("designation", designation);
            }
            if (!department.isEmpty()) {
              body.put("department", department);
            }
            if (from != null && !from.isEmpty()) {
              body.put("from", from);
            }
            if (to != null && !to.isEmpty()) {
              body.put("to", to);
            }
          } catch (JSONException e) {
            // On a JSON error the trace is printed and execution continues, so the request is
            // still sent with whatever keys were added before the failure.
            e.printStackTrace();
          }
          String url;
          String tag;
          int method;
          // In add mode a new experience is created; otherwise the existing one is addressed by its id
          if (isAddMode) {
            url = client.url("doctors/experiences");
            tag = "Q";
            method = Request.Method.POST;
          } else {
            // For example, id 7 gives the base experiences URL followed by "/7". The tag and
            // method also differ from add mode.
            url = client.url("doctors/experiences") + "/" + experienceId;
            tag = "S";
            method = Request.Method.PUT;
          }
          // The server reply reaches the fragment only through ExperienceResponseHandler, wrapped
          // in a StringRequestCallback tied to the same client.
          client.doJSONObjectRequest(url, method, tag, body, client.getHeaders(client.getContext()), true, new StringRequestCallback(client, handler));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.to_layout, "field 'toLayout' and method 'onClickTo'");
    viewTo = view;
    target.toLayout = Utils.castView(view, R.id.to_layout, "field 'toLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The to-date flag is set before the picker opens so it is already in place when
        // showDatePicker runs; the from row sets its own flag instead.
        target.selectingToDate = true;
        target.showDatePicker();
      }
    });
    // The from row gets a listener but, unlike the to row, is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.from_layout, "method 'onClickFrom'");
    viewFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectingFromDate = true;
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_box, "method 'onClickCheckBox'");
    viewCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox();
      }
    });
    // The label and the check-box row run the same onClickCheckBox handler, so tapping either one
    // has the same effect.
    view = Utils.findRequiredView(source, R.id.txt_currently_working, "method 'onClickCurrentlyWorking'");
    viewCurrentlyWorking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox();
      }
    });
  }

  /**
   * Clears the field references and click listeners set by the constructor.
   */
  @Override
  public void unbind() {
    // The target is read into a local and the field nulled first, so any later unbind call hits
    // the null check and returns at once.
    ExperienceFragment target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.txtStep = null;
    target.txtHeading = null;
    target.txtFrom = null;
    target.txtTo = null;
    target.txtFloatingLabel1 = null;
    target.txtFloatingLabel2 = null;
    target.imgBackButton = null;
    target.tlHospitalName = null;
    target.etHospitalName = null;
    target.etDesignation = null;
    target.etDepartment = null;
    target.imgTick = null;
    target.btnSave = null;
    target.toLayout = null;

    // These views are never null here, because the constructor assigns all six before it can
    // return.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewTo.setOnClickListener(null);
    viewTo = null;
    viewFrom.setOnClickListener(null);
    viewFrom = null;
    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewCurrentlyWorking.setOnClickListener(null);
    viewCurrentlyWorking = null;
  }
}
