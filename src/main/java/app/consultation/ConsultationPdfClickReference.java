/*
 * Kotlin function reference that forwards a clicked consultation to consultationPdfClickListener
 * on the EHRConsultationFragment held as its receiver.
 */
package app.consultation;

import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/** Function reference to {@link EHRConsultationFragment}'s consultationPdfClickListener. */
public final class ConsultationPdfClickReference extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments give arity 1, the bound receiver, and the JVM signature taking one
     * ModelEHRConsultation and returning void.
     */
    public ConsultationPdfClickReference(Object obj) {
        super(1, obj, EHRConsultationFragment.class, "consultationPdfClickListener", "consultationPdfClickListener(Lcom/alsatix/doctime/models/ehr/consultation_list/ModelEHRConsultation;)V", 0);
    }

    /**
     * The argument is cast unchecked, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ModelEHRConsultation) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ModelEHRConsultation p1) {
        ((EHRConsultationFragment) this.receiver).consultationPdfClickListener(p1);
    }
}
