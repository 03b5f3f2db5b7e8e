/*
 * Binds a paged list of ModelProduct items into product cards. Each card gets an image, a name, a
 * dosage form and a genre label, plus add or remove cart buttons chosen from the product's cart
 * list. Price, discount and unit labels come from the inventory's variations: the one whose name
 * contains "strip" is preferred, and the first variation is used otherwise. The DiffUtil callback
 * matches items by product ref. updateCartStatus edits the cart list of a snapshot item in place
 * and then forces every row to rebind. Button and card clicks are handed to listener objects built
 * with this adapter, the bound item and either the position or a numeric code.
 */
package app.ecommerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ShopByInterestListener;
import app.databinding.ProductItemBinding;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.tasks.MiscUtilsKt;

import com.alsatix.doctime.ecommerce.model.ModelCart;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.OsudPotro;
import com.alsatix.doctime.ecommerce.model.Product;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.action.ActionClickListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The item type is ModelProduct, and rows come from getItem, so positions that are not loaded yet
 * bind nothing.
 */
public final class ShopByInterestProductAdapter extends PagingDataAdapter<ModelProduct, ShopByInterestProductAdapter.ProductViewHolder> {

   /**
    * Stored only here; the click listener objects built in onBindViewHolder get this adapter and
    * could read it from there.
    */
   public final ShopByInterestListener clickListener;
   /**
    * Fixed tag strings assigned in the constructor and exposed as public final fields.
    */
   public final String addCartTag;
   public final String removeCartTag;
   public final String itemClickTag;

      /**
       * Stays null until the first onCreateViewHolder call. Each later creation overwrites it with
       * the parent's context, and onBindViewHolder uses it to resolve the error drawable.
       */
      public Context appContext;

   /**
    * Keeps the generated binding so that onBindViewHolder can reach every view of the card
    * directly.
    */
   public final class ProductViewHolder extends RecyclerView.ViewHolder {
      private final ProductItemBinding itemBinding;

      public ProductViewHolder(@NonNull ProductItemBinding itemBinding) {
         super(itemBinding.getRoot());
         Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
         this.itemBinding = itemBinding;
      }

      public final ProductItemBinding getItemBinding() {
         return itemBinding;
      }
   }

   /**
    * The shared diff callback is handed to PagingDataAdapter before anything else. A null
    * clickListener makes the Kotlin null check throw.
    */
   public ShopByInterestProductAdapter(final ShopByInterestListener clickListener) {
      super(ProductDiffCallback.INSTANCE);
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.clickListener = clickListener;
      this.addCartTag = "btn_add_cart";
      this.removeCartTag = "btn_remove_cart";
      this.itemClickTag = "item_click_shop_by_interest_product_adapter";
   }

   /**
    * A stateless singleton; one instance serves every adapter.
    */
   public static final class ProductDiffCallback extends DiffUtil.ItemCallback<ModelProduct> {
      public static final ProductDiffCallback INSTANCE = new ProductDiffCallback();


      @Override
      public boolean areItemsTheSame(@NonNull final ModelProduct oldItem, @NonNull final ModelProduct newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");

         // Identity is the product ref alone. Two items whose product or ref is null compare as
         // the same item, because areEqual treats two nulls as equal.
         return Intrinsics.areEqual(
                 oldItem.getProduct() != null ? oldItem.getProduct().getProductRef() : null,
                 newItem.getProduct() != null ? newItem.getProduct().getProductRef() : null
         );
      }

      @Override
      public boolean areContentsTheSame(@NonNull final ModelProduct oldItem, @NonNull final ModelProduct newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Content equality is whatever ModelProduct.equals decides; when these differ, the row is
         // rebound.
         return Intrinsics.areEqual(oldItem, newItem);
      }
   }


   /**
    * position indexes the current snapshot, which holds null for unloaded placeholders; a position
    * outside the snapshot throws. A null cart clears the product's cart list, which makes the add
    * button show again on rebind. A non-null cart is appended only when the list already exists.
    */
   public final void updateCartStatus(final ModelCart cart, final int position) {
      if (cart == null) {
         ModelProduct modelProduct = snapshot().get(position);
         Product product = modelProduct != null ? modelProduct.getProduct() : null;
         if (product != null) {
            // A new empty list is stored rather than leaving the list null, because
            // onBindViewHolder shows the add button only for a non-null empty list.
            product.setCartItems(new ArrayList<>());
         }
      } else {
         ModelProduct modelProduct = snapshot().get(position);
         if (modelProduct != null) {
            Product product = modelProduct.getProduct();
            if (product != null) {
               ArrayList<ModelCart> cartItems = product.getCartItems();
               if (cartItems != null) {
                  // The item object is changed in place instead of new paging data being
                  // submitted, so the differ never sees this change.
                  cartItems.add(cart);
               }
            }
         }
      }
      // A full rebind is what makes the changed button state visible, at the cost of redrawing
      // every row.
      notifyDataSetChanged();
   }

   @NonNull
   @Override
   public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Captured here so that binding can fetch drawables before any row is attached.
      appContext = parent.getContext();
      ProductItemBinding itemBinding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026rent, false\n            )");
      return new ProductViewHolder(itemBinding);
   }

   @Override
   public void onBindViewHolder(ProductViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      HashMap<Integer, String> variationNames = new HashMap<>();

      // getItem returns null for a placeholder, and then the holder keeps whatever it showed
      // before.
      ModelProduct modelProduct = getItem(position);
      if (modelProduct != null) {
         Product product = modelProduct.getProduct();
         // Only a product that exists and has a non-null, empty cart list shows the add button. A
         // missing product or a null list falls to the remove button. For example, a list holding
         // one cart shows remove, and an empty list shows add.
         boolean isCartListEmpty = product != null && product.getCartItems() != null && product.getCartItems().isEmpty();
         if (isCartListEmpty) {
            holder.getItemBinding().btnAddToCart.setVisibility(View.VISIBLE);
            holder.getItemBinding().btnRemoveFromCart.setVisibility(View.GONE);
         } else {
            holder.getItemBinding().btnAddToCart.setVisibility(View.GONE);
            holder.getItemBinding().btnRemoveFromCart.setVisibility(View.VISIBLE);
         }
         // If the image URL is null or the load fails, the ic_error drawable resolved through
         // appContext is shown instead.
         ImageLoader.INSTANCE.loadImageWithErrorPlaceHolder(
                 holder.getItemBinding().getRoot().getContext(),
                 holder.getItemBinding().ivProduct,
                 modelProduct.getProduct() != null ? modelProduct.getProduct().getImageUrl() : null,
                 ContextCompat.getDrawable(appContext, DrawableIds.ic_error)
         );

         holder.getItemBinding().tvProductType.setText(modelProduct.getProduct() != null ? modelProduct.getProduct().getDosageForm() : null);


         holder.getItemBinding().tvProductName.setText(modelProduct.getProduct() != null ? modelProduct.getProduct().getProductName() : null);

         // True when the inventory is missing, its variation list is null, or the list has no
         // entries; that last case goes to the else branch that clears prices.
         boolean isInventoryEmpty = !(modelProduct.getInventory() != null
                 && modelProduct.getInventory().getListOfOsudPotro() != null
                 && !modelProduct.getInventory().getListOfOsudPotro().isEmpty());
         if (!isInventoryEmpty) {
            // Both labels start visible for every priced row; the branches below hide them again
            // where the data calls for it.
            holder.getItemBinding().tvOff.setVisibility(View.VISIBLE);
            holder.getItemBinding().tvProductRegularPrice.setVisibility(View.VISIBLE);
            if (modelProduct.getInventory() != null) {
               Intrinsics.checkNotNull(modelProduct.getInventory().getListOfOsudPotro());
               // With several variations, each one whose name contains "strip" in any case writes
               // the labels. If more than one matches, the last match's values remain on screen.
               if (modelProduct.getInventory().getListOfOsudPotro().size() > 1) {
                  for (OsudPotro osudPotro : modelProduct.getInventory().getListOfOsudPotro()) {
                     // Every variation is recorded by option id, so the scan after this loop can
                     // tell whether any strip variation exists.
                     variationNames.put(osudPotro.getItemVariationOptionId(), osudPotro.getVariationOptionName());
                     Intrinsics.checkNotNull(osudPotro.getVariationOptionName());
                     if (StringsKt.contains(osudPotro.getVariationOptionName(), "strip", true)) {
                        Intrinsics.checkNotNull(osudPotro.getDiscountPercentage());
                        // The discount label shows only for a positive percentage, formatted by
                        // removeUnnecessaryFraction into the discount string resource.
                        if (osudPotro.getDiscountPercentage() > 0.0) {
                           holder.getItemBinding().tvOff.setVisibility(View.VISIBLE);
                           holder.getItemBinding().tvOff.setText(
                                   holder.itemView.getContext().getString(
                                           StringResourceIds.fmt_discount_with_percentage,
                                           String.valueOf(
                                                   osudPotro.getDiscountPercentage() != null
                                                           ? DoctimeUtilsKt.removeUnnecessaryFraction(osudPotro.getDiscountPercentage())
                                                           : null
                                           )
                                   )
                           );

                        } else {
                           holder.getItemBinding().tvOff.setVisibility(View.GONE);
                        }

                        // Regular and current prices both pass through makeCurrencyWithCeiling
                        // with the flag set to true.
                        holder.getItemBinding().tvProductRegularPrice.setText(
                                FormatUtils.makeCurrencyWithCeiling(
                                        osudPotro.getRegularPrice(),
                                        true
                                )
                        );

                        //strike
                        AppCompatTextView tvProductRegularPrice = holder.getItemBinding().tvProductRegularPrice;
                        Intrinsics.checkNotNullExpressionValue(tvProductRegularPrice, "holder.itemBinding.tvProductRegularPrice");
                        // The regular price is always struck through, because when shown it stands
                        // for the pre-discount price.
                        DoctimeUtilsKt.strikeThrough(tvProductRegularPrice, true);


                        // Equal prices hide the struck label. For example, regular 50.0 and
                        // current 50.0 show only the current price, while 60.0 and 50.0 show 60
                        // struck beside 50.
                        if (osudPotro.getRegularPrice().doubleValue() == osudPotro.getCurrentPrice().doubleValue()) {
                           holder.getItemBinding().tvProductRegularPrice.setVisibility(View.GONE);
                        } else {
                           holder.getItemBinding().tvProductRegularPrice.setVisibility(View.VISIBLE);
                        }

                        holder.getItemBinding().tvProductDiscountedPrice.setText(
                                FormatUtils.makeCurrencyWithCeiling(
                                        osudPotro.getCurrentPrice(),
                                        true
                                )
                        );

                        // The unit label is "/" followed by the variation name with its digits
                        // removed, then trimmed at both ends. For example, "10 Strip" becomes "/
                        // Strip", since the inner space stays.
                        holder.getItemBinding().tvProductPriceUnitName.setText((("/")
                                + StringsKt.filterTo(osudPotro.getVariationOptionName(), new StringBuilder(), new Function1<Character, Boolean>() {
                                   @Override
                                   public Boolean invoke(Character character) {
                                      return !Character.isDigit(character);
                                   }
                                }).toString()).trim());
                     }
                  }
                  // Fall back to the first variation when none of them is a strip
                  boolean hasStripVariation = false;
                  // Only names collected above are checked; a null name is skipped instead of
                  // being matched.
                  for (String variationName : variationNames.values()) {
                     if (variationName != null && StringsKt.contains(variationName, "strip", true)) {
                        hasStripVariation = true;
                        break;
                     }
                  }
                  // When no strip variation exists, the first inventory entry supplies every
                  // label. It is also recorded in variationNames, although that map is not read
                  // after this point.
                  if (!hasStripVariation) {
                     variationNames.put(
                             ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getItemVariationOptionId(),
                             ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getVariationOptionName()
                     );
                     // The discount comparison unboxes the percentage, so a null percentage on the
                     // first entry throws here.
                     if (modelProduct.getInventory().getListOfOsudPotro().get(0).getDiscountPercentage() > 0.0) {
                        holder.getItemBinding().tvOff.setVisibility(View.VISIBLE);
                        holder.getItemBinding().tvOff.setText(
                                holder.itemView.getContext().getString(
                                        StringResourceIds.fmt_discount_with_percentage,
                                        String.valueOf(
                                                ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getDiscountPercentage() != null
                                                        ? DoctimeUtilsKt.removeUnnecessaryFraction(((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getDiscountPercentage())
                                                        : null
                                        )
                                )
                        );
                     } else {
                        holder.getItemBinding().tvOff.setVisibility(View.GONE);
                     }
                     holder.getItemBinding().tvProductRegularPrice.setText(
                             FormatUtils.makeCurrencyWithCeiling(
                                     ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getRegularPrice(),
                                     true)
                     );

                     AppCompatTextView tvProductRegularPrice = holder.getItemBinding().tvProductRegularPrice;
                     Intrinsics.checkNotNullExpressionValue(tvProductRegularPrice, "holder.itemBinding.tvProductRegularPrice");
                     DoctimeUtilsKt.strikeThrough(tvProductRegularPrice, true);

                     // No else branch is needed, because the regular price was made visible at the
                     // start of the priced branch.
                     if (modelProduct.getInventory().getListOfOsudPotro().get(0).getRegularPrice().doubleValue() == ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getCurrentPrice().doubleValue()) {
                        holder.getItemBinding().tvProductRegularPrice.setVisibility(View.GONE);
                     }

                     holder.getItemBinding().tvProductDiscountedPrice.setText(
                             FormatUtils.makeCurrencyWithCeiling(
                                     ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getCurrentPrice(),
                                     true
                             )
                     );
                     // This label is not trimmed, so trailing whitespace left after the digits are
                     // removed stays. For example, "Strip 10" shows as "/Strip " here.
                     holder.getItemBinding().tvProductPriceUnitName
                             .setText("/" + StringsKt.filterTo(
                                     ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getVariationOptionName(),
                                     new StringBuilder(),
                                     new Function1<Character, Boolean>() {
                                        @Override
                                        public Boolean invoke(Character character) {
                                           return !Character.isDigit(character);
                                        }
                                     }
                             )
                             );

                  }
               } else if (modelProduct.getInventory().getListOfOsudPotro().size() == 1) {
                  variationNames.put(
                          ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getItemVariationOptionId(),
                          ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getVariationOptionName()
                  );

                  if (modelProduct.getInventory().getListOfOsudPotro().get(0).getDiscountPercentage() > 0.0) {
                     holder.getItemBinding().tvOff.setVisibility(View.VISIBLE);
                     holder.getItemBinding().tvOff.setText(
                             holder.itemView.getContext().getString(
                                     StringResourceIds.fmt_discount_with_percentage,
                                     String.valueOf(
                                             ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getDiscountPercentage() != null
                                                     ? DoctimeUtilsKt.removeUnnecessaryFraction(((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getDiscountPercentage())
                                                     : null
                                     )
                             )
                     );
                  } else {
                     holder.getItemBinding().tvOff.setVisibility(View.GONE);

                  }
                  holder.getItemBinding().tvProductRegularPrice.setText(
                          FormatUtils.makeCurrencyWithCeiling(
                                  ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getRegularPrice(),
                                  true)
                  );

                  AppCompatTextView tvProductRegularPrice = holder.getItemBinding().tvProductRegularPrice;
                  Intrinsics.checkNotNullExpressionValue(tvProductRegularPrice, "holder.itemBinding.tvProductRegularPrice");
                  DoctimeUtilsKt.strikeThrough(tvProductRegularPrice, true);
                  // As in the fallback, equal regular and current prices only hide the label,
                  // which relies on the earlier visible state.
                  if (modelProduct.getInventory().getListOfOsudPotro().get(0).getRegularPrice().doubleValue() == ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getCurrentPrice().doubleValue()) {
                     holder.getItemBinding().tvProductRegularPrice.setVisibility(View.GONE);
                  }
                  holder.getItemBinding().tvProductDiscountedPrice.setText(
                          FormatUtils.makeCurrencyWithCeiling(
                                  ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getCurrentPrice(),
                                  true
                          )
                  );
                  holder.getItemBinding().tvProductPriceUnitName
                          .setText(("/")
                                  + StringsKt.filterTo(
                                  ((OsudPotro) MiscUtilsKt.getOsudPotroAt(modelProduct, 0)).getVariationOptionName(),
                                  new StringBuilder(),
                                  new Function1<Character, Boolean>() {
                                     @Override
                                     public Boolean invoke(Character character) {
                                        return !Character.isDigit(character);
                                     }
                                  }
                          ).toString()
                          );
               }
            }
         } else {
            // With no variations there is nothing to price. The texts are emptied and the off
            // label is hidden; the regular price view stays visible but shows no text.
            holder.getItemBinding().tvOff.setVisibility(View.GONE);
            holder.getItemBinding().tvProductRegularPrice.setText("");
            holder.getItemBinding().tvProductDiscountedPrice.setText("");
            holder.getItemBinding().tvProductPriceUnitName.setText("");
         }


         // The genre label is hidden for a missing product, a null product type, or an empty
         // product type.
         boolean isProductTypeNullOrEmpty = modelProduct.getProduct() == null
                 || modelProduct.getProduct().getProductType() == null
                 || modelProduct.getProduct().getProductType().isEmpty();
         if (!isProductTypeNullOrEmpty) {
            holder.getItemBinding().tvProductGenre.setVisibility(View.VISIBLE);
            holder.getItemBinding().tvProductGenre.setText(
                    modelProduct.getProduct() != null ? modelProduct.getProduct().getProductType() : null
            );
         } else {
            holder.getItemBinding().tvProductGenre.setVisibility(View.GONE);
         }
         //btnAddToCart
         holder.getItemBinding().btnAddToCart.setOnClickListener(new ShopItemClickListener(this, modelProduct, position, 0));

         //btnRemoveFromCart
         holder.getItemBinding().btnRemoveFromCart.setOnClickListener(new ShopItemClickListener(this, modelProduct, position, 1));
         // A click on the whole card is routed through ActionClickListener with code 8 and the
         // bound item.
         holder.getItemBinding().getRoot().setOnClickListener(new ActionClickListener(8,this,modelProduct));


      }
   }

}
