package app.expert

import app.network2.ExpertValueHolder

/**
 * Gives the stored label for the "Expert" profession; empty while none has been set.
 */
object ExpertValueStore {
    fun getExpertValue(): String? = ExpertValueHolder.INSTANCE.getEXPERT_VALUE()
}
