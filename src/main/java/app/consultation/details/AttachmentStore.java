/*
 * Holds one static, process-wide list of attachment items that is shared by every fragment and
 * handler that reads it.
 */
package app.consultation.details;

import app.model.AddItemState;

import java.util.ArrayList;

public final class AttachmentStore {
    public static final ArrayList<AddItemState> attachMeantList = new ArrayList<>();

    public static final ArrayList<AddItemState> getAttachMeantList() {
        return attachMeantList;
    }
}
