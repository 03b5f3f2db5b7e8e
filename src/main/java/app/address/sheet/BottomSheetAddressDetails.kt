package app.address.sheet

/**
 * Implemented by the screen set as target of the delete-address sheet. It receives the confirmed
 * delete with the id of the address to remove.
 */
interface BottomSheetAddressDetails {
    fun onDeleteClicked(source: String, addressId: String)
}
