/*
 * Holds a date and the total number of appointments for it.
 */
package app.appointment.summary

class AppointmentSummary(val date: String? = null, var totalAppointmentCount: Int? = null)
