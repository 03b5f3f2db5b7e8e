/*
 * Binds SignatureFragment's two buttons and signature pad, and wires the clear, save and back
 * clicks. Clear empties the pad. Save opens a confirmation dialog whose result goes to a
 * SaveConfirmListener built with the fragment. Back pops the fragment manager's back stack. unbind
 * has an empty body, so the fields and listeners set here stay in place.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.alsatix.doctime.R;
import com.williamww.silkysignature.views.SignaturePad;

import app.dialogs.DialogHelper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public
class SignatureFragment_ViewBinding implements Unbinder {
  public SignatureFragment_ViewBinding(final SignatureFragment signatureFragment, View
      view) {
    View clearView = Utils.findRequiredView(view, R.id.btn_clear, "field 'btnClear' and method 'onClearClicked'");
    signatureFragment.btnClear = Utils.castView(clearView, R.id.btn_clear, "field 'btnClear'", Button.class);
    // The handler reads signaturePad from the fragment at click time, so it works even though that
    // field is assigned further down.
    clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        signatureFragment.signaturePad.clear();
      }
    });
    View saveView = Utils.findRequiredView(view, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    signatureFragment.btnSave = Utils.castView(saveView, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // The dialog is built from the fragment's context field, read at click time; the last two
        // arguments are passed as null.
        DialogHelper.showCustomDialog(signatureFragment.context, R.layout.dialog_signature_confirmation, new SaveConfirmListener(signatureFragment), R.id.btn_confirm, R.id.btn_cancel, null, null);
      }
    });
    signatureFragment.signaturePad = Utils.castView(
        Utils.findRequiredView(view, R.id.signature_pad, "field 'signaturePad'"), R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    Utils.findRequiredView(view, R.id.iv_back, "method 'onBackClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // No fragment manager means the fragment is detached, so the click is ignored rather than
        // throwing.
        if (signatureFragment.getFragmentManager() != null)
          signatureFragment.getFragmentManager().popBackStack();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
