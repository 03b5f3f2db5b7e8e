/*
 * Merges the diagnostic investigation and diagnostic cart declarations into one interface with no
 * members of its own.
 */
package com.alsatix.doctime.networking.retrofit_latest

import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticCart
import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.DiagnosticInvestigationsApi

interface DiagnosticTestsApi : DiagnosticInvestigationsApi, ApiDiagnosticCart
