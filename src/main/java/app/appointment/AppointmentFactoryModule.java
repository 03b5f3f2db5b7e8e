/*
 * Declares an empty marker interface plus a shared singleton implementation named Binding.
 */
package app.appointment;

public interface AppointmentFactoryModule {
    public final class Binding implements AppointmentFactoryModule {
        public static final AppointmentFactoryModule.Binding INSTANCE = new AppointmentFactoryModule.Binding();
    }
}
