/*
 * Callback reporting the alternative product picked and its list position.
 */
package app.callbacks2;

import com.alsatix.doctime.ecommerce.model.ModelProduct;

public interface AlternativeProductListener {
    void onAlternativeSelected(ModelProduct product, int position);
}
