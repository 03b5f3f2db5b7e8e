/*
 * Combines the diagnostic cart endpoints with the test confirmation endpoints in one Retrofit
 * type.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.TestConfirmationApi

interface DiagnosticAddToCartApi : ApiDiagnosticCart, TestConfirmationApi
