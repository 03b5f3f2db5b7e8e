/*
 * Callback pair for opening or closing an image attachment, declared Serializable.
 */
package app.adapters;

import java.io.Serializable;

public interface ImageClickListener extends Serializable {
    void onImageClick(int position, Object attachment);
    void onImageCloseClick(Object attachment);
}
