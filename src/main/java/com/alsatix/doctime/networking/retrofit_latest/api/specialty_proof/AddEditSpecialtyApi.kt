/*
 * Declares an interface with no members, so it defines no requests.
 */
package com.alsatix.doctime.networking.retrofit_latest.api.specialty_proof

interface AddEditSpecialtyApi
