package app.action;

import android.view.View;

import app.adapter.SmileyAdapter;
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
 * Row click listener shared by the home adapters; type picks which adapter owns the row and item
 * is the row's data handed on to that adapter's listener.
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
            default:
        }
    }
}
