// Stand-in for the SSLCommerz payment SDK (not served): what to charge (store credentials, amount, currency, transaction id).
package com.sslwireless.sslcommerzlibrary.model.initializer;

public class SSLCommerzInitialization {
    public final String storeId;
    public final String storePassword;
    public final double amount;
    public final String currency;
    public final String transactionId;
    public final String productCategory;
    public final String sdkType;

    public SSLCommerzInitialization(String storeId, String storePassword, double amount, String currency,
                                    String transactionId, String productCategory, String sdkType) {
        this.storeId = storeId;
        this.storePassword = storePassword;
        this.amount = amount;
        this.currency = currency;
        this.transactionId = transactionId;
        this.productCategory = productCategory;
        this.sdkType = sdkType;
    }
}
