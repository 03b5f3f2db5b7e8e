/*
 * Click listener for a consultation row of PagedConsultationAdapter; it hands the bound
 * consultation to the adapter's listener.
 */
package app.ehr;

import android.view.View;

import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation;

import kotlin.jvm.internal.Intrinsics;

public final class PagedConsultationClickListener implements View.OnClickListener {
  public final int kind;
  public final ModelEHRConsultation consultation;
  public final PagedConsultationAdapter owner;

  public PagedConsultationClickListener(PagedConsultationAdapter owner, ModelEHRConsultation consultation, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.consultation = consultation;
  }

  @Override
  public final void onClick(View view) {
    int i = this.kind;
    ModelEHRConsultation consultation = this.consultation;
    PagedConsultationAdapter adapter = this.owner;
    // Both branches run the same null checks and listener call, so the kind value does not change
    // what a click does; the checks throw if the adapter or consultation is null.
    switch (i) {
      case 0:
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(consultation, "$consultation");
        adapter.listener.invoke(consultation);
        return;
      default:
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(consultation, "$consultation");
        adapter.listener.invoke(consultation);
        return;
    }
  }
}
