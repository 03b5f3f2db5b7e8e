package patient.careglobal

/**
 * One-shot actions from the partner portal screen; UiActions is the toolbar's back action.
 */
sealed class UiEvents {
    object UiActions : UiEvents()
}
