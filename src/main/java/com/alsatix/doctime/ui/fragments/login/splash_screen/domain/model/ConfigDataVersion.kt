package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Kept from shrinking. All fourteen values are nullable strings, so callers must treat each as
 * possibly null.
 */
@Keep
data class ConfigDataVersion(

	@b_2("addresses_lookup")
	val addressesLookup: String?,

	@b_2("banks")
	val banks: String?,

	@b_2("fields")
	val fields: String?,

	@b_2("fields_for_doctor")
	val fieldsForDoctor: String?,

	@b_2("fields_for_patient")
	val fieldsForPatient: String?,

	@b_2("fields_for_vet")
	val fieldsForVet: String?,

	@b_2("legals")
	val legals: String?,

	@b_2("legals_for_doctor")
	val legalsForDoctor: String?,

	@b_2("legals_for_patient")
	val legalsForPatient: String?,

	@b_2("legals_for_vet")
	val legalsForVet: String?,

	@b_2("locale")
	val locale: String?,

	@b_2("locale_bn")
	val localeBn: String?,

	@b_2("locale_en")
	val localeEn: String?,

	@b_2("specialities")
	val specialities: String?
){
    /**
     * Lists every property in declaration order. A property added to the constructor must also be
     * added here, or it drops out of this output.
     */
    override fun toString(): String =
        "ConfigDataVersion(addressesLookup=$addressesLookup, banks=$banks, fields=$fields, fieldsForDoctor=$fieldsForDoctor, fieldsForPatient=$fieldsForPatient, fieldsForVet=$fieldsForVet, legals=$legals, legalsForDoctor=$legalsForDoctor, legalsForPatient=$legalsForPatient, legalsForVet=$legalsForVet, locale=$locale, localeBn=$localeBn, localeEn=$localeEn, specialities=$specialities)"
}
