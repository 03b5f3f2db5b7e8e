/*
 * Holds a payment reply read from JSON in fourteen string fields: the amount, the payment and
 * callback URLs, the invoice and payment identifiers, and status details. Only the payment URL has
 * a getter. toString, equals and hashCode each cover every field declared here, and fields
 * inherited from BaseModel take no part in equality or hashing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.diagnostic.model.BaseModel;

import java.util.Objects;

public final class BkashPaymentUrlResponse extends BaseModel {

    @SerializedName("amount")
    private String amount;

    /**
     * These JSON keys are camel case. Each SerializedName must match the incoming spelling
     * exactly, or Gson leaves the field null.
     */
    @SerializedName("bkashURL")
    private String bkashURL;

    @SerializedName("callbackURL")
    private String callbackURL;

    @SerializedName("cancelledCallbackURL")
    private String cancelledCallbackURL;

    @SerializedName("currency")
    private String currency;

    @SerializedName("failureCallbackURL")
    private String failureCallbackURL;

    @SerializedName("intent")
    private String intent;

    @SerializedName("merchantInvoiceNumber")
    private String merchantInvoiceNumber;

    @SerializedName("paymentCreateTime")
    private String paymentCreateTime;

    @SerializedName("paymentID")
    private String paymentID;

    /**
     * Kept as a string, so status checks compare text rather than numbers.
     */
    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("successCallbackURL")
    private String successCallbackURL;

    @SerializedName("transactionStatus")
    private String transactionStatus;

    /**
     * Returns null when the bkashURL key was missing from the JSON.
     */
    public String getBkashURL() {
        return bkashURL;
    }

    @Override
    public String toString() {
        // The statusCode field is printed under the label bkashUrlResponseStatusCode, so search
        // logged output for that name.
        return "BkashPaymentUrlResponse(amount=" + amount + ", bkashURL=" + bkashURL + ", callbackURL=" +
                callbackURL + ", cancelledCallbackURL=" + cancelledCallbackURL + ", currency=" +
                currency + ", failureCallbackURL=" + failureCallbackURL + ", intent=" +
                intent + ", merchantInvoiceNumber=" + merchantInvoiceNumber + ", paymentCreateTime=" +
                paymentCreateTime + ", paymentID=" + paymentID + ", bkashUrlResponseStatusCode=" +
                statusCode + ", statusMessage=" + statusMessage + ", successCallbackURL=" +
                successCallbackURL + ", transactionStatus=" + transactionStatus + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BkashPaymentUrlResponse)) {
            return false;
        }
        BkashPaymentUrlResponse that = (BkashPaymentUrlResponse) o;
        // All fourteen fields are compared null-safely, so two instances that differ only in
        // inherited fields still count as equal.
        return Objects.equals(amount, that.amount)
                && Objects.equals(bkashURL, that.bkashURL)
                && Objects.equals(callbackURL, that.callbackURL)
                && Objects.equals(cancelledCallbackURL, that.cancelledCallbackURL)
                && Objects.equals(currency, that.currency)
                && Objects.equals(failureCallbackURL, that.failureCallbackURL)
                && Objects.equals(intent, that.intent)
                && Objects.equals(merchantInvoiceNumber, that.merchantInvoiceNumber)
                && Objects.equals(paymentCreateTime, that.paymentCreateTime)
                && Objects.equals(paymentID, that.paymentID)
                && Objects.equals(statusCode, that.statusCode)
                && Objects.equals(statusMessage, that.statusMessage)
                && Objects.equals(successCallbackURL, that.successCallbackURL)
                && Objects.equals(transactionStatus, that.transactionStatus);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-fold in declaration order, counting a null field as 0. With every
        // field null the hash is 0, and with only transactionStatus set it equals that string's
        // hash.
        int result = Objects.hashCode(amount);
        result = result * 31 + Objects.hashCode(bkashURL);
        result = result * 31 + Objects.hashCode(callbackURL);
        result = result * 31 + Objects.hashCode(cancelledCallbackURL);
        result = result * 31 + Objects.hashCode(currency);
        result = result * 31 + Objects.hashCode(failureCallbackURL);
        result = result * 31 + Objects.hashCode(intent);
        result = result * 31 + Objects.hashCode(merchantInvoiceNumber);
        result = result * 31 + Objects.hashCode(paymentCreateTime);
        result = result * 31 + Objects.hashCode(paymentID);
        result = result * 31 + Objects.hashCode(statusCode);
        result = result * 31 + Objects.hashCode(statusMessage);
        result = result * 31 + Objects.hashCode(successCallbackURL);
        return result * 31 + Objects.hashCode(transactionStatus);
    }
}
