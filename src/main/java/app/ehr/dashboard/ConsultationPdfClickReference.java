/*
 * Kotlin function reference that forwards a clicked consultation to consultationPdfClickListener
 * on the EhrDashboardFragment it was built with.
 */
package app.ehr.dashboard;

import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConsultationPdfClickReference extends FunctionReferenceImpl implements Function1 {
    public ConsultationPdfClickReference(Object fragment) {
        // Arity 1, the method name and the JVM signature describe the referenced member; the given
        // fragment is stored as the receiver.
        super(1, fragment, EhrDashboardFragment.class, "consultationPdfClickListener", "consultationPdfClickListener(Lcom/alsatix/doctime/models/ehr/consultation_list/ModelEHRConsultation;)V", 0);
    }

    @Override
    public Unit invoke(Object value) {
        // A value that is not a ModelEHRConsultation throws ClassCastException here.
        this.invoke((ModelEHRConsultation) value);
        return Unit.INSTANCE;
    }

    public final void invoke(ModelEHRConsultation consultation) {
        ((EhrDashboardFragment)this.receiver).consultationPdfClickListener(consultation);
    }
}
