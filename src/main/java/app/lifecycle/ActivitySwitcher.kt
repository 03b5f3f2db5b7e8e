package app.lifecycle

import android.app.Activity
import android.content.Intent

// Starts cls with one int extra and one string extra, finishing the current activity unless told otherwise
fun Activity.switchActivity(
    cls: Class<*>,
    intKey: String, intValue: Int,
    stringKey: String, stringValue: String,
    finishCurrent: Boolean = true,
) {
    val intent = Intent(
        /* packageContext = */ this,
        /* cls = */ cls
    ).apply {
        // Both extras share one Intent. If intKey equals stringKey, only the string value
        // survives.
        putExtra(/* name = */ intKey, /* value = */ intValue)
        putExtra(/* name = */ stringKey, /* value = */ stringValue)
    }
    startActivity(intent)
    if (finishCurrent) {
        finish()
    }
}
