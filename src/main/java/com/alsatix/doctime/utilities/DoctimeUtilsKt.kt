/*
 * Provides the app's shared Kotlin extension and top-level helpers: conversions between
 * prescription, cart, visit, user and patient models, text and date formatting with optional
 * Bengali localisation, and view helpers for spans, links, visibility, tinting and images. Most
 * functions are independent and stateless, but some build on each other: getPatientDetailsString
 * uses roundOffDecimal, toLocalGender and toLocalDigits, and toModelDrugRefList maps each drug
 * through toModelDrugRef. The span helpers search the trimmed text and set that trimmed text back
 * on the view, so the offsets they compute always match what is displayed. The date helpers that
 * catch DateTimeParseException return a message string instead of throwing, while the ISO date
 * helpers let the exception escape. The JvmName annotations give Java callers a DoctimeUtilsKt
 * class and, for several extensions, plain top-level wrappers whose JVM names end in "Of".
 */
@file:JvmName("DoctimeUtilsKt")
package com.alsatix.doctime.utilities

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alsatix.doctime.R
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.model.ModelDrugRef
import com.alsatix.doctime.ecommerce.model.ModelGeneric
import com.alsatix.doctime.ecommerce.model.ModelOthers
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug
import com.alsatix.doctime.ecommerce.model.ModelRequestedItem
import com.alsatix.doctime.ecommerce.model.ModelSelectedDrug
import com.alsatix.doctime.ehr.model.ModelEHRDrug
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPrescription
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent
import app.constants.UserRole
import com.google.firebase.functions.FirebaseFunctionsException
import app.network2.AppPreferences
import app.model.PatientDetailsRequest
import app.schedule.WeekDay
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber
import xyz.arifz.materialedittext.MaterialEditText
import xyz.arifz.materialspinner.MaterialSpinner

/**
 * Mutates the receiver in place, zeroing every field below the day, and returns midnight of that
 * day in the calendar's own time zone.
 */
fun Calendar.cleanTime(): Date {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return time
}

/**
 * Copies only the reference and name into a new ModelGeneric.
 */
fun ModelPrescription.GenericName.toGeneric(): ModelGeneric {
    return ModelGeneric().apply {
        ref = this@toGeneric.reference
        name = this@toGeneric.name
    }
}

/**
 * Only Base64-decodes the receiver and reads the bytes as UTF-8, with no key involved; input that
 * is not valid Base64 makes Base64.decode throw IllegalArgumentException.
 */
fun String.decrypt(): String {
    val s = Base64.decode(this, Base64.DEFAULT)
    return String(s, Charsets.UTF_8)
}

fun ModelPrescription.ModelDrug.toModelDrugRef(): ModelDrugRef {
    // A drug of type "generic" is stored with a blank drugRef and name, and its own reference and
    // name move into the generic object; any other type keeps them and takes its generic from the
    // nested GenericName.
    val isGeneric = this.type == "generic"
    return ModelDrugRef().apply {
        ref = this@toModelDrugRef.ref
        this.drugRef =
            if (isGeneric) "" else this@toModelDrugRef.drugReference
        this.name =
            if (isGeneric) "" else this@toModelDrugRef.name
        this.strength = this@toModelDrugRef.strength

        this.isGeneric = isGeneric
        this.generic = if (isGeneric) {
            ModelGeneric().apply {
                ref = this@toModelDrugRef.drugReference
                name = this@toModelDrugRef.name
            }
        } else {
            this@toModelDrugRef.generic.toGeneric()
        }
        // Only the first duration is read, so durations must hold at least one entry. For example,
        // type "days" with inDays 7 gives "7 days", while an unknown type gives "" and is then
        // dropped from the summary.
        val durationString = when (this@toModelDrugRef.durations[0].type) {
            "days" -> "${this@toModelDrugRef.durations[0].inDays} ${this@toModelDrugRef.durations[0].type}"
            "months" -> "${this@toModelDrugRef.durations[0].inMonths} ${this@toModelDrugRef.durations[0].type}"
            "weeks" -> "${this@toModelDrugRef.durations[0].inWeeks} ${this@toModelDrugRef.durations[0].type}"
            "continue" -> "continue"
            "once" -> "once"
            else -> ""
        }
        // The second argument joins the frequency, duration and instruction with ", " and skips
        // empty parts; for example frequency "1+0+1", duration "7 days" and a null instruction
        // give "1+0+1, 7 days".
        this.others = ModelOthers(
            this@toModelDrugRef.dosageForm.name ?: "",
            this@toModelDrugRef.frequency.value +
                (if (durationString.isEmpty()) "" else ", $durationString") +
                (if (this@toModelDrugRef.instruction.isNullOrEmpty()) ""
                else ", ${this@toModelDrugRef.instruction}")
        )
    }
}

/**
 * Keeps the order of the drugs, converting each through toModelDrugRef, so every drug needs a
 * non-empty durations list.
 */
fun ModelPrescription.toModelDrugRefList(): List<ModelDrugRef> {

    return this.drugs.map {
        it.toModelDrugRef()
    }

}

/**
 * Builds a " - " separated summary from the parts that are present. For example, frequency
 * "1+0+1", instruction "after meal", duration "7" and type "days" give "1+0+1 - after meal - 7
 * days".
 */
fun ModelEHRDrug.getFormattedInfo(): String {
    val frequency = this.frequency ?: ""
    val instruction = this.instruction ?: ""
    val duration = this.duration ?: ""
    val durationType = this.durationType

    val builder = StringBuilder()

    if (frequency.isNotEmpty()) {
        builder.append(frequency).append(" - ")
    }
    if (instruction.isNotEmpty()) {
        builder.append(instruction).append(" - ")
    }
    if (duration.isNotEmpty()) {
        builder.append(duration).append(" ")
    }
    // A durationType of "not_required" is left out, so "7" with that type ends as "... - 7" once
    // the trailing separator is trimmed.
    if (durationType != null && durationType != "not_required") {
        builder.append(durationType)
    }

    // Remove trailing spaces and hyphens
    return builder.toString().trimEnd(' ', '-')
}

/**
 * Drops the inch part only when it is zero; for example 5 ft 0 in gives "5 ft" and 5 ft 7 in gives
 * "5 ft 7 in".
 */
fun ModelPatient.getHeight(): String {
    val stringBuilder = StringBuilder()
    if (this.heightInInch == 0) {
        stringBuilder.append("${this.heightInFeet} ft")
    } else {
        stringBuilder.append("${this.heightInFeet} ft ${this.heightInInch} in")
    }
    return stringBuilder.toString()
}

/**
 * Returns null when both years and months are zero. Otherwise it prints only the non-zero parts:
 * age 0 and ageMonth 4 give "4 Months", age 2 and ageMonth 0 give "2 Years", and 2 and 4 give "2
 * Years 4 Months".
 */
fun ModelPatient.getPatientAge(): String? {
    if (this.age == 0 && this.ageMonth == 0) return null
    val stringBuilder = StringBuilder()
    if (this.age == 0)
        stringBuilder.append("${this.ageMonth} Months")
    else {
        if (this.ageMonth == 0)
            stringBuilder.append("${this.age} Years")
        else
            stringBuilder.append("${this.age} Years ${this.ageMonth} Months")
    }
    return stringBuilder.toString().trimEnd(' ', '-')
}

/**
 * Builds the account holder's own patient record, so relationship is "Self" and isSomeoneElse is
 * false; the location ids are read null-safely from the nested district, subDistrict and union
 * objects.
 */
fun ModelUser.toModelPatient(): ModelPatient =
    ModelPatient().apply {
        personId = this@toModelPatient.patientPersonId
        name = this@toModelPatient.name
        firstName = this@toModelPatient.firstName
        lastName = this@toModelPatient.lastName
        photo = this@toModelPatient.photo
        gender = this@toModelPatient.gender
        dateOfBirth = this@toModelPatient.dateOfBirth
        age = this@toModelPatient.age
        ageMonth = this@toModelPatient.ageMonth
        ageDay = this@toModelPatient.ageDay
        phone = this@toModelPatient.phone
        nidNumber = this@toModelPatient.nidNumber
        address = this@toModelPatient.address
        birthCertificateNo = this@toModelPatient.birthCertificateNo
        passportNumber = this@toModelPatient.passportNumber
        email = this@toModelPatient.email
        isSomeoneElse = false
        isGeneratedDob = 0
        district = this@toModelPatient.district
        districtId = this@toModelPatient.district?.id
        subDistrict = this@toModelPatient.subDistrict
        subDistrictId = this@toModelPatient.subDistrict?.id
        union = this@toModelPatient.union
        unionId = this@toModelPatient.union?.id
        profession = this@toModelPatient.profession
        relationship = "Self"
        weight = this@toModelPatient.weight
    }

/**
 * The visit stores the integer flags isSomeoneElse and isBenefitMember, and only the value 1 maps
 * to true.
 */
fun ModelVisit.toModelPatient(): ModelPatient =
    ModelPatient().apply {
        personId = this@toModelPatient.personId
        name = this@toModelPatient.name
        // First and last names come from positions 0 and 1 of FormatUtils.breakdownName, so that
        // result must hold at least two entries.
        val names = FormatUtils.breakdownName(name)
        firstName = names[0]
        lastName = names[1]
        photo = this@toModelPatient.patient.photo
        gender = this@toModelPatient.gender
        age = this@toModelPatient.age
        ageMonth = this@toModelPatient.ageMonth
        relationship = this@toModelPatient.relationship ?: ""
        weight = this@toModelPatient.weight
        isSomeoneElse = this@toModelPatient.isSomeoneElse == 1
        isBenefitedMember = this@toModelPatient.isBenefitMember == 1
    }

/**
 * Copies only the identity and contact fields the request needs; nothing else from the user is
 * sent.
 */
fun ModelUser.toModelMyself(): PatientDetailsRequest = PatientDetailsRequest().apply {
    setFirstName(this@toModelMyself.firstName)
    setLastName(this@toModelMyself.lastName)
    setGender(this@toModelMyself.gender)
    setDateOfBirth(this@toModelMyself.dateOfBirth)
    setCountryCallingCode(this@toModelMyself.countryCallingCode)
    setPhone(this@toModelMyself.phone)
}

fun ModelPatient.toDependent(): ModelDependent {
    // The first thirteen arguments come from the patient in the order the ModelDependent
    // constructor takes them, and the remaining five are passed as null.
    return ModelDependent(
        this.firstName,
        this.lastName,
        this.nidNumber,
        this.birthCertificateNo,
        this.passportNumber,
        this.gender,
        this.relationship,
        this.dateOfBirth,
        this.fathersName,
        this.mothersName,
        this.phone,
        this.email,
        this.address,
        null,
        null,
        null,
        null,
        null
    )
}

/**
 * Starts from the current epoch milliseconds as a fallback name and replaces it with the
 * provider's DISPLAY_NAME column when the query returns a cursor.
 */
fun ContentResolver.getFileName(fileUri: Uri): String {
    var name: String? = Date().time.toString()
    val returnCursor: Cursor? = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()

        name = returnCursor.getString(nameIndex)
        returnCursor.close()
    }

    // A null display name also falls back to the epoch milliseconds, so callers always get a
    // non-null name.
    if (name == null) name = Date().time.toString()
    return name
}

/**
 * Collapses each run of two or more hyphens into one, for example "a---b" becomes "a-b", while
 * single hyphens stay as they are.
 */
fun String.replaceMultipleHyphens(): String {
    return this.replace("-{2,}".toRegex(), "-")
}

fun String.roundOffDecimal(): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)
    df.roundingMode = RoundingMode.CEILING
    return df.format(this.toDouble())
}

fun Double.roundOffDecimal(): Double {
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}

/**
 * Same ceiling rounding as the Double version but returns the formatted text, so 3.0 gives "3"
 * rather than "3.0".
 */
fun Double.roundOffDecimalOfString(): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)
    df.roundingMode = RoundingMode.CEILING
    return df.format(this)
}

/**
 * Only "en", matched case-insensitively, gets the English layout; any other language code uses
 * Bengali units and digits and puts gender before age. The final trimEnd removes the dangling " -
 * " left when weight is missing.
 */
fun ModelPatient.getPatientDetailsString(lan: String): String {
    val patientInfo2 = StringBuilder()
    if (lan.equals("en", ignoreCase = true)) {
        // In English, age 0 with ageMonth 5, gender "Male" and weight "62.5" give "5M - Male -
        // 62.5 Kg".
        if (this.age == 0)
            patientInfo2.append("${this.ageMonth}M - ")
        else {
            if (this.ageMonth == 0)
                patientInfo2.append("${this.age}Y - ")
            else
                patientInfo2.append(" ${this.age}Y  ${this.ageMonth}M - ")
        }
        patientInfo2.append("${this.gender} - ")
        if (!this.weight.isNullOrEmpty()) {
            // The weight string is parsed as a number, so a non-numeric weight throws here.
            patientInfo2.append("${this.weight!!.roundOffDecimal()} Kg")
        }
    } else {
        // Gender goes first here and is translated by toLocalGender; a null gender is printed as
        // the text "null".
        patientInfo2.append("${this.gender?.toLocalGender(lan)} - ")
        if (this.age == 0)
            patientInfo2.append((ageMonth.toString().toLocalDigits(lan) + " মাস - "))
        else if (this.ageMonth == 0)
            patientInfo2.append((age.toString().toLocalDigits(lan) + " বছর - "))
        else
            patientInfo2.append(
                (age.toString().toLocalDigits(lan) + " বছর " + ageMonth.toString()
                    .toLocalDigits(lan) + " মাস - ")
            )
        if (!this.weight.isNullOrEmpty()) {
            patientInfo2.append(this.weight!!.roundOffDecimal().toLocalDigits(lan) + " কেজি")
        }
    }
    return patientInfo2.toString().trimEnd(' ', '-')
}

/**
 * show and visible set the same VISIBLE state, so either one can be used.
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * Lets Java call the view helper as a plain static method under the name goneOf.
 */
@JvmName("goneOf")
fun gone(view: View) = view.gone()

/**
 * Converts the numeric person id and age fields to strings for the order placement model and
 * passes ageDay and photo through unchanged.
 */
fun ModelPatient.toModelPatientOP(): com.alsatix.doctime.diagnostic.model.place_order.ModelPatient {
    return com.alsatix.doctime.diagnostic.model.place_order.ModelPatient(
        this.personId.toString(), this.name,
        this.gender,
        this.age.toString(),
        this.ageMonth.toString(),
        this.ageDay,
        this.photo
    )
}

fun ModelCart.toModelSelectedDrug(): ModelSelectedDrug {
    return ModelSelectedDrug().apply {
        // The !! operators make this throw NullPointerException when the cart item has no
        // calculated details, quantity or variation option id, while productRef is allowed to be
        // null.
        this.quantity = this@toModelSelectedDrug.calculatedDetails?.quantity!!
        this.productRef = this@toModelSelectedDrug.product?.productRef
        this.itemVariationOptionId =
            this@toModelSelectedDrug.calculatedDetails?.variation?.itemVariationOptionId!!
    }
}

@JvmName("objectToStringOf")
fun objectToString(value: Any): String = value.objectToString()

/**
 * objectToString and toJson both serialise through the same AppPreferences.gson() instance, so
 * they give identical JSON for the same object.
 */
fun Any.objectToString(): String {
    return AppPreferences.gson().toJson(this@objectToString)
}

@JvmName("toJsonOf")
fun toJson(value: Any): String = value.toJson()

fun Any.toJson(): String {
    return AppPreferences.gson().toJson(this@toJson)
}

/**
 * Applies the shared form styling: Poppins regular for hint and text, box width 2 and black text.
 */
fun MaterialEditText.init() {
    hintFontFamily = R.font.poppins_regular
    boxWidth = 2
    textFontFamily = R.font.poppins_regular
    textColor = "#000000"
}

fun MaterialSpinner.init() {
    hintFontFamily = R.font.poppins_regular
    boxWidth = 2
    textFontFamily = R.font.poppins_regular
    textColor = "#000000"
}

/**
 * The index and the span are both computed on the trimmed text, which also replaces the view's
 * text. If the trimmed input is not found, the view is left unchanged.
 */
fun TextView.strikeThrough(input: String) {
    val index = this.text.trim().indexOf(input.trim())
    val end = input.trim().length
    Log.d("myExt", "strikeThrough: $input,First: $index,  last: $end")
    if (index < 0) return
    val spannableBuilder = SpannableStringBuilder(this.text.trim())
    spannableBuilder.setSpan(
        StrikethroughSpan(),
        index,
        index + end,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.text = spannableBuilder
}

/**
 * Sets or clears only the strike-through bit with a bitwise or/and-not, so the other paint flags
 * such as underline stay as they are.
 */
fun TextView.strikeThrough(strike: Boolean = true) {
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Loads the URL with a cross-fade and shows the app logo drawable while it loads.
 */
fun ImageView.setImage(url: String) {
    Glide.with(this)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.drawable.doctime_logo)
        .into(this)
}

/**
 * An Int is taken as a drawable resource id; anything else is cast to String and loaded as a URL,
 * so any other type throws ClassCastException.
 */
fun ImageView.setImageFromLocalOrNet(logo: Any) {
    if (logo is Int) {
        setImageResource(logo)
    } else {
        this.setImage(logo as String)
    }
}

/**
 * Resolves the colour resource through ContextCompat and tints with SRC_IN, so the image's shape
 * is kept and all its pixels take that colour.
 */
fun ImageView.setColor(context: Context, colorRes: Int) {
    this.setColorFilter(
        ContextCompat.getColor(context, colorRes),
        PorterDuff.Mode.SRC_IN
    )
}

/**
 * Colours and bolds the first occurrence of the segment, with black as the default colour. For
 * example, input "Total: 50" with segment "50" styles characters 7 to 9; if the segment is absent,
 * the trimmed input is shown without styling.
 */
fun TextView.setBoldColoredText(
    input: String?,
    segment: String,
    integer: Int? = null
) {
    if (input.isNullOrEmpty()) return
    Log.d("SetBold", "input: $input, segment: $segment")
    val start = input.trim().indexOf(segment.trim())
    val end = segment.trim().length + start
    var formatted: CharSequence = input.trim()
    if (start >= 0) {
        val newText = SpannableString(input.trim())
        newText.setSpan(
            ForegroundColorSpan(
                integer ?: Color.parseColor("#000000")
            ),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        newText.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        formatted = newText
    }
    this.text = formatted

}

/**
 * Each segment is searched from the start of the trimmed input, so only the first occurrence of
 * each one is styled, and all of them share one colour.
 */
fun TextView.setBoldColoredText(
    input: String?,
    segment: Array<String>,
    integer: Int? = null
) {
    if (input.isNullOrEmpty()) return
    var formatted: CharSequence? = text
    Log.d("SetBold", "input: $input, segment: $segment")
    val newText = SpannableString(input.trim())
    for (element in segment) {
        val start = input.trim().indexOf(element.trim())
        val end = element.trim().length + start
        if (start >= 0) {
            newText.setSpan(
                ForegroundColorSpan(
                    integer ?: Color.parseColor("#000000")
                ),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            newText.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            formatted = newText
        } else {
            formatted = newText
        }
    }
    text = formatted
}


/**
 * Styles the view's current text and searches case-insensitively. colour[i] belongs to segment[i],
 * so the colour array must be at least as long as the segment array.
 */
fun TextView.setBoldColoredText(
    segment: Array<String>,
    color: Array<Int>
) {
    if (text.isNullOrEmpty()) return
    var formatted = SpannableString(text.trim())

    for (i in segment.indices) {
        val start = text.trim().indexOf(segment[i].trim(), 0, true)
        val end = segment[i].trim().length + start
        Log.d("SetBold", "input: $text, segment: ${segment[i]}, start: $start, end: $end")

        if (start >= 0) {
            formatted.setSpan(
                ForegroundColorSpan(color[i]),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Only segments drawn in pure black are also made bold; any other colour changes just
            // the colour.
            if (color[i] == Color.parseColor("#000000")) {
                formatted.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } else {
            // An absent segment leaves the spans already applied in place.
        }
    }
    text = formatted
}

/**
 * A Java-friendly wrapper that boxes the vararg Int colours into the Array<Int> the extension
 * expects.
 */
fun setBoldColoredText(textView: TextView, segment: Array<String>, vararg color: Int) =
    textView.setBoldColoredText(segment, color.toTypedArray())

/**
 * Clears the translucent flag and lets the window draw the system bar background, so the
 * transparent colour takes effect. The layout then extends under the status bar, whose icons are
 * drawn dark.
 */
fun Activity.makeStatusBarTransparent() {

    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

fun ModelPrescribedDrug.toModelSelectedDrug(): ModelSelectedDrug {
    return ModelSelectedDrug().apply {
        // Reads the same fields as the cart conversion one level deeper under product, and throws
        // NullPointerException under the same conditions.
        this.quantity = this@toModelSelectedDrug.product?.calculatedDetails?.quantity!!
        this.productRef = this@toModelSelectedDrug.product?.product?.productRef
        this.itemVariationOptionId =
            this@toModelSelectedDrug.product?.calculatedDetails?.variation?.itemVariationOptionId!!
    }
}

/**
 * With the "en" locale the value comes back unchanged; otherwise each WeekDay.day value maps to
 * its local short name, and any unmatched string returns String.EMPTY.
 */
fun String.localizeAsWeekDay(): String {
    return when {
        AppConfig.instance.locale == "en" -> this
        this == WeekDay.SAT.day -> "শনি"
        this == WeekDay.SUN.day -> "রবি"
        this == WeekDay.MON.day -> "সোম"
        this == WeekDay.TUE.day -> "মঙ্গল"
        this == WeekDay.WED.day -> "বুধ"
        this == WeekDay.THU.day -> "বৃহঃ"
        this == WeekDay.FRI.day -> "শুক্র"
        else -> String.EMPTY
    }
}

/**
 * Only the first occurrence of linkText becomes clickable; if it is missing, the plain text is set
 * and no click handling is added.
 */
fun TextView.makeLink(text: String, linkText: String, onLinkClick: () -> Unit) {
    Timber.d("text = $text")
    Timber.d("linkText = $linkText")
    // Check if the text contains the link text
    val linkIndex = text.indexOf(linkText)

    if (linkIndex == -1) {
        Timber.e("Link text '$linkText' not found in '$text'.")
        this.text = text
        return
    }

    val linkEnd = (linkIndex + linkText.length).coerceAtMost(text.length)
    val spannableString = SpannableString(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#136AFB")
        }
    }
    spannableString.setSpan(
        clickableSpan,
        linkIndex,
        linkEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Set the SpannableString to TextView
    this.text = spannableString
    // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
    // onLinkClick would never be called.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Produces six fraction digits and a literal 'Z', the same pattern that toFormattedDateTime and
 * toMonthYearFormat parse, so this output can be fed straight back into them.
 */
fun getCurrentTimeInUTC(): String {

    val currentTime = LocalDateTime.now(ZoneOffset.UTC)

    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
    return currentTime.format(formatter)

}

/**
 * The 'Z' is matched as a literal and no time zone conversion happens, so the time is shown
 * exactly as stored; for example hour 14, minute 07 prints as "02:07 PM" in an English locale.
 * Input that does not match returns an error message string instead of throwing.
 */
fun String.toFormattedDateTime(): String {
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
    val outputFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy - hh:mm a", Locale.getDefault())
    return try {
        val localDateTime = LocalDateTime.parse(this, inputFormatter)
        localDateTime.format(outputFormatter)
    } catch (e: DateTimeParseException) {
        "Unable to parse input string: ${e.message}"
    }
}

/**
 * ISO_DATE takes a yyyy-MM-dd date with an optional offset, and a parse failure is thrown to the
 * caller rather than caught.
 */
fun String.toFormattedDate(): String {
    val localDate = LocalDate.parse(this, DateTimeFormatter.ISO_DATE)
    return localDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()))
}

/**
 * Formats as dd/MM/yyyy and then passes the result through LocaleHelper.changeLocale; parse
 * failures propagate as in toFormattedDate.
 */
fun String.toFormattedDateBS(): String {
    val localDate = LocalDate.parse(this, DateTimeFormatter.ISO_DATE)

    val formattedDate =
        localDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault()))
    return LocaleHelper.changeLocale(formattedDate)
}

/**
 * "Today" and "Tomorrow" are judged against the device's local date. Any other day is printed as
 * month, day and time in the US locale, and malformed input returns an error message string.
 */
fun String.toFormattedCricketDate(): String {
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    return try {
        val localDateTime = LocalDateTime.parse(this, inputFormatter)
        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        val cricketDate = localDateTime.toLocalDate()

        when {
            cricketDate == today -> "Today, ${localDateTime.format(outputFormatter)}"
            cricketDate == tomorrow -> "Tomorrow, ${localDateTime.format(outputFormatter)}"
            else -> localDateTime.format(DateTimeFormatter.ofPattern("MMM d, h:mm a", Locale.US))
        }
    } catch (e: DateTimeParseException) {
        "Unable to parse input string: ${e.message}"
    }
}

/**
 * Same as toFormattedCricketDate except that today and tomorrow are returned without a time.
 */
fun String.toFormattedTodayOrTomorrow(): String {
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    return try {
        val localDateTime = LocalDateTime.parse(this, inputFormatter)
        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        val cricketDate = localDateTime.toLocalDate()

        when {
            cricketDate == today -> "Today"
            cricketDate == tomorrow -> "Tomorrow"
            else -> localDateTime.format(DateTimeFormatter.ofPattern("MMM d, h:mm a", Locale.US))
        }
    } catch (e: DateTimeParseException) {
        "Unable to parse input string: ${e.message}"
    }
}

/**
 * Reads the same microsecond UTC pattern as toFormattedDateTime and keeps only the month name and
 * year.
 */
fun String.toMonthYearFormat(): String {
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
    val outputFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
    return try {
        val localDateTime = LocalDateTime.parse(this, inputFormatter)
        localDateTime.format(outputFormatter)
    } catch (e: DateTimeParseException) {
        "Unable to parse input string: ${e.message}"
    }
}

/**
 * Appends "*" and asks FormatUtils.makeColoredText to colour that asterisk with color_red_light.
 */
fun String.toRequired(context: Context?): Spannable {
    return FormatUtils.makeColoredText(context, "$this*", "*", R.color.color_red_light)
}

// Maps the error codes that have an HTTP counterpart; all others become -1
fun FirebaseFunctionsException.Code.toHttpCode(): Int {

    return when (this) {
        FirebaseFunctionsException.Code.UnprocessableEntity -> 422
        FirebaseFunctionsException.Code.TooManyRequests -> 429
        FirebaseFunctionsException.Code.ReachedMaximumLengthIOS -> 406
        else -> -1
    }

}

/**
 * Copies the reference fields and the generic object directly; isGeneric and others keep whatever
 * defaults ModelDrugRef gives them.
 */
fun ModelRequestedItem.toModelDrugRef(): ModelDrugRef {
    return ModelDrugRef().apply {
        ref = this@toModelDrugRef.ref
        drugRef = this@toModelDrugRef.drugRef
        strength = this@toModelDrugRef.strength
        name = this@toModelDrugRef.drugName
        generic = this@toModelDrugRef.generic

    }
}

/**
 * Drops the decimal part only when the value is whole; for example 3.0 gives "3" and 3.5 gives
 * "3.5".
 */
fun removeUnnecessaryFraction(value: Double): String {
    val intValue = value.toInt()
    return if (value - intValue == 0.0) "$intValue" else "$value"
}

/**
 * Appends " *" and colours only index 1 to 2, the asterisk, red. Any exception is logged and the
 * text is left as it was.
 */
fun TextView.makeRequired() {
    try {
        val text = this.text.toString()
        val spannable = SpannableStringBuilder(text)
        val requiredSpan = SpannableString(" *")
        requiredSpan.setSpan(
            ForegroundColorSpan(Color.RED),
            1,
            2,
            0
        )
        spannable.append(requiredSpan)
        this.setText(spannable, TextView.BufferType.SPANNABLE)
    }catch (e:Exception){

        Log.d("MakeRequired", "makeRequired: ${e.localizedMessage}")
    }


}

@JvmName("placeholderTextOf")
fun String?.placeholderText(enum: UserRole): String = placeholderText(this, enum)

/**
 * A non-empty value is returned unchanged; null or empty gives a label for the role. Because the
 * inner when is used as a value, it must cover every UserRole, so adding a role needs a branch
 * here.
 */
fun placeholderText(value: String?, enum: UserRole): String {

    return when {
        value.isNullOrEmpty() -> {
            when (enum) {
                UserRole.USER -> "USER"
                UserRole.PATIENT -> "Patient"
                UserRole.DOCTOR -> "Doctor"
                UserRole.POLICY_HOLDER -> "Policyholder"
                UserRole.NOMINEE -> "Nominee"
                UserRole.SPOUSE -> "Spouse"
                UserRole.CHILD -> "Child"
                UserRole.LAB -> "Lab"
            }
        }

        else -> value
    }
}

/**
 * Installs a MaxValueInputFilter built from the three limits; decimalDigits defaults to 0.
 */
fun MaterialEditText.setInputMaxValue(
    minValue: Int,
    decimalDigits: Int = 0,
    maxValue: Int
) {
    setFilter(MaxValueInputFilter(minValue, decimalDigits, maxValue))
}

fun toInt(value: Boolean): Int {
    return if (value) 1 else 0
}

/**
 * Uses the full system display width, so 90 on a 1080-pixel-wide screen gives a 972-pixel dialog.
 * The height wraps its content, and nothing happens until the dialog has a window.
 */
inline fun DialogFragment.setWidthPercent(percentage: Int) {
    val percent = percentage.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    val percentWidth = rect.width() * percent
    dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Both snap preferences return snapMode, so SNAP_TO_START lines the target item up with the start
 * edge whichever way the list scrolls. Without a layout manager the call does nothing.
 */
fun RecyclerView.smoothSnapToPosition(
    position: Int,
    snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }

        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    this.layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Any language other than "en", matched case-insensitively, has each ASCII digit replaced by the
 * Bengali digit at the same index, while other characters such as '.' stay; "12.5" keeps its dot.
 */
fun String.toLocalDigits(lan: String): String {
    if (lan.equals("en", true)) return this
    val englishDigits = (0..9).map { it.toString() }.toTypedArray()
    val bengaliDigits = arrayOf(
        "০",
        "১",
        "২",
        "৩",
        "৪",
        "৫",
        "৬",
        "৭",
        "৮",
        "৯"
    )

    var tempString = this

    for (i in englishDigits.indices) {
        tempString = tempString.replace(englishDigits[i], bengaliDigits[i])
    }
    return tempString
}

/**
 * Translates only "Male" and "Female", case-insensitively; any other value comes back unchanged.
 */
fun String.toLocalGender(lan: String): String {
    if (lan.equals("en", true)) return this
    return when {
        this.equals("Male", true) -> {
            "পুরুষ"
        }

        this.equals("Female", true) -> {
            "মহিলা"
        }

        else -> "$this"
    }
}

/**
 * Converts only when isBangla is true, through FormatUtils.convertEnglishNumberToBengaliNumber.
 */
fun String.toLocaleDigit(isBangla: Boolean): String {
    var result = this
    if (isBangla) {
        result = FormatUtils.convertEnglishNumberToBengaliNumber(this)
    }
    return result
}

/**
 * A null Editable becomes the text "null", which toIntOrNull rejects, so the result is 0; the same
 * happens for any non-integer text, while " 12 " gives 12 after trimming.
 */
fun Editable?.toIntOrZero(): Int {
    var value = 0
    try {
        val parsed = this?.trim().toString().toIntOrNull()
        if (parsed != null) {
            value = parsed
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return value
}

/**
 * Unlike the Editable version this does not trim, so "12 " fails to parse and, like any other
 * unparseable string, returns 0 after printing the stack trace.
 */
fun String?.toIntOrZero(): Int {
    var value = 0
    if (this != null) {
        try {
            value = this.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return value
}

/**
 * Returns the second space-separated word, so "hello world" gives "world". Input with no space
 * makes the index lookup throw, and the whole input is then returned.
 */
fun splittedText(input: String): String {
    val splittedInput = try {
        input.split(" ")[1]
    } catch (e: Exception) {
        input
    }
    return splittedInput
}

@JvmName("makeLinksOf")
fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) = textView.makeLinks(*links)

/**
 * Each link is searched after the previous match, so links should be passed in the order they
 * appear. A link that is not found sets the index to -1, and the next search starts again from
 * position 0.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text.trim())
    var startIndexOfLink = -1

    links.forEach {
        Log.d("SppanableString", "makeLinks: $it")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Resets the selection to position 0 before calling the listener, so the tapped
                // span does not stay highlighted.
                Selection.setSelection((view as TextView).text.trim() as Spannable, 0)
                view.invalidate()
                it.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = Color.parseColor("#136AFB")
                textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                textPaint.isUnderlineText = true
            }
        }
        startIndexOfLink = this.text.toString().trim().indexOf(it.first, startIndexOfLink + 1)
        if (startIndexOfLink >= 0) spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + it.first.trim().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // The movement method is needed for the ClickableSpans to receive taps, and the SPANNABLE
    // buffer type keeps the spans when the text is set.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
    Log.d("SppanableString", "text: $text")
}

/**
 * This wrapper and splittedTextOf expose the top-level helpers as extensions and give them
 * distinct JVM names so they do not clash with the top-level functions.
 */
@JvmName("removeUnnecessaryFractionOf")
fun Double.removeUnnecessaryFraction(): String = removeUnnecessaryFraction(this)

@JvmName("splittedTextOf")
fun String.splittedText(): String = splittedText(this)
