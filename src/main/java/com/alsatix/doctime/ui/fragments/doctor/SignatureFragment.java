/*
 * Shows a signature pad with Clear and Save buttons that stay disabled until something is drawn.
 * The pad's OnSignedListener callbacks, handled in this class, switch both buttons on when a
 * signature appears and off again when the pad is cleared.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.williamww.silkysignature.views.SignaturePad;

import app.base.BaseFragment;
import app.dialogs.LoadingDialog;

@SuppressLint("NonConstantResourceId")
public
class SignatureFragment extends BaseFragment implements SignaturePad.OnSignedListener {
	@BindView(R.id.btn_clear)
	public Button btnClear;
	@BindView(R.id.btn_save)
	public Button btnSave;
	@BindView(R.id.signature_pad)
	public SignaturePad signaturePad;
	public LoadingDialog progressDialog;

	/**
	 * Both buttons must already be bound before this runs, or it throws NullPointerException.
	 */
	public final void setButtonsEnabled(boolean enabled) {
		btnClear.setEnabled(enabled);
		btnSave.setEnabled(enabled);
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_signature;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		// Hides the dashboard's top bar and bottom navigation; the cast assumes the host activity
		// is DashboardActivity.
		if (getActivity() != null) {
			((DashboardActivity)getActivity()).hideTopBar();
			((DashboardActivity)getActivity()).hideBottomNav();
		}

		// The loading dialog is only built here; nothing in this class shows it.
		progressDialog = new LoadingDialog(context, false, context.getString(R.string.uploading));

		// SignatureSetupTask is posted so it runs on the main thread after the pad is attached.
		signaturePad.post(new SignatureSetupTask(this));

		setButtonsEnabled(false);

		signaturePad.setOnSignedListener(this);
	}

	@Override
	public void onSigned() {
		setButtonsEnabled(true);
	}

	@Override
	public void onClear() {
		setButtonsEnabled(false);
	}
}
