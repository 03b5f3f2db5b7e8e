/*
 * Handles clicks on a consultation row's attachment card and PDF view, forwarding the captured
 * consultation to the owning adapter's listener. ConsultationAdapter builds one instance per view
 * on each bind, giving it the adapter, the row's item and a source code.
 */
package app.ehr;

import android.view.View;

import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation;

import kotlin.jvm.internal.Intrinsics;

public final class ConsultationClickListener implements View.OnClickListener {
    // 0 for the attachment card, any other value for the PDF view
    public final int clickSource;
    public final ConsultationAdapter adapter;
    public final ModelEHRConsultation consultation;

    public ConsultationClickListener(ConsultationAdapter consultationAdapter, ModelEHRConsultation modelEHRConsultation, int clickSource) {
        this.clickSource = clickSource;
        this.adapter = consultationAdapter;
        this.consultation = modelEHRConsultation;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 and every other code invoke the same listener with the same consultation. That
        // consultation is null when the row's item was null.
        switch (this.clickSource) {
            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                this.adapter.listener.invoke(this.consultation);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                this.adapter.listener.invoke(this.consultation);
                return;
        }
    }
}
