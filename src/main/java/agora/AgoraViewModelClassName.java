/*
 * Supplies the fully qualified name of the Agora view model class as a fixed string.
 */
package agora;

public final class AgoraViewModelClassName {
    public static String provide() {
        return "com.alsatix.doctime.agora.ui.AgoraViewModel";
    }
}
