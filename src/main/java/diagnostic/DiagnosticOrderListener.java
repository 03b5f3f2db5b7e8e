/*
 * Callback that receives the ModelDiagnosticOrder of the order the user clicked.
 */
package diagnostic;

import com.alsatix.doctime.diagnostic.model.place_order.ModelDiagnosticOrder;

public interface DiagnosticOrderListener {
    void onOrderClick(ModelDiagnosticOrder data);
}
