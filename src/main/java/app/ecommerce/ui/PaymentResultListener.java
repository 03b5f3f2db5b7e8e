/*
 * Receives the payment library's transaction callbacks for the checkout fragment. Failures and
 * closes show error toasts, except a failure whose message matches "Session Time Out", which is
 * only logged. A success parses the amounts from the transaction, works out the part withheld from
 * the store, and asks the checkout view model to confirm payment for the fragment's current order.
 * Any exception in that step is logged frame by frame and shown as a generic error toast.
 */
package app.ecommerce.ui;

import android.util.Log;

import com.alsatix.doctime.ecommerce.model.ModelOrderHistory;
import com.alsatix.doctime.ecommerce.viewmodel.CheckoutViewModel;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener;

import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;
import app.tasks.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentResultListener implements SSLCTransactionResponseListener {
    public PaymentResultListener(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void transactionFail(String message) {
        boolean isSessionTimeOut;
        Intrinsics.checkNotNullParameter(message, "message");
        // The comparison ignores case, so "session time out" also suppresses the toast. The
        // message is logged in either case.
        isSessionTimeOut = StringsKt.equals(message, "Session Time Out", true);
        CheckoutFragment checkoutFragment = this.fragment;
        if (!isSessionTimeOut) {
            ToastHelper.error(checkoutFragment.getMContext(), message);
        }
        MiscUtilsKt.logDebugConcat("transactionFail: ", message, checkoutFragment.getTAG());
    }

    @Override
    public void closed(String message) {
        ToastHelper.error(fragment.getMContext(), message);
    }

    @Override
    public void transactionSuccess(SSLCTransactionInfoModel sslcTransactionInfoModel) {
        CheckoutFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(sslcTransactionInfoModel, "sslcTransactionInfoModel");
        Log.e("Q#_PAYMENT", "transaction success");
        String logMsg = "transaction success";
        Log.e("Q#_PAYMENT", logMsg);
        double totalAmount = Double.parseDouble(sslcTransactionInfoModel.getAmount());
        double storeAmount = Double.parseDouble(sslcTransactionInfoModel.getStoreAmount());
        // Part of the paid amount that does not reach the store
        double deduction = totalAmount - storeAmount;
        try {
            CheckoutViewModel checkoutViewModel = fragment.getCheckoutViewModel();
            ModelOrderHistory modelOrderHistory = fragment.orderHistory;
            String orderRef = null;
            if (modelOrderHistory != null) {
                orderRef = modelOrderHistory.getOrderRef();
            }
            // A missing order history or order reference makes checkNotNull throw. The catch below
            // turns that into the error toast, and no payment is confirmed.
            Intrinsics.checkNotNull(orderRef);
            double amount = Double.parseDouble(sslcTransactionInfoModel.getAmount());
            // The risk level string is parsed as an int here, so a non-numeric value also ends in
            // the catch block.
            checkoutViewModel.confirmPayment(orderRef, sslcTransactionInfoModel.getBankTranId(), sslcTransactionInfoModel.getValId(), sslcTransactionInfoModel.getCurrencyType(), Integer.parseInt(sslcTransactionInfoModel.getRiskLevel()), sslcTransactionInfoModel.getStatus(), amount, deduction, storeAmount);
        } catch (Exception exception) {
            StackTraceElement[] stackTrace = exception.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "e.stackTrace");
            for (StackTraceElement stackTraceElement : stackTrace) {
                Log.d(fragment.getTAG(), "transactionSuccess: " + stackTraceElement);
            }
            ToastHelper.error(fragment.getMContext(), fragment.getString(StringResourceIds.label_something_went_wrong));
        }
    }

    public final CheckoutFragment fragment;
}
