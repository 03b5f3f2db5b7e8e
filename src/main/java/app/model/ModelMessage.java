package app.model;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.StringHelpers;

import of.b_2;

public final class ModelMessage implements Serializable {

    @b_2(value = "id")
    public
    int messageId;

    @b_2(value = "from_user_id")
    public
    int fromUserId;

    @b_2(value = "to_user_id")
    public
    int toUserId;

    @b_2(value = "message")
    public
    String message;

    @b_2(value = "deleted_at")
    public
    String deletedAt;

    @b_2(value = "sent_at")
    public
    String sentAt;

    /**
     * The concrete ArrayList field type is Serializable, so the attachment list serializes with
     * the message.
     */
    @b_2(value = "attachments")
    public
    ArrayList<Attachment> attachments;

    /**
     * oppositeAttendee is the only field here without an annotation.
     */
    public String oppositeAttendee;


    @Override
    public String toString() {
        // Both user ids are wrapped in quotes in this output even though they are ints.
        return StringHelpers.appendStringAndChar(new StringBuilder("ModelMessage{id=").append(this.messageId).append(", fromUserId='").append(this.fromUserId).append("', toUserId='").append(this.toUserId).append("', message=").append(this.message).append(", deletedAt=").append(this.deletedAt).append(", sentAt=").append(this.sentAt).append(", attachments=").append(this.attachments).append(", oppositeAttendee='"), this.oppositeAttendee, '}');
    }


    /**
     * Nested and Serializable so that attachments serialize with their message.
     */
    public static final class Attachment implements Serializable {

        @b_2(value = "id")
        public
        int attachmentId;

        @b_2(value = "src")
        public
        String src;

        @b_2(value = "type")
        public
        String type;

    }
}
