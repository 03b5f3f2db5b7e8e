package app.action;

import android.view.View;

import app.adapter.SmileyAdapter;
import app.adapters.ExpertSelectionAdapter;
import app.adapters.PdfListAdapter;
import app.model.ParcelableItem;
import app.network2.AppPreferences;
import app.adapter.SpecialtyAdapter;
import app.adapter.SymptomAdapter;
import app.click.FileListAdapter;
import app.ecommerce.adapters.BrandAdapter;
import app.ecommerce.adapters.OrderHistoryAdapter;
import app.ecommerce.adapters.ShopByInterestProductAdapter;
import com.alsatix.doctime.ecommerce.model.ModelDataBrand;
import app.subscription.PatientSelectionAdapter;
import app.ecommerce.model.ModelSmiley;
import report.ModelReport;

/**
 * Row click listener shared by several lists; type picks which adapter (or screen) owns the row and item
 * is what the click is about, handed on to that owner's listener.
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
            case 2: {
                ((FileListAdapter) owner).listener.onReportClick((ModelReport) item);
                return;
            }
            case 5: {
                ((BrandAdapter) owner).listener.onBrandClick((ModelDataBrand) item);
                return;
            }
            case 6: {
                ((OrderHistoryAdapter) owner).clickListener.onItemClicked(item);
                return;
            }
            case 8: {
                ShopByInterestProductAdapter adapter = (ShopByInterestProductAdapter) owner;
                adapter.clickListener.clickedShopByInterestItem(adapter.itemClickTag, item, null, null, null, null);
                return;
            }
            case 10: {
                // A blood group chip on the patient form is selected (the others are cleared) and its text is
                // stored as the view model's blood group.
                app.ehr.editpersonal.EditPersonalInfoFragment fragment = (app.ehr.editpersonal.EditPersonalInfoFragment) owner;
                com.google.android.material.chip.Chip selected = (com.google.android.material.chip.Chip) item;
                for (com.google.android.material.chip.Chip chip : fragment.getBloodGroupChips()) {
                    chip.setSelected(chip == selected);
                }
                fragment.getViewModel().setBloodGroup(selected.getText().toString());
                return;
            }
            case 12: {
                SmileyAdapter adapter = (SmileyAdapter) owner;
                adapter.smileyListener.onSmileySelected(((ModelSmiley) item).getEnumSmiley(), adapter.question);
                return;
            }
            case 13: {
                ((SpecialtyAdapter) owner).listener.onItemClicked(item);
                return;
            }
            case 14: {
                ((SymptomAdapter) owner).listener.onItemClicked(item);
                return;
            }
            case 18: {
                ((PatientSelectionAdapter) owner).listener.onItemClicked(item);
                return;
            }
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
