/*
 * Maps a queue payload through Gson into a meta block of length, visible and invisible counts,
 * plus a list of queue entries. Each entry links a patient id with a visit. Both top-level parts
 * default to null, so callers must check them before use.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelPusherQueueResponse(
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("queue")
    val queue: List<Queue>? = null
) {
    @Keep
    data class Meta(
        @SerializedName("length")
        val length: Int,
        @SerializedName("total_invisible")
        val totalInvisible: Int,
        @SerializedName("total_visible")
        val totalVisible: Int
    )

    /**
     * Gson stores whatever JSON type arrives in dequeuedAt, and these non-null Kotlin fields can
     * still end up null if a key is missing.
     */
    @Keep
    data class Queue(
        @SerializedName("dequeued_at")
        val dequeuedAt: Any,
        @SerializedName("enqueued_at")
        val enqueuedAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("patient")
        val patient: Patient,
        @SerializedName("visit")
        val visit: Visit) {

        @Keep
        data class Patient(
            @SerializedName("id")
            val id: Int
        )

        @Keep
        data class Visit(
            @SerializedName("doctor_id")
            val doctorId: Int,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("patient_id")
            val patientId: Int
        )
    }
}
