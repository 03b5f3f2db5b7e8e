/*
 * Runs the pharmacy home screen in two steps. onCreate registers the fragment-result listeners and
 * the special-fee observer. init then wires the adapters, click handlers and view-model observers,
 * and starts the first loads. Separate observer classes receive the responses and call back into
 * processAddressesData, setBanners and getProductsByCategoryIds, often through the static wrappers
 * in the companion. Taps on products, banners, the address and the header go to openShopScreen,
 * the add-to-cart sheet, the remove-cart request or the location flow. operatingProductRef and
 * productsByCategory connect a cart change to the rows showing that product.
 */
package app.ecommerce.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import addlocation.AddLocationFragment
import app.adapter.PatientHomeBannerAdapter
import app.callbacks2.ShopByInterestListener
import app.cart.sheet.AddToCartSheet
import app.constants.GestureType
import app.databinding.EcommerceHomeBinding
import app.ecommerce.adapters.ProductAdapter
import app.ecommerce.adapters.ShopByInterestAdapter
import app.ecommerce.routing.EcommerceRoute
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.model.ModelDataShopByInterest
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.ecommerce.model.ModelProductByCateIdReq
import com.alsatix.doctime.ecommerce.model.ModelRemoveCart
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.ecommerce.viewmodel.ECommerceViewModel
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.models.address.ModelAddress
import com.youth.banner.indicator.CircleIndicator
import java.util.function.Consumer
import kotlinx.coroutines.launch

/**
 * The pharmacy home: the delivery address and cart badge in the header, banners, the store
 * categories and up to six category product rows. Products go to the cart from the rows; the
 * shared cart lives in the view model, so every badge follows it.
 */
class EcommerceHomeFragment : HomeFragmentBase<EcommerceHomeBinding>(), ShopByInterestListener {

    /**
     * Scoped to this fragment and created lazily on first access, so init and the observers share
     * the same instance.
     */
    val viewModel: ECommerceViewModel by viewModels()

    @JvmField
    val logTag = "EcommerceHomeFragment"

    // one adapter per category row; the numbers follow the row positions 1 to 6 (0 is the header)
    @JvmField
    var section2Adapter: ProductAdapter? = null
    @JvmField
    var section3Adapter: ProductAdapter? = null
    @JvmField
    var section4Adapter: ProductAdapter? = null
    @JvmField
    var section5Adapter: ProductAdapter? = null
    @JvmField
    var section6Adapter: ProductAdapter? = null
    @JvmField
    var section7Adapter: ProductAdapter? = null
    /**
     * Feeds the product list inside the offer banner rather than a category row.
     */
    @JvmField
    var headerAdapter: ProductAdapter? = null
    /**
     * Shown as a four-column grid of store categories.
     */
    @JvmField
    var categoryGridAdapter: ShopByInterestAdapter? = null

    /** Product ref to the row adapters that show the product, so a cart change updates each row. */
    @JvmField
    val productsByCategory = HashMap<String, ArrayList<ProductAdapter>>()
    @JvmField
    var cartItems: ArrayList<ModelCart>? = null
    /**
     * Set when an add-to-cart sheet opens. EcommerceHomeRemoveFromCartObserver reads it to clear
     * that product's cart state in each row adapter listed under it in productsByCategory.
     */
    var operatingProductRef: String? = null

    /**
     * Replaced wholesale by processAddressesData on each address update.
     */
    val addresses = ArrayList<ModelAddress>()
    var addressToBeDeleted: ModelAddress? = null

    var offlineOfferMessage: String? = null
    var noLongerAvailableMessage: String? = null
    private var searchHint: String? = null
    /**
     * Kept so onPause can dismiss a sheet that is still open.
     */
    private var addToCartSheet: AddToCartSheet? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): EcommerceHomeBinding =
        EcommerceHomeBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so results are delivered even while
        // the view is being recreated.
        setFragmentResultListener("requestKey", CartResultListener(this))
        setFragmentResultListener("frl_request_key_delete_address", DeleteAddressResultHandler(this) as (String, android.os.Bundle) -> Unit)
        val specialFee = SpecialFeeObserver(this)
        // Observed with the fragment itself as owner, not viewLifecycleOwner, so this subscription
        // lasts for the fragment's whole life.
        viewModel.observeSingleSpecialFee().observe(this) { specialFee(it) }
    }

    /**
     * The adapters are created before any observer is attached, because a LiveData that already
     * holds a value delivers it once the view lifecycle becomes active.
     */
    @Suppress("UNCHECKED_CAST")
    override fun init() {
        // the layout binds the partner web view to the view model
        binding.setViewModel(viewModel)
        // Lets the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initLoadingDialog()
        categoryGridAdapter = ShopByInterestAdapter(this)
        binding.includeSpecialities.shopsRecyclerView.layoutManager = GridLayoutManager(mContext, 4)
        binding.includeSpecialities.shopsRecyclerView.adapter = categoryGridAdapter

        section2Adapter = ProductAdapter(this)
        section3Adapter = ProductAdapter(this)
        section4Adapter = ProductAdapter(this)
        section5Adapter = ProductAdapter(this)
        section6Adapter = ProductAdapter(this)
        section7Adapter = ProductAdapter(this)
        headerAdapter = ProductAdapter(this)
        setRow(binding.includeCategory1.rvShopByInterestProducts, section2Adapter)
        setRow(binding.includeCategory2.rvShopByInterestProducts, section3Adapter)
        setRow(binding.includeCategory3.rvShopByInterestProducts, section4Adapter)
        setRow(binding.includeCategory4.rvShopByInterestProducts, section5Adapter)
        setRow(binding.includeCategory5.rvShopByInterestProducts, section6Adapter)
        setRow(binding.includeCategory6.rvShopByInterestProducts, section7Adapter)
        setRow(binding.includeOfferBanner.productsList, headerAdapter)

        binding.includeLocation.cartIcon.setOnClickListener {
            openShopScreen(CartFragment.newInstance(), "FragmentCart", EcommerceRoute.ROUTE_TO_CART_FRAGMENT)
        }
        // Not focusable, so a tap opens the search screen instead of the keyboard.
        binding.includeLocation.searchEditText.isFocusable = false
        binding.includeLocation.searchEditText.setOnClickListener {
            openShopScreen(SearchFragment.newInstance(), "FragmentSearchProducts", EcommerceRoute.ROUTE_TO_MEDICINE_SEARCH_FRAGMENT)
        }
        binding.includeLocation.addressText.setOnClickListener { getLocationPermission() }
        binding.includeSpecialities.viewAllShopInterest.setOnClickListener {
            openShopScreen(ShopByInterestFragment.newInstance(), "FragmentShopByInterest", EcommerceRoute.ROUTE_TO_ALL_CATEGORIES_FRAGMENT)
        }

        // The casts let raw Function1 handlers, such as the Java observer classes, be passed where
        // a typed observer is expected.
        viewModel.observerShopByInterest().observe(viewLifecycleOwner, ShopByInterestObserver(this) as (Any?) -> Unit)
        viewModel.observerProductByCategoryIds().observe(viewLifecycleOwner, CategoryProductsObserver(this) as (Any?) -> Unit)
        viewModel.observeBannerList().observe(viewLifecycleOwner, BannerObserver(this) as (Any?) -> Unit)
        viewModel.observeCartItems().observe(viewLifecycleOwner, CartObserver(this) as (Any?) -> Unit)
        viewModel.observeRemoveCartItems().observe(viewLifecycleOwner, EcommerceHomeRemoveFromCartObserver(this) as (Any?) -> Unit)
        viewModel.observeLocalCart().observe(viewLifecycleOwner, CartBadgeObserver(this) as (Any?) -> Unit)
        viewModel.observeAllAddress().observe(viewLifecycleOwner, EcommerceHomeAddressesObserver(this))
        viewModel.observeNewAddress().observe(viewLifecycleOwner, AddressAddObserver(this) as (Any?) -> Unit)
        viewModel.observeUpdateAddress().observe(viewLifecycleOwner, AddressUpdateObserver(this) as (Any?) -> Unit)
        viewModel.observeDeleteAddress().observe(viewLifecycleOwner, DeleteAddressObserver(this))
        viewModel.getAddressListLocaleAsLiveData().observe(viewLifecycleOwner, LocalAddressListObserver(this) as (Any?) -> Unit)

        // Requests are sent only after every observer is attached, so no response arrives before
        // its handler exists.
        viewModel.getShopByInterest()
        viewModel.getBanner("store")
        viewModel.getCartItems()
    }

    private fun setRow(list: RecyclerView, adapter: ProductAdapter?) {
        list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    /**
     * Each text may come back missing. setLocaleToUI falls back for the search hint.
     */
    override suspend fun getLocaleTextFromCache() {
        searchHint = getSingleLocale("label_search_medicine")
        offlineOfferMessage = getSingleLocale("message_speciality_offer_offline")
        noLongerAvailableMessage = getSingleLocale("message_special_offer_no_longer_available")
    }

    override fun setLocaleToUI() {
        // A null or empty cached hint falls back to the bundled string resource.
        binding.includeLocation.searchEditText.hint =
            if (searchHint.isNullOrEmpty()) getString(StringResourceIds.label_search_medicine) else searchHint
    }

    override fun onPause() {
        // Dismissed before super.onPause. Allowing state loss keeps the dismissal from throwing
        // once the state has been saved.
        addToCartSheet?.dismissAllowingStateLoss()
        super.onPause()
    }

    /**
     * Rows of up to [limit] products for the given categories.
     */
    fun getProductsByCategoryIds(ids: ArrayList<Int>, limit: Int) {
        // The rows come back through observerProductByCategoryIds to CategoryProductsObserver.
        viewModel.getProductByCategoryIds(ModelProductByCateIdReq(ids, limit))
    }

    /**
     * Shows the default address (the first one marked default, else the first) in the header.
     */
    fun processAddressesData(list: List<ModelAddress>, source: String, caller: String) {
        // Example: for [A isDefault 0, B isDefault 1], B is shown. For [A, C], both 0, A is shown.
        // An empty list shows the no-address label and clears the tag text.
        android.util.Log.d(logTag, "processAddressesData: ${list.size} from $source ($caller)")
        addresses.clear()
        addresses.addAll(list)
        val address = list.firstOrNull { it.isDefault == 1 } ?: list.firstOrNull()
        binding.includeLocation.addressText.text = address?.addressLine1
            ?: mContext?.getString(StringResourceIds.label_no_address_added_yet)
        binding.includeLocation.addressTagText.text = address?.title
    }

    fun setBanners(banners: List<ModelBanner>) {
        // Slides advance every 5000 ms. Registering viewLifecycleOwner ties the slider to the view
        // lifecycle. mContext!! throws if the fragment has no context.
        binding.imageSlider.setLoopTime(5000L)
        binding.imageSlider.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(PatientHomeBannerAdapter(banners, BannerClickListener()))
            .setIndicator(CircleIndicator(mContext!!))
    }

    /**
     * Asks for location permission; once granted, the current location is read and the address
     * screen opens to save it.
     */
    fun getLocationPermission() {
        // With fine location already granted, the location is read at once. Otherwise both
        // location permissions are requested under code 1002.
        if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestCurrentLocation()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1002)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, fine location, is checked. A denial does nothing further and
        // shows no message.
        if (requestCode == 1002 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestCurrentLocation()
        }
    }

    /**
     * Reached only from getLocationPermission after the check passes, or from
     * onRequestPermissionsResult after a grant.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        val manager = mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network-provider location is requested, and the callback runs on the main thread
        // through the main executor.
        LocationCompat.getCurrentNetworkLocation(manager, ContextCompat.getMainExecutor(mContext!!), CurrentLocationConsumer())
    }

    override fun clickedShopByInterestItem(
        key: String,
        `object`: Any?,
        category: String?,
        row: Int?,
        column: Int?,
        subCategory: Int?
    ) {
        // Keys not listed are ignored. Each branch casts object directly, so an object of another
        // type throws.
        when (key) {
            "ShopByInterestAdapterItemClick" -> {
                val shop = `object` as ModelDataShopByInterest
                // A null category name is passed as an empty string, both to the screen and to the
                // extras.
                openShopScreen(CategoryProductsFragment.newInstance(shop.id, shop.name ?: ""), "FragmentCategoryProducts",
                    EcommerceRoute.ROUTE_TO_PRODUCT_BY_INTEREST_FRAGMENT) { putExtra("cat_id", shop.id).putExtra("cat_name", shop.name ?: "") }
            }
            "item_click_shop_by_interest_product_adapter" -> (`object` as ModelProduct).product?.productRef?.let {
                openProductDetails(it)
            }
            "btn_add_cart" -> {
                val product = `object` as ModelProduct
                // Recorded before the sheet opens, so a later remove result can find the rows that
                // show this product.
                operatingProductRef = product.product?.productRef
                addToCartSheet = AddToCartSheet.newInstance(product)
                addToCartSheet?.show(requireActivity().supportFragmentManager, "FromECommerceHome")
            }
            "btn_remove_cart" -> {
                val itemRef = `object` as String
                // An empty ref sends no request and shows no loader.
                // EcommerceHomeRemoveFromCartObserver closes the loader when the request finishes.
                if (itemRef.isNotEmpty()) {
                    showLoadingDialog()
                    viewModel.removeCartItems(itemRef, ModelRemoveCart())
                }
            }
        }
    }

    private fun openProductDetails(productRef: String) =
        openShopScreen(ProductDetailsFragment.newInstance(productRef), "ProductDetailsFragment",
            EcommerceRoute.ROUTE_TO_PRODUCT_DETAILS_FRAGMENT) { putExtra("pro_ref", productRef) }

    /**
     * The shop's screens share EcommerceActivity's cart: there they open in place; from the pharmacy tab of
     * PatientActivity the activity opens on the same screen through its route.
     */
    private fun openShopScreen(screen: Fragment, tag: String, route: EcommerceRoute, extras: Intent.() -> Unit = {}) {
        // Extras are applied only when the activity is started. On the in-place path the screen
        // gets its values only through newInstance.
        if (activity is EcommerceActivity) addScreen(screen, tag)
        else startActivity(Intent(mContext, EcommerceActivity::class.java).putExtra("route", route).apply(extras))
    }

    inner class BannerClickListener : app.listeners2.BannerClickListener {
        override fun onBannerClick(`object`: Any?, position: Int, type: GestureType?) {
            // Only single taps act. A non-ModelBanner object, an unknown actionKey or an empty
            // actionValue does nothing.
            if (type != GestureType.SINGLE_TAP) return
            val banner = `object` as? ModelBanner ?: return
            val actionValue = banner.button?.actionValue
            when (banner.button?.actionKey) {
                "symptom" -> lifecycleScope.launch { bannerClickCoroutine(this@EcommerceHomeFragment, banner) }
                "special-fee" -> if (!actionValue.isNullOrEmpty()) viewModel.getSingleSpecialFee(actionValue)
                "product" -> if (!actionValue.isNullOrEmpty()) openProductDetails(actionValue)
                "store-category" -> actionValue?.toIntOrNull()?.let {
                    openShopScreen(CategoryProductsFragment.newInstance(it), "FragmentCategoryProducts",
                        EcommerceRoute.ROUTE_TO_PRODUCT_BY_INTEREST_FRAGMENT) { putExtra("cat_id", it) }
                }
            }
        }
    }

    /**
     * Receives the current location (see [LocationCompat]) and opens the new-address screen, which
     * starts at the device location.
     */
    inner class CurrentLocationConsumer : Consumer<Location?> {
        override fun accept(location: Location?) {
            // isAdded guards against a location that arrives after the fragment is detached. The
            // Location value is not passed on; the screen receives only true and the "e_home"
            // route.
            if (isAdded) addScreen(AddLocationFragment.newInstance(true, "e_home"), "ALF")
        }
    }

    companion object FACTORY {
        @JvmStatic
        fun newInstance(): EcommerceHomeFragment = EcommerceHomeFragment()

        @JvmStatic
        fun processAddressesData(fragment: EcommerceHomeFragment, list: List<ModelAddress>, source: String, caller: String) =
            fragment.processAddressesData(list, source, caller)

        @JvmStatic
        fun setBanners(fragment: EcommerceHomeFragment, banners: List<ModelBanner>) = fragment.setBanners(banners)

        @JvmStatic
        fun getProductsByCategoryIds(fragment: EcommerceHomeFragment, ids: ArrayList<Int>, limit: Int) =
            fragment.getProductsByCategoryIds(ids, limit)
    }
}
