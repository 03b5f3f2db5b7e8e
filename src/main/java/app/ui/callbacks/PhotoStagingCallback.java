/*
 * Handles the Graph response for one staged photo: it stores the returned "uri" in results at this
 * callback's index, or stores any error in task.errors at the same index. It then counts the latch
 * down, so code waiting on the latch can continue once every photo's callback has run.
 */
package app.ui.callbacks;

import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PhotoStagingCallback implements GraphRequest.Callback {
    /**
     * Shared by all callbacks of one batch; each writes only its own index.
     */
    public final String[] results;
    public final int index;
    public final StagingDialog.PhotoStagingTask task;
    public final CountDownLatch latch;

    public PhotoStagingCallback(String[] results, int index, StagingDialog.PhotoStagingTask task, CountDownLatch latch) {
        this.results = results;
        this.index = index;
        this.task = task;
        this.latch = latch;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        int index = this.index;
        String[] results = this.results;
        Intrinsics.checkNotNullParameter(results, "$results");
        StagingDialog.PhotoStagingTask task = this.task;
        Intrinsics.checkNotNullParameter(task, "this$0");
        CountDownLatch latch = this.latch;
        Intrinsics.checkNotNullParameter(latch, "$latch");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            FacebookRequestError error = response.getError();
            String fallbackMessage = "Error staging photo.";
            // A Graph error is turned into an exception, using the error's message or the fallback
            // text when the error has none.
            if (error != null) {
                String errorMessage = error.getErrorMessage();
                String message = errorMessage != null ? errorMessage : fallbackMessage;
                throw new FacebookGraphResponseException(response, message);
            }
            JSONObject jsonObject = response.getJSONObject();
            if (jsonObject == null) {
                throw new FacebookException("Error staging photo.");
            }
            String uri = jsonObject.optString("uri");
            if (uri == null) {
                throw new FacebookException("Error staging photo.");
            }
            results[index] = uri;
        }
        catch (Exception exception) {
            // Any failure goes to the same index in the task's error array, leaving results[index]
            // unset.
            task.errors[index] = exception;
        }
        // This runs after both success and failure, so a waiter on the latch is never left waiting
        // for this photo.
        latch.countDown();
    }
}
