/*
 * A named, valued choice whose mutable isSelected flag starts false; as a plain class it compares
 * by identity.
 */
package app.model

class OptionItem(
    val name: String? = null,
    val value: String? = null,
    var isSelected: Boolean = false
)
