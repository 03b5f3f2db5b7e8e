/*
 * Handles the detail fragment's two clicks, with the id given at construction choosing the action:
 * 0 books the owner's selectedPackage and any other value goes back. Booking uses the same
 * patient-name gate as the fragment's grid listener, then records analytics after navigating.
 */
package diagnostic.packagedetails

import android.view.View
import analytics.AnalyticsTracker
import app.constants.EntryPoint
import app.patient.ui2.PatientInformationFragment
import app.purchase.redirect.RedirectController
import subscription.types.ServiceType

class PackageDetailsClickListener(
    val owner: DiagnosticPackageDetailsFragment,
    val id:Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(id){
            0->{
                // A patient who books for themselves must fill in their name first
                if(owner.patient?.isSomeoneElse == false && owner.patient?.name.isNullOrEmpty()){
                    owner.addScreen(PatientInformationFragment.newInstance(EntryPoint.DIAGNOSTIC_PACKAGE.value, owner.selectedPackage,null,true),"FPI")
                }else{
                    // selectedPackage may be null when filterPackages found no match for
                    // packageRef.
                    val c = RedirectController.getFactory(ServiceType.DIAGNOSTIC, diagnosticPackage = owner.selectedPackage)
                    c.redirect(owner.parentFragmentManager, false)
                }
                AnalyticsTracker.trackAction(owner.mContext, "action_diagnostic_package_details", "Click_Book_Now")

            }
            else->{
                // Logs the click, then pops the back stack or finishes the activity through the
                // owner.
                AnalyticsTracker.trackAction(owner.mContext, "action_diagnostic_package_details", "Click_Back_Button")
                owner.handleBackPress()
            }
        }
    }
}
