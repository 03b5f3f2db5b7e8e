/*
 * Shows a list of visits with an upcoming follow-up as RecyclerView rows. Each row shows the visit
 * date, labels, the doctor's photo, name, degrees and specialties, the time left until the
 * follow-up deadline, who the visit was for and an online indicator. Tapping a row passes its
 * visit to the listener. Call setData before any row is bound, because binding reads the lateinit
 * texts map. Binding also uses the context that onCreateViewHolder stores.
 */
package app.appointment3

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import app.util.DoctorUtils
import app.constants.UserRole
import app.databinding.UpcomingFollowUpBinding
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

internal class UpComingFollowUpAdapter(listener: OnFollowUpClickListener) :
    RecyclerView.Adapter<UpComingFollowUpAdapter.ViewHolder>() {
    private val listener: OnFollowUpClickListener
    /**
     * Starts empty, so getItemCount returns 0 until setData supplies a list.
     */
    private var visits: List<ModelVisit> = ArrayList()

    /**
     * Server-supplied labels keyed by name. Most lookups fall back to a string resource when the
     * key is missing or its value is empty. Reading this before setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var texts: Map<String, String>

    /**
     * Set from the parent in onCreateViewHolder and then used by onBindViewHolder for strings,
     * colours and drawables.
     */
    lateinit var context: Context

    init {
        this.listener = listener
    }

    /**
     * Stores the caller's list reference as it is and redraws every row, since
     * notifyDataSetChanged gives no finer change information.
     */
    fun setData(data: List<ModelVisit>, texts: Map<String, String>, locale: String) {
        this.texts = texts
        visits = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = UpcomingFollowUpBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val visit = visits[position]
        val date = DateTimeUtils.getDateFromServerDate(visit.createdAt)
        // Format 1 of getDateInDisplayFormat is shown with a trailing " |" separator before the
        // consultation type.
        val nextDateStr = DateTimeUtils.getDateInDisplayFormat(date, 1, context)
        holder.binding.createdAtText.text = nextDateStr + " |"

        holder.binding.consultationTypeText.text = if (texts["label_instant_video_call"].isNullOrEmpty()) context.getString(
            StringResourceIds.label_instant_video_call)
        else texts["label_instant_video_call"]

        holder.binding.followUpText.text = if (texts["label_follow_up"].isNullOrEmpty()) context.getString(
            StringResourceIds.label_follow_up)
        else texts["label_follow_up"]

        // Consultants get a formatted label with the expert word filled in. That lookup uses ?:,
        // so an empty but present value is used as it is rather than falling back, unlike the
        // other labels.
        if (DoctorUtils.isConsultant(visit.doctor)) {
            TextViewUtils.setFmtText(
                holder.binding.txtSeeDoctorNow,
                texts["fmt_label_see_professional_now"],
                StringResourceIds.fmt_label_see_professional_now,
                texts["label_expert"] ?: context.getString(StringResourceIds.label_expert)
            )
        } else {
            holder.binding.txtSeeDoctorNow.text =
                if (texts["btn_see_doctor_now"].isNullOrEmpty()) context.getString(
                    StringResourceIds.btn_see_doctor_now)
                else texts["btn_see_doctor_now"]
        }


        // Picks the button background from the visiting method. When prescriptionUploadedDate is
        // set, the block further down replaces this background again, so only rows without that
        // date keep it.
        if (visit.visitingMethod == "scheduled-virtual"
            && visit.doctor != null
            && DoctorUtils.doesDoctorContainScheduleVirtual(visit.doctor)
        ) {
            holder.binding.txtSeeDoctorNow.setBackgroundResource(DrawableIds.bg_solid_blue_r5)
            holder.binding.txtSeeDoctorNow.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(
                ColorRes.color_blue_new))
        } else {
            holder.binding.txtSeeDoctorNow.setBackgroundResource(DrawableIds.bg_white_r5)
            holder.binding.txtSeeDoctorNow.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(
                ColorRes.color_green))
        }

        // Keeps only the part before the first space of the server value, which is then parsed as
        // yyyy-MM-dd. The prescription upload date is used when present, otherwise the creation
        // date.
        val visitedDate: String
        if (visit.prescriptionUploadedDate != null) {
            visitedDate = visit.prescriptionUploadedDate.substring(0, visit.prescriptionUploadedDate.indexOf(" "))
        } else {
            visitedDate = visit.createdAt.substring(0, visit.createdAt.indexOf(" "))
        }
        val sdf: DateFormat = java.text.SimpleDateFormat("yyyy-MM-dd")
        var calendar = Calendar.getInstance()
        // If parsing fails, the calendar keeps the current time, so the deadline is counted from
        // today instead.
        try {
            calendar.setTime(sdf.parse(visitedDate)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Moves the date forward by followUpWithinDay days to reach the follow-up deadline. For
        // example, with 7 days and 4 days already passed, the relative text below reads about "In
        // 3 days". A deadline already passed reads as "... ago".
        calendar.add(Calendar.DATE, visit.followUpWithinDay);
        val date_after_day: String = sdf.format(calendar.time)
        val facebook_style_date =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date_after_day)!!
        val time_ago =
            DateUtils.getRelativeTimeSpanString(facebook_style_date.time)
        holder.binding.timerText.text = time_ago
        holder.binding.doctorNameText.text = visit.doctor.name
        ImageLoader.loadImageWithErrorPlaceHolder(holder.itemView.context, holder.binding.imgDoctor,
            visit.doctor.photo, AvatarGenerator.generateAvatar(holder.itemView.context,
                placeholderText(visit.doctor.name, UserRole.DOCTOR)))
        // Joins the degrees with ", ", for example ["A", "B (BD)"] becomes "A, B (BD)". The
        // replace below then removes every "(BD)" occurrence, leaving "A, B ".
        val degreeNames = StringBuilder()
        for (i in visit.doctor.degreeNames.indices) {
            if (i == 0) {
                degreeNames.append(visit.doctor.degreeNames[i])
            } else {
                degreeNames.append(", ").append(visit.doctor.degreeNames[i])
            }
        }
        if (degreeNames.toString().contains("(BD)")) {
            holder.binding.degreeNamesText.text =
                degreeNames.toString().replace("(BD)", "")
        } else {
            holder.binding.degreeNamesText.text = degreeNames.toString()
        }

        // Specialties with isSpecialist == 1 show professionName, and all others show name. A null
        // or empty list clears the text so a recycled row shows nothing stale.
        if (visit.doctor.specialties != null && visit.doctor.specialties.isNotEmpty()) {
            val specialtyNames =
                visit.doctor.specialties.map {
                    if (it.isSpecialist == 1) {
                        Log.d(
                            "UpComingFollowUp",
                            "${visit.doctor.name}, ${it.professionName}: ${it.isSpecialist}"
                        )
                        it.professionName
                    } else {
                        Log.d(
                            "UpComingFollowUp",
                            "${visit.doctor.name}, ${it.name}: ${it.isSpecialist}"
                        )
                        it.name
                    }
                }
            holder.binding.specialtyText.text = TextUtils.join(", ", specialtyNames)
        } else {
            holder.binding.specialtyText.text = ""
        }

        // Overrides the earlier button styling. When isToday returns true for the upload date and
        // followUpWithinDay, the button gets a filled green tint with white text and icon.
        // Otherwise it gets a green outline with no tint and green text and icon. Without an
        // upload date only the text and icon turn white.
        if (visit.prescriptionUploadedDate != null) {
            if (visit.prescriptionUploadedDate?.let {
                    DateTimeUtils.isToday(it, visit.followUpWithinDay)
                } == true) {
                holder.binding.txtSeeDoctorNow.setBackgroundResource(DrawableIds.bg_white_r5)
                holder.binding.txtSeeDoctorNow.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(
                    ColorRes.color_green))
                holder.binding.txtSeeDoctorNow.setTextColor(context.resources.getColor(ColorRes.color_white))
                TextViewCompat.setCompoundDrawableTintList(holder.binding.txtSeeDoctorNow, ColorStateList.valueOf(context.resources.getColor(
                    ColorRes.color_white)))
            } else {
                holder.binding.txtSeeDoctorNow.setBackgroundResource(DrawableIds.bg_green_stroke)
                holder.binding.txtSeeDoctorNow.backgroundTintList = null
                holder.binding.txtSeeDoctorNow.setTextColor(context.resources.getColor(ColorRes.color_green))
                TextViewCompat.setCompoundDrawableTintList(holder.binding.txtSeeDoctorNow, ColorStateList.valueOf(context.resources.getColor(
                    ColorRes.color_green)))
            }

        } else {
            holder.binding.txtSeeDoctorNow.setTextColor(context.resources.getColor(ColorRes.color_white))
            TextViewCompat.setCompoundDrawableTintList(holder.binding.txtSeeDoctorNow, ColorStateList.valueOf(context.resources.getColor(
                ColorRes.color_white)))
        }



        // A positive personId shows who the visit was for. isSomeoneElse == 0 shows the "myself"
        // label, and any other value shows the visit's name. Otherwise the view is removed from
        // the layout.
        if (visit.personId > 0) {
            holder.binding.visitedPersonText.visibility = View.VISIBLE
            if (visit.isSomeoneElse == 0) {
                holder.binding.visitedPersonText.text = if (texts["label_myself"].isNullOrEmpty()) context.getString(
                    StringResourceIds.label_myself)
                else texts["label_myself"]
            } else {
                holder.binding.visitedPersonText.text = visit.name
            }
        } else {
            holder.binding.visitedPersonText.visibility = View.GONE
        }

        // True if any of the doctor's schedules uses the "instant-virtual" method. An empty
        // schedule list gives false.
        val hasInstantVideo =  visit.doctor.schedules.any {
            it.visitingMethod == "instant-virtual"
        }
        holder.binding.onlineImage.let {
            // The online indicator only applies to doctors offering instant video calls
            if (!hasInstantVideo) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // Only isOnline == 1 shows the online icon. Any other value shows the offline
                // icon.
                if (visit.doctor.isOnline == 1) {
                    it.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_online_border_white))
                } else {
                    it.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_offline))
                }
            }
        }

        // Set again on each bind and captures this visit, so a recycled row reports the visit it
        // currently shows.
        holder.binding.root.setOnClickListener {
            listener.onClickFollowUp(visit)
        }
    }

    override fun getItemCount(): Int {
        // Both branches yield visits.size, since a list size is never negative.
        return if (visits.size > 0) {
            visits.size
        } else {
            0
        }
    }

    /**
     * Receives the visit of the tapped row.
     */
    interface OnFollowUpClickListener {
        fun onClickFollowUp(visit: ModelVisit)
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views without lookups.
     */
    inner class ViewHolder(binding: UpcomingFollowUpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: UpcomingFollowUpBinding = binding

    }
}
