/*
 * Closed set of actions for the patient profile, each modelled as an empty class that holds one
 * shared INSTANCE. Because no variant carries fields, variants are told apart by type, using
 * instanceof or identity against INSTANCE.
 */
package app.patientprofile;

public interface ProfileAction {
    /**
     * The constructor is the implicit public one, so new Load() creates a second object that
     * differs from INSTANCE under ==, since equals is not overridden.
     */
    public static final class Load implements ProfileAction {
        public static final Load INSTANCE = new Load();
    }

    public static final class Save implements ProfileAction {
        public static final Save INSTANCE = new Save();
    }

    public static final class Edit implements ProfileAction {
        public static final Edit INSTANCE = new Edit();
    }

    public static final class Cancel implements ProfileAction {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class Close implements ProfileAction {
        public static final Close INSTANCE = new Close();
    }

    public static final class EditProfile implements ProfileAction {
        public static final EditProfile INSTANCE = new EditProfile();
    }

    public static final class Subscription implements ProfileAction {
        public static final Subscription INSTANCE = new Subscription();
    }

    public static final class Consultation implements ProfileAction {
        public static final Consultation INSTANCE = new Consultation();
    }

    public static final class AddPatient implements ProfileAction {
        public static final AddPatient INSTANCE = new AddPatient();
    }

    public static final class NewProfile implements ProfileAction {
        public static final NewProfile INSTANCE = new NewProfile();
    }
}
