package androidx.databinding;

/**
 * The data binding compiler writes this interface for each app; the app's binding adapters are all static,
 * so it declares no component getters.
 */
public interface DataBindingComponent {
}
