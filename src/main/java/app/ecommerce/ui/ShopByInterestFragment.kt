/*
 * Shows shop-by-interest categories in a four-column grid and opens a category's product list when
 * one is tapped. init sets up the adapter and observers, then requests the data; the Resource
 * state switches between the loader, the list and a message view. The search field is not
 * focusable and opens the search screen instead. The cart badge follows the host activity's cart
 * from onCreate.
 */
package app.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.cart.viewmodel.ShopByInterestViewModel
import app.callbacks2.ShopByInterestListener
import app.databinding.ViewAllCategoryBinding
import app.network.Resource
import app.ecommerce.adapters.ShopByInterestAdapter
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import analytics.AnalyticsTracker
import com.alsatix.doctime.ecommerce.model.ModelDataShopByInterest
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.visible

class ShopByInterestFragment: BaseViewBindingFragment<ViewAllCategoryBinding>(), ShopByInterestListener {
    @JvmField val tag: String = "Q#_VACF"
    @JvmField var shopByInterestAdapter: ShopByInterestAdapter? = null
    /**
     * Filled by getLocaleTextFromCache and used by setLocaleToUI; it stays null until the cache is
     * read.
     */
    private var searchHint : String? = null

    private val shopByInterestViewModel: ShopByInterestViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewAllCategoryBinding =
        ViewAllCategoryBinding.inflate(inflater, container, false)


    override fun clickedShopByInterestItem(
        clickedBtn: String,
        obj: Any?,
        productRef: String?,
        position: Int?,
        categoryId: Int?,
        adapterPosition: Int?
    ) {

        // Only the item-click tag is handled. obj must be a ModelDataShopByInterest or the cast
        // throws, and a null name is passed on as "".
        when (clickedBtn) {
            "ShopByInterestAdapterItemClick" -> {
                val category = obj as ModelDataShopByInterest
                val fragment = CategoryProductsFragment.newInstance(category.id, category.name ?: "")
                addScreen(fragment, "")
            }

            else -> {}
        }
    }

    override suspend fun getLocaleTextFromCache() {
        searchHint = getSingleLocale("label_search_medicine")
    }

    override fun setLocaleToUI() {
        // A null or empty cached hint falls back to the bundled string resource.
        binding.searchInput.hint = if (searchHint.isNullOrEmpty()){
            mContext!!.getString(StringResourceIds.label_search_medicine)
        } else {
            searchHint!!
        }
    }
    override fun init() {
        AnalyticsTracker.trackPageView(mContext, "Click_View_All_Store_Categories")
        // Because the field cannot take focus, a tap goes to the click listener, which opens the
        // search screen; no keyboard appears here.
        binding.searchInput.isFocusable = false

        shopByInterestAdapter = ShopByInterestAdapter(this)
        binding.categoryList.layoutManager = GridLayoutManager(mContext!!, 4)
        binding.categoryList.adapter = shopByInterestAdapter
        initLoadingDialog()
        binding.backButton.setOnClickListener { onBackPressed() }

        binding.searchInput.setOnClickListener {
            addScreen(SearchFragment.newInstance(), "")
        }

        // The observers are registered before the request, so the first Loading state already
        // controls the loader.
        initObservers()
        getShopByInterest()
    }

    companion object {
        fun newInstance() =
            ShopByInterestFragment()
    }

    private fun getShopByInterest() {
        shopByInterestViewModel.getShopByInterest()
    }

    private fun initObservers() {
        shopByInterestViewModel.observerShopByInterest().observe(this) {
            when (it) {
                is Resource.Success -> {
                    gone(binding.loader)
                    val shopByInterest = it.data
                    // When data is null, null is passed to the adapter.
                    shopByInterestAdapter?.updateList(shopByInterest?.data)
                }

                is Resource.Loading -> {
                    // While loading, the message view is hidden; Error and Failure hide the loader
                    // and show it again.
                    gone(binding.textView)
                    binding.loader.visible()
                }

                is Resource.Error, is Resource.Failure -> {
                    gone(binding.loader)
                    binding.textView.visible()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as EcommerceActivity).observeCart().observe(this) {
            // The badge shows the cart list size. The cast requires the host activity to be an
            // EcommerceActivity.
            binding.cartCountText.text = it.size.toString()
        }
    }

}
