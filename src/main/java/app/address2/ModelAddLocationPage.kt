package app.address2

/**
 * Routes the diagnostic address prompt gives the add-location screen; any route but "a_edit"
 * adds a new address.
 */
object ModelAddLocationPage {
    const val TYPE_A = "type_a"
}
