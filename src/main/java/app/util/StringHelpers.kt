/*
 * Top-level helpers compiled into the StringHelpers class: integer-to-name lookups for status
 * codes, builders that join mixed values in a fixed order, and shortcuts for logging, currency
 * text and network helpers. None of them keeps state, but the append helpers write into the
 * StringBuilder the caller passes in, so repeated calls build up text in that one builder.
 */
@file:JvmName("StringHelpers")
package app.util

import android.app.Application
import android.widget.TextView
import app.payment2.CheckoutFragment
import androidx.viewbinding.ViewBinding
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.patienthome.ModelExpertSpecialFee
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.utilities.FormatUtils as CurrencyFormatter
import android.util.Log

/**
 * Codes start at 1, and any other value, including 0 or a negative, returns the four-letter text
 * "null" rather than a Kotlin null, as the other integer lookups here do except latchName.
 */
fun documentStatusName(value: Int): String = when (value) {
    1 -> "INVALID"
    2 -> "FOUND_DOCUMENT"
    3 -> "NO_DOCUMENT"
    4 -> "UNKNOWN_DOCUMENT"
    else -> "null"
}

fun securityModeName(value: Int): String = when (value) {
    1 -> "TLS"
    2 -> "PLAINTEXT"
    else -> "null"
}

fun directionName(value: Int): String = when (value) {
    1 -> "INBOUND"
    2 -> "OUTBOUND"
    else -> "null"
}

/**
 * A null name throws NullPointerException and an unlisted name throws IllegalArgumentException, so
 * callers get an exception instead of a fallback code; matching is exact and case-sensitive, so
 * "a" is rejected.
 */
fun parseLatch(value: String?): Int = when (value) {
    null -> throw NullPointerException("Name is null")
    "A" -> 1
    "B" -> 2
    "C" -> 3
    "SHIFT" -> 4
    "NONE" -> 5
    else -> throw IllegalArgumentException("No enum constant com.google.zxing.oned.Code128Writer.MinimalEncoder.Latch.$value")
}

/**
 * Shifts d so that min maps to zero, scales it, then adds offset; for d=5, min=1, scale=2,
 * offset=3 the result is (5-1)*2+3 = 11.
 */
fun scaleAndOffset(d: Float, min: Float, scale: Float, offset: Float): Float = (d - min) * scale + offset

fun noOp() {}

fun requireNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

fun emptyCallback() {}

/**
 * Unlike the other integer lookups, an unmapped value throws NullPointerException instead of
 * returning "null".
 */
fun latchName(value: Int): String = when (value) {
    1 -> "A"
    2 -> "B"
    3 -> "C"
    4 -> "NONE"
    else -> throw NullPointerException()
}

fun taskStateName(value: Int): String = when (value) {
    1 -> "IDLE"
    2 -> "QUEUING"
    3 -> "QUEUED"
    4 -> "RUNNING"
    else -> "null"
}

fun runnerStageName(value: Int): String = when (value) {
    1 -> "INITIALIZE"
    2 -> "SWITCH_TO_SOURCE_SERVICE"
    3 -> "DECODE_DATA"
    else -> "null"
}

fun stageName(value: Int): String = when (value) {
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

fun inflaterStateName(value: Int): String = when (value) {
    1 -> "HEADER"
    2 -> "HEADER_EXTRA_LEN"
    3 -> "HEADER_EXTRA"
    4 -> "HEADER_NAME"
    5 -> "HEADER_COMMENT"
    6 -> "HEADER_CRC"
    7 -> "INITIALIZE_INFLATER"
    8 -> "INFLATING"
    9 -> "INFLATER_NEEDS_INPUT"
    10 -> "TRAILER"
    else -> "null"
}

fun sectionName(value: Int): String = when (value) {
    1 -> "HEADER"
    2 -> "BODY"
    else -> "null"
}

fun syncStateName(value: Int): String = when (value) {
    1 -> "HAS_LOCAL_MUTATIONS"
    2 -> "HAS_COMMITTED_MUTATIONS"
    3 -> "SYNCED"
    else -> "null"
}

/**
 * The helper is built from appCtx and partnerAndSessionData, and T ties the returned helper to
 * that model class.
 */
fun <T : BaseModel> newNetworkRequestHelper(application: Application, paymentUrl: String, appCtx: Application, partnerAndSessionData: Class<T>?, paymentUrl3: Int, marker: Any?): NetworkRequestHelper<T> {
    return NetworkRequestHelper(appCtx, partnerAndSessionData)
}

fun <T : Any> createRetrofitService(instance: RetroFitInstance.Companion, application: Application, token: Class<T>, desc: String): T {
    return instance.instance(application).create(token)
}

fun concatMixed(paymentUrl: String, id2: Int, messageType: String, phone: Int, prettyQuantityString: String): String {
    return StringBuilder(paymentUrl).append(id2).append(messageType).append(phone).append(prettyQuantityString).toString()
}

fun appendBoolean(paymentUrl: String, uuidGenerator: Boolean): String {
    return StringBuilder(paymentUrl).append(uuidGenerator).toString()
}

/**
 * Changes the caller's builder and returns its whole contents, including anything appended before
 * this call, not just the two new values.
 */
fun appendIntAndString(sb: StringBuilder, searchResult: Int, nameStr: String): String {
    sb.append(searchResult)
    sb.append(nameStr)
    return sb.toString()
}

fun appendStringAndChar(sb: StringBuilder, search: String, paymentUrl: Char): String {
    sb.append(search)
    sb.append(paymentUrl)
    return sb.toString()
}

fun appendTwoStrings(sb: StringBuilder, search: String, note: String): String {
    sb.append(search)
    sb.append(note)
    return sb.toString()
}

fun appendBooleanAndString(sb: StringBuilder, autoTag: Boolean, idTag: String): String {
    sb.append(autoTag)
    sb.append(idTag)
    return sb.toString()
}

fun startStringBuilder(paymentUrl: String, id: Int, idd: String, phone: Int, prettyQuantityString: String): StringBuilder {
    return StringBuilder(paymentUrl)
        .append(id)
        .append(idd)
        .append(phone)
        .append(prettyQuantityString)
}

/**
 * Throws NullPointerException if modelSpecialFee or its special list is null; otherwise returns
 * that list.
 */
fun getSpecialFees(modelSpecialFee: ModelExpertSpecialFee?): ArrayList<ModelSpecialFee> {
    return modelSpecialFee!!.special!!
}

/**
 * Sets bodyTitle to the amount as the currency formatter renders it with the fragment's locale,
 * then returns the fragment's binding.
 */
fun showCurrency(fees: CheckoutFragment, paymentUrl: Double, partnerCallbackUrl: Boolean, bodyTitle: TextView): ViewBinding {
    bodyTitle.text = CurrencyFormatter.makeCurrencyWithFloat(paymentUrl, partnerCallbackUrl, fees.locale)
    return fees.binding
}

/**
 * Logs at warning level under tag, with id appended right after paymentUrl and no separator, so
 * "id=" and 7 log "id=7".
 */
fun logWithValue(paymentUrl: String, id: Int, tag: String) {
    Log.w(tag, StringBuilder(paymentUrl).append(id).toString())
}

fun logStrings(paymentUrl: String, id: String, tag: String) {
    Log.w(tag, StringBuilder(paymentUrl).append(id).toString())
}

/**
 * A null len is appended as the text "null"; nothing is returned, so the caller reads the result
 * from sb.
 */
fun appendWithInteger(sb: StringBuilder, paymentUrl: String, paymentUrl2: String, len: Int?, type: String) {
    sb.append(paymentUrl)
    sb.append(paymentUrl2)
    sb.append(len)
    sb.append(type)
}

fun appendAllStrings(sb: StringBuilder, paymentUrl: String, paymentUrl2: String, paymentServerJsonSigningKeyversion: String, paymentUrl3: String) {
    sb.append(paymentUrl)
    sb.append(paymentUrl2)
    sb.append(paymentServerJsonSigningKeyversion)
    sb.append(paymentUrl3)
}
