package search

/**
 * The free-form "properties" object of a cart item (for example a chosen strength or pack), kept
 * as key to value.
 */
class DrugProperty : HashMap<String, Any?>()
