/*
 * Fills a search suggestion drop-down, drawing each ModelSuggestion as a doctor, speciality or
 * symptom row in one shared layout whose sections are switched on or off by the item's type.
 * getView reuses rows through a ViewHolder kept in the view's tag, so every bind must reset each
 * visibility and text it touches. The list handed in is the same one ArrayAdapter receives, and
 * getCount and getItem read it directly. Row taps report only the position to
 * SuggestionClickListener, leaving the lookup of the item to the caller.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.constants.UserRole
import com.google.android.flexbox.FlexboxLayout
import com.alsatix.doctime.models.ModelSuggestion
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.placeholderText

class SearchSuggestionAdapter(
    private val mContext: Context,
    private val suggestions: ArrayList<ModelSuggestion>,
    private val mListener: SuggestionClickListener
) : ArrayAdapter<ModelSuggestion>(mContext, RESOURCE_ID, suggestions) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Read-only access to the listener passed in, for callers outside the adapter.
     */
    val listener: SuggestionClickListener
        get() = mListener

    interface SuggestionClickListener {
        fun onSuggestionClick(position: Int)
    }

    override fun getCount(): Int {
        return suggestions.size
    }

    override fun getItem(position: Int): ModelSuggestion {
        return suggestions[position]
    }

    /**
     * Inflates a row only when no convertView is offered. Otherwise the holder is taken back from
     * the tag set at inflation, so a convertView must have come from this adapter.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder: ViewHolder
        val view = if (convertView == null) {
            val tempView = inflater.inflate(app.resources2.LayoutIds.item_search_suggestion, parent, false)
            holder = ViewHolder(tempView)
            tempView.tag = holder
            tempView
        } else {
            holder = convertView.tag as ViewHolder
            convertView
        }

        val item = getItem(position)

        // The click listener is replaced on every bind so a recycled row reports its current
        // position, not the one it was first drawn for.
        holder.root.setOnClickListener { mListener.onSuggestionClick(position) }

        // The separator is hidden only under the last row: with three suggestions, positions 0 and
        // 1 show it and 2 does not. It is set both ways because the row may be recycled.
        if (position == suggestions.size - 1) {
            holder.docSeparator.visibility = View.GONE
        } else {
            holder.docSeparator.visibility = View.VISIBLE
        }

        // Type strings must match exactly. Any other type matches no branch, leaving groups, texts
        // and image as the inflated or recycled view had them.
        when (item.type) {
            "doctor" -> {

                with(holder) {
                    groupTypeDoctor.visibility = View.VISIBLE
                    groupTypeDepartment.visibility = View.GONE
                    groupSymptom.visibility = View.GONE

                    txtDoctorName.text = item.name

                    txtCodeValue.text = item.code

                    // When isDocOnline is null, the online badge is hidden.
                    ivOnline.visibility =
                        if (item.isDocOnline?.toInt() == 1) View.VISIBLE else View.GONE

                    // The sort works in place on the model's own list, so the order persists for
                    // later binds. Descending on isSpecialist puts 1 before 0, and being stable it
                    // keeps the order within each group, e.g. [0 A, 1 B, 0 C] becomes [1 B, 0 A, 0
                    // C].
                    if (item.specialties.size > 1) {
                        // specialists first
                        item.specialties.sortWith(compareByDescending { it.isSpecialist })
                    }

                    // Clears the chips left from the row's previous bind, otherwise a recycled row
                    // would keep adding to them.
                    flexSpecialty.removeAllViews()
                    item.specialties.forEach {
                        // A fresh chip per specialty, inflated without a parent, so its layout
                        // parameters come from the addView call below.
                        val specialList =
                            LayoutInflater.from(mContext).inflate(
                                app.resources2.LayoutIds.item_specialist_experienced,
                                null
                            )
                        val tvSpecialty =
                            specialList.findViewById<TextView>(app.resources2.ViewIds.tv_specialty_name)
                        val viewTail =
                            specialList.findViewById<View>(app.resources2.ViewIds.view_tail)
                        // Since every chip is newly inflated, the specialist case can keep the
                        // layout's own background and padding. Only the other case needs to remove
                        // or override them.
                        if (it.isSpecialist == 1) {
                            viewTail.visibility = View.VISIBLE
                            tvSpecialty.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    app.resources2.ColorRes.white
                                )
                            )
                            tvSpecialty.text = it.professionName.toString()
                        } else {
                            tvSpecialty.text = it.name.toString()
                            viewTail.visibility = View.GONE
                            tvSpecialty.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    app.resources2.ColorRes._136AFB
                                )
                            )
                            tvSpecialty.background = null
                            tvSpecialty.setPadding(
                                mContext.resources.getDimensionPixelSize(app.resources2.DimenRes.zero),
                                mContext.resources.getDimensionPixelSize(app.resources2.DimenRes.two),
                                mContext.resources.getDimensionPixelSize(app.resources2.DimenRes.two),
                                mContext.resources.getDimensionPixelSize(app.resources2.DimenRes.two)
                            )
                        }

                        flexSpecialty.addView(
                            specialList,
                            FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }

                    // The photo loads with an avatar generated from the name as the error
                    // placeholder; all three branches pass UserRole.DOCTOR.
                    ImageLoader.loadImageWithErrorPlaceHolder(
                        mContext,
                        ivPhoto,
                        item.photo,
                        AvatarGenerator.generateAvatar(
                            mContext,
                            item.name.placeholderText(UserRole.DOCTOR)
                        )
                    )
                }
            }

            "speciality" -> {
                with(holder) {
                    groupTypeDoctor.visibility = View.GONE
                    groupTypeDepartment.visibility = View.VISIBLE
                    groupSymptom.visibility = View.GONE
                    // Hidden explicitly because a recycled doctor row may have shown the online
                    // badge.
                    ivOnline.visibility = View.GONE

                    txtDepartmentName.text = item.name
                    txtDepartmentDes.text = item.description

                    ImageLoader.loadImageWithErrorPlaceHolder(
                        mContext,
                        ivPhoto,
                        item.photo,
                        AvatarGenerator.generateAvatar(
                            mContext,
                            item.name.placeholderText(UserRole.DOCTOR)
                        )
                    )
                }
            }

            "symptom" -> {
                with(holder) {
                    groupTypeDoctor.visibility = View.GONE
                    groupTypeDepartment.visibility = View.GONE
                    groupSymptom.visibility = View.VISIBLE
                    ivOnline.visibility = View.GONE

                    txtSymptomsName.text = item.name
                    txtSymptomsDes.text = item.description

                    ImageLoader.loadImageWithErrorPlaceHolder(
                        mContext,
                        ivPhoto,
                        item.photo,
                        AvatarGenerator.generateAvatar(
                            mContext,
                            item.name.placeholderText(UserRole.DOCTOR)
                        )
                    )
                }
            }
        }

        return view
    }

    /**
     * Looks up all child views once at inflation, so later binds of a recycled row skip the
     * findViewById calls.
     */
    private class ViewHolder(view: View) {
        val ivPhoto: ImageView = view.findViewById(app.resources2.ViewIds.iv_photo)
        val ivOnline: ImageView = view.findViewById(app.resources2.ViewIds.iv_online)
        val txtDoctorName: TextView = view.findViewById(app.resources2.ViewIds.txt_doctor_name)
        private val txtCode: TextView = view.findViewById(app.resources2.ViewIds.txt_code)
        val txtCodeValue: TextView = view.findViewById(app.resources2.ViewIds.txt_code_value)
        private val txtDepartment: TextView =
            view.findViewById(app.resources2.ViewIds.txt_department)
        val txtDepartmentName: TextView =
            view.findViewById(app.resources2.ViewIds.txt_department_name)
        val txtDepartmentDes: TextView =
            view.findViewById(app.resources2.ViewIds.txt_department_des)
        val txtSymptomsName: TextView =
            view.findViewById(app.resources2.ViewIds.txt_symptoms_name)
        val txtSymptomsDes: TextView =
            view.findViewById(app.resources2.ViewIds.txt_symptoms_des)
        val groupTypeDoctor: Group =
            view.findViewById(app.resources2.ViewIds.group_type_doctor)
        val groupTypeDepartment: Group =
            view.findViewById(app.resources2.ViewIds.group_type_department)
        val groupSymptom: Group = view.findViewById(app.resources2.ViewIds.group_symptom)
        val flexSpecialty: FlexboxLayout =
            view.findViewById(app.resources2.ViewIds.flex_specialty)
        val docSeparator: View = view.findViewById(app.resources2.ViewIds.doc_separator)
        val root: ConstraintLayout = view.findViewById(app.resources2.ViewIds.root)

    }

    companion object {
        /**
         * Handed to ArrayAdapter only; rows come from the overridden getView, which inflates its
         * own layout.
         */
        private const val RESOURCE_ID = 0
    }
}
