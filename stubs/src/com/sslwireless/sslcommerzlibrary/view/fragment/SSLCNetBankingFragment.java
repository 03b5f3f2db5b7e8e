// Stand-in for the SSLCommerz payment SDK (not served): a payment-method page (never shown here: payments answer unpaid).
package com.sslwireless.sslcommerzlibrary.view.fragment;

import androidx.fragment.app.Fragment;

public class SSLCNetBankingFragment extends Fragment {
    public static void p(SSLCNetBankingFragment fragment) {
    }
}
