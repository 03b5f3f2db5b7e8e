/*
 * Callback pair for opening or closing a PDF attachment, declared Serializable.
 */
package app.adapters;

import java.io.Serializable;

import app.model.ParcelableItem;

public interface PdfClickListener extends Serializable {
    void onPdfClick(int position, ParcelableItem attachment);
    void onPdfCloseClick(ParcelableItem attachment);
}
