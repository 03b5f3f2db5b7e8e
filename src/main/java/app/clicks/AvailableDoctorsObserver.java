/*
 * Updates the video consultation screen's available-doctors section from a resource that carries
 * the doctors response. It acts only when the status is the first constant of the status enum. It
 * hides the shimmer placeholder, and hides the container when there is no data or no doctors.
 * Otherwise it keeps doctors whose average rating reaches the fragment's minimum, caps them at the
 * fragment's maximum count and shuffles them for the fragment's adapter. It then writes a
 * formatted "online now" message and applies the fragment's locale, reading binding, thresholds,
 * adapter, format and locale from the fragment.
 */
package app.clicks;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.FragmentVideoConsultationBinding;

import app.network.Resource;

import app.resources2.StringResourceIds;

import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import com.alsatix.doctime.utilities.TextViewUtils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class AvailableDoctorsObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VideoConsultationFragment fragment;

    public AvailableDoctorsObserver(VideoConsultationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry casts to Resource and delegates, so any other argument type
        // throws ClassCastException; it returns Unit as Kotlin function types expect.
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelDoctorsResponse> resource) {
        // Any other status returns before anything is touched, so the shimmer stays visible until
        // a result in the first status arrives.
        if (resource.getStatus().ordinal() != 0) return;
        ((FragmentVideoConsultationBinding) fragment.getMBinding()).contentInclude.shimmerView.getRoot().setVisibility(8);
        // The shimmer is already hidden at this point, so an empty result leaves neither
        // placeholder nor container on screen.
        if (resource.getData() == null) {
            ((FragmentVideoConsultationBinding) fragment.getMBinding()).contentInclude.availableDoctorsContainer.setVisibility(View.GONE);
            return;
        }
        Collection collection = (Collection) resource.getData().getDoctors();
        // A null doctor list and an empty one are treated alike: the container is hidden.
        if (collection == null || collection.isEmpty()) {
            ((FragmentVideoConsultationBinding) fragment.getMBinding()).contentInclude.availableDoctorsContainer.setVisibility(View.GONE);
            return;
        }
        ((FragmentVideoConsultationBinding) fragment.getMBinding()).contentInclude.availableDoctorsContainer.setVisibility(View.VISIBLE);

        List<ModelDoctor> doctors = resource.getData().getDoctors();
        kotlin.jvm.internal.Intrinsics.checkNotNull(doctors);
        Iterable<ModelDoctor> iterable = (Iterable<ModelDoctor>) doctors;
        List list = new ArrayList();
        for (ModelDoctor next : iterable) {
            String avgRating = next.modelReview.avgRating;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avgRating, "it.modelReview.avgRating");
            // The rating arrives as text and the comparison is inclusive: with a minimum of 4.0,
            // "4.0" is kept and "3.9" is dropped; text that is not a number makes parseDouble
            // throw NumberFormatException.
            if (Double.parseDouble(avgRating) >= fragment.minimumRating) {
                list.add(next);
            }
        }
        List subList = list;
        // Capping happens before shuffling. With 7 matches and a maximum of 5, the first 5 in
        // response order are kept, and only their display order is random.
        if (subList.size() > fragment.maxDoctorsToShow) {
            subList = subList.subList(0, fragment.maxDoctorsToShow);
        }
        // subList returns a view backed by list, so the matches are copied into a separate list
        // before shuffling and before they go to the adapter.
        List arrayList = new ArrayList();
        arrayList.addAll(subList);
        Collections.shuffle(arrayList);

        BindingAdapter adapter = fragment.availableDoctorsAdapter;
        // A null adapter skips only the list update; the message below is still written.
        if (adapter != null){
            adapter.setValue(arrayList);
        }

        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        AppCompatTextView appCompatTextView = ((FragmentVideoConsultationBinding) fragment.getMBinding()).contentInclude.tvAvailableDoctorMessage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mBinding.includeAvailabl\u2026.tvAvailableDoctorMessage");
        // The count comes from the meta total when both meta and total are non-null, otherwise
        // from the size of the unfiltered list. For example, 12 doctors returned, 3 passing the
        // rating filter and no meta gives a message with 12.
        textViewUtils.setFmtText(appCompatTextView, fragment.onlineDoctorsFormat, StringResourceIds.fmt_doctors_online_now, String.valueOf(resource.getData().getMeta() != null && resource.getData().getMeta().getTotal() != null ? resource.getData().getMeta().getTotal() : Integer.valueOf(doctors.size())));
        AppCompatTextView appCompatTextView2 = ((FragmentVideoConsultationBinding) fragment.getMBinding()).contentInclude.tvAvailableDoctorMessage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "mBinding.includeAvailabl\u2026.tvAvailableDoctorMessage");
        textViewUtils.changeLocale(appCompatTextView2, fragment.getLocale());
    }

}
