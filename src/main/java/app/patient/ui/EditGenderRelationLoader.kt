/*
 * Fills the edit fragment's gender and relation lists from the repository, casting each returned
 * list to ArrayList.
 */
package app.patient.ui

import app.data.local.LocalDataRepository

class EditGenderRelationLoader(
  private val fragment: EditMemberFragment,
  private val viewModel: LocalDataRepository
) {
  fun load() {
    fragment.genderList =
      viewModel.getAllGenderName() as ArrayList<String>

    fragment.relationList =
      viewModel.getAllRelationShipName() as ArrayList<String>
  }
}
