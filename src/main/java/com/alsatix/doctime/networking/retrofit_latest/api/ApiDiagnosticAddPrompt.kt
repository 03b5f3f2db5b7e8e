/*
 * Reuses every diagnostic cart endpoint under its own type, adding none.
 */
package com.alsatix.doctime.networking.retrofit_latest.api

interface ApiDiagnosticAddPrompt : ApiDiagnosticCart
