/*
 * Shows a two-column, paged grid of products for one category, with a toolbar holding back,
 * search, cart and menu buttons and a cart badge. The category id and title come from the
 * arguments bundle built by newInstance and are read in onCreate, which also registers the
 * cart-removal observer and the add-to-cart result listener. init then sets up the toolbar, wires
 * the adapter and its load-state footer, and subscribes the adapter to the paged search result
 * from HomeViewModel. Product taps come back through clickedShopByInterestItem, which opens
 * details, shows AddToCartSheet, or asks the view model to remove an item.
 */
package app.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.callbacks2.ShopByInterestListener
import app.cart.sheet.AddToCartSheet
import app.cart.viewmodel.HomeViewModel
import app.databinding.ViewAllProductsBinding
import app.ecommerce.adapters.FooterLoadStateAdapter
import app.ecommerce.adapters.ShopByInterestProductAdapter
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.ecommerce.model.ModelRemoveCart
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import search.SearchRequest

class CategoryProductsFragment : ViewAllProductsBaseFragment<ViewAllProductsBinding>(),
    ShopByInterestListener {

    companion object {
        /**
         * The keys "cat_id", "is_brand" and "name" must match those read in onCreate; a catId of
         * -1 makes init request popular products instead of one category.
         */
        fun newInstance(catId: Int, name: String = "", isBrand:Boolean = false) = CategoryProductsFragment().apply {
            this.arguments = Bundle().apply {
                putInt("cat_id", catId)
                putBoolean("is_brand", isBrand)
                putString("name", name)
            }
        }

        @JvmStatic
        fun `_access$updateCartCounter`(fragment: CategoryProductsFragment) = fragment.updateCartCounter()
    }

    lateinit var shopByInterestProductsAdapter: ShopByInterestProductAdapter
    private val viewModel: HomeViewModel by viewModels()
    private var catId = 0
    private var categoryName: String? = ""
    private var addToCartSheet: AddToCartSheet? = null
    /**
     * Read by updateCartCounter; a value of zero or less hides the badge.
     */
    @JvmField var cartCount = 0
    private var searchHint: String? = null
    /**
     * Stays -1 until an add or remove tap stores the tapped item's position; that position must be
     * non-null there, or the !! throws.
     */
    var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Without arguments, catId stays 0 and categoryName stays empty; a bundle lacking only
            // "name" sets categoryName to null.
            catId = it.getInt("cat_id", 0)
            // the brand flag is read but not used here
            it.getBoolean("is_brand")
            categoryName = it.getString("name")
        }
        // Removal results are observed with the fragment itself as lifecycle owner, so delivery
        // stops when the fragment is destroyed, not when its view is.
        viewModel.observeRemoveCartItems()
            .observe(this, RemoveFromCartCallback(this))
        // Results posted to the fragment manager under "requestKey" are handed to
        // AddToCartCallback.
        setFragmentResultListener(
            "requestKey",
            AddToCartCallback(this)
        )
        super.onCreate(savedInstanceState)
    }

    // Shows the cart badge only while the cart holds items
    internal fun updateCartCounter() {
        if (cartCount > 0) {
            binding.toolbar.cartCounter.visibility = View.VISIBLE
            binding.toolbar.cartCounter.text = cartCount.toString()
        } else {
            binding.toolbar.cartCounter.text = "0"
            binding.toolbar.cartCounter.visibility = View.GONE
        }
    }

    override fun init() {
        AnalyticsTracker.trackPageView(mContext, "ViewECommerceProducts")
        // The field is not focusable, so a tap reaches the click listener set below instead of
        // starting text entry.
        binding.toolbar.searchField.isFocusable = false
        binding.toolbar.title.text = categoryName
        (requireActivity() as EcommerceActivity).observeCart()
            .observe(this, CategoryProductsCartObserver(this))
        initLoadingDialog()
        shopByInterestProductsAdapter = ShopByInterestProductAdapter(this)
        // mContext must be non-null here; the grid shows two product columns per row.
        val lm = GridLayoutManager(mContext!!, 2, RecyclerView.VERTICAL, false)
        binding.productsList.layoutManager = lm
        binding.productsList.adapter = shopByInterestProductsAdapter
        // The RecyclerView gets the combined adapter, so FooterLoadStateAdapter shows the load
        // state below the product rows.
        binding.productsList.adapter =
            shopByInterestProductsAdapter.withLoadStateFooter(FooterLoadStateAdapter(shopByInterestProductsAdapter))
        shopByInterestProductsAdapter.addLoadStateListener(ShopByInterestLoadStateListener(this))
        // Each toolbar button gets its own HeaderClickListener, told apart by the indexes 0 to 3.
        binding.toolbar.backButton.setOnClickListener(HeaderClickListener(this, 0))
        binding.toolbar.searchField.setOnClickListener(HeaderClickListener(this, 1))
        binding.toolbar.cartButton.setOnClickListener(HeaderClickListener(this, 2))
        binding.toolbar.menuButton.setOnClickListener(HeaderClickListener(this, 3))
        // With catId -1 the request carries no category and the sort key "popularity"; with catId
        // 42 it carries "42" and no sort key. Both use "desc" and end with an empty list.
        val request = SearchRequest(
            null,
            null,
            null,
            null,
            1,
            if (catId == -1) null else "$catId",
            if (catId == -1) "popularity" else null,
            "desc",
            15,
            null,
            ArrayList<String>()
        )
        // Each paged result emitted by the view model is passed to ShopByInterestPagingConsumer,
        // which holds this fragment.
        viewModel.getSearchedProducts(request)
            .subscribe(ShopByInterestPagingConsumer(this))
    }

    override fun setLocaleToUI() {
        // Falls back to the bundled resource string while searchHint is null or empty, for example
        // before getLocaleTextFromCache has filled it.
        binding.toolbar.searchField.hint =
            if (searchHint.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_search_medicine) else searchHint
    }

    override suspend fun getLocaleTextFromCache() {
        searchHint = getSingleLocale("label_search_medicine")
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewAllProductsBinding =
        ViewAllProductsBinding.inflate(inflater, container, false)

    override fun onPause() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can raise after state is
        // saved; the sheet reference itself is kept.
        addToCartSheet?.dismissAllowingStateLoss()
        super.onPause()
    }

    override fun clickedShopByInterestItem(
        clickedBtn: String,
        obj: Any?,
        productRef: String?,
        position: Int?,
        categoryId: Int?,
        adapterPosition: Int?
    ) {
        // obj depends on clickedBtn: a ModelProduct for the item tap and for add, and the cart
        // item's ref String for removal; any other value is ignored, and a wrong type makes the
        // cast throw.
        when (clickedBtn) {
            "item_click_shop_by_interest_product_adapter" -> addScreen(
                ProductDetailsFragment.newInstance(
                    productRef = (obj as ModelProduct).product?.productRef!!
                ),
                "EcommerceHome"
            )
            "btn_add_cart" -> {
                selectedPosition = position!!
                addToCartSheet = AddToCartSheet.newInstance(obj as ModelProduct)
                addToCartSheet?.show(
                    requireActivity().supportFragmentManager,
                    "FromECommerceHome"
                )
            }
            "btn_remove_cart" -> {
                selectedPosition = position!!
                val itemRef = obj as String
                // An empty ref skips the request, so no loading dialog is opened.
                if (itemRef.isNotEmpty()) {
                    showLoadingDialog()
                    viewModel.removeCartItems(
                        itemRef,
                        ModelRemoveCart()
                    )
                }
            }
        }
    }
}
