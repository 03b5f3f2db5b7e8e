/*
 * Pairs each consultation status with its string value; TYPE_FOLLOWUP maps to "returning".
 */
package app.constants

enum class ConsultStatus(val value: String) {
    TYPE_NEW("new"),
    TYPE_FOLLOWUP("returning"),
    TYPE_CANCELLED("cancelled"),
    TYPE_NOT_FOUND("not_found")
}
