package consultation.payment;

/**
 * The generated component is cast to this type to fill the sheet's injected fields.
 */
public interface AppointmentSelectionComponent {
    void injectAppointmentSelectionBottomSheetFragment(AppointmentSelectionBottomSheet appointmentSelectionBottomSheet);
}
