/*
 * Binds a list of dependents to row views showing name, generated avatar, gender and age, date of
 * birth, relation, parent names, phone and certificate number. Label texts and the locale come
 * from setTexts and are read at bind time, so setTexts must run before rows bind for the labels to
 * show. The relation name comes from LocalDataRepository in a coroutine. Tapping the edit area
 * reports the dependent to the optional listener.
 */
package nominee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.constants.UserRole
import app.data.local.LocalDataRepository
import app.databinding.DependentChildBinding
import app.ui.base.BindingAdapter
import patient.listeners.DependentClickListener
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DependentChildAdapter(private val listener: DependentClickListener? = null): BindingAdapter<DependentChildBinding, ModelDependent>() {

    /**
     * Label texts by key; a key missing from the map yields null for that title.
     */
    private var texts: Map<String, String?> = HashMap()
    private var locale = ""

    /**
     * The text map and the locale are both kept.
     */
    fun setTexts(locale: String, texts: Map<String, String?>) {
        // Rows already on screen keep their old labels until they are rebound, since nothing here
        // requests a rebind.
        this.texts = texts
        this.locale = locale
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DependentChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = data[position]

        // Active dependents, matched ignoring case, hide the edit icon; INVISIBLE keeps its space
        // so the row layout does not shift.
        if(item.status.equals("active", true)) holder.binding.editIcon.visibility = View.INVISIBLE
        else holder.binding.editIcon.visibility = View.VISIBLE

        TextViewUtils.setLocaleText(holder.binding.dobTitle, texts["label_date_of_birth"])
        TextViewUtils.setLocaleText(holder.binding.relationshipTitle, texts["label_relationship"])
        TextViewUtils.setLocaleText(holder.binding.fatherNameTitle, texts["hint_fathers_name"])
        TextViewUtils.setLocaleText(holder.binding.motherNameTitle, texts["hint_mothers_name"])
        TextViewUtils.setLocaleText(holder.binding.phoneTitle, texts["label_phone"])
        TextViewUtils.setLocaleText(holder.binding.birthCertificateTitle, texts["label_birth_certificate_passport_no"])

        holder.binding.nameText.text = item.firstName + " " + item.lastName

        // The avatar generated from the first name and the child role is passed as the error
        // placeholder image.
        ImageLoader.loadImageWithErrorPlaceHolder(holder.binding.root.context, holder.binding.childImage, "", AvatarGenerator.generateAvatar(holder.binding.root.context, placeholderText(item.firstName, UserRole.CHILD)))

        val otherInfoBuilder = StringBuilder()
        if (!item.gender.isNullOrEmpty()) otherInfoBuilder.append(LocaleTextUtils.convertGenderToBengali(item.gender, locale))
        val ageDisplayText = TextDisplayUtils.getPatientAgeForDisplay(holder.binding.root.context, DateTimeUtils.getAgeFromDob(item.dob), 0, false)
        if (ageDisplayText.isNotEmpty()) {
            // The separator is added only when gender text came first, e.g. gender and age give
            // "gender | age", while age alone gives just the age.
            if (otherInfoBuilder.isNotEmpty()) otherInfoBuilder.append(" | ")
            otherInfoBuilder.append(ageDisplayText)
        }

        holder.binding.otherInfoText.text = LocaleTextUtils.convertDigitsToBengali(otherInfoBuilder.toString(), locale)
        holder.binding.dobText.text = DateTimeUtils.getDateInDisplayFormat(item.dob, 1, holder.binding.root.context)

        // The relation name is resolved off the main thread, then shown on it
        holder.binding.relationshipText.tag = item
        CoroutineScope(Dispatchers.IO).launch {
            val localDataRepository = LocalDataRepository(holder.itemView.context)
            // A relation that is not found gives null, which leaves the text blank.
            val relation = localDataRepository.getRelationByValue(item.relationWithInsured.toString())?.name
            withContext(Dispatchers.Main) {
                if (holder.binding.relationshipText.tag === item) holder.binding.relationshipText.text = relation
            }
        }

        holder.binding.fatherNameText.text = item.fatherName
        holder.binding.motherNameText.text = item.motherName
        // A null phone or certificate number is replaced by an empty string before conversion.
        holder.binding.phoneText.text = LocaleTextUtils.convertDigitsToBengali(item.contactNo ?: "", locale)
        holder.binding.birthCertificateText.text = LocaleTextUtils.convertDigitsToBengali(item.birthCertificateNo ?: "", locale)


        holder.binding.editLayout.setOnClickListener { listener?.onClick(item) }
    }
}
