/*
 * One click listener serves many unrelated list widgets. The integer flag chosen at construction
 * decides which host type the untyped fragment reference is cast to, and what the clicked position
 * does. Some branches look up a price variation by the clicked text and re-render pricing. Others
 * launch a block on the host's lifecycle scope. The last two forward the selection to a spinner
 * callback or post it as a fragment result. The flag must match the host's real type, or the cast
 * throws ClassCastException on the first click.
 */
package app.cart.listener

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import app.appointment.EditAppointmentDetailsFragment
import app.appointment.ReasonIdFromVisitsSuspendLambda
import app.cart.sheet.AddToCartSheet
import app.ecommerce.ui.ProductDetailsFragment
import app.login.AuthenticationFragment
import app.login.LeadSourceCoroutine
import app.patient.ui.AddPatientFragment
import app.patient.ui.AddPatientVisitReasonCoroutine
import app.patient.ui.FollowUpFragment
import app.patient.ui.PatientInfoFragment
import app.patient.ui.SpecialFeeConsultationFragment
import app.patient.ui.SpecialFeeVisitReasonLambda
import app.patient.ui.VisitReasonCoroutine
import app.patient.ui.VisitReasonLookupCoroutine
import app.patient.ui2.PatientInformationFragment
import app.patient.ui2.VisitReasonLoader
import com.alsatix.doctime.customs.DTSpinner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import xyz.arifz.materialspinner.SearchableListDialog
import xyz.arifz.materialspinner.MaterialSpinner

class ItemClickListener(private val fragment: Any, private val flag: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(flag){
            // This branch only clears any error shown on the spinner and ignores the clicked
            // position.
            0 ->{
                (fragment as DTSpinner).setErrorMessage(null)
            }
            1 ->{
                fragment as AddToCartSheet

                // The displayed text is the key into potroByVariation. The !! on the lookup throws
                // if that text is not a key in the map.
                val selected = parent!!.getItemAtPosition(position).toString()

                fragment.selectedPotro = fragment.potroByVariation[selected]!!

                val potro = fragment.selectedPotro!!
                val qty = fragment.quantity
                // A discount is detected from discountAmount here, while flag 2 checks
                // discountPercentage. For example, an amount of 0.0 gives false because the test
                // is strictly greater than zero.
                val hasDiscount = fragment.selectedPotro?.discountAmount!! > 0.0
                fragment.bindPricing(potro, qty, hasDiscount)
            }
            2 ->{
                fragment as ProductDetailsFragment

                val selected = parent!!.getItemAtPosition(position).toString()

                // Same flow as flag 1, but the clicked text is looked up in potroByName and
                // pricing goes through updatePriceDisplay.
                fragment.selectedPotro = fragment.potroByName[selected]!!

                val potro = fragment.selectedPotro!!
                val qty = fragment.quantity
                val hasDiscount = fragment.selectedPotro?.discountPercentage!! > 0.0
                fragment.updatePriceDisplay(potro, qty, hasDiscount)
            }
            3 ->{
                fragment as AuthenticationFragment

                // Only the exact adapter entry "Others" shows the referral code layout. Any other
                // choice hides it again, so switching away from "Others" removes the field.
                if ( fragment.countryAdapter!!.getItem(position) == "Others"){
                    fragment.binding.authUsingPhoneOnly.othersReferralCodeLayout.visibility = View.VISIBLE
                }else{
                    fragment.binding.authUsingPhoneOnly.othersReferralCodeLayout.visibility = View.GONE
                }

                // Runs on the main dispatcher in the fragment's lifecycle scope, so the work is
                // cancelled once that lifecycle is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.Main){
                    LeadSourceCoroutine(fragment).run()
                }
            }
            4 ->{
                fragment as AddPatientFragment
                // Flags 4 to 9 each build a block with a null second argument and cast it to the
                // suspend CoroutineScope lambda type that launch expects. All of them use
                // Dispatchers.IO except flag 8, which runs on Main.
                fragment.lifecycleScope.launch(Dispatchers.IO,
                    block = AddPatientVisitReasonCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            5 ->{
                fragment as FollowUpFragment
                fragment.lifecycleScope.launch(Dispatchers.IO,
                    block = VisitReasonCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            6 ->{
                fragment as PatientInfoFragment
                fragment.lifecycleScope.launch(Dispatchers.IO,
                    block = VisitReasonLookupCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            7 ->{
                fragment as SpecialFeeConsultationFragment
                fragment.lifecycleScope.launch(Dispatchers.IO,
                    block = SpecialFeeVisitReasonLambda(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            8 ->{
                fragment as EditAppointmentDetailsFragment
                // A new Ref.ObjectRef is created on every click, so nothing held in it carries
                // over from one click to the next.
                fragment.lifecycleScope.launch(Dispatchers.Main,
                    block = ReasonIdFromVisitsSuspendLambda(Ref.ObjectRef(), fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            9 ->{
                fragment as PatientInformationFragment
                fragment.lifecycleScope.launch(Dispatchers.IO,
                    block = VisitReasonLoader(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            10 ->{
                fragment as MaterialSpinner

                // getOrNull turns an out-of-range position into null. That skips the callback
                // below instead of throwing.
                fragment.a1 = fragment.Z0.getOrNull(position)

                fragment.a1?.let { selectedItem ->
                    fragment.onSelectedItemClickListener?.onItemClick(selectedItem)
                }
            }
            else -> {
                // Any flag outside 0 to 10 lands here, so an unexpected flag is treated as a
                // SearchableListDialog.
                fragment as SearchableListDialog

                // get the clicked item text
                val selectedItem = fragment.V?.getItem(position)

                // send result back to parent fragment
                val result = Bundle().apply {
                    putString("selected_item", selectedItem)
                    putInt("selected_position", position)
                }
                // The result is posted under key "search" on the activity's fragment manager. The
                // receiving listener must therefore be registered there, not on a child fragment
                // manager.
                fragment.requireActivity().supportFragmentManager.setFragmentResult("search", result)

                // The dialog is dismissed after the result is posted, so one click both selects
                // and closes it.
                fragment.dismiss()
            }

        }
    }
}
