/*
 * Wraps the app's configuration and support endpoints in one shared instance. Each public method
 * builds a URL and headers through the shared url and getHeaders helpers, sends one request, and
 * passes the result to the caller's ResultCallback. getLegalsData and getFieldsData store the
 * fetched data through LocalDataRepository before reporting success. agreeLegals later reads the
 * stored legals back to build the agreement it posts, so the legals fetch has to have stored them
 * first for real names and versions to be sent.
 */
package api

import android.content.Context
import android.util.Log
import app.data.local.LocalDataRepository
import app.network2.AppDatabaseHelper as DatabaseHelper
import app.ui.base.ApiClient
import app.ui.base.ApiClient.ResultCallback
import com.android.volley.Request
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor means every instance comes from getInstance, so all callers share one
 * presenter.
 */
class ApplicationPresenter private constructor(context: Context) : ApiClient(context) {


    val TAG = "ApplicationPresenter"

    init {
        // This runs once, when the shared instance is first built; later getInstance calls skip
        // it.
        DatabaseHelper(context)
    }

    companion object {
        @Volatile
        private var instance: ApplicationPresenter? = null

        fun getInstance(context: Context): ApplicationPresenter {
            if (instance == null) {
                synchronized(ApplicationPresenter::class.java) {
                    // The second check inside the lock stops two threads that both passed the
                    // first check from each building an instance.
                    if (instance == null) {
                        instance =
                            ApplicationPresenter(context)
                    }
                }
            }
            // This runs on every call, including ones that return an existing instance, so the
            // shared presenter always gets the latest caller's context.
            instance!!.updateContext(context)
            return instance!!
        }
    }

    fun agreeLegals(role: Int, callback: ResultCallback) {
        // The whole body, including the local lookups and the request, runs in an IO coroutine.
        // agreeLegals returns at once, and the callback fires on whatever thread the request
        // helper reports on.
        CoroutineScope(Dispatchers.IO).launch {

            Log.d(TAG, "agreeLegals: call")

            val param = JSONObject()
            val legals = JSONArray()
            val terms_for_doctor = JSONObject()
            val privacy_policy = JSONObject()
            val localDataRepository = LocalDataRepository(context)

            try {
                Log.d(TAG, "agreeLegals: inside background thread")
                // role 1 agrees to the doctor terms, any other role to the patient terms
                val key = if (role == 1) "terms_for_doctor" else "terms_for_patient"
                // org.json's put removes the key when the value is null. A legal not found locally
                // is therefore sent without a name or version.
                terms_for_doctor.put(
                    "name",
                    localDataRepository.getLegalByName(key)?.name
                )
                terms_for_doctor.put(
                    "version",
                    localDataRepository.getLegalByName(key)?.version
                )

                privacy_policy.put(
                    "name",
                    localDataRepository.getLegalByName("privacy_policy")?.name
                )
                privacy_policy.put(
                    "version",
                    localDataRepository.getLegalByName("privacy_policy")?.version
                )

                // The array holds the role's terms first, then the privacy policy. For example,
                // role 2 sends the patient terms object followed by the privacy policy object.
                legals.put(terms_for_doctor)
                legals.put(privacy_policy)

                Log.d("Dashboard", "agreeLegals: ${legals}")
                param.put("agreed_legals", legals)
                Log.d(TAG, "agreeLegals: $param")

            } catch (e: JSONException) {
                // Crash reporting has its own try, so a failure there is swallowed and the request
                // below still goes out.
                try {
                    val customKeysData =
                        CustomKeysAndValues.Builder()
                            .putString("agreeLegals", "" + e.localizedMessage)
                            .build()
                    FirebaseCrashlytics.getInstance().setCustomKeys(customKeysData)
                } catch (e1: Exception) {
                }
                e.printStackTrace()
            }

            // This is also reached after a JSONException, so the POST carries whatever param held
            // at that point.
            val urll = url("configs/legals")

            val headers = getHeaders(context)

            doJSONObjectRequest(urll, Request.Method.POST, "AE", param, headers, false,
                object : ResultCallback {
                    override fun onError(message: String, error: String) {
                        callback.onError(message, error)
                    }

                    override fun onSuccess(message: String, data: String) {
                        callback.onSuccess(message, data)
                    }

                })
        }

    }

    /**
     * Unlike agreeLegals, this builds and sends on the caller's thread. Any null argument is left
     * out of the body, because put drops null values.
     */
    fun contactUs(
        first_name: String?,
        last_name: String?,
        subject: String?,
        message: String?,
        email: String?,
        callback: ResultCallback
    ) {
        val param = JSONObject()
        try {
            param.put("first_name", first_name)
            param.put("last_name", last_name)
            param.put("subject", subject)
            param.put("message", message)
            param.put("email", email)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val urll = url("contact_us")
        val headers = getHeaders(context)

        doJSONObjectRequest(urll, Request.Method.POST, "AV", param, headers, true,
            object : ResultCallback {
                override fun onError(message: String, error: String) {
                    callback.onError(message, error)
                }

                override fun onSuccess(message: String, data: String) {
                    callback.onSuccess(message, data)
                }

            })
    }

    /**
     * The raw response string is passed on unchanged, and nothing is stored locally.
     */
    fun getFaqs(callback: ResultCallback) {
        val urll = url("faqs")
        val headers = getHeaders(context)

        doStringRequest(urll, Request.Method.GET, "AZ", headers, true, object : ResultCallback {
            override fun onError(message: String, error: String) {
                callback.onError(message, error)
            }

            override fun onSuccess(message: String, data: String) {
                callback.onSuccess(message, data)
            }

        })

    }

    fun getFieldsData(callback: ResultCallback) {
        val urll = url("configs/fields")
        val headers = getHeaders(context)

        doStringRequest(urll, Request.Method.GET, "AC", headers, false, object : ResultCallback {
            override fun onError(message: String, error: String) {
                // setCustomKeys replaces the value under "fields", so only the most recent failure
                // message is kept.
                try {
                    val customKeysData =
                        CustomKeysAndValues.Builder().putString("fields", "" + message).build()
                    FirebaseCrashlytics.getInstance().setCustomKeys(customKeysData)
                } catch (e: Exception) {
                }
                callback.onError(message, error)
            }

            override fun onSuccess(message: String, data: String) {
                Log.d(TAG, "onSuccess: $data")
                val localDataRepository = LocalDataRepository(context)
                // Success is reported only after insertFields finishes, and from the IO coroutine.
                // A caller that touches the UI has to switch threads itself.
                CoroutineScope(Dispatchers.IO).launch {
                    localDataRepository.insertFields(data)
                    callback.onSuccess(message, data)
                }
            }

        })

    }

    fun getLegalsData(callback: ResultCallback) {

        val url = "configs/legals"

        // The version query parameter is fixed in code, so every fetch requests the same legals
        // version.
        var urll = url(url) + "?version=2021-08-23"

        val headers = getHeaders(context)

        doStringRequest(urll, Request.Method.GET, "AD", headers, false, object : ResultCallback {
            override fun onError(message: String, error: String) {
                // The "legals" key likewise keeps only the latest error message, and the caller's
                // onError runs even if recording fails.
                try {
                    val customKeysData =
                        CustomKeysAndValues.Builder().putString("legals", "" + message).build()
                    FirebaseCrashlytics.getInstance().setCustomKeys(customKeysData)
                } catch (e: Exception) {
                }
                callback.onError(message, error)
            }

            override fun onSuccess(message: String, data: String) {
                Log.d(TAG, "onSuccess: $data")
                val localDataRepository = LocalDataRepository(context)
                // The callback waits for insertLegals to complete, so agreeLegals can find these
                // legals once success is reported.
                CoroutineScope(Dispatchers.IO).launch {
                    localDataRepository.insertLegals(data)
                    callback.onSuccess(message, data)
                }
            }

        })

    }
}
