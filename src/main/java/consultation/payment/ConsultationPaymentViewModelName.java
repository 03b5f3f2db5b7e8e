package consultation.payment;

public final class ConsultationPaymentViewModelName {
    // Key under which the view model is bound.
    public static String provide() {
        // Spelled as the view model's fully qualified class name. Keep it in step if that class
        // moves.
        return "com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel";
    }
}
