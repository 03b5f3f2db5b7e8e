/*
 * Gson-mapped chat message holding its sender and receiver ids, text, timestamps as raw strings
 * and a list of attachments. Nested Attachment and Prescription types map the files a message
 * carries. toString writes out the mapped fields plus oppositeAttendee.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.StringHelpers;

import com.google.gson.annotations.SerializedName;

public final class ModelMessage implements Serializable {

    @SerializedName(value = "id")
    public
    int messageId;

    @SerializedName(value = "from_user_id")
    public
    int fromUserId;

    @SerializedName(value = "to_user_id")
    public
    int toUserId;

    @SerializedName(value = "message")
    public
    String message;

    /**
     * Kept as the raw server string; no parsing happens here, and it stays null when the key is
     * absent.
     */
    @SerializedName(value = "deleted_at")
    public
    String deletedAt;

    /** What the message carries; the older chat leaves out the "Prescription" ones. */
    @SerializedName(value = "type")
    public String type;
    /**
     * Raw "sent_at" string; it can be checked with DateUtils2.isDateToday if it follows that
     * pattern.
     */
    @SerializedName(value = "sent_at")
    public
    String sentAt;

    /**
     * Null, not empty, when the JSON has no "attachments" key.
     */
    @SerializedName(value = "attachments")
    public
    ArrayList<Attachment> attachments;

    public String oppositeAttendee;


    @Override
    public String toString() {
        // StringHelpers.appendStringAndChar appends oppositeAttendee and the closing '}' to the
        // builder.
        return StringHelpers.appendStringAndChar(new StringBuilder("ModelMessage{id=").append(this.messageId).append(", fromUserId='").append(this.fromUserId).append("', toUserId='").append(this.toUserId).append("', message=").append(this.message).append(", deletedAt=").append(this.deletedAt).append(", sentAt=").append(this.sentAt).append(", attachments=").append(this.attachments).append(", oppositeAttendee='"), this.oppositeAttendee, '}');
    }


    /**
     * One file attached to a message, keyed "src" for its location and "type" for its kind.
     */
    public static final class Attachment implements Serializable {

        @SerializedName(value = "id")
        public
        int attachmentId;

        @SerializedName(value = "src")
        public
        String src;

        @SerializedName(value = "type")
        public
        String type;

    }

    /** A prescription a message carries: its id, its file's link and type ("pdf" or an image). */
    public static final class Prescription implements Serializable {
        @SerializedName(value = "id")
        public int id;

        /**
         * Keyed "url" here, while Attachment holds its location under "src".
         */
        @SerializedName(value = "url")
        public String url;

        @SerializedName(value = "type")
        public String type;
    }
}
