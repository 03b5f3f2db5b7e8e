package insurance

import app.data.local.LocalDataRepository

/**
 * Maps the relationship name shown in the form (English or Bengali) to its stored value, e.g.
 * "son". An unknown name gives the text "null", which matches no relation.
 */
fun RelationToEnglishLoader(fragment: AddEditDependentFragment, relationship: String): String {
    // Runs on the caller's dispatcher; a null mContext throws.
    return LocalDataRepository(fragment.mContext!!).getRelationByName(relationship)?.value.toString()
}
