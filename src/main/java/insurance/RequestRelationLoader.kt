package insurance

import app.data.local.LocalDataRepository

/**
 * Reads the relationship chosen in the form and returns the value sent in the request, e.g.
 * "daughter". An empty or unknown choice gives the text "null".
 */
fun RequestRelationLoader(fragment: AddEditDependentFragment): String {
    // Runs on the caller's dispatcher; the binding must still exist and mContext must be set.
    return LocalDataRepository(fragment.mContext!!).getRelationByName(fragment.binding.spnRelationship.text.toString())?.value.toString()
}
