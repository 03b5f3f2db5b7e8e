/*
 * Rows for a doctor list: a header with a count and title, or one doctor.
 */
package app.model

import com.alsatix.doctime.models.ModelDoctor

sealed class DoctorListState {
    class CountHeader(val count: Int, val title: String): DoctorListState()
    class DoctorItem(val doctor: ModelDoctor): DoctorListState()
}
