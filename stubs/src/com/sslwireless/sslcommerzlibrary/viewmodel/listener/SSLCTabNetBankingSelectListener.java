// Stand-in for the SSLCommerz payment SDK (not served): the net-banking tab was chosen.
package com.sslwireless.sslcommerzlibrary.viewmodel.listener;

public interface SSLCTabNetBankingSelectListener {
    void onTabSelect();
}
