/*
 * Fills the home screen's service group from a service response. It asks the view model to turn
 * the service model plus the fragment's locale strings into a list, then shows or hides the group
 * by whether that list is empty. It feeds the list to the fragment's adapter and writes a
 * formatted online-doctor count into a text view. Ordinal 0 without a service, and ordinals 1 and
 * 3, end with the group hidden.
 */
package app.patient.dashboard;

import android.view.View;
import android.widget.TextView;

import app.network.Resource;

import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse;
import com.alsatix.doctime.patienthome.ui.home.SimpleHomeViewModel;
import com.alsatix.doctime.utilities.TextViewUtils;

import kotlin.Unit;

import app.ui.base.BindingAdapter;

import java.util.List;

import app.resources2.StringResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyDocTimeObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public MyDocTimeObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelMyDocTimeResponse> resource) {
        Resource<ModelMyDocTimeResponse> resource2 = resource;
        int ordinal = resource2.getStatus().ordinal();
        // Among non-zero statuses only 1 and 3 hide the group. Ordinal 2, ordinal 4 and any higher
        // ordinal leave its visibility unchanged.
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 3) {
                this.fragment.getBinding().myDoctimeGroup.setVisibility(View.GONE);
            }
        } else if ((resource2.getData() == null ? null : resource2.getData().getOurService()) != null) {
            SimpleHomeViewModel viewModel = this.fragment.getViewModel();
            ModelMyDocTimeResponse.ModelMyDocTime myDocTime = resource2.getData().getOurService();
            Intrinsics.checkNotNull(myDocTime);
            List generateMyDocTime = viewModel.generateMyDocTime(myDocTime, this.fragment.myRecordLocales);
            // An empty generated list hides the group, yet the online count below is still
            // written.
            if (generateMyDocTime.isEmpty()) {
                this.fragment.getBinding().myDoctimeGroup.setVisibility(View.GONE);
            } else {
                this.fragment.getBinding().myDoctimeGroup.setVisibility(View.VISIBLE);
                BindingAdapter bindingAdapter = this.fragment.myDocTimeAdapter;
                // The adapter is a late-initialised field on the fragment. Reaching here before it
                // is set throws an uninitialised-property exception naming myDocTimeAdapter, not a
                // plain NullPointerException.
                if (bindingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myDocTimeAdapter");
                    throw null;
                }
                bindingAdapter.setValue(generateMyDocTime);
            }
            TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
            TextView textView = this.fragment.getBinding().onlineCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOnlineCount");
            String str = this.fragment.doctorsOnlineNow;
            int i = StringResourceIds.fmt_doctors_online;
            ModelMyDocTimeResponse.ModelMyDocTime ourService = resource2.getData().getOurService();
            ModelMyDocTimeResponse.ModelMyDocTime.Doctor doctor;
            // The count falls back to 0 when the service or its doctor is null. For example, a
            // service without a doctor fills the format with "0". The number is passed as a
            // String.
            textViewUtils.setFmtText(textView, str, i, String.valueOf((ourService == null || (doctor = ourService.getDoctor()) == null) ? 0 : doctor.getTotalOnline()));
            TextViewUtils textViewUtils2 = TextViewUtils.INSTANCE;
            TextView textView2 = this.fragment.getBinding().onlineCount;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvOnlineCount");
            // The locale is applied only after the text is set, and to the same onlineCount view.
            textViewUtils2.changeLocale(textView2, this.fragment.getLocale());
        } else {
            this.fragment.getBinding().myDoctimeGroup.setVisibility(View.GONE);
        }
    }
}
