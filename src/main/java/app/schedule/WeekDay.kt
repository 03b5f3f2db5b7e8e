package app.schedule

/**
 * The days of a doctor's schedule as the server names them ("visiting_day"), in the week's order
 * from Saturday to Friday; index is the position in that order.
 */
enum class WeekDay(val day: String, val index: Int) {
    SAT("Sat", 0),
    SUN("Sun", 1),
    MON("Mon", 2),
    TUE("Tue", 3),
    WED("Wed", 4),
    THU("Thu", 5),
    FRI("Fri", 6)
}
