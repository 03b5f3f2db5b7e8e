package actions;

import android.view.View;

import app.adapters.ExpertSelectionAdapter;
import app.adapters.PdfListAdapter;
import app.model.ParcelableItem;
import app.network2.AppPreferences;

/**
 * Click listener shared by several lists; type selects the action, owner is the adapter (or
 * screen) and item what the click is about.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;

    public ActionClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 15: {
                ((com.google.android.material.snackbar.Snackbar) owner).dismiss();
                ((app.address.DiagnosticHomeFragment) item).onCartClicked();
                return;
            }
            case 22: {
                // Close button of a PDF row removes that attachment.
                PdfListAdapter adapter = (PdfListAdapter) owner;
                adapter.listener.onPdfCloseClick((ParcelableItem) item);
                return;
            }
            case 20: {
                // A nominee row hands its patient to the adapter's listener.
                nominee.NomineeSelectionAdapter adapter = (nominee.NomineeSelectionAdapter) owner;
                adapter.getMListener().onItemClicked(item);
                return;
            }
            case 25: {
                // The language pill switches to the locale that is not selected now.
                ExpertSelectionAdapter adapter = (ExpertSelectionAdapter) owner;
                if ("bn".equals(AppPreferences.getLocale(adapter.context))) {
                    adapter.listener.onEnClick();
                } else {
                    adapter.listener.onBnClick();
                }
                return;
            }
            default:
        }
    }
}
