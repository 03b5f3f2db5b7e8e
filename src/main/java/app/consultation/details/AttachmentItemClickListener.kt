/*
 * Handles clicks in the attachment list. The add button opens the attachment picker, the cross
 * button removes that attachment, and a tap on a row opens a slider dialog over the attachments.
 * The slider's list is rebuilt from the shared attachMeantList on every tap, so it always shows
 * that list's current contents.
 */
package app.consultation.details

import android.view.View
import app.dialogs.ImageSliderDialog
import app.model.AddItemState
import app.consultation.details.AttachmentStore.attachMeantList
import app.model.ParcelableItem
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.alsatix.doctime.utilities.DialogHelper

internal class AttachmentItemClickListener(private val fragment: AwaitingInformationFragment) : Function3<View, AddItemState, Int, Unit> {
    override fun invoke(view: View, clickedItem: AddItemState, positionInList: Int) {
        when (clickedItem) {
            is AddItemState.AddItemButton -> {
                // The picker is shown only while the fragment is attached to an activity;
                // otherwise the click does nothing.
                fragment.activity?.let { fragment.showAttachmentPickerOptions() }
            }

            is AddItemState.AttachmentItem -> {
                when (view.id) {
                    ViewIds.iv_cross_btn -> fragment.removeAttachmentItem(clickedItem)
                    ViewIds.root -> {
                        // A negative position opens nothing; any other value becomes the slider's
                        // starting index.
                        if (positionInList > -1) {
                            val list = arrayListOf<ParcelableItem>()
                            run {
                                // Only AttachmentItem entries are copied; any other kind of entry
                                // in the shared list is skipped.
                                attachMeantList.forEach { item ->
                                    if (item is AddItemState.AttachmentItem) list.add(ParcelableItem().let {
                                        it.count = item.id
                                        // mContext is asserted non-null, so this throws if the
                                        // fragment has no context.
                                        it.url = fragment.mContext!!.resources.getString(StringResourceIds.label_an_attachment_from_patient)
                                        // The type check ignores case, so "PDF" and "pdf" both set
                                        // checked. Only those PDF entries also get imageUri, while
                                        // every entry keeps its uri as a string in tag.
                                        it.checked = item.type.lowercase() == "pdf"
                                        it.tag = item.uri.toString()
                                        if (it.checked) it.imageUri = item.uri
                                        it
                                    })
                                }
                            }
                            DialogHelper.openDialogFragment(
                                fragment.requireActivity(),
                                ImageSliderDialog.newInstanceWithList(false, list, positionInList, 0),
                                "ATTACHMENT",
                            )
                        }
                    }
                }
            }
        }
    }
}
