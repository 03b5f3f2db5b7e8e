/*
 * Turns optional form values into text/plain RequestBody parts. Where there is no value it returns
 * null, and Retrofit then leaves that multipart part out.
 */
package app.util;

import androidx.annotation.Nullable;

import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodyUtils {

    public static final RequestBodyUtils INSTANCE = new RequestBodyUtils();

    public RequestBody toReqBody(@Nullable String $this$toReqBody){
        // An empty string counts as missing, so the part is left out rather than sent empty.
        if($this$toReqBody==null || $this$toReqBody.length()==0) return null;
        return RequestBody.Companion.create($this$toReqBody, MediaType.Companion.parse("text/plain"));
    }

    public RequestBody toReqBody(@Nullable Integer $this$toReqBody){
        return $this$toReqBody == null ? null : RequestBody.Companion.create($this$toReqBody.toString(),
                MediaType.Companion.parse("text/plain"));
    }

    public RequestBody toReqBody(@Nullable Boolean $this$toReqBody){
        // The Boolean goes through DoctimeUtilsKt.toInt and is sent as the text of that number.
        return $this$toReqBody == null ? null : RequestBody.Companion.create(String.valueOf(DoctimeUtilsKt.toInt($this$toReqBody)),
                MediaType.Companion.parse("text/plain"));
    }




}
