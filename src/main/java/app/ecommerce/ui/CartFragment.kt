/*
 * Runs the cart screen: it sets up the cart list, subscribes three observers to CartViewModel in
 * onCreate, and asks for the cart again on every onResume. Item actions come back through the
 * CartItemListener callbacks. Delete calls the view model and the activity at once, while quantity
 * and variation changes are posted as a CartItemUpdateRunnable 500 ms later. CartItemsObserver
 * writes subTotal and the adapter, and the same fragment reference is handed to the other
 * observers and runnables. Locale labels are loaded by getLocaleTextFromCache and applied by
 * setLocaleToUI, which falls back to string resources.
 */
package app.ecommerce.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import app.cart.viewmodel.CartSharedViewModel
import app.cart.viewmodel.CartViewModel
import app.callbacks2.CartItemListener
import app.databinding.CartFragmentBinding
import app.ecommerce.adapters.CartAdapter
import app.ecommerce.adapters.PrescribedDrugAdapter
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.ecommerce.model.ModelCart
import com.alsatix.doctime.ecommerce.model.ModelRemoveCart
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.utilities.TextViewUtils

class CartFragment : BaseViewBindingFragment<CartFragmentBinding>(),
    CartItemListener {
    companion object Factory {
        @JvmField
        val lock = Any()

        /**
         * Builds a fresh fragment with no arguments bundle.
         */
        fun newInstance(): CartFragment =
            CartFragment()
    }

    lateinit var viewModel: CartViewModel
    lateinit var activityViewModel: CartSharedViewModel
    lateinit var adapter: CartAdapter
    @JvmField var selectedCart: ModelCart? = null
    /**
     * A new Handler is created on each quantity or variation click, replacing this reference
     * without removing runnables already posted on the earlier one.
     */
    private var handler: Handler? = null
    var selectedPosition: Int? = null
    /**
     * Rebuilt from zero by CartItemsObserver on every successful load.
     */
    var subTotal: Double = 0.0

    private var addMoreLabel: String? = null
    private var proceedLabel: String? = null
    private var subTotalLabel: String? = null
    private var cartLabel: String? = null
    /**
     * Each label is read from the locale cache by key and may come back null or empty, which
     * setLocaleToUI covers with resource fallbacks.
     */
    override suspend fun getLocaleTextFromCache() {
        addMoreLabel = "label_add_more_with_plus_sign".getSingleLocale()
        proceedLabel = "label_proceed_next".getSingleLocale()
        subTotalLabel = "label_sub_total".getSingleLocale()
        cartLabel = "label_cart".getSingleLocale()
    }


    /**
     * The four buttons share one listener class, told apart only by the index 0 to 3 passed with
     * the fragment.
     */
    override fun init() {
        AnalyticsTracker.trackPageView(mContext,"ECommerceCart")
        setupRecyclerView()
        initLoadingDialog()
        setupRecyclerView()

        binding.addMoreButton.setOnClickListener(EcommerceHomeClickListener(this,0))
        binding.backButton.setOnClickListener(EcommerceHomeClickListener(this,1))
        binding.proceedButton.setOnClickListener(EcommerceHomeClickListener(this,2))
        binding.historyIcon.setOnClickListener(EcommerceHomeClickListener(this,3))


    }

    /**
     * Each call creates and attaches a new CartAdapter; the observers write to fragment.adapter,
     * so this must run before the first cart result arrives.
     */
    fun setupRecyclerView() {
        adapter = CartAdapter(this)
        binding.medicineList.layoutManager = LinearLayoutManager(mContext)
        binding.medicineList.adapter = adapter
    }

    /**
     * CartViewModel is scoped to this fragment, while CartSharedViewModel comes from the
     * activity's provider and is shared with whatever else uses that activity. The fragment itself
     * is the lifecycle owner, so the observers stay registered until the fragment is destroyed,
     * not just its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(
            CartViewModel::class.java
        )
        activityViewModel = ViewModelProvider(
            requireActivity()
        ).get(CartSharedViewModel::class.java)
        viewModel.observeCartItems()
            .observe(this, CartItemsObserver(this))
        viewModel.observeRemoveCartItems()
            .observe(this, RemoveFromCartObserver(this))
        viewModel.observeUpdateCartItems()
            .observe(this, CartUpdateObserver(this))
        super.onCreate(savedInstanceState)
    }




    /**
     * modelCart.ref must be non-null or the !! throws; the activity's cart is updated right away,
     * without waiting for the view model's removal result.
     */
    override fun onDeleteMedicineClicked(modelCart: ModelCart, position: Int) {
        selectedCart = modelCart
        viewModel.removeCartItems(
            modelCart.ref!!,
            ModelRemoveCart()
        )
        (requireActivity() as EcommerceActivity).removeFromCart(modelCart)
    }

    override fun onAlternativeClicked(modelCart: ModelCart, position: Int) {

    }

    override fun onGenericInfoClicked(modelCart: ModelCart, position: Int) {
    }

    /**
     * Selection and position are stored for every click type; only ADD_CLICK and SUBTRACT_CLICK
     * post a CartItemUpdateRunnable, with item, itemCount and the codes 1 and 2 respectively,
     * after 500 ms.
     */
    override fun onOperationClick(
        enum: PrescribedDrugAdapter.ClickType,
        position: Int,
        data: ModelCart?,
        itemCount: Int?
    ) {
        selectedCart = data
        handler = Handler()
        selectedPosition = position
        when (enum) {
            PrescribedDrugAdapter.ClickType.ADD_CLICK -> {
                handler!!.postDelayed(
                    CartItemUpdateRunnable(
                        data,
                        itemCount,
                        this,
                        1
                    ), 500
                )
            }
            PrescribedDrugAdapter.ClickType.SUBTRACT_CLICK -> {
                handler!!.postDelayed(
                    CartItemUpdateRunnable(
                        data,
                        itemCount,
                        this,
                        2
                    ), 500
                )
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list when the user comes back from another
        // screen.
        viewModel.getCartItems()
    }

    override fun onVariationChanged(variationId: Int?, item: ModelCart?, position: Int) {
        selectedCart = item
        handler = Handler()
        selectedPosition = position
        // Both values must be non-null; otherwise the selection is still recorded but nothing is
        // posted. variationId goes where the quantity clicks pass itemCount, with code 0.
        if (item != null && variationId != null)
            handler!!.postDelayed(CartItemUpdateRunnable(item, variationId, this, 0), 500)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): CartFragmentBinding
    = CartFragmentBinding.inflate(inflater, container, false)

    /**
     * The title takes the cached label as is, while each button and the subtotal caption fall back
     * to the bundled string when the cached label is null or empty; mContext must be non-null at
     * this point.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, cartLabel)

        binding.addMoreButton.text = addMoreLabel.takeUnless { it.isNullOrEmpty() }
            ?: mContext!!.getString(StringResourceIds.label_add_more_with_plus_sign)

        binding.proceedButton.text =
            proceedLabel.takeUnless { it.isNullOrEmpty() } ?: mContext!!.getString(
                StringResourceIds.label_proceed_next
            )

        binding.subTotalText.text =
            subTotalLabel.takeUnless { it.isNullOrEmpty() } ?: mContext!!.getString(
                StringResourceIds.label_sub_total
            )
    }
}
