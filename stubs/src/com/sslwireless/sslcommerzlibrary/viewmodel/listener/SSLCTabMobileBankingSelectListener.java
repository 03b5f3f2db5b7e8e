// Stand-in for the SSLCommerz payment SDK (not served): the mobile-banking tab was chosen.
package com.sslwireless.sslcommerzlibrary.viewmodel.listener;

public interface SSLCTabMobileBankingSelectListener {
    void onTabSelect();
}
