/*
 * Callback receiving the brand whose entry was clicked.
 */
package app.callbacks2;

import com.alsatix.doctime.ecommerce.model.ModelDataBrand;

public interface BrandClickListener {
    void onBrandClick(ModelDataBrand brand);
}
