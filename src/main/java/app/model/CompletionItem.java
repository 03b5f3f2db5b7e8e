/*
 * Serializable name with a completion flag, read from the "name" and "is_complete" JSON keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CompletionItem implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("is_complete")
    public boolean isComplete;

}
