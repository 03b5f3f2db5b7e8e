package localization

import app.consultation.data.LocalizationResource

/** A screen text given by its string resource id (and, where known, its localised text), as the BMI screens' bindings read it. */
typealias LocString = LocalizationResource

fun LocString(res: Int, text: String = ""): LocString = LocalizationResource(text, res)
