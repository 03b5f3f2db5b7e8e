/*
 * Immutable value holder pairing a visit id with an attachment id, with value-based equality and a
 * readable string form for use as a removal request payload. Either id may be null.
 */
package app.attachment;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentRemovePayload {
    public final Integer attachmentId;
    public final Integer visitId;

    public AttachmentRemovePayload(Integer visitId, Integer attachmentId) {
        this.visitId = visitId;
        this.attachmentId = attachmentId;
    }

    public final Integer getVisitId() {
        return this.visitId;
    }

    public final Integer getAttachmentId() {
        return this.attachmentId;
    }

    public int hashCode() {
        // Null ids hash as 0; e.g. visitId 5 and attachmentId 7 give 5*31+7 = 162, so swapping the
        // two ids changes the hash.
        int hashCode = (this.visitId == null ? 0 : this.visitId.hashCode()) * 31;
        Integer attachmentId = this.attachmentId;
        return hashCode + (attachmentId != null ? attachmentId.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentRemovePayload)) {
            return false;
        }
        AttachmentRemovePayload attachmentRemovePayload = (AttachmentRemovePayload) obj;
        // Intrinsics.areEqual treats two nulls as equal, so payloads with both ids null compare
        // equal.
        if (!Intrinsics.areEqual(this.visitId, attachmentRemovePayload.visitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentId, attachmentRemovePayload.attachmentId)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "AttachmentRemovePayload(visitId=" + this.visitId + ", attachmentId=" + this.attachmentId + ')';
    }
}
