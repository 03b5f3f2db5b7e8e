/*
 * Declares an empty interface that defines no members or requests.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.updateprofile

interface ApiUpdatePatientProfile
