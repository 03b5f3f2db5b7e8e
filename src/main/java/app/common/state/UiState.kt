/*
 * Three UI states that carry no data, each a singleton object.
 */
package app.common.state

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object Empty : UiState()


}
