/*
 * Declares an interface with no members, so it defines no HTTP requests.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.doctor_withdrawal

interface DoctorWithdrawalApi
