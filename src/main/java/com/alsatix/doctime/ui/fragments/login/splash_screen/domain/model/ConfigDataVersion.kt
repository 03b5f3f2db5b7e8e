/*
 * Gson fills fourteen nullable strings, one per configuration section, from the matching
 * snake_case JSON keys. Fields and legals each have separate doctor, patient and vet entries, and
 * locale has locale_bn and locale_en variants. A key missing from the JSON leaves its property
 * null, so every entry must be read as possibly null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigDataVersion(

	@SerializedName("addresses_lookup")
	val addressesLookup: String?,

	@SerializedName("banks")
	val banks: String?,

	@SerializedName("fields")
	val fields: String?,

	@SerializedName("fields_for_doctor")
	val fieldsForDoctor: String?,

	@SerializedName("fields_for_patient")
	val fieldsForPatient: String?,

	@SerializedName("fields_for_vet")
	val fieldsForVet: String?,

	@SerializedName("legals")
	val legals: String?,

	@SerializedName("legals_for_doctor")
	val legalsForDoctor: String?,

	@SerializedName("legals_for_patient")
	val legalsForPatient: String?,

	@SerializedName("legals_for_vet")
	val legalsForVet: String?,

	@SerializedName("locale")
	val locale: String?,

	@SerializedName("locale_bn")
	val localeBn: String?,

	@SerializedName("locale_en")
	val localeEn: String?,

	@SerializedName("specialities")
	val specialities: String?
){
    /**
     * Lists all fourteen properties in declaration order, and any null value prints as the text
     * null.
     */
    override fun toString(): String =
        "ConfigDataVersion(addressesLookup=$addressesLookup, banks=$banks, fields=$fields, fieldsForDoctor=$fieldsForDoctor, fieldsForPatient=$fieldsForPatient, fieldsForVet=$fieldsForVet, legals=$legals, legalsForDoctor=$legalsForDoctor, legalsForPatient=$legalsForPatient, legalsForVet=$legalsForVet, locale=$locale, localeBn=$localeBn, localeEn=$localeEn, specialities=$specialities)"
}
