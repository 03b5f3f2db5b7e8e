/*
 * Collects payment account details, either for a bank account or for a mobile banking account, and
 * sends them to the doctors/bank-accounts endpoint. init reads a token and a flow type from the
 * arguments and requests the bank list from the server. It also fills the mobile banking spinner
 * from locally stored service types and styles the hints and the support link. Two buttons switch
 * the visible form and the bankSelected flag. After a successful add or update, onBackPressed
 * runs, so the caller's flow type also decides where the screen goes after saving.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.HintUtils;
import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import com.klinker.android.link_builder.LinkBuilder;
import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.common.AppUtils;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.models.BankItem;
import com.alsatix.doctime.models.ServiceType;
import app.network.StringRequestCallback;
import app.network.ApiRequestManager;
import api.DoctorService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class MyWithdrawalFragment extends BaseFragment {

    /**
     * Default for flowType; onBackPressed has no branch for it.
     */
    public static final int NO_FLOW_TYPE = 0;

    @BindView(R.id.btn_bank_accounts)
    public Button btnBankAcc;
    @BindView(R.id.btn_mobile_banking)
    public Button btnMobileBanking;
    @BindView(R.id.txt_preferred_method)
    public TextView txtPreferredMethod;
    @BindView(R.id.txt_payment_info)
    public TextView txtPaymentInfo;
    @BindView(R.id.txt_attention)
    public TextView txtAttention;
    @BindView(R.id.spnr_banks)
    public DTSpinner spnrBanks;
    @BindView(R.id.spnr_mobile_banking)
    public DTSpinner spnrMobileBanking;
    @BindView(R.id.et_account_number)
    public MaterialEditText etAccountNumber;
    @BindView(R.id.tl_account_number)
    public TextInputLayout tlAccountNumber;
    @BindView(R.id.et_beneficiary_name)
    public MaterialEditText etBeneficiaryName;
    @BindView(R.id.tl_beneficiary_name)
    public TextInputLayout tlBeneficiaryName;
    @BindView(R.id.et_branch_name)
    public MaterialEditText etBranchName;
    @BindView(R.id.tl_branch_name)
    public TextInputLayout tlBranchName;
    @BindView(R.id.et_mobile_number)
    public MaterialEditText etMobileNumber;
    @BindView(R.id.cl_bank)
    public ConstraintLayout clBank;
    @BindView(R.id.cl_mobile_number)
    public ConstraintLayout clMobileNumber;

    public String token;
    /**
     * Starts true to match the bank button that init highlights; the two button handlers set it.
     */
    public boolean bankSelected = true;
    public int selectedServiceType = 1;

    public String mobileNumber;
    public String accountNumber;
    public String accountName;
    public String bankId;
    public String branchName;
    public String beneficiaryName;
    /**
     * Starts at -1, outside the valid index range of any list.
     */
    public int selectedBankIndex = -1;
    public String providerName;
    public String selectedProvider;

    /**
     * A String, while updatePaymentAccount takes the id as an int parameter of the same name.
     */
    public String paymentAccountId;

    public ArrayList<BankItem> bankList = new ArrayList<>();
    public ArrayList<String> bankNames = new ArrayList<>();
    /**
     * Filled only in init, from local data rather than the server.
     */
    public ArrayList<String> mobileBankingNames = new ArrayList<>();
    public List<ServiceType> serviceTypes = new ArrayList<>();

    public int flowType = NO_FLOW_TYPE;

    @Override
    public int getContentView() {
        return R.layout.fragment_my_withdrawal;
    }

    @SuppressLint("ResourceType")
    @Override
    public void init(Bundle savedInstanceState) {
        btnBankAcc.setBackgroundResource(R.drawable.selected_payment_type_card);
        btnMobileBanking.setBackgroundResource(R.drawable.shape_transparent_r50);
        if (getArguments() != null) {
            // Reads the keys "tok" and "ff"; without arguments, token stays null and flowType
            // keeps NO_FLOW_TYPE.
            token = getArguments().getString("tok");
            flowType = getArguments().getInt("ff");
        }

        ApiRequestManager apiRequestManager = ApiRequestManager.getInstance(context);
        BankListCallback bankListCallback = new BankListCallback(MyWithdrawalFragment.this);
        // The response is routed through StringRequestCallback to a BankListCallback built with
        // this fragment.
        apiRequestManager.doStringRequest(apiRequestManager.url("configs/banks"), Request.Method.GET, "CQ",
                apiRequestManager.getHeaders(apiRequestManager.getContext()), true,
                new StringRequestCallback(apiRequestManager, bankListCallback));

        // Each row needs non-null "value" and "name" entries, since toString is called on both.
        for (Map<?, ?> data : LocalDatabase.getInstance(context).selectItemsFromTable("bank_account_service_types")) {
            Log.e("Kiran", data.get("value").toString() + " - " + data.get("name").toString());

            // remove bank service type
            if (!data.get("value").toString().equalsIgnoreCase("bank")) {
                // Reached only for rows whose value is not "bank" in any letter case. Each such
                // row is added to both lists together, so spinner position i matches
                // serviceTypes.get(i). Rows with the values bank, a and b yield two entries, with
                // a at position 0.
                serviceTypes.add(new ServiceType(data.get("value").toString(), data.get("name").toString()));
                mobileBankingNames.add(data.get("name").toString());
            }

        }

        // Each hint, and the two labels below, get the same " *" suffix argument.
        HintUtils.setUpHintColor(tlAccountNumber, " *");
        HintUtils.setUpHintColor(tlBeneficiaryName, " *");
        HintUtils.setUpHintColor(tlBranchName, " *");

        txtPreferredMethod.setText(HintUtils.getHintWithAsterisk(getString(R.string.preferred_pay_sysmtem), " *"));
        txtPaymentInfo.setText(HintUtils.getHintWithAsterisk(getString(R.string.payment_info), " *"));
        LinkBuilder.on(txtAttention)
                .addLinks(WordLinkUtils.createWordLink(
                        context,
                        getResources().getString(R.string.support_ticket),
                        getResources().getColor(R.color.color_gery_ash),
                        true,
                        false,
                        Typeface.NORMAL
                ))
                .build();

        spnrBanks.spinnerSetup(getResources().getString(R.string.select_your_back)
                , 12, context, true, true);
        spnrMobileBanking.spinnerSetup(getResources().getString(R.string.select_your_mobile_banking_provider)
                , 12, context, true, true);

        // With no non-bank rows, the mobile banking spinner gets no adapter here.
        if (serviceTypes.size() > 0){
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_list_item, mobileBankingNames);
            spnrMobileBanking.setAdapter(arrayAdapter);
        }

        spnrBanks.setClickListener(new BankSpinnerListener(MyWithdrawalFragment.this));
        spnrMobileBanking.setClickListener(new MobileSpinnerListener(MyWithdrawalFragment.this));


    }

    /**
     * Highlights the bank button, shows the bank form and sets bankSelected.
     * onClickBtnMobileBanking does the reverse, and neither handler clears values already typed.
     */
    @OnClick(R.id.btn_bank_accounts)
    public void onClickBtnBankAcc() {
        btnBankAcc.setBackgroundResource(R.drawable.selected_payment_type_card);
        btnMobileBanking.setBackgroundResource(R.drawable.shape_transparent_r50);
        bankSelected = true;
        clBank.setVisibility(View.VISIBLE);
        clMobileNumber.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_mobile_banking)
    public void onClickBtnMobileBanking() {
        btnBankAcc.setBackgroundResource(R.drawable.shape_transparent_r50);
        btnMobileBanking.setBackgroundResource(R.drawable.selected_payment_type_card);
        bankSelected = false;
        clBank.setVisibility(View.GONE);
        clMobileNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Flow 3 goes to the doctor home screen. Because its check is a separate if, the later chain
     * is still evaluated but matches none of 4, 2, 1 or 7. Flow 7 pops the back stack, while flow
     * 0 or any other value navigates nowhere but still returns true, so the press counts as
     * handled. false comes back only when there is no fragment manager.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null) {

            if (this.flowType == 3){
                replaceScreen(DoctorHomeFragment.newInstance(), "W");
            }

            if (this.flowType == 4){
                Bundle args = new Bundle();

                WithdrawFragment fragment = new WithdrawFragment();

                fragment.setArguments(args);
                replaceScreen(fragment, "AN");
            }else if (this.flowType == 2) {
                replaceScreen(PatientQueueFragment.newInstance(), "X");
            } else if (this.flowType == 1) {
                replaceScreen(UploadPrescriptionFragment.newInstance(-1, "", 5), "AY");
            } else if ( this.flowType == 7) {
                getFragmentManager().popBackStack();
            }
            return true;
        }
        return false;
    }


    /**
     * Sends a POST with tag "AR". Only the exact lowercase "bank" service type adds the account
     * name, branch name and bank id to the body. Any other type sends service_type, account_number
     * and token alone, and the beneficiary, bank and branch arguments are ignored.
     */
    public void addPaymentAccount(final String serviceType, String accountNumber, String beneficiaryName, String bankId, String branchName){

        DoctorService prescriptionApi = DoctorService.getInstance(context);
        // Read from the token field at call time, so it is null when init found no "tok" argument.
        String tokenText = token;
        ApiCallbacks.ResponseListener responseListener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String message, String messageDetail) {
                // A failure only shows a toast; the screen and the entered values stay as they
                // are.
                ToastHelper.error(context, message);
            }

            @Override
            public void onSuccess(String message, String messageDetail) {
                ToastHelper.success(context,message);
                // After a successful save, navigation follows the same flowType rules as a back
                // press.
                onBackPressed();
            }
        };
        String url = prescriptionApi.url("doctors/bank-accounts");
        JSONObject jsonObject = new JSONObject();

        try {

            if (serviceType.equals("bank")){
                jsonObject.put("service_type", serviceType);
                jsonObject.put("account_number", accountNumber);
                jsonObject.put("account_name", beneficiaryName);
                jsonObject.put("branch_name", branchName);
                jsonObject.put("token", tokenText);
                jsonObject.put("bank_id", bankId);
            }else {
                jsonObject.put("service_type", serviceType);
                jsonObject.put("account_number", accountNumber);
                jsonObject.put("token", tokenText);

            }


        } catch (JSONException e) {
            // If a put fails, the trace is printed and the request still goes out with whatever
            // fields were added before it.
            e.printStackTrace();
        }

        int requestMethod = Request.Method.POST;
        String requestTag = "AR";
        Map<String, String> headers = prescriptionApi.getHeaders(prescriptionApi.getContext());
        boolean showLoading = true;

        StringRequestCallback addAccountListener = new StringRequestCallback(prescriptionApi, responseListener);

        // The body goes out as a JSONObject, unlike the string request that init uses for the bank
        // list.
        prescriptionApi.doJSONObjectRequest(url, requestMethod, requestTag, jsonObject, headers, showLoading, addAccountListener);
    }

    /**
     * Builds the same body as addPaymentAccount. It differs only in the id appended to the URL,
     * request method PUT and tag "CM".
     */
    public void updatePaymentAccount(final String serviceType, String accountNumber, String beneficiaryName, String bankId, String branchName, int paymentAccountId){

        DoctorService prescriptionApi = DoctorService.getInstance(context);
        String tokenText = token;
        ApiCallbacks.ResponseListener responseListener = new ApiCallbacks.ResponseListener() {
            @Override
            public void onError(String message, String messageDetail) {
                ToastHelper.error(context, message);
            }

            @Override
            public void onSuccess(String message, String messageDetail) {
                ToastHelper.success(context,message);
                // As with adding, success shows a toast and then navigates by flowType.
                onBackPressed();
            }
        };
        // For a paymentAccountId of 42, "/42" is appended to the url built for
        // doctors/bank-accounts.
        String url = prescriptionApi.url("doctors/bank-accounts") + "/" + paymentAccountId;
        JSONObject jsonObject = new JSONObject();

        try {

            // The same "bank" test as in addPaymentAccount; equals is case sensitive here, while
            // the filter in init ignores case.
            if (serviceType.equals("bank")) {
                jsonObject.put("service_type", serviceType);
                jsonObject.put("account_number", accountNumber);
                jsonObject.put("account_name", beneficiaryName);
                jsonObject.put("branch_name", branchName);
                jsonObject.put("token", tokenText);
                jsonObject.put("bank_id", bankId);
            } else {
                jsonObject.put("service_type", serviceType);
                jsonObject.put("account_number", accountNumber);
                jsonObject.put("token", tokenText);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        int requestMethod = Request.Method.PUT;
        String requestTag = "CM";
        Map<String, String> headers = prescriptionApi.getHeaders(prescriptionApi.getContext());
        boolean showLoading = true;

        StringRequestCallback updateAccountListener = new StringRequestCallback(prescriptionApi, responseListener);

        prescriptionApi.doJSONObjectRequest(url, requestMethod, requestTag, jsonObject, headers, showLoading, updateAccountListener);

    }

}
