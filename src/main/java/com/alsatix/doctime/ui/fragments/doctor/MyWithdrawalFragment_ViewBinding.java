/*
 * Connects a MyWithdrawalFragment to the views of its inflated layout: every view is looked up by
 * id, checked for type, and mostly stored in a field of the fragment. Buttons get debounced click
 * listeners that call back into the fragment. The save handler reads the fragment's bankSelected
 * flag to pick the bank or the mobile-banking form. It validates that form's inputs in a fixed
 * order, copies them into fragment fields, and then calls the fragment's add or update method. All
 * binding happens in the constructor, so the layout must already be inflated when it runs.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import com.alsatix.doctime.utilities.ValidationUtil;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.alsatix.doctime.models.ServiceType;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Objects;

/**
 * Binding helper whose whole effect comes from its constructor; it keeps no state of its own.
 */
public class MyWithdrawalFragment_ViewBinding implements Unbinder
{
    /**
     * Looks up each required view under source. A missing id or a wrong view type makes
     * Butterknife throw, and the description string names the field in that error.
     */
    public MyWithdrawalFragment_ViewBinding( MyWithdrawalFragment target, View source)
    {
        // The warning layout is only looked up and checked, not kept on the target
        Utils.castView(Utils.findRequiredView( source, R.id.ll_warning, "field 'llWarning'"), R.id.ll_warning, "field 'llWarning'", LinearLayout.class);
        // A null target fails here, after the warning lookup but before any field on the target is
        // written.
        Objects.requireNonNull(target);
        View view = Utils.findRequiredView( source, R.id.btn_bank_ac, "field 'btnBankAcc' and method 'onClickBtnBankAcc'");
        target.btnBankAcc = Utils.castView(view, R.id.btn_bank_ac, "field 'btnBankAcc'", Button.class);
        // The debouncing listener filters rapid repeated taps, so one burst of taps runs the
        // handler at most once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                target.onClickBtnBankAcc();
            }
        });
        View mobileBankingView = Utils.findRequiredView( source, R.id.btn_mobile_banking, "field 'btnMobileBanking' and method 'onClickBtnMobileBanking'");
        target.btnMobileBanking = Utils.castView(mobileBankingView, R.id.btn_mobile_banking, "field 'btnMobileBanking'", Button.class);
        mobileBankingView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                target.onClickBtnMobileBanking();
            }
        });
        // The edit texts, labels, spinners and input layouts are read later by the save handler
        // and by the fragment itself.
        target.etBeneficiaryName = Utils.castView(Utils.findRequiredView( source, R.id.et_beneficiary_name, "field 'etBeneficiaryName'"), R.id.et_beneficiary_name, "field 'etBeneficiaryName'", MaterialEditText.class);
        target.etAccountNumber = Utils.castView(Utils.findRequiredView( source, R.id.et_account_number, "field 'etAccountNumber'"), R.id.et_account_number, "field 'etAccountNumber'", MaterialEditText.class);
        target.etBranchName = Utils.castView(Utils.findRequiredView( source, R.id.et_branch_name, "field 'etBranchName'"), R.id.et_branch_name, "field 'etBranchName'", MaterialEditText.class);
        target.etMobileNumber = Utils.castView(Utils.findRequiredView( source, R.id.et_mobile_number, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", MaterialEditText.class);
        target.txtAttention = Utils.castView(Utils.findRequiredView( source, R.id.txt_attention, "field 'txtAttention'"), R.id.txt_attention, "field 'txtAttention'", TextView.class);
        target.txtPaymentInfo = Utils.castView(Utils.findRequiredView( source, R.id.txt_payment_info, "field 'txtPaymentInfo'"), R.id.txt_payment_info, "field 'txtPaymentInfo'", TextView.class);
        target.txtPreferredMethod = Utils.castView(Utils.findRequiredView( source, R.id.txt_preferred_method, "field 'txtPreferredMethod'"), R.id.txt_preferred_method, "field 'txtPreferredMethod'", TextView.class);
        target.spnrBanks = Utils.castView(Utils.findRequiredView( source, R.id.spnr_banks, "field 'spnrBanks'"), R.id.spnr_banks, "field 'spnrBanks'", DTSpinner.class);
        target.spnrMobileBanking = Utils.castView(Utils.findRequiredView( source, R.id.spnr_mobile_banking, "field 'spnrMobileBanking'"), R.id.spnr_mobile_banking, "field 'spnrMobileBanking'", DTSpinner.class);
        target.tlBeneficiaryName = Utils.castView(Utils.findRequiredView( source, R.id.input_beneficiary_name, "field 'tlBeneficiaryName'"), R.id.input_beneficiary_name, "field 'tlBeneficiaryName'", TextInputLayout.class);
        target.tlAccountNumber = Utils.castView(Utils.findRequiredView( source, R.id.input_account_number, "field 'tlAccountNumber'"), R.id.input_account_number, "field 'tlAccountNumber'", TextInputLayout.class);
        target.tlBranchName = Utils.castView(Utils.findRequiredView( source, R.id.input_branch_name, "field 'tlBranchName'"), R.id.input_branch_name, "field 'tlBranchName'", TextInputLayout.class);
        // The mobile number layout is only looked up and checked, not kept on the target
        Utils.castView(Utils.findRequiredView( source, R.id.input_mobile_number, "field 'tlMobileNumber'"), R.id.input_mobile_number, "field 'tlMobileNumber'", TextInputLayout.class);
        // These two containers hold the bank form and the mobile-banking form.
        target.clBank = Utils.castView(Utils.findRequiredView( source, R.id.cl_bank, "field 'clBank'"), R.id.cl_bank, "field 'clBank'", ConstraintLayout.class);
        target.clMobileNumber = Utils.castView(Utils.findRequiredView( source, R.id.cl_mobile_banking, "field 'clMobileNumber'"), R.id.cl_mobile_banking, "field 'clMobileNumber'", ConstraintLayout.class);
        // The save button is not stored on the target. Only its listener is attached.
        View saveChangesView = Utils.findRequiredView( source, R.id.btn_save_changes, "method 'onClickSaveChanges'");
        saveChangesView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                // Validate the selected payout method, then add a new account or update the existing one
                if (target.bankSelected) {
                    // The bank path sets the account type here; the mobile path sets it from the
                    // chosen provider.
                    target.selectedProvider = "bank";
                }
                // The bank checks run in order: bank spinner, branch, beneficiary, then account
                // number. The first empty input shows its error and stops. Each value is copied
                // into the target only after its own check passes. If the beneficiary check fails,
                // for example, branchName is already updated while beneficiaryName and
                // accountNumber keep their earlier values.
                if (target.bankSelected) {
                    if (target.spnrBanks.getText().toString().isEmpty()) {
                        target.spnrBanks.setErrorMessage(target.getString(R.string.error_select_bank));
                        return;
                    }
                    if (target.etBranchName.getText().toString().isEmpty()) {
                        ValidationUtil.showInputError(target.etBranchName, target.getString(R.string.error_branch_name));
                        return;
                    }
                    target.branchName = target.etBranchName.getText().toString();
                    if (target.etBeneficiaryName.getText().toString().isEmpty()) {
                        ValidationUtil.showInputError(target.etBeneficiaryName, target.getString(R.string.error_beneficiary_name));
                        return;
                    }
                    target.beneficiaryName = target.etBeneficiaryName.getText().toString();
                    if (target.etAccountNumber.getText().toString().isEmpty()) {
                        ValidationUtil.showInputError(target.etAccountNumber, target.getString(R.string.error_enter_account_number));
                        return;
                    }
                    target.accountNumber = target.etAccountNumber.getText().toString();
                    // A null paymentAccountId means no saved account yet, so a new one is added.
                    // Otherwise the id is parsed to an int, and a non-numeric id throws
                    // NumberFormatException before any request is made.
                    if (target.paymentAccountId == null) {
                        // bankId is passed as its string form, next to the account type set to
                        // "bank" above.
                        target.addPaymentAccount(target.selectedProvider, target.accountNumber, target.beneficiaryName, String.valueOf(target.bankId), target.branchName);
                    } else {
                        target.updatePaymentAccount(target.selectedProvider, target.accountNumber, target.beneficiaryName, String.valueOf(target.bankId), target.branchName, Integer.parseInt(target.paymentAccountId));
                    }
                } else  {
                    // The provider name is taken from the spinner's displayed text, so an empty
                    // text means nothing was chosen.
                    target.providerName = target.spnrMobileBanking.getText().toString();
                    if (target.providerName.isEmpty()) {
                        target.spnrMobileBanking.setErrorMessage(target.getString(R.string.error_select_mobile_banking_service_provider));
                        return;
                    }
                    // The server takes the provider's value, not the name shown.
                    for (ServiceType type : target.serviceTypes) {
                        // The loop does not stop at a match. If several service types share the
                        // name, the last one's value wins. If none match, selectedProvider keeps
                        // whatever it held before, which can be "bank" from an earlier bank save.
                        if (type.name.equals(target.providerName)) target.selectedProvider = type.value;
                    }
                    target.spnrMobileBanking.clearFocus();
                    if (target.etMobileNumber.getText().toString().isEmpty()) {
                        ValidationUtil.showInputError(target.etMobileNumber, target.getString(R.string.error_enter_account_number));
                        return;
                    }
                    // The mobile number is saved in the same accountNumber field that the bank
                    // path uses.
                    target.accountNumber = target.etMobileNumber.getText().toString();
                    if (target.paymentAccountId == null) {
                        // The mobile path has no beneficiary, bank id or branch, so it sends empty
                        // strings in those positions.
                        target.addPaymentAccount(target.selectedProvider, target.accountNumber, "", "", "");
                    } else {
                        target.updatePaymentAccount(target.selectedProvider, target.accountNumber, "", "", "", Integer.parseInt(target.paymentAccountId));
                    }
                }
            }
        });
        View backButtonView = Utils.findRequiredView( source, R.id.img_back_button, "method 'onClickBackButton'");
        backButtonView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View v)
            {
                // The back image button routes to the fragment's own onBackPressed.
                target.onBackPressed();
            }
        });
    }
    /**
     * Clears nothing: the target's fields and the view listeners stay as they were set.
     */
    public void unbind()
    {}
}
