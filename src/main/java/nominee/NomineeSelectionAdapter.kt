/*
 * Shows patients as selectable nominee rows in a RecyclerView, filling each row with a name,
 * relationship, avatar photo, a gender/age/weight summary and a benefit badge. The list lives in
 * one field that add, clear and setData change or replace, and each of them triggers a full
 * refresh. configureTexts has to run before any row with a gender binds, because binding asserts
 * the stored language is non-null. Relationship names for other people are looked up off the main
 * thread, and each holder keeps its lookup job so a rebind cancels it first.
 */
package nominee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.local.LocalDataRepository
import app.listeners2.ItemClickListener
import app.resources2.LayoutIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.action.ActionClickListener

class NomineeSelectionAdapter(
    private val mContext: Context,
    items: MutableList<ModelPatient>,
    val mListener: ItemClickListener
) : RecyclerView.Adapter<NomineeSelectionAdapter.NomineeViewHolder>() {

    /**
     * Starts as the caller's own list object, so add and clear change that same list, while
     * setData swaps in a copy.
     */
    private var patients: MutableList<ModelPatient>? = items

    fun add(item: ModelPatient) {
        patients!!.add(item)
        notifyDataSetChanged()
    }

    fun clear() {
        patients!!.clear()
        notifyDataSetChanged()
    }

    /**
     * Optional text overrides; binding reads only the "label_kg" key from it.
     */
    private var texts: Map<String, String> = mapOf()
    private var language: String? = null

    fun configureTexts(texts: Map<String, String>, language: String?) {
        this.texts = texts
        this.language = language
    }

    fun setData(list: List<ModelPatient>?) {
        patients = list?.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NomineeViewHolder, position: Int) {
        val patient = patients!![position]
        // Holders are recycled, so an unfinished lookup for an earlier patient is cancelled here;
        // otherwise it could later write the wrong relationship into this row.
        holder.relationJob?.cancel()
        holder.relationJob = null

        // The user's own entry with no name shows the "myself" label, while another person's name
        // is shown as given, even when empty.
        if (!patient.isSomeoneElse) {
            if (patient.name.isNullOrEmpty()) {
                holder.tvName.text = holder.clRoot.context.getString(StringResourceIds.label_myself)
            } else {
                holder.tvName.text = patient.name
            }
        } else {
            holder.tvName.text = patient.name
        }

        if (!patient.relationship.isNullOrEmpty()) {
            holder.relationship.visibility = View.VISIBLE

            // The user's own entry shows the "myself" label whatever the stored relationship value
            // is.
            if (!patient.isSomeoneElse) {
                holder.relationship.text =
                    holder.itemView.context.getString(StringResourceIds.label_myself)
            } else {
                // The lookup runs on IO and the result is set on Main, where views must be
                // touched. A null relation leaves the text blank, and an exception falls back to
                // the raw stored value.
                holder.relationJob = CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val relation =
                            LocalDataRepository(mContext).getRelationByValue(patient.relationship)
                        val relationName = relation?.name
                        withContext(Dispatchers.Main) {
                            holder.relationship.text = relationName
                        }
                    } catch (_: Exception) {
                        withContext(Dispatchers.Main) {
                            holder.relationship.setText(patient.relationship)
                        }
                    }
                }
            }

        } else {
            holder.relationship.visibility = View.GONE
        }

        val photo = patient.photo
        // An empty name gives the avatar "Nominee" to draw from; the avatar is passed as the
        // placeholder shown when the photo fails to load.
        val fullName =
            if (patient.name.isNullOrEmpty()) "Nominee" else patient.name ?: ""
        val avatar = AvatarGenerator.generateAvatar(mContext, fullName)
        ImageLoader.loadImageWithErrorPlaceHolder(mContext, holder.ivNominee, photo, avatar)

        //others
        val others = StringBuilder()
        // Parts are joined with " | ": gender "male", age 30 and weight "70" give the converted
        // gender, the age text and "70" followed by the kg label.
        if (!patient.gender.isNullOrEmpty()) {
            others.append(LocaleTextUtils.convertGenderToBengali(patient.gender, language!!))
        }

        // Age is shown when either years or months is positive, so a 0-year, 5-month patient still
        // gets an age.
        if (patient.age > 0 || patient.ageMonth > 0) {
            if (others.isNotEmpty()) others.append(" | ")
            others.append(
                TextDisplayUtils.getPatientAgeForDisplay(
                    mContext,
                    patient.age,
                    patient.ageMonth,
                    false
                )
            )
        }
        if (!patient.weight.isNullOrEmpty()) {
            val weightText = texts["label_kg"]
            if (others.isNotEmpty()) others.append(" | ")
            others.append(patient.weight)
            others.append(weightText ?: mContext.getString(StringResourceIds.label_kg))
        }

        var text = others.toString()
        // Digits are converted after joining, so age and weight numbers are both covered.
        if (language == "bn") {
            text = LocaleTextUtils.convertDigitsToBengali(text)
        }

        if (text.trim().isEmpty()) {
            holder.tvOthers.visibility = View.GONE

        } else {
            holder.tvOthers.visibility = View.VISIBLE
            holder.tvOthers.text = text
        }

        if (patient.isBenefitedMember) {
            holder.tvHealthBenefitIncluded.visibility = View.VISIBLE
        } else {
            holder.tvHealthBenefitIncluded.visibility = View.GONE
        }

        // Only the last row hides its separator; INVISIBLE keeps the space. After add, the full
        // refresh rebinds the old last row so it shows its separator again.
        if (position == patients!!.size - 1) {
            holder.separator.visibility = View.INVISIBLE
        } else {
            holder.separator.visibility = View.VISIBLE
        }

        holder.clRoot.setOnClickListener(ActionClickListener(20, this, patient))
    }

    class NomineeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per inflated row and reused on every bind.
         */
        val clRoot: ConstraintLayout = itemView.findViewById(ViewIds.cl_root)
        val ivNominee: ImageView = itemView.findViewById(ViewIds.iv_nominee)
        val tvName: TextView = itemView.findViewById(ViewIds.tv_name)
        val tvOthers: TextView = itemView.findViewById(ViewIds.tv_others)
        val separator: View = itemView.findViewById(ViewIds.separator_line)
        val relationship: TextView = itemView.findViewById(ViewIds.tv_relationship)
        val tvHealthBenefitIncluded: TextView = itemView.findViewById(ViewIds.tv_health_benefit_included)
        var relationJob: Job? = null

    }

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomineeViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_nominee_selection,
            parent, false
        )

        return NomineeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return patients!!.size
    }
}
