/*
 * Supplies the fully qualified QRViewModel class name as a constant string.
 */
package ehr.qr;

public final class QRViewModelClassName {
    public static String provide() {
        return "com.alsatix.doctime.ehr.ui.qr.QRViewModel";
    }
}
