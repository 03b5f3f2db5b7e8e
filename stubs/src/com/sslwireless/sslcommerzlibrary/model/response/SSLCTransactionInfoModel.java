// Stand-in for the SSLCommerz payment SDK (not served): a finished transaction as the gateway reports it.
package com.sslwireless.sslcommerzlibrary.model.response;

public class SSLCTransactionInfoModel {
    private String status;
    private String tranId;
    private String valId;
    private String amount;
    private String storeAmount;
    private String currencyType;
    private String bankTranId;
    private String cardType;
    private String cardNo;
    private String cardIssuer;
    private String cardIssuerCountry;
    private String riskLevel;

    public SSLCTransactionInfoModel(String status, String tranId, String valId, String amount, String storeAmount,
                                    String currencyType, String bankTranId, String riskLevel) {
        this.status = status;
        this.tranId = tranId;
        this.valId = valId;
        this.amount = amount;
        this.storeAmount = storeAmount;
        this.currencyType = currencyType;
        this.bankTranId = bankTranId;
        this.riskLevel = riskLevel;
    }

    /** A card payment: the gateway reports the card and its issuer too. */
    public SSLCTransactionInfoModel(String status, String tranId, String valId, String amount, String storeAmount,
                                    String currencyType, String bankTranId, String riskLevel, String cardType,
                                    String cardNo, String cardIssuer, String cardIssuerCountry) {
        this(status, tranId, valId, amount, storeAmount, currencyType, bankTranId, riskLevel);
        this.cardType = cardType;
        this.cardNo = cardNo;
        this.cardIssuer = cardIssuer;
        this.cardIssuerCountry = cardIssuerCountry;
    }

    public String getStatus() { return status; }
    public String getTranId() { return tranId; }
    public String getValId() { return valId; }
    public String getAmount() { return amount; }
    public String getStoreAmount() { return storeAmount; }
    public String getCurrencyType() { return currencyType; }
    public String getBankTranId() { return bankTranId; }
    public String getCardType() { return cardType; }
    public String getCardNo() { return cardNo; }
    public String getCardIssuer() { return cardIssuer; }
    public String getCardIssuerCountry() { return cardIssuerCountry; }
    public String getRiskLevel() { return riskLevel; }
}
