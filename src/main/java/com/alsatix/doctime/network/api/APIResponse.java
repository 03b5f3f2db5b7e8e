package com.alsatix.doctime.network.api;

import com.google.gson.annotations.SerializedName;

/**
 * A backend answer read whole: its status code and its data.
 */
public class APIResponse<T> {
    @SerializedName("status_code")
    public int code;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public T data;
}
