/*
 * Binds a symptom list to a RecyclerView. The first call installs a SymptomAdapter built with the
 * given view model, plus a grid spacing decoration with arguments 4 and 16 dp. Later calls reuse
 * that adapter and only submit the new list; null data is submitted as an empty list.
 */
package app.symptoms;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelSymptom;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked;
import com.alsatix.doctime.utilities.ViewUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SymptomAdapterBinder {

    public static void bindSymptomsAdapterData(
            RecyclerView recyclerView,
            List<ModelSymptom> data,
            VideoConsultationViewModel viewModel) {
        // The decoration is added only together with the adapter, so repeated binds do not stack
        // extra spacing. The view model is used only on this first call.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new SymptomAdapter(viewModel));
            //below code is for recycler item decoration
            recyclerView.addItemDecoration(new GridSpacingItemDecorationChecked(4,
                    ViewUtils.dpToPx(16), false));
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // If some other adapter type is already set, the data is ignored.
        if (adapter instanceof SymptomAdapter) {
            ((SymptomAdapter) adapter).submitList(data == null ? CollectionsKt.emptyList() :
                    data);
        }
    }
}
