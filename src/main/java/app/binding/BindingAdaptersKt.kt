/*
 * Data Binding adapters that connect layout attributes to view behaviour: loading images,
 * filtering and moving focus between inputs, toggling visibility and enabled styling, formatting
 * currency, dates and patient details, and setting up web views. Localised text adapters start a
 * coroutine on the shared file-level scope. That coroutine collects a flow from
 * LocalisedViewModel.bindText and writes each emission back on the main dispatcher, with a string
 * resource as fallback. Several adapters then pass the text through TextViewUtils.changeLocale.
 * They fall back to "bn" when AppConfig.getLocale() returns null.
 */
@file:JvmName("BindingAdaptersKt")
package app.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bmi2.BmiGraphData
import app.constants.UserRole
import app.lifecycle.hideKeyboard
import timber.log.Timber
import app.network.Resource.Status as Status2
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.common.state.UiState as ActiveStatus
import app.text.Alphabets
import app.ui.base.LocalisedViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData
import com.alsatix.doctime.features.bmiCalculator.ui.BmiGraphView
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ehr.config.BmiRangeData
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.FormatUtils as CurrencyFormatter
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.MaxValueInputFilter
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.makeLink
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.setBoldColoredText
import com.robinhood.ticker.TickerView
import com.shawnlin.numberpicker.NumberPicker
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by every localised-text adapter. SupervisorJob keeps one failed collection from
 * cancelling the others. Collection runs on IO, so every UI write below is wrapped in
 * withContext(Dispatchers.Main). Nothing in this file cancels the scope or earlier launches, so
 * each rebind adds another collector.
 */
private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Both attributes must be present for this adapter to be chosen. Loading and error handling are
 * delegated entirely to ImageLoader.
 */
@BindingAdapter("imageWithPlaceHolder", "placeHolder")
fun ImageView.bindImageWithPlaceHolder(imageUrl: String?, placeHolder: Int) {
    ImageLoader.loadImageWithErrorPlaceHolderForBind(
        context,
        this,
        imageUrl,
        placeHolder
    )
}

@BindingAdapter("imageUrl")
fun ImageView.imageUrl(url: String?) {
    // Uses whatever drawable the view currently shows as the placeholder. It caches all variants
    // on disk but skips the memory cache, so each bind re-decodes from disk or network.
    Glide.with(context)
        .load(url)
        .placeholder(drawable)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .into(this)
}

@BindingAdapter("imageUrlWithCache")
fun ImageView.imageUrlWithCache(url: String?) {
    // Same as imageUrl but with Glide's default caching, memory cache included.
    Glide.with(context)
        .load(url)
        .placeholder(drawable)
        .into(this)
}

/**
 * With requireAll = false, attributes missing from the layout arrive as 0 or 0.0 and are passed to
 * MaxValueInputFilter unchanged.
 */
@BindingAdapter("digitsLength", "decimalDigitsLength", "decimalValue", requireAll = false)
fun EditText.bindDigitsInputFilter(
    digitsLength: Int,
    decimalDigitsLength: Int,
    decimalValue: Double
) {
    // Assigning a new array replaces every filter already on the view, including any maxLength set
    // in XML.
    filters = arrayOf(MaxValueInputFilter(digitsLength, decimalDigitsLength, decimalValue))
}


/**
 * Adds a new watcher on every bind, so a layout that rebinds this attribute stacks watchers.
 */
@BindingAdapter("changeFocusIfLengthOfText")
fun EditText.changeFocusIfLengthOfText(textLength: Int) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Timber.d("changeFocusIfLengthOfText count ------> ${s?.length} , textLength $textLength")
            // Fires only when the length equals textLength exactly. With textLength 1 on an OTP
            // box, typing one digit moves focus to the field found to the right. If there is no
            // such field, focusSearch returns null and nothing happens.
            if (s?.length == textLength) {
                this@changeFocusIfLengthOfText.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
            }
        }
    })
}

/**
 * Like changeFocusIfLengthOfText, but it drops focus and hides the keyboard instead of moving on.
 * Watchers also accumulate on rebind.
 */
@BindingAdapter("removeFocusIfLengthOfText")
fun EditText.removeFocusIfLengthOfText(textLength: Int) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s?.length == textLength) {
                this@removeFocusIfLengthOfText.clearFocus()
                this@removeFocusIfLengthOfText.context.hideKeyboard(this@removeFocusIfLengthOfText)
            }
        }
    })
}

/**
 * Sets both the enabled flag and the full visual style. It replaces the background and text
 * colour, so XML backgrounds are overwritten on every bind.
 */
@BindingAdapter("enableButton")
fun Button.enableButton(isEnabled: Boolean) {
    Timber.d("isEnabled = $isEnabled")
    this.isEnabled = isEnabled

    if (isEnabled) {
        this.background = ContextCompat.getDrawable(this.context, DrawableIds.bg_blue_136afb_r4)
        this.setTextColor(ContextCompat.getColor(this.context, ColorRes.white))
    } else {
        this.background = ContextCompat.getDrawable(this.context, DrawableIds.bg_gray_d5d5d5_r4)
        this.setTextColor(ContextCompat.getColor(this.context, ColorRes._aaaaaa))
    }
}

/**
 * Only toggles isEnabled and leaves the styling to the layout, unlike enableButton.
 */
@BindingAdapter("btnEnableFromState")
fun Button.enableIf(isEnabled: Boolean) {
    Timber.d("isEnabled = $isEnabled")
    this.isEnabled = isEnabled
}

@BindingAdapter("drawableStart")
fun TextView.bindDrawableStart(drawable: Int) {
    // The resource id goes to the start slot with intrinsic bounds. Zero clears the other slots,
    // and zero here clears the start icon too.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
}

/**
 * All three attributes are required. The flow is collected on the shared IO scope and each
 * emission is applied on the main thread.
 */
@BindingAdapter("dynamicText", "dynamicStringResId", "viewModel", requireAll = true)
fun TextView.bindDynamicText(
    stringKey: String?,
    defaultRes: Int,
    viewModel: LocalisedViewModel
) {

    val context = this.context

    scope.launch {
        // A null key still asks bindText using only the resource id. Null emissions are ignored,
        // so the view keeps its previous text.
        if (stringKey == null) {
            viewModel.bindText(
                value = null,
                stringResId = defaultRes
            ).collect { localLabelText ->
                withContext(Dispatchers.Main) {
                    localLabelText?.let {
                        text = it
                    }
                }
            }
        } else {
            // With a key, a null emission falls back to the string resource, so the view always
            // shows something.
            viewModel.bindText(
                value = stringKey,
                stringResId = defaultRes
            ).collect { localLabelText ->
                withContext(Dispatchers.Main) {
                    if (localLabelText != null) {
                        text = localLabelText
                    } else
                        text = context.getString(defaultRes)
                }
            }
        }
    }

}

/**
 * Picks one of two key/resource pairs by isVisible: true uses the first pair, false the second.
 * The chosen pair then follows the same null-key and fallback rules as bindDynamicText.
 */
@BindingAdapter("dynamicStringName", "altStringName", "stringNameResId", "altStringNameResId", "isVisible", "viewModel", requireAll = true)
fun TextView.bindDynamicMultipleText(
    stringKey: String?,
    stringKey2: String?,
    defaultRes: Int,
    defaultRes2: Int,
    isVisible: Boolean,
    viewModel: LocalisedViewModel
) {

    Timber.d("show first text $isVisible")
    val str = if (isVisible) stringKey else stringKey2
    val defaultResource = if (isVisible) defaultRes else defaultRes2

    scope.launch {

        if (str == null) {
            viewModel.bindText(
                value = null,
                stringResId = defaultResource
            ).collect { localLabelText ->
                withContext(Dispatchers.Main) {
                    localLabelText?.let {
                        text = it
                    }

                }
            }
        } else {
            viewModel.bindText(
                value = str,
                stringResId = defaultResource
            ).collect { localLabelText ->
                withContext(Dispatchers.Main) {
                    if (localLabelText != null) {
                        text = localLabelText
                    } else
                        text = context.getString(defaultResource)
                }
            }
        }
    }

}

/**
 * Toolbar version of bindDynamicText. It writes the title instead of text, with the same null-key
 * and fallback behaviour.
 */
@BindingAdapter("dynamicTitle", "dynamicTitleResId", "viewModel", requireAll = true)
fun MaterialToolbar.bindDynamicTitle(
    stringKey: String?,
    defaultRes: Int,
    viewModel: LocalisedViewModel
) {

    val context = this.context

    scope.launch {
        if (stringKey == null) {
            viewModel.bindText(
                value = null,
                stringResId = defaultRes
            ).collect { localLabelText ->
                withContext(Dispatchers.Main) {
                    localLabelText?.let {
                        title = it
                    }
                }
            }
        } else {
            viewModel.bindText(
                value = stringKey,
                stringResId = defaultRes
            ).collect { localLabelText ->
                withContext(Dispatchers.Main) {
                    if (localLabelText != null) {
                        title = localLabelText
                    } else
                        title = context.getString(defaultRes)
                }
            }
        }
    }

}

@BindingAdapter("goneIf")
fun View.goneIf(gone: Boolean) {
    // True means GONE and false means VISIBLE, so the view's space is released when hidden.
    this.visibility = if (!gone) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleIf")
fun View.invisibleIf(invisible: Boolean) {
    // INVISIBLE keeps the layout space, unlike goneIf.
    if (invisible)
        this.visibility = View.INVISIBLE
    else
        this.visibility = View.VISIBLE
}

@BindingAdapter("goneUnless")
fun View.goneUnless(visible: Boolean) {
    // The inverse of goneIf: false hides with GONE, true shows.
    if (!visible) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
    }
}

@BindingAdapter("setImage")
fun ImageView.setImage(resId: Int?) {
    // A null id leaves the current image untouched instead of clearing it.
    if (resId != null) {
        this.setImageResource(resId)
    }
}

@BindingAdapter("onNavigationBackClick")
fun MaterialToolbar.onNavigationBackClick(clickAction: () -> Unit) {
    // The lambda is stored in the listener and runs on each navigation icon tap.
    setNavigationOnClickListener {
        clickAction()
    }
}

@BindingAdapter("selectRadioImage")
fun ImageView.selectRadioImage(profileStatus: Boolean?) {
    // Only an explicit true selects. Both false and null show the gray unselected radio.
    if (profileStatus == true)
        this.setImageResource(DrawableIds.radio_selected_blue_tick)
    else
        this.setImageResource(DrawableIds.radio_button_gray)
}

@BindingAdapter("loadFlag")
fun ImageView.loadFlag(url: String?) {
    // Only the empty string is skipped. A null url is still handed to ImageLoader.loadImage.
    if (url != "")
        ImageLoader.loadImage(context, this, url)
}

@BindingAdapter("localizedTitle", "localizedSubTitle", requireAll = true)
fun TextView.setLocalizedTitle(englishString: String?, banglaString: String?) {
    // Reads the locale from AppPreferences at bind time. The text does not update if the locale
    // later changes without a rebind.
    val lang = AppPreferences.getLocale(context)
    // Only the exact code "en" picks englishString. Every other value, including null, picks
    // banglaString, and a null choice becomes an empty string.
    val finalText = when (lang) {
        "en" -> englishString ?: ""
        else -> banglaString ?: ""
    }
    this.text = finalText
}

@BindingAdapter("bindDiscountPriceWithFreeLabel", "viewModel", requireAll = false)
fun TextView.bindDiscountPriceWithFreeLabel(
    value: Double?,
    viewModel: LocalisedViewModel? = null
) {
    // A null value leaves the view unchanged.
    value.takeIf { it != null }?.let {
        // Positive amounts are formatted as currency. Zero and negatives fall to the free label
        // below.
        if (value!! > 0) {
            try {
                this.text = CurrencyFormatter.makeCurrencyWithFloat(value, true)
            } catch (e: Exception) {
                // Any formatter failure blanks the text instead of crashing the bind.
                this.text = ""
            }
            // Runs after the text is set, so the locale conversion applies to the formatted
            // amount.
            viewModel?.let {
                TextViewUtils.changeLocale(this, viewModel.locale)
            }
        } else {
            // Without a viewModel a zero price shows nothing new, because the free label needs
            // bindText.
            viewModel?.let {
                this.bindDynamicText(
                    "label_full_free",
                    StringResourceIds.label_full_free,
                    it
                )
            }
        }
    }
}

@BindingAdapter("currencyText", "viewModel", requireAll = false)
fun TextView.bindCurrencyText(
    value: String?,
    viewModel: LocalisedViewModel? = null
) {
    // A null string leaves the view unchanged.
    value.takeIf { it != null }?.let {
        try {
            this.bindTextWithChangeLocal(CurrencyFormatter.makeCurrencyWithFloat(it.toDouble(), true))
        } catch (e: Exception) {
            this.text = ""
        }
        viewModel?.let {
            TextViewUtils.changeLocale(this, viewModel.locale)
        }
    }
}

@BindingAdapter("currencyTextWithLocale", "viewModel", requireAll = false)
fun TextView.bindCurrencyTextWithCeiling(
    value: Double?,
    viewModel: LocalisedViewModel? = null
) {
    // Same flow as bindCurrencyText, but the amount is already a Double and goes through
    // makeCurrencyWithCeiling. The result is set directly, without the AppConfig locale step.
    value.takeIf { it != null }?.let {
        try {
            this.text = CurrencyFormatter.makeCurrencyWithCeiling(it, true)
        } catch (e: Exception) {
            this.text = ""
        }
        viewModel?.let {
            TextViewUtils.changeLocale(this, viewModel.locale)
        }
    }
}

@BindingAdapter("setDiscountPercentage", "salePrice", requireAll = true)
fun TextView.setDiscountPercentage(originalString: String?, discountString: String?) {
    // Either string being null skips the update. Unparseable strings count as 0.0.
    if (originalString == null || discountString == null) return
    val originalPrice = originalString.toDoubleOrNull() ?: 0.0
    val discountPrice = discountString.toDoubleOrNull() ?: 0.0
    // Runs only when the sale price is positive and larger than the original. For "80" and "100":
    // (100 − 80) / 100 × 100 = 20, shown as "20". Otherwise the text is left as it was.
    if (discountPrice > 0 && originalPrice < discountPrice) {
        val percentage = ((discountPrice - originalPrice) / discountPrice) * 100
        // toInt truncates, so 33.9 becomes "33".
        this.bindTextWithChangeLocal(percentage.toInt().toString())
    }
}


@BindingAdapter("changeLocale")
fun TextView.bindChangeLocal(value: String?) {
    // The bound value is ignored. It only makes Data Binding rerun this adapter when it changes,
    // and the text then gets the current AppConfig locale.
    TextViewUtils.changeLocale(this, AppConfig.getLocale() ?: "bn")
}

@BindingAdapter("bindExperienceYear")
fun TextView.bindExperienceData(experience: Int) {
    var finalExp = DateTimeUtils.getExperienceInYears(experience, this.context)
    // Digits are converted only when the locale is exactly "bn". A null locale keeps Western
    // digits, unlike adapters that default null to "bn".
    if (AppConfig.getLocale() == "bn") {
        finalExp = LocaleTextUtils.convertDigitsToBengali(finalExp)
    }
    this.text = finalExp
}

/**
 * Takes the view as a parameter instead of a receiver, which Data Binding accepts equally.
 */
@BindingAdapter("dateFormattingWithTime")
fun bindFormattedDateTime(textView: TextView, date: String?) {
    date?.let {
        try {
            // Input must match "yyyy-MM-dd HH:mm:ss". Any parse failure, or a null parse result,
            // is swallowed by the empty catch and leaves the previous text. Month names and the
            // AM/PM marker follow the device default locale.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
            textView.text = outputFormat.format(inputFormat.parse(it))
        } catch (e: Exception) {
        }
    }

}

@BindingAdapter("textLink")
fun TextView.bindTextLink(link: Int?) {
    // The resource string is used both as the full text and as the span to link.
    link?.let {
        val str = context.getString(it)
        val action = object : () -> Unit {
            override operator fun invoke() {

            }
        }
        this.makeLink(str, str, action)
    }
}

@BindingAdapter("loadingStatus")
fun View.loaderStatus(status: Status2?) {
    // Only SUCCESS or ERROR fade the view out over 300 ms and then make it INVISIBLE. Nothing here
    // restores alpha or visibility, so a later loading status leaves the view hidden.
    if (status == Status2.SUCCESS || status == Status2.ERROR) {
        this.animate().alpha(0f).setDuration(300)
            .withEndAction { this.visibility = View.INVISIBLE }
    }
}

@BindingAdapter("loadLocalImage")
fun ImageView.bindGlideImage(imgValue: String?) {
    // As with loadFlag, only the empty string is skipped, and null reaches ImageLoader.
    if (imgValue != "") {
        ImageLoader.loadImage(
            context,
            this,
            imgValue
        )

    }
}


//bindPatientName works for bind "Someone Else" text and patient name
@BindingAdapter("bindPatientNameForSomeOneElse", "isSomeoneElse", requireAll = true)
fun TextView.bindPatientName(patient: ModelPatient?, someOneElse: Boolean) {
    // Order matters: the someone-else flag wins over any patient data. An empty or null name falls
    // back to the phone, and a null patient gives an empty string.
    val name = when {
        someOneElse -> context.getString(StringResourceIds.label_someone_else)
        patient?.name.isNullOrEmpty() -> patient?.phone ?: ""
        else -> patient?.name ?: ""
    }
    this.text = name
}

@BindingAdapter("bindAgeGenderWeight")
fun TextView.bindPatientAGeGenderWeight(patient: ModelPatient?) {
    // A null patient leaves both text and visibility unchanged.
    if (patient == null) {
        return
    }
    // Builds the parts separated by " | ". A separator is added only when something precedes it,
    // so missing parts never leave a leading bar.
    val details = StringBuilder()
    // Gender is converted with the AppConfig locale, or "bn" when none is set.
    if (!patient.gender.isNullOrEmpty()) {
        val gender: String =
            LocaleTextUtils.convertGenderToBengali(
                patient.gender,
                AppConfig.getLocale() ?: "bn"
            )
        details.append(gender)
    }
    // Age shows if either years or months are positive. Zero years with 6 months still appears.
    if (patient.age > 0 || patient.ageMonth > 0) {
        val ageInfo =
            TextDisplayUtils.getPatientAgeForDisplay(
                this.context,
                patient.age,
                patient.ageMonth,
                false
            )
        if (details.toString().isNotEmpty()) {
            details.append(" | ")
        }
        details.append(ageInfo)
    }
    // Use weight without decimal part
    if (!patient.weight.isNullOrEmpty() && patient.weight!!.contains(".")) {
        val isWeightInfoAvailable = details.toString().isNotEmpty()
        if (isWeightInfoAvailable) {
            details.append(" | ")
        }
        val weight = patient.weight!!.substring(0, patient.weight!!.indexOf("."))
        details.append(weight)
        details.append(context.getString(StringResourceIds.label_kg))
    } else if (!patient.weight.isNullOrEmpty()) {
        val isWeightInfoAvailable = details.toString().isNotEmpty()
        if (isWeightInfoAvailable) {
            details.append(" | ")
        }
        details.append(patient.weight)
        details.append(context.getString(StringResourceIds.label_kg))
    }
    // Trimmed emptiness hides the view entirely. Otherwise the text is shown and converted to the
    // current locale. Example: gender, 30 years and "70.5" give "gender | age | 70" plus the kg
    // label.
    val isValid = details.toString().trim().isNotEmpty()
    if (!isValid) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = details
        TextViewUtils.changeLocale(this, AppConfig.getLocale() ?: "bn")
    }
}

/**
 * An overload of bindDynamicText for a different attribute set. After each emission it highlights
 * every string in stringSpNameList. Null emissions leave the previous text, and there is no
 * resource fallback, but highlighting still runs on whatever text is present.
 */
@BindingAdapter("localizedSetBoldColoredText", "localizedStringResId", "stringSp", "viewModel", requireAll = true)
fun TextView.bindDynamicText(stringKey: String?, defaultRes: Int, stringSpNameList: Array<String>?, viewModel: LocalisedViewModel) {

    val context = this.context

    scope.launch {
            if (stringKey == null) {
                viewModel.bindText(
                    value = null,
                    stringResId = defaultRes
                ).collect { localLabelText ->
                    withContext(Dispatchers.Main) {
                        localLabelText?.let {
                            text = it
                        }
                        if (!stringSpNameList.isNullOrEmpty()) {
                            // Passes two entries of the same colour.
                            setBoldColoredText(
                                stringSpNameList,
                                arrayOf(
                                    ContextCompat.getColor(context, ColorRes.color_blue_crayola),
                                    ContextCompat.getColor(context, ColorRes.color_blue_crayola)
                                )
                            )
                        }
                    }
                }
            } else {
                viewModel.bindText(
                    value = stringKey,
                    stringResId = defaultRes
                ).collect { localLabelText ->
                    withContext(Dispatchers.Main) {
                        localLabelText?.let {
                            text = it
                        }
                        if (!stringSpNameList.isNullOrEmpty()) {
                            setBoldColoredText(
                                stringSpNameList,
                                arrayOf(
                                    ContextCompat.getColor(context, ColorRes.color_blue_crayola),
                                    ContextCompat.getColor(context, ColorRes.color_blue_crayola)
                                )
                            )
                        }
                    }
                }
            }


    }

}


/**
 * requireAll = false, so either attribute may be absent. An absent isSomeOneElse arrives as null
 * and counts as false.
 */
@BindingAdapter("loadPatientImage", "isSomeOneElse", requireAll = false)
fun ImageView.bindPatientProfileImage(
    patient: ModelPatient?,
    someOneElse: Boolean? = null
) {
    // Someone else always gets an avatar generated from "P", whatever the patient data.
    if (someOneElse == true) {
        ImageLoader.loadImage(
            this.context,
            this,
            AvatarGenerator.generateAvatar(this.context, "P")
        )
    } else if (patient != null) {
        val imageUrl = patient.photo
        // The avatar text comes from placeholderText for the NOMINEE role. It is only shown when
        // the photo fails to load.
        val name =
            placeholderText(
                patient.name,
                UserRole.NOMINEE
            )
        val avatar =
            AvatarGenerator.generateAvatar(this.context, name)
        // With a null patient and no someone-else flag, the image is left as it was.
        ImageLoader.loadImageWithErrorPlaceHolder(
            this.context,
            this,
            imageUrl,
            avatar
        )
    }
}

@BindingAdapter("changeRadioButtonIcon")
fun RadioButton.bindRadioButtonState(isActive: Boolean?) {
    // Clearing the tint makes both drawables keep their own colours instead of the theme tint.
    this.buttonTintList = null
    // Only an explicit true shows the filled tick. False and null show the empty circle.
    if (isActive == true) {
        this.buttonDrawable = this.context.getDrawable(DrawableIds.ic_tick_blue_fill)
    } else {
        this.buttonDrawable =
            this.context.getDrawable(DrawableIds.ic_radio_button_circular_unchecked)
    }
}

/**
 * The third attribute is named "stringCount" in XML but is passed through as the colour for
 * setBoldColoredText.
 */
@BindingAdapter("colorResSetBoldColoredText", "boldColoredText", "stringCount", "twoContextColor", requireAll = true)
fun TextView.setFormattedText(
    stringOneText: String?,
    stringTwoText: String?,
    textColor: Int?,
    twoContextColor: Boolean?
) {

    // Strings are locale-converted only when twoContextColor is explicitly true.
    val stringResourceOne = if (twoContextColor == true && stringOneText != null) {
        TextViewUtils.changeLocale(stringOneText)
    } else stringOneText

    val stringResourceTwo = if (twoContextColor == true && stringTwoText != null) {
        TextViewUtils.changeLocale(stringTwoText)
    } else stringTwoText

    // If either string is null or empty, no highlighting is done and the first string is shown as
    // plain text.
    if (stringResourceOne.isNullOrEmpty() || stringResourceTwo.isNullOrEmpty()) {
        this.text = stringResourceOne
        return
    }
    this.setBoldColoredText(stringResourceOne, stringResourceTwo, textColor)
}

@BindingAdapter("bgColorXml")
fun View.bindViewColor(currentColor: String?) {
    // Tints the existing background instead of replacing it. A malformed colour such as "blue1"
    // makes Color.parseColor throw IllegalArgumentException, which is not caught.
    if (currentColor != null) {
        this.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(currentColor))
    }
}

@BindingAdapter("cricketScoreText")
fun TickerView.bindCricketScoreText(cricketScoreText: String?) {
    if (cricketScoreText != null) {
        // The character list and duration are reset on every bind before animating to the new
        // text. A null score leaves the ticker untouched.
        this.setCharacterLists(Alphabets.provideNumberList())
        this.setAnimationDuration(500L)
        this.setText(cricketScoreText,true)
    }
}

@BindingAdapter("bindTextWithChangeLocal")
fun TextView.bindTextWithChangeLocal(str: String?) {
    // Null leaves the previous text. The locale defaults to "bn" when AppConfig has none.
    if (str != null) {
        this.text = str
        TextViewUtils.changeLocale(this, AppConfig.getLocale() ?: "bn")
    }
}

@BindingAdapter("availableColor", "isAvailable")
fun TextView.bindAvailableColor(isSelected: Boolean, isAvailable: Boolean) {
    Timber.d("isSelected ====== $isSelected")
    Timber.d("isAvailable ===== $isAvailable")

    // Selection wins over availability: a selected but unavailable slot is still white.
    val colorRes = when {
        isSelected -> ColorRes.white
        !isAvailable -> ColorRes._AAAAAA
        else -> ColorRes.black
    }

    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

@BindingAdapter("setBackgroundColor")
fun ImageView.bindBackgroundColor(value: String?) {
    value?.let {
        // Paints a solid background colour. The same parseColor exception applies to bad input.
        this.setBackgroundColor(Color.parseColor(value))
    }
}

@BindingAdapter("setTextColor")
fun TextView.bindTextColor(value: String?) {
    value?.let {
        // A null value keeps the current text colour.
        this.setTextColor(ColorStateList.valueOf(Color.parseColor(value)))
    }
}

@BindingAdapter("setTextBgColor")
fun TextView.bindTextBgColor(value: String?) {
    value?.let {
        // Tints the background, so the drawable's shape is kept.
        this.backgroundTintList = ColorStateList.valueOf(Color.parseColor(value))
    }
}

@BindingAdapter("bindWeight")
fun TextView.bindWeightWithKG(weight: String?) {
    weight?.let {
        // The weight string is used as given, without the decimal trimming done in
        // bindPatientAGeGenderWeight.
        this.text = TextViewUtils.changeLocale("$it ${this.context.getString(StringResourceIds.label_kg)}")
    }
}

@BindingAdapter("bindCurrentBMIListData", "bindCurrentBMIData", requireAll = true)
fun BmiGraphView.bindBmiGraph(bmiDataList: List<BmiRangeData>?, bmiData: BmiData?) {
    // Both inputs are required, and an empty range list draws nothing.
    if (bmiDataList.isNullOrEmpty() || bmiData == null) return

    val floatList = mutableListOf<BmiGraphData>()
    // The graph always starts at a fixed point labelled "14" before the range boundaries.
    floatList.add(BmiGraphData(14f, "14"))

    bmiDataList.forEach {
        // Each range is plotted at its max, else its min, else 40. A range with max 24.99 sits at
        // 24.99f and is labelled "25".
        val minNum = (it.max ?: it.min ?: 40).toFloat()
        val decimal = (it.max ?: it.min ?: 40.0)
        floatList.add(
            BmiGraphData(
                minNum,
                formatDecimalValue(decimal),
            )
        )
    }

    // A missing BMI places the marker at 0.
    this.setListOfValue(
        floatList,
        bmiData.bmi?.toFloat() ?: 0f
    )
}

/**
 * "#.#" keeps at most one decimal and drops a trailing zero: 18.0 gives "18", 18.46 gives "18.5".
 * Grouping and the decimal sign follow the default locale.
 */
fun formatDecimalValue(decimal: Double): String {
    val df = DecimalFormat("#.#")
    val value = df.format(decimal)
    return value
}

@BindingAdapter("radio_setStartImage")
fun ImageView.bindBmiStatusImage(bmiStatus: String?) {
    // Only the exact "normal_weight" status gets the green tick. Every other status, and null,
    // shows the warning icon.
    this.setImage(if (bmiStatus == "normal_weight") DrawableIds.ic_green_tick else DrawableIds.ic_warning_red)
}

@BindingAdapter("radio_setbackgroudTextColor")
fun TextView.bindBmiWeight(bmiData: BmiData?) {
    bmiData ?: return
    // Missing data or weight leaves the view unchanged. The weight is converted to Double, so a
    // whole number shows with a trailing ".0", for example 70.0 followed by the kg label.
    val weight = (bmiData.weight ?: return).toDouble()
    this.text = TextViewUtils.changeLocale("$weight ${this.context.getString(StringResourceIds.label_kg)}")
    // The text colour comes from the BMI data's colour string. A bad string makes parseColor
    // throw.
    bmiData.color?.let {
        this.setTextColor(ColorStateList.valueOf(Color.parseColor(it)))
    }
}

@BindingAdapter("set_selectedPatientforNumberPicker")
fun NumberPicker.bindNumberPicker(viewModel: BmiCalculatorViewModel) {
    // Reads the selected patient's current value once, at bind time.
    val patient = viewModel.selectedPatient.value
    var selectedAge = patient?.age ?: 30 // Default to 30 if not available
    // Bounds are set before the value so the age lands in the 1–110 range. A missing, zero or
    // negative age starts at 30.
    this.minValue = 1
    this.maxValue = 110
    if (selectedAge <= 0) selectedAge = 30
    this.value = selectedAge
    // Each scroll step is pushed to the view model, so the picker is the source of the edited age.
    this.setOnValueChangedListener { _picker, _oldVal, _newVal ->
        viewModel.updatePatientAge(_newVal)
    }
}

@BindingAdapter("activeStatus")
fun TextView.bindActiveStatus(activeStatus: ActiveStatus) {
    // Each of the three handled states sets both a label and a tint: Idle shows the appointment
    // label in blue, Loading the offline label in gray, and Empty the online label in green. Any
    // other state leaves the view as it is.
    when (activeStatus) {
        ActiveStatus.Idle -> {
            this.text = this.context.resources.getString(StringResourceIds.label_appointment)
            this.backgroundTintList = ContextCompat.getColorStateList(this.context, ColorRes.blue_136AFB)
        }
        ActiveStatus.Loading -> {
            this.text = this.context.resources.getString(StringResourceIds.label_offline)
            this.backgroundTintList = ContextCompat.getColorStateList(this.context, ColorRes.color_gery_ash)
        }
        ActiveStatus.Empty -> {
            this.text = this.context.resources.getString(StringResourceIds.label_online)
            this.backgroundTintList = ContextCompat.getColorStateList(this.context, ColorRes.color_green)
        }
        else -> {}
    }
}

@BindingAdapter("errorStatusCode")
fun TextView.bindErrorStatusCode(statusCode: Int) {
    // Status 0 means no internet and 500 means a technical difficulty. Every other code, including
    // other 5xx values, shows the generic message.
    this.text = when (statusCode) {
        0 -> this.context.getString(StringResourceIds.no_internet_connection)
        500 -> this.context.getString(StringResourceIds.we_are_facing_technical_dificulties)
        else -> this.context.getString(StringResourceIds.something_went_wrong)
    }
}

@BindingAdapter("itemAnimator")
fun RecyclerView.bindItemAnimator(animator: androidx.recyclerview.widget.SimpleItemAnimator?) {
    // Passing null removes the animator, which turns off item change animations.
    animator?.let {
        this.itemAnimator = it
    } ?: run {
        this.itemAnimator = null
    }
}

@BindingAdapter("itemEnabled", "itemSelected", "itemRoundShape", requireAll = true)
fun View.bindItemStatus(isItemEnabled: Boolean, isItemSelected: Boolean, isRoundShape: Boolean) {
    this.isEnabled = isItemEnabled
    // Disabled wins over selected. Each of the three states has a round variant and a rectangular
    // variant, so one of six backgrounds is chosen.
    this.background = if (!isItemEnabled) {
        if (isRoundShape) ContextCompat.getDrawable(this.context, DrawableIds.bg_r68_disabled_gray)
        else ContextCompat.getDrawable(this.context, DrawableIds.bg_solid_disabled_r5)
    } else if (isItemSelected) {
        if (isRoundShape) ContextCompat.getDrawable(this.context, DrawableIds.bg_r68_selected_blue)
        else ContextCompat.getDrawable(this.context, DrawableIds.bg_solid_blue_r5)
    } else {
        if (isRoundShape) ContextCompat.getDrawable(this.context, DrawableIds.bg_r68_gray_border)
        else ContextCompat.getDrawable(this.context, DrawableIds.bg_solid_white_r5_border_grey)
    }
}

@BindingAdapter("relationshipList", "relationshipPatient", requireAll = true)
fun TextView.bindRelationship(relationships: List<Relationship>?, modelPatient: ModelPatient?) {
    // A null patient leaves the text unchanged.
    if (modelPatient == null) {
        return
    }
    // Shows the relationship's display name if it is in the list, otherwise the raw value
    val relation: String = if (!modelPatient.isSomeoneElse) {
        this.context.getString(StringResourceIds.label_myself)
    } else {
        // The lookup compares the relationship value against each entry's value and takes the
        // first match.
        relationships?.firstOrNull { it.value == modelPatient.relationship }?.name
            ?: modelPatient.relationship
    }
    // The result is always wrapped in parentheses, for example "(Myself)".
    this.text = "($relation)"
}

@BindingAdapter("scrollPosition")
fun RecyclerView.bindScrollPosition(position: Int) {
    // Zero and negative positions are ignored, so binding 0 never scrolls back to the top.
    if (position > 0) {
        this.scrollToPosition(position)
    }
}

@BindingAdapter("cursorToEnd")
fun EditText.cursorToEnd(moveToEnd: Boolean) {
    // Replaces any focus listener already set. moveToEnd is captured at bind time, so later value
    // changes take effect only when the adapter runs again.
    this.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus && moveToEnd) {
            // Puts the cursor after the last character each time the field gains focus.
            this.setSelection(this.text.length)
        }
    }
}

@BindingAdapter("webViewClient", "webChromeClient", requireAll = true)
fun initialiseWebView(webView: WebView, webViewClient: WebViewClient, chromeClient: WebChromeClient) {
    // Enables JavaScript, DOM storage and file access, fixes text zoom at 100 % and disables zoom
    // controls. Media may autoplay without a tap.
    val settings: WebSettings = webView.settings
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.allowFileAccess = true
    settings.setSupportZoom(false)
    settings.textZoom = 100
    settings.mediaPlaybackRequiresUserGesture = false
    // The clients come from the layout and receive this view's navigation and page events.
    webView.webViewClient = webViewClient
    webView.webChromeClient = chromeClient
}

@BindingAdapter("loadUrl")
fun loadUrl(webView: WebView, url: String?) {
    // Null or empty URLs do nothing, so the current page stays.
    if (!url.isNullOrEmpty()) {
        Timber.d("new URL to load: $url")
        // Stops any current load and clears the cache, including disk files, before loading.
        // Visibility returns to VISIBLE straight away, before the new page finishes.
        webView.visibility = View.GONE
        webView.stopLoading()
        webView.clearCache(true)
        webView.loadUrl(url)
        webView.visibility = View.VISIBLE
    }
}

@BindingAdapter("endIconAction")
fun TextInputLayout.setEndIconAction(action: () -> Unit) {
    // The action runs on every end-icon tap.
    setEndIconOnClickListener {
        action()
    }
}

@BindingAdapter("proceedViewModel", "proceedValue", requireAll = true)
fun TextView.setProceedValue(viewModel: LocalisedViewModel, proceedValue: Double) {

    // Both branches collect on the shared IO scope and write on the main thread.
    scope.launch {
        // Positive amounts show the pay-amount message, while zero or negative amounts show the
        // free-consultation label.
        if (proceedValue > 0) {
            viewModel.bindText(
                value = "fmt_you_will_have_to_pay",
                stringResId = StringResourceIds.fmt_you_will_have_to_pay
            ).collect { localLabelText ->
                withContext(Dispatchers.Main) {
                    val locale = AppPreferences.getLocale(context)
                    // The currency format uses the AppPreferences locale read at emission time.
                    val formattedAmount = CurrencyFormatter.makeCurrencyWithFloat(proceedValue, true, locale)
                    if (localLabelText != null) {
                        // The amount fills the format string. With no localised text, the resource
                        // itself is formatted instead.
                        text = LocaleTextUtils.getFormattedString(localLabelText, formattedAmount)
                    } else
                        text = context.getString(StringResourceIds.fmt_you_will_have_to_pay, formattedAmount)
                    // Runs after either branch, so the amount inside the final text is always
                    // bolded.
                    text = CurrencyFormatter.makeTextBold(text.toString(), formattedAmount)
                }
            }
        } else {
            viewModel.bindText(
                value = "label_this_consultation_is_free",
                stringResId = StringResourceIds.label_this_consultation_is_free
            ).collect { localLabelText ->
                withContext(Dispatchers.Main) {
                    if (localLabelText != null) {
                        text = localLabelText
                    } else
                        text = context.getString(StringResourceIds.label_this_consultation_is_free)
                }
            }
        }
    }

}

@BindingAdapter("touchAction")
fun MaterialAutoCompleteTextView.setTouchAction(action: () -> Unit) {
    // Returning false lets the view still handle the touch normally (focus, dropdown). The action
    // runs once per finger release.
    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            action()
        }
        false
    }
}

@BindingAdapter("shouldStrike")
fun TextView.strikeThrough(shouldStrike: String) {
    // Only the literal string "true" adds the strike. Any other value clears just that flag and
    // leaves the other paint flags unchanged.
    this.paintFlags = if (shouldStrike == "true") {
        this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
