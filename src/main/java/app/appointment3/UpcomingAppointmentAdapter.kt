/*
 * Binds a list of ModelVisit records to RecyclerView rows, showing the appointment date, doctor
 * details, patient label and an online badge. setData must run before any row is bound, because it
 * sets the lateinit texts map that onBindViewHolder reads. onCreateViewHolder stores the parent's
 * context, which binding then uses for strings and drawables. Labels come from the texts map when
 * the key holds a non-empty value, and otherwise from string resources. Tapping a row passes that
 * row's visit to the listener.
 */
package app.appointment3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.constants.UserRole
import app.databinding.AppointmentRowBinding
import app.network2.AppPreferences
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.placeholderText
import android.util.Log

class UpcomingAppointmentAdapter(val listener: OnAppointmentClickListener) :
    RecyclerView.Adapter<UpcomingAppointmentAdapter.AppointmentViewHolder>() {
    private var visits = listOf<ModelVisit>()
    private lateinit var mContext: Context
    private lateinit var texts: MutableMap<String, String>

    /**
     * Replaces the whole list and redraws every row. The map is kept by reference, so later
     * changes to it appear on the next bind.
     */
    fun setData(data: List<ModelVisit>, texts: MutableMap<String, String>, locale: String) {
        this.texts = texts
        visits = data
        notifyDataSetChanged()
    }

    interface OnAppointmentClickListener {
        fun onClickAppointment(visit: ModelVisit)
    }

    inner class AppointmentViewHolder(binding: AppointmentRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: AppointmentRowBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        // Overwritten on each inflation; binding can rely on it because RecyclerView always
        // creates a holder before binding it.
        mContext = parent.context
        val view =
            AppointmentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppointmentViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: AppointmentViewHolder,
        position: Int
    ) {
        val visit = visits[position]
        // With no start time, the date field is cleared so a recycled row does not keep an earlier
        // visit's date. The trailing " |" separates the date from the consultation type.
        if (visit.appointment?.fromDatetime != null) {
            val date = DateTimeUtils.getDateFromServerDate(visit.appointment.fromDatetime)
            val displayDate = DateTimeUtils.getDateInDisplayFormat(
                date,
                1,
                mContext
            )
            holder.binding.createdAt.text = "$displayDate |"
        } else {
            holder.binding.createdAt.text = ""
        }
        holder.binding.consultationType.text = if (texts["label_online_appointment"].isNullOrEmpty()) mContext.getString(StringResourceIds.label_online_appointment) else texts["label_online_appointment"]
        holder.binding.iAmReady.text =
            if (texts["btn_i_am_ready"].isNullOrEmpty()) mContext.getString(StringResourceIds.btn_i_am_ready) else texts["btn_i_am_ready"]
        holder.binding.doctorName.text = visit.doctor.name
        ImageLoader.loadImageWithErrorPlaceHolder(
            holder.itemView.context,
            holder.binding.doctorImage,
            visit.doctor.photo,
            AvatarGenerator.generateAvatar(
                holder.itemView.context,
                visit.doctor.name.placeholderText(UserRole.DOCTOR)
            )
        )
        // Joins the degree names with ", ", so ["MBBS", "FCPS"] becomes "MBBS, FCPS" and an empty
        // list gives "".
        val degrees = StringBuilder()
        for (i in visit.doctor.degreeNames.indices) {
            if (i == 0) {
                degrees.append(visit.doctor.degreeNames[i])
            } else {
                degrees.append(", ").append(visit.doctor.degreeNames[i])
            }
        }
        // Removes every "(BD)" but keeps the surrounding spaces, so "MBBS (BD)" shows as "MBBS ".
        if (degrees.toString().contains("(BD)")) {
            holder.binding.degreeNames.text = degrees.toString().replace("(BD)","")
        } else {
            holder.binding.degreeNames.text = degrees.toString()
        }

        val specialties = visit.doctor.specialties
        if (!specialties.isNullOrEmpty()) {
            // A specialty whose isSpecialist is exactly 1 shows its professionName. A null or any
            // other value shows its name.
            val s = specialties.map { sp ->
                val isSpecialist = sp.isSpecialist
                if (isSpecialist != null && isSpecialist == 1) {
                    sp.professionName
                } else {
                    sp.name
                }
            }.joinToString(", ")
            holder.binding.specialty.text = s
        } else {
            holder.binding.specialty.text = ""
        }

        // PATIENT NAME
        if (visit.personId > 0) {
            holder.binding.visitedPerson.visibility = View.VISIBLE
            if (visit.isSomeoneElse == 0) {
                holder.binding.visitedPerson.text =
                    if (texts["label_myself"].isNullOrEmpty()) mContext.getString(StringResourceIds.label_myself) else texts["label_myself"]
            } else {
                holder.binding.visitedPerson.text = visit.name
            }
        } else {
            holder.binding.visitedPerson.visibility = View.GONE
        }

        Log.d("UpComingAppointment", "onBindViewHolder: " + AppPreferences.gson().toJson(visit.doctor))

        // The badge appears only if at least one schedule has visitingMethod "instant-virtual".
        // Its icon then depends on whether isOnline equals 1.
        if (visit.doctor.schedules
                .none { it.visitingMethod == "instant-virtual" }) {
            holder.binding.onlineImage.visibility = View.GONE
        } else {
            holder.binding.onlineImage.visibility = View.VISIBLE
            if (visit.doctor.isOnline == 1) {
                holder.binding.onlineImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        DrawableIds.ic_online_border_white
                    )
                )
            } else {
                holder.binding.onlineImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        DrawableIds.ic_offline
                    )
                )
            }
        }

        // The listener is set again on every bind, so a recycled row reports the visit it
        // currently shows.
        holder.binding.root.setOnClickListener {
            listener.onClickAppointment(visit)
        }
    }

    override fun getItemCount(): Int {
        return visits.size
    }
}
