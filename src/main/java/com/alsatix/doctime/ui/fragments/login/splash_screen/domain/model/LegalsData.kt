/*
 * Holds the legal texts section of a JSON response: Gson fills one nullable property per top-level
 * key (about us, privacy policy, doctor and patient terms, payment terms and one insurance terms
 * object per plan), and each value is read into its own type. A key that is missing or JSON null
 * leaves its property null, so callers must null-check before reading any section. Each JSON key
 * is matched only by its exact @SerializedName string, never by the Kotlin property name, so
 * properties can be renamed freely but key strings must match the server.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LegalsData(
    @field:SerializedName("about_us")
    val aboutUs: AboutUs?,
    @field:SerializedName("insurance_terms")
    val insuranceTerms: InsuranceTerms?,
    @field:SerializedName("insurance_terms_for_B2BBRONZE")
    val insuranceTermsForB2BBRONZE: InsuranceTermsForB2BBRONZE?,
    @field:SerializedName("insurance_terms_for_B2BDOCTIMECARE")
    val insuranceTermsForB2BDOCTIMECARE: InsuranceTermsForB2BDOCTIMECARE?,
    @field:SerializedName("insurance_terms_for_B2BDOCTIMECAREEXTRA")
    val insuranceTermsForB2BDOCTIMECAREEXTRA: InsuranceTermsForB2BDOCTIMECAREEXTRA?,
    @field:SerializedName("insurance_terms_for_B2BDOCTIMEFAMILYCAREPLUSPLUS")
    val insuranceTermsForB2BDOCTIMEFAMILYCAREPLUSPLUS: InsuranceTermsForB2BDOCTIMEFAMILYCAREPLUSPLUS?,
    @field:SerializedName("insurance_terms_for_B2BDOCTIMEPREMIUMCARE")
    val insuranceTermsForB2BDOCTIMEPREMIUMCARE: InsuranceTermsForB2BDOCTIMEPREMIUMCARE?,
    @field:SerializedName("insurance_terms_for_B2BFamily")
    val insuranceTermsForB2BFamily: InsuranceTermsForB2BFamily?,
    @field:SerializedName("insurance_terms_for_B2BGOLD")
    val insuranceTermsForB2BGOLD: InsuranceTermsForB2BGOLD?,
    @field:SerializedName("insurance_terms_for_B2BIndividual")
    val insuranceTermsForB2BIndividual: InsuranceTermsForB2BIndividual?,
    @field:SerializedName("insurance_terms_for_B2BSILVER")
    val insuranceTermsForB2BSILVER: InsuranceTermsForB2BSILVER?,
    @field:SerializedName("insurance_terms_for_B2BUnlimitedFamily")
    val insuranceTermsForB2BUnlimitedFamily: InsuranceTermsForB2BUnlimitedFamily?,
    @field:SerializedName("insurance_terms_for_B2BUnlimitedIndividual")
    val insuranceTermsForB2BUnlimitedIndividual: InsuranceTermsForB2BUnlimitedIndividual?,
    @field:SerializedName("insurance_terms_for_BRONZE")
    val insuranceTermsForBRONZE: InsuranceTermsForBRONZE?,
    @field:SerializedName("insurance_terms_for_DCBDoctimeQuarterly1Auto")
    val insuranceTermsForDCBDoctimeQuarterly1Auto: InsuranceTermsForDCBDoctimeQuarterly1Auto?,
    @field:SerializedName("insurance_terms_for_DCBDoctimeQuarterly2Auto")
    val insuranceTermsForDCBDoctimeQuarterly2Auto: InsuranceTermsForDCBDoctimeQuarterly2Auto?,
    @field:SerializedName("insurance_terms_for_DCBDoctimeQuarterly3Auto")
    val insuranceTermsForDCBDoctimeQuarterly3Auto: InsuranceTermsForDCBDoctimeQuarterly3Auto?,
    @field:SerializedName("insurance_terms_for_DIAMOND")
    val insuranceTermsForDIAMOND: InsuranceTermsForDIAMOND?,
    @field:SerializedName("insurance_terms_for_DOCTIMECARE")
    val insuranceTermsForDOCTIMECARE: InsuranceTermsForDOCTIMECARE?,
    @field:SerializedName("insurance_terms_for_DOCTIMECAREPLUS2")
    val insuranceTermsForDOCTIMECAREPLUS2: InsuranceTermsForDOCTIMECAREPLUS2?,
    @field:SerializedName("insurance_terms_for_DOCTIMEFAMILYCARE")
    val insuranceTermsForDOCTIMEFAMILYCARE: InsuranceTermsForDOCTIMEFAMILYCARE?,
    @field:SerializedName("insurance_terms_for_DOCTIMEFAMILYCAREPLUS2")
    val insuranceTermsForDOCTIMEFAMILYCAREPLUS2: InsuranceTermsForDOCTIMEFAMILYCAREPLUS2?,
    @field:SerializedName("insurance_terms_for_DOCTIME_HEALTH_CARE")
    val insuranceTermsForDOCTIMEHEALTHCARE: InsuranceTermsForDOCTIMEHEALTHCARE?,
    @field:SerializedName("insurance_terms_for_DOCTIMEPREMIUMCARE")
    val insuranceTermsForDOCTIMEPREMIUMCARE: InsuranceTermsForDOCTIMEPREMIUMCARE?,
    @field:SerializedName("insurance_terms_for_DOCTIMESPECIALCARE")
    val insuranceTermsForDOCTIMESPECIALCARE: InsuranceTermsForDOCTIMESPECIALCARE?,
    @field:SerializedName("insurance_terms_for_DocSub test")
    val insuranceTermsForDocSubTest: InsuranceTermsForDocSubTest?,
    @field:SerializedName("insurance_terms_for_FAMILY")
    val insuranceTermsForFAMILY: InsuranceTermsForFAMILY?,
    @field:SerializedName("insurance_terms_for_GOLD")
    val insuranceTermsForGOLD: InsuranceTermsForGOLD?,
    @field:SerializedName("insurance_terms_for_OLDDOCTIMECARE")
    val insuranceTermsForOLDDOCTIMECARE: InsuranceTermsForOLDDOCTIMECARE?,
    @field:SerializedName("insurance_terms_for_OLDDOCTIMECAREEXTRA")
    val insuranceTermsForOLDDOCTIMECAREEXTRA: InsuranceTermsForOLDDOCTIMECAREEXTRA?,
    @field:SerializedName("insurance_terms_for_OLDDOCTIMECAREPLUS")
    val insuranceTermsForOLDDOCTIMECAREPLUS: InsuranceTermsForOLDDOCTIMECAREPLUS?,
    @field:SerializedName("insurance_terms_for_OLDDOCTIMEFAMILYCARE")
    val insuranceTermsForOLDDOCTIMEFAMILYCARE: InsuranceTermsForOLDDOCTIMEFAMILYCARE?,
    @field:SerializedName("insurance_terms_for_PLATINUM")
    val insuranceTermsForPLATINUM: InsuranceTermsForPLATINUM?,
    @field:SerializedName("insurance_terms_for_SILVER")
    val insuranceTermsForSILVER: InsuranceTermsForSILVER?,
    @field:SerializedName("payment_terms_for_doctor")
    val paymentTermsForDoctor: PaymentTermsForDoctor?,
    @field:SerializedName("payment_terms_for_patient")
    val paymentTermsForPatient: PaymentTermsForPatient?,
    @field:SerializedName("privacy_policy")
    val privacyPolicy: PrivacyPolicy?,
    @field:SerializedName("terms_for_doctor")
    val termsForDoctor: TermsForDoctor?,
    @field:SerializedName("terms_for_patient")
    val termsForPatient: TermsForPatient?
)
