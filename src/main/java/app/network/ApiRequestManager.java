package app.network;

import android.content.Context;

import app.ui.base.ApiClient;

/** The older screens' general request client (configs, settings and the like) on the older request client. */
public final class ApiRequestManager extends ApiClient {
    public static volatile ApiRequestManager instance = null;

    /** One shared client; each call hands it the caller's context. */
    public static ApiRequestManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ApiRequestManager.class) {
                if (instance == null) {
                    instance = new ApiRequestManager(context);
                }
            }
        }
        instance.updateContext(context);
        return instance;
    }

    public ApiRequestManager(Context context) {
        super(context);
    }
}
