/*
 * Turns each BmiCalculatorViewModel.BmiScreen value into three pieces of view model state: the
 * screen title, whether patient selection is visible, and the bottom card data. BmiScreenCollector
 * drives it by collecting bmiCurrentScreen, so emit runs once per screen value. The calculator
 * screens get a bottom card, and the history and details screens get none.
 */
package com.alsatix.doctime.features.bmiCalculator

import bmi.BmiBottomData
import app.consultation.data.LocalizationResource
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BmiScreenEmitter(private val model: BmiCalculatorViewModel) :
    FlowCollector<BmiCalculatorViewModel.BmiScreen> {
    override suspend fun emit(value: BmiCalculatorViewModel.BmiScreen) {
        Timber.d("bmiCurrentScreen viewModel--->")
        // Every branch writes all three of bmiScreenTitle, isVisiblePatientSelection and
        // bmiBottomData, so no value from the previous screen survives a switch.
        when(value) {
            // These three screens share one setup: the calculator title, the patient picker shown,
            // and a quick-check card with the BMI icon.
            BmiCalculatorViewModel.BmiScreen.NONE, BmiCalculatorViewModel.BmiScreen.ADD_NEW_PATIENT,
            BmiCalculatorViewModel.BmiScreen.CALCULATOR_WITH_PROFILE -> {
                model.bmiScreenTitle.value = LocalizationResource(
                    "label_bmi_calculator",
                    StringResourceIds.label_bmi_calculator
                )
                model.isVisiblePatientSelection.value = true
                // canSave is false here, and the card's text invites a BMI check without a
                // profile.
                model.bmiBottomData.value = BmiBottomData(
                    drawable = DrawableIds.ic_bmi,
                    canSave = false,
                    title = LocalizationResource(
                        "label_quick_bmi_check",
                        StringResourceIds.label_quick_bmi_check
                    ),
                    subTitle = LocalizationResource(
                        "label_tap_here_to_calculate_bmi_without_profile",
                        StringResourceIds.label_tap_here_to_calculate_bmi_without_profile
                    )
                )
            }
            // In the profile-free calculator the patient picker is hidden.
            BmiCalculatorViewModel.BmiScreen.CALCULATOR_WITHOUT_PROFILE -> {
                model.bmiScreenTitle.value = LocalizationResource(
                    "label_bmi_calculator",
                    StringResourceIds.label_bmi_calculator
                )
                model.isVisiblePatientSelection.value = false
                // Only this branch sets canSave to true, and it pairs that with the no-patient
                // icon and a prompt to select a patient before saving.
                model.bmiBottomData.value = BmiBottomData(
                    drawable = DrawableIds.ic_na,
                    canSave = true,
                    title = LocalizationResource(
                        "label_not_patient_is_selected",
                        StringResourceIds.label_not_patient_is_selected
                    ),
                    subTitle = LocalizationResource(
                        "label_select_a_patient_to_save",
                        StringResourceIds.label_select_a_patient_to_save
                    )
                )
            }
            // History and details keep the patient picker visible and set bmiBottomData to null,
            // so they carry no bottom card data.
            BmiCalculatorViewModel.BmiScreen.HISTORY ->  {
                model.bmiScreenTitle.value = LocalizationResource(
                    "label_bmi_history",
                    StringResourceIds.label_bmi_history
                )
                model.isVisiblePatientSelection.value = true
                model.bmiBottomData.value = null
            }
            BmiCalculatorViewModel.BmiScreen.BMI_DETAILS -> {
                model.bmiScreenTitle.value = LocalizationResource(
                    "label_bmi_details",
                    StringResourceIds.label_bmi_details
                )
                model.isVisiblePatientSelection.value = true
                model.bmiBottomData.value = null
            }
        }
    }
}
