package com.alsatix.doctime.networking.retrofit_latest.api

import com.alsatix.doctime.networking.retrofit_latest.api.diagnostic.DiagnosticLabsApi

/**
 * Combined interface for diagnostic cart operations and lab information.
 *
 * Inherits:
 * - [ApiDiagnosticCart] → Handles adding, removing, and retrieving cart items.
 * - [DiagnosticLabsApi] → Provides access to lab information.
 */
interface ApiDiagnosticCartFrag : ApiDiagnosticCart, DiagnosticLabsApi
