package app.appointment;

/**
 * Type with a single shared instance, {@link Singleton#INSTANCE}.
 */
public interface ViewModelHolder {

    final class Singleton implements ViewModelHolder {
        /**
         * Created once, when Singleton is first initialized.
         */
        public static final Singleton INSTANCE = new Singleton();
    }
}
