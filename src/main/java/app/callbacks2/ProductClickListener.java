/*
 * Callback for opening a product by its id and for handing on search metadata with its request.
 */
package app.callbacks2;

import com.alsatix.doctime.ecommerce.model.ModelSearchMetaData;

import search.SearchRequest;

public interface ProductClickListener {
    void onProductClicked(String productId);
    void shareMetaData(ModelSearchMetaData metaData,SearchRequest searchRequest);
}
