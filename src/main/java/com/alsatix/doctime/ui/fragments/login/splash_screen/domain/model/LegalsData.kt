package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

@Keep
data class LegalsData(
    @field:b_2("about_us")
    val aboutUs: AboutUs?,
    @field:b_2("insurance_terms")
    val insuranceTerms: InsuranceTerms?,
    @field:b_2("insurance_terms_for_B2BBRONZE")
    val insuranceTermsForB2BBRONZE: InsuranceTermsForB2BBRONZE?,
    @field:b_2("insurance_terms_for_B2BDOCTIMECARE")
    val insuranceTermsForB2BDOCTIMECARE: InsuranceTermsForB2BDOCTIMECARE?,
    @field:b_2("insurance_terms_for_B2BDOCTIMECAREEXTRA")
    val insuranceTermsForB2BDOCTIMECAREEXTRA: InsuranceTermsForB2BDOCTIMECAREEXTRA?,
    @field:b_2("insurance_terms_for_B2BDOCTIMEFAMILYCAREPLUSPLUS")
    val insuranceTermsForB2BDOCTIMEFAMILYCAREPLUSPLUS: InsuranceTermsForB2BDOCTIMEFAMILYCAREPLUSPLUS?,
    @field:b_2("insurance_terms_for_B2BDOCTIMEPREMIUMCARE")
    val insuranceTermsForB2BDOCTIMEPREMIUMCARE: InsuranceTermsForB2BDOCTIMEPREMIUMCARE?,
    @field:b_2("insurance_terms_for_B2BFamily")
    val insuranceTermsForB2BFamily: InsuranceTermsForB2BFamily?,
    @field:b_2("insurance_terms_for_B2BGOLD")
    val insuranceTermsForB2BGOLD: InsuranceTermsForB2BGOLD?,
    @field:b_2("insurance_terms_for_B2BIndividual")
    val insuranceTermsForB2BIndividual: InsuranceTermsForB2BIndividual?,
    @field:b_2("insurance_terms_for_B2BSILVER")
    val insuranceTermsForB2BSILVER: InsuranceTermsForB2BSILVER?,
    @field:b_2("insurance_terms_for_B2BUnlimitedFamily")
    val insuranceTermsForB2BUnlimitedFamily: InsuranceTermsForB2BUnlimitedFamily?,
    @field:b_2("insurance_terms_for_B2BUnlimitedIndividual")
    val insuranceTermsForB2BUnlimitedIndividual: InsuranceTermsForB2BUnlimitedIndividual?,
    @field:b_2("insurance_terms_for_BRONZE")
    val insuranceTermsForBRONZE: InsuranceTermsForBRONZE?,
    @field:b_2("insurance_terms_for_DCBDoctimeQuarterly1Auto")
    val insuranceTermsForDCBDoctimeQuarterly1Auto: InsuranceTermsForDCBDoctimeQuarterly1Auto?,
    @field:b_2("insurance_terms_for_DCBDoctimeQuarterly2Auto")
    val insuranceTermsForDCBDoctimeQuarterly2Auto: InsuranceTermsForDCBDoctimeQuarterly2Auto?,
    @field:b_2("insurance_terms_for_DCBDoctimeQuarterly3Auto")
    val insuranceTermsForDCBDoctimeQuarterly3Auto: InsuranceTermsForDCBDoctimeQuarterly3Auto?,
    @field:b_2("insurance_terms_for_DIAMOND")
    val insuranceTermsForDIAMOND: InsuranceTermsForDIAMOND?,
    @field:b_2("insurance_terms_for_DOCTIMECARE")
    val insuranceTermsForDOCTIMECARE: InsuranceTermsForDOCTIMECARE?,
    @field:b_2("insurance_terms_for_DOCTIMECAREPLUS2")
    val insuranceTermsForDOCTIMECAREPLUS2: InsuranceTermsForDOCTIMECAREPLUS2?,
    @field:b_2("insurance_terms_for_DOCTIMEFAMILYCARE")
    val insuranceTermsForDOCTIMEFAMILYCARE: InsuranceTermsForDOCTIMEFAMILYCARE?,
    @field:b_2("insurance_terms_for_DOCTIMEFAMILYCAREPLUS2")
    val insuranceTermsForDOCTIMEFAMILYCAREPLUS2: InsuranceTermsForDOCTIMEFAMILYCAREPLUS2?,
    @field:b_2("insurance_terms_for_DOCTIME_HEALTH_CARE")
    val insuranceTermsForDOCTIMEHEALTHCARE: InsuranceTermsForDOCTIMEHEALTHCARE?,
    @field:b_2("insurance_terms_for_DOCTIMEPREMIUMCARE")
    val insuranceTermsForDOCTIMEPREMIUMCARE: InsuranceTermsForDOCTIMEPREMIUMCARE?,
    @field:b_2("insurance_terms_for_DOCTIMESPECIALCARE")
    val insuranceTermsForDOCTIMESPECIALCARE: InsuranceTermsForDOCTIMESPECIALCARE?,
    @field:b_2("insurance_terms_for_DocSub test")
    val insuranceTermsForDocSubTest: InsuranceTermsForDocSubTest?,
    @field:b_2("insurance_terms_for_FAMILY")
    val insuranceTermsForFAMILY: InsuranceTermsForFAMILY?,
    @field:b_2("insurance_terms_for_GOLD")
    val insuranceTermsForGOLD: InsuranceTermsForGOLD?,
    @field:b_2("insurance_terms_for_OLDDOCTIMECARE")
    val insuranceTermsForOLDDOCTIMECARE: InsuranceTermsForOLDDOCTIMECARE?,
    @field:b_2("insurance_terms_for_OLDDOCTIMECAREEXTRA")
    val insuranceTermsForOLDDOCTIMECAREEXTRA: InsuranceTermsForOLDDOCTIMECAREEXTRA?,
    @field:b_2("insurance_terms_for_OLDDOCTIMECAREPLUS")
    val insuranceTermsForOLDDOCTIMECAREPLUS: InsuranceTermsForOLDDOCTIMECAREPLUS?,
    @field:b_2("insurance_terms_for_OLDDOCTIMEFAMILYCARE")
    val insuranceTermsForOLDDOCTIMEFAMILYCARE: InsuranceTermsForOLDDOCTIMEFAMILYCARE?,
    @field:b_2("insurance_terms_for_PLATINUM")
    val insuranceTermsForPLATINUM: InsuranceTermsForPLATINUM?,
    @field:b_2("insurance_terms_for_SILVER")
    val insuranceTermsForSILVER: InsuranceTermsForSILVER?,
    @field:b_2("payment_terms_for_doctor")
    val paymentTermsForDoctor: PaymentTermsForDoctor?,
    @field:b_2("payment_terms_for_patient")
    val paymentTermsForPatient: PaymentTermsForPatient?,
    @field:b_2("privacy_policy")
    val privacyPolicy: PrivacyPolicy?,
    @field:b_2("terms_for_doctor")
    val termsForDoctor: TermsForDoctor?,
    @field:b_2("terms_for_patient")
    val termsForPatient: TermsForPatient?
)
