/*
 * Drives a product search screen that shows paged product results in a vertical list and the
 * brands from each search's metadata in a horizontal row. Debounced typing goes to
 * SearchTextConsumer and SearchFailureConsumer. Load states go to SearchLoadStateObserver, and the
 * host EcommerceActivity's cart to CartCountObserver, each given this fragment. A brand tap
 * queries the view model directly and keeps only one subscription at a time. Labels come from a
 * locale cache, with string resources as the fallback.
 */
package app.ecommerce.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ecommerce.adapters.BrandAdapter
import app.ecommerce.adapters.ProductListAdapter
import app.databinding.SearchProductsBinding
import app.cart.viewmodel.ProductSearchViewModel
import app.callbacks2.BrandClickListener
import app.callbacks2.ProductClickListener
import app.resources2.StringResourceIds
import app.network2.AppConstants
import search.SearchRequest
import com.jakewharton.rxbinding4.widget.textChanges
import com.alsatix.doctime.ecommerce.model.ModelDataBrand
import com.alsatix.doctime.ecommerce.model.ModelSearchMetaData
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchFragment() : SearchProductsBaseFragment<SearchProductsBinding>(),
    ProductClickListener, BrandClickListener {
    @JvmField val logTag = "check: "
    val viewModel by viewModels<ProductSearchViewModel>()
    @JvmField var searchQuery = ""

    lateinit var brandAdapter: BrandAdapter
    lateinit var searchedProductsAdapter: ProductListAdapter
    /**
     * This is the latest brand-filtered search subscription. Each brand tap and onDestroy dispose
     * it, so at most one is live.
     */
    private var brandSearchDisposable: Disposable? = null

    /**
     * These are filled by getLocaleTextFromCache. A null or empty value makes setLocaleToUI use
     * the bundled string resource instead.
     */
    private var labelTypeHereToSearch: String? = null
    var labelSearching: String? = null
        private set
    private var labelBrands: String? = null
    private var labelSearchedResults: String? = null
    var labelProductNotFound: String? = null
        private set

    override suspend fun getLocaleTextFromCache() {
        labelTypeHereToSearch = getSingleLocale("label_type_here_to_search")
        labelSearching = getSingleLocale("label_searching")
        labelBrands = getSingleLocale("label_brands")
        labelSearchedResults = getSingleLocale("label_searched_results")
        labelProductNotFound = getSingleLocale("label_product_not_found")
    }

    /**
     * This reads searchedProductsAdapter, which is assigned in onCreate. Running it before that
     * throws UninitializedPropertyAccessException.
     */
    override fun init() {
        initLoadingDialog()
        brandAdapter = BrandAdapter(this)
        binding.rvBrands.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBrands.adapter = brandAdapter
        binding.rvSearchResults.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        binding.rvSearchResults.adapter = searchedProductsAdapter
        searchedProductsAdapter.addLoadStateListener(SearchLoadStateObserver(this))
        // Text reaches SearchTextConsumer only after it stays unchanged for
        // API_CALL_DELAY_TIME_LONG milliseconds, so quick typing yields one emission. skip(0)
        // drops nothing, so the field's initial text is delivered too.
        binding.etSearch.textChanges().debounce(AppConstants.API_CALL_DELAY_TIME_LONG.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .skip(0).subscribe(
                SearchTextConsumer(this),
                SearchFailureConsumer(this)
            )
        // Both icons use one listener class, told apart by the second argument: 0 for the back
        // arrow and 1 for the cart.
        binding.ivBackArrow.setOnClickListener(BackOrCartClickListener(this, 0))
        binding.ivCart.setOnClickListener(BackOrCartClickListener(this, 1))
    }

    companion object {
        fun newInstance(): SearchFragment = SearchFragment()
    }

    override fun onBrandClick(brand: ModelDataBrand?) {
        // The request searches page 1 with 20 items in "desc" order, using the current searchQuery
        // and the tapped brand's id as manufacturerId.
        val searchedProductsRequest = SearchRequest(
            searchQuery,
            null,
            null,
            brand?.id.toString(),
            1,
            null,
            null,
            "desc",
            20,
            null,
            mutableListOf()
        )
        // The list is emptied first, so old results are not shown while the new search loads.
        searchedProductsAdapter.submitData(lifecycle, PagingData.empty())
        // Disposing the previous subscription stops an earlier tap's results from replacing these.
        brandSearchDisposable?.dispose()
        // When isSelected is true, the manufacturer filter is cleared and the query runs across
        // all brands; otherwise it is limited to this brand. A null brand throws here.
        if (brand?.isSelected!!) {
            searchedProductsRequest.manufacturerId = null
            brandSearchDisposable = viewModel.getSearchedProducts(searchedProductsRequest)
                .subscribe({
                    searchedProductsAdapter.submitData(lifecycle, it)
                }, {
                    Log.d(logTag, "onBrandClick")
                })
        } else {
            brandSearchDisposable = viewModel.getSearchedProducts(searchedProductsRequest)
                .subscribe({
                    searchedProductsAdapter.submitData(lifecycle, it)
                }, {
                    Log.d(logTag, "onBrandClick")
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here because init attaches it. The cart observer is bound to this
        // fragment's lifecycle.
        searchedProductsAdapter = ProductListAdapter(this)
        (requireActivity() as EcommerceActivity).observeCart().observe(this, CartCountObserver(this))
    }

    override fun onProductClicked(id: String?) {
        // A null or empty id opens nothing.
        if (!id.isNullOrEmpty()) {
            addScreen(ProductDetailsFragment.newInstance(id), "ProductDetailsFragment")
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SearchProductsBinding {
        return SearchProductsBinding.inflate(inflater, container, false)
    }

    override fun setLocaleToUI() {
        binding.etSearch.hint = if (labelTypeHereToSearch.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_type_here_to_search) else labelTypeHereToSearch
        binding.tvBrand.text = if (labelBrands.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_brands) else labelBrands
        binding.tvSearchResults.text = if (labelSearchedResults.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_searched_results) else labelSearchedResults
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        brandSearchDisposable?.dispose()
        super.onDestroy()
    }

    override fun shareMetaData(metadata: ModelSearchMetaData?, searchRequest: SearchRequest?) {
        // The brand row is rebuilt from each search's metadata. When the request carried a
        // manufacturerId, the first manufacturer is marked selected. A null manufacturers list
        // throws, and in that branch so does an empty one.
        if (metadata != null && searchRequest != null) {
            if (searchRequest.manufacturerId.isNullOrEmpty()) {
                brandAdapter.clear(false)
                brandAdapter.addAll(metadata.manufacturers!!, true)
            } else {
                brandAdapter.clear(false)
                metadata.manufacturers!![0].isSelected = true
                brandAdapter.addAll(metadata.manufacturers!!, true)
            }
        }
    }
}
