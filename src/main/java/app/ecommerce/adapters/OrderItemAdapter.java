/*
 * Lists the items of one order at checkout. Each OrderItem is bound to a card with product image,
 * dosage form, name, a unit-and-price line, and a line total computed from the text customer price
 * and the integer quantity.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BindingAdapter;
import app.databinding.CheckoutMedicineBinding;
import app.resources2.DrawableIds;

import com.alsatix.doctime.ecommerce.model.OrderItem;
import com.alsatix.doctime.ecommerce.model.Product;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemAdapter extends BindingAdapter<CheckoutMedicineBinding, OrderItem> {
    @Override
    public void onBindViewHolder(BindingAdapter<CheckoutMedicineBinding, OrderItem>.BindingViewHolder bindingViewHolder, int position) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The item is read from the base adapter's data at this position.
        OrderItem orderItem = getData().get(position);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = bindingViewHolder.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.binding.root.context");
        ImageView imageView = bindingViewHolder.getBinding().imgMedicine;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.imgMedicine");
        Product product = orderItem.getProduct();
        String totalPrice = null;
        String imageUrl = product != null ? product.getImageUrl() : null;
        // ic_error is passed to ImageLoader as the error drawable for the product image.
        Drawable drawable = bindingViewHolder.getBinding().getRoot().getContext().getResources().getDrawable(DrawableIds.ic_error);
        Intrinsics.checkNotNullExpressionValue(drawable, "holder.binding.root.cont\u2026able(R.drawable.ic_error)");
        imageLoader.loadImageWithErrorPlaceHolder(context, imageView, imageUrl, drawable);
        Product product2 = orderItem.getProduct();
        bindingViewHolder.getBinding().medicineType.setText(product2 != null ? product2.getDosageForm() : null);
        Product product3 = orderItem.getProduct();
        bindingViewHolder.getBinding().medicineName.setText(product3 != null ? product3.getProductName() : null);
        // String concatenation prints null parts as "null"; for example, option "10 tablets" and
        // price "5.00" give "10 tablets * 5.00".
        bindingViewHolder.getBinding().stripCountAndUnitPrice.setText(orderItem.getItemVariationOptionName() + " * " + orderItem.getCustomerPrice());
        TextView textView = bindingViewHolder.getBinding().medicineTotalPrice;
        String customerPrice = orderItem.getCustomerPrice();
        if (customerPrice != null) {
            // The customer price arrives as text and must parse as a double, or Double.parseDouble
            // throws NumberFormatException. For example, "12.50" with quantity 4 gives 50.0 before
            // formatting.
            double parseDouble = Double.parseDouble(customerPrice);
            Integer quantity = orderItem.getQuantity();
            if (quantity != null) {
                totalPrice = FormatUtils.makeCurrencyWithCeiling(parseDouble * ((double) quantity.intValue()), true);
            }
        }
        // totalPrice stays null when the price or quantity is missing, and the field is then
        // left empty.
        textView.setText(totalPrice);
    }

    @Override
    public BindingAdapter<CheckoutMedicineBinding, OrderItem>.BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching, since RecyclerView attaches the row.
        CheckoutMedicineBinding inflate = CheckoutMedicineBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026arent,false\n            )");
        return new BindingViewHolder(inflate);
    }
}
