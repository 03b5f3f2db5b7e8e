/*
 * Maps a fixed action code, set at construction, to one prompt-fragment action on each click;
 * codes 0 to 2 are handled explicitly, and any other value falls back to the fragment's back
 * handling.
 */
package app.address2

import addlocation.AddLocationFragment
import android.view.View
import app.address.sheet.BottomSheetSavedLocations as SavedLocationsSheet
import com.alsatix.doctime.models.address.ModelAddressesResponse

class AddressClickListener(
    private val fragment: AddLocationPromptFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.addScreen(
                AddLocationFragment.newInstance(
                    true,
                    ""
                ),
                "FAL"
            )

            1 -> fragment.requestCurrentLocation()
            // apply runs show before the assignment happens, so the sheet is displayed first and
            // only then kept in addressSheet.
            2 -> fragment.addressSheet = SavedLocationsSheet.newInstance(
                fragment.AddressActionListener(),
                ModelAddressesResponse(fragment.addresses)
            ).apply { show(fragment.requireActivity().supportFragmentManager, "FADB") }
            else -> fragment.handleBackPress()
        }
    }
}
