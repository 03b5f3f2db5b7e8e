package diagnostic.listeners;

import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart;

/**
 * Callback for a click on a cart item, given its list position and the item.
 */
public interface DiagnosticCartItemListener {

    void onClick(int position, ModelDiagnosticCart cartItem);

}
