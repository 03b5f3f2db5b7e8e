/*
 * Handles clicks on the diagnostic checkout screen, picking one behaviour by the action code fixed
 * at construction; every branch reads or changes shared QuataLorFragment state. Code 1 and any
 * unlisted code run the same order flow with payment mode 1 or 2. Codes 2 and 3 keep the gender
 * radios exclusive, and the rest open or clear bottom sheets, promo state and the someone-else
 * patient form. Coroutine work runs in the fragment's lifecycleScope on the main dispatcher, so it
 * is cancelled when that lifecycle is destroyed.
 */
package app.quatalor

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.address.sheet.BottomSheetSavedLocations as SavedLocationsSheet
import app.family.Gender2
import app.patient.ui.PatientSelectionBottomSheetFragment
import app.subscription.ui.PromoCodeBottomSheet
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.address.ModelAddressesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationSource

@Suppress("KotlinConstantConditions", "unused")
class QuataLorClickListener(
    private val fragment: QuataLorFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The host must be a DiagnosticActivity or the cast throws. For the package
                // patient-selection and simple-login routes the whole activity finishes; for any
                // other route the parent fragment manager's back stack is popped.
                if ((fragment.activity as DiagnosticActivity).redirectRoute != NavigationSource.DIAGNOSTIC_PACKAGE_PATIENT_SELECTION.input &&
                    (fragment.activity as DiagnosticActivity).redirectRoute != NavigationSource.DIAGNOSTIC_PACKAGE_SIMPLE_LOGIN.input
                ) {
                    fragment.parentFragmentManager.popBackStack()
                } else {
                    fragment.activity?.finish()
                }
            }

            1 -> {
                // Payment mode 1 is stored even if validation then fails. Only a diagnosticType of
                // "TESTS" or "PACKAGE" leads to an order; any other type does nothing further.
                fragment.paymentMode = 1
                when (fragment.diagnosticType) {
                    "TESTS" -> {
                        if (fragment.validateInputs()) {
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                // Tests go through a new PlaceDiagnosticOrder helper, while
                                // packages use the fragment's own method.
                                PlaceDiagnosticOrder(fragment).placeDiagnosticTestOrder()
                            }
                        }
                    }

                    "PACKAGE" -> {
                        if (fragment.validateInputs()) {
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                fragment.placeDiagnosticPackageOrder()
                            }
                        }
                    }
                }
            }

            2 -> {
                // A tap on an already selected radio does nothing. Both isChecked and isSelected
                // are set on both radios, so the pair stays exclusive and this guard reads the
                // right state next time. The gender warning is hidden once a choice is made.
                if (!fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.maleRadio.isSelected) {
                    fragment.gender = Gender2.MALE.gender
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.maleRadio.isChecked = true
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.maleRadio.isSelected = true
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.femaleRadio.isChecked = false
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.femaleRadio.isSelected = false
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.warningText.visibility = View.GONE
                }
            }

            3 -> {
                // Same as the male case, with the two radios swapped.
                if (!fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.femaleRadio.isSelected) {
                    fragment.gender = Gender2.FEMALE.gender
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.femaleRadio.isChecked = true
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.femaleRadio.isSelected = true
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.maleRadio.isChecked = false
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.maleRadio.isSelected = false
                    fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.warningText.visibility = View.GONE
                }
            }

            4 -> {
                // The old sheet reference is dropped and default-address editing is reset before a
                // fresh saved-locations sheet is built from the current addresses.
                val addressData = fragment.addresses
                fragment.addressBottomSheet = null
                fragment.tryingToEditDefaultAddress = false
                fragment.addressBottomSheet =
                    SavedLocationsSheet.newInstance(
                        fragment.AddressActionListener(),
                        ModelAddressesResponse(addressData)
                    )
                // This sheet goes on the activity's fragment manager with tag "FADB", while the
                // other sheets here use the parent fragment manager.
                fragment.addressBottomSheet!!.show(
                    fragment.requireActivity().supportFragmentManager,
                    "FADB"
                )
            }

            5 -> {
                // Codes 5 and 6 both toggle the lab-test list.
                fragment.toggleLabTests()
            }

            6 -> {
                fragment.toggleLabTests()

            }

            7 -> {
                fragment.resetPatientToSomeoneElse()
            }

            8 -> {
                // Leaving the someone-else flow clears the promo and fee breakdown and refreshes
                // the fee with false. It then shows the patient switch, clears and hides the name
                // input and required-info views, and turns off patient-info validation before the
                // closing coroutine runs.
                fragment.promo = null
                fragment.feeBreakdown = null
                fragment.refreshFee(false)
                fragment.binding.incPatientInfo.switchPatientLayer.visibility = View.VISIBLE
                fragment.binding.incPatientInfo.patientNameInput.setText(null)
                fragment.binding.incPatientInfo.patientNameInput.visibility = View.GONE
                fragment.binding.incPatientInfo.patientRequiredInfo.root.visibility = View.GONE
                fragment.binding.incPatientInfo.patientRequiredInfo.genderInclude.root.visibility = View.GONE
                fragment.needToValidatePatientInfo = false
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.closeAddSomeoneElseCoroutine()
                }
            }

            9 -> {
                // The patient picker is kept in feeBottomSheet and reports back through
                // PatientSelectionListener.
                fragment.feeBottomSheet = PatientSelectionBottomSheetFragment.newInstance(
                    PatientSelectionListener(fragment),
                    -1
                )

                fragment.feeBottomSheet?.show(fragment.parentFragmentManager, "BE")

            }

            10 -> {
                // The promo sheet opens only while no promo is applied. It receives the
                // discountable amount, or 0.0 when the lab list or its charges are null.
                if (fragment.promo == null) {
                    val value = fragment.labsList?.charges?.discountableAmount ?: 0.0
                    fragment.promoBottomSheet = PromoCodeBottomSheet.newInstance(
                        "diagnostic",
                        value,
                        fragment.PromoCodeListener()
                    )
                    fragment.promoBottomSheet?.show(fragment.parentFragmentManager, "LIBS")
                }
            }

            11 -> {
                // Removing a promo reloads the wallet summary and recomputes the fee with the
                // current app-points choice.
                fragment.promo = null
                fragment.showNoPromoUI()
                fragment.viewModel.getWalletSummary()
                fragment.refreshFee(fragment.usingDoctimePoints)
            }

            else -> {
                // Any code not listed above runs the same order flow as code 1, but with payment
                // mode 2.
                fragment.paymentMode = 2
                when (fragment.diagnosticType) {
                    "TESTS" -> {
                        if (fragment.validateInputs()) {
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                PlaceDiagnosticOrder(fragment).placeDiagnosticTestOrder()
                            }
                        }
                    }

                    "PACKAGE" -> {
                        if (fragment.validateInputs()) {
                            fragment.lifecycleScope.launch(Dispatchers.Main) {
                                fragment.placeDiagnosticPackageOrder()
                            }
                        }
                    }
                }
            }
        }
    }
}
