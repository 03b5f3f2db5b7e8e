package network.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

/**
 * Singleton helper class for managing Volley requests in the whole APP.
 */
public final class VolleyRequestManager {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile VolleyRequestManager instance;
    public RequestQueue requestQueue;
    /**
     * constructor for singleton class
     *
     * @param context: context of related activity
     */
    public VolleyRequestManager(final Context context) {
        if (requestQueue == null) {
            // The application context is used so the queue does not keep the calling activity
            // alive.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());

        }


        requestQueue = requestQueue;

    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @param context context of related activity
     * @return Volley request manager instance.
     */
    public static VolleyRequestManager getInstance(final Context context) {
        // Only the first caller's context is used; later calls get the existing instance and their
        // argument is ignored.
        if (instance == null) {
            synchronized (VolleyRequestManager.class) {
                if (instance == null) {
                    instance = new VolleyRequestManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * method to add a new requestObject to the network requestQueue
     *
     * @param requestObject requestObject you want to add to the existing requestQueue
     * @param tag           tag set on the requestObject before it is queued
     */
    public <T> void addToRequestQueue(final Request<T> requestObject,
                                      final String tag) {
        requestObject.setTag(tag);

        requestQueue.add(requestObject);
    }

}
