/*
 * Shows diagnostic tests in a two-column paged grid and lets the user add or remove them from a
 * cart. Taps in the adapter go to the view model, and the observers registered in init handle its
 * cart results and update the counter and snack bar. Search text is debounced before it reaches a
 * query observer. The stored selected address decides where the cart button leads, and back
 * presses pop this screen or close the activity.
 */
package app.diagnostic.tests

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.PagedInvestigationAdapter
import app.common.GoToCartClickListener
import app.network2.AppConstants as ApiConstants
import app.constants.ListOperation
import app.databinding.FragmentDiagnosticTestsBinding
import app.resources2.LayoutIds as LayoutResourceIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds as ViewIdResourceIds
import address.AddressRepository
import com.google.android.material.snackbar.Snackbar
import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart
import com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_tests.DiagnosticTestViewModel
import com.alsatix.doctime.utilities.ViewFlyAnimator as FlyToCartAnimation
import com.alsatix.doctime.utilities.TextViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jakewharton.rxbinding4.widget.textChanges

class DiagnosticTestsFragment :
    BaseDiagnosticTestsFragment<FragmentDiagnosticTestsBinding>() {
    companion object {
        fun newInstance() = app.diagnostic.tests.DiagnosticTestsFragment()
    }

    @Inject
    lateinit var dbHelperImpl: AddressRepository

    /**
     * Stays null until fetchAddress finishes reading from the database, so an early cart tap goes
     * to the location prompt.
     */
    var selectedAddress: ModelAddress? = null
    @JvmField var selectedInvestigation: ModelInvestigations? = null
    @JvmField var cartCount: Int = 0
    @JvmField var flyView: ImageView? = null
    @JvmField var adapter: PagedInvestigationAdapter? = null
    private var allTestsLabel: String? = null
    private var searchHint: String? = null
    /**
     * The ownerProducer returns this fragment, so the view model lives and dies with this screen
     * rather than the activity.
     */
    val viewModel by viewModels<DiagnosticTestViewModel>(ownerProducer = {
        this
    })
    /**
     * Holds the cart contents last loaded; showHideCartCounter derives the badge from its size and
     * the cart button clears it.
     */
    @JvmField val cartItems = ArrayList<ModelDiagnosticCart>()
    /**
     * Starts true and is set back to true on every add tap, so adding an item can show the
     * go-to-cart bar again.
     */
    private var showCartSnackBar: Boolean = true
    private var searchDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    /**
     * Runs the database read on the IO dispatcher; the field is written from that thread.
     */
    private suspend fun fetchAddress() {
        withContext(Dispatchers.IO) {
            selectedAddress = dbHelperImpl.addressDao.getSelectedAddress()
        }
    }

    fun getProducts() {
        // Disposing the previous subscription first keeps one watcher on the search box when this
        // is called again.
        searchDisposable?.dispose()
        searchDisposable = binding.etSearch.textChanges()
            .debounce(ApiConstants.API_CALL_DELAY_TIME_LONG.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .skip(0L)
            .subscribe(SearchQueryObserver<CharSequence>(this), InitListenersErrorHandler.instance)
    }

    /**
     * With more than one back-stack entry only this screen is popped; otherwise the whole activity
     * closes.
     */
    fun handleBackPress() {
        if (parentFragmentManager.backStackEntryCount > 1) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    fun makeFlyAnimation(view: ImageView?) {
        // With no tapped image there is nothing to fly, so the item is added without animation.
        if (view == null) return
        FlyToCartAnimation()
            .attachFragment(this)
            .setTargetView(view)
            .setMoveDuration(500)
            .setDestView(binding.btnCart)
            .setAnimationListener(ShakeAnimationListener(this))
            .startAnimation()
    }

    fun showAddedToCartSnackBar() {
        if (showCartSnackBar) {
            // The text is empty because the inflated layout is shown instead.
            val snackbar = Snackbar.make(binding.clRoot, "", Snackbar.LENGTH_LONG)
            val customSnackView = layoutInflater.inflate(LayoutResourceIds.item_goto_cart, null)
            // The transparent background and zero padding leave only the custom layout visible.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)
            val gotoCartButton: Button = customSnackView.findViewById(ViewIdResourceIds.btn_goto_cart)
            gotoCartButton.setOnClickListener(GoToCartClickListener(this, snackbar))
            // Index 0 places the custom view first among the bar's children.
            snackbarLayout.addView(customSnackView, 0)
            snackbar.show()
            // the cart opened in this screen's place doesn't keep it over its rows
            val viewLifecycle = viewLifecycleOwner.lifecycle
            val stopObserver = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_STOP) snackbar.dismiss() }
            viewLifecycle.addObserver(stopObserver)
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // Removing the observer on dismissal stops a bar that timed out or was swiped
                    // away from staying registered on the view lifecycle.
                    viewLifecycle.removeObserver(stopObserver)
                }
            })
        }
    }

    fun showHideCartCounter() {
        // For example, three items show "3" and the badge is visible; an empty list hides it with
        // GONE.
        cartCount = cartItems.size
        binding.tvCartCount.text = cartCount.toString()
        binding.tvCartCount.visibility = if (cartCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Loads the title and search hint by key; setLocaleToUI applies them later.
     */
    override suspend fun getLocaleTextFromCache() {
        allTestsLabel = getSingleLocale("all_tests")
        searchHint = getSingleLocale("label_search_tests")
    }

    override fun init() {
        adapter = null
        adapter =
            PagedInvestigationAdapter(InvestigationClickListener())
        // mContext must be set by now, or the non-null assertion throws.
        binding.testList.layoutManager = GridLayoutManager(mContext!!, 2)
        binding.testList.adapter = adapter
        adapter?.addLoadStateListener(LoadStateObserver(this))

        // The address is fetched in the background while the observers below are registered.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            fetchAddress()
        }

        with(viewModel) {
            // The observers are bound to the view lifecycle, so none of them runs while the view
            // is destroyed.
            observeCartItems().observe(viewLifecycleOwner, CartItemsObserver(this@DiagnosticTestsFragment))
            observeAddToCart().observe(viewLifecycleOwner, AddToCartObserver(this@DiagnosticTestsFragment))
            observeRemoveFromCart().observe(
                viewLifecycleOwner,
                RemoveFromCartObserver(this@DiagnosticTestsFragment)
            )
        }

        binding.btnCart.setOnClickListener(TestsClickListener(this, 0))
        binding.backButton.setOnClickListener(TestsClickListener(this, 1))

        // Requested after the observers are attached so the result reaches CartItemsObserver.
        viewModel.getCartItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        with(requireActivity()) {
            // Removing before adding keeps the callback from being registered twice and makes it
            // the most recent one, which the dispatcher tries first.
            backPressedCallback.remove()
            onBackPressedDispatcher.addCallback(
                this@DiagnosticTestsFragment,
                backPressedCallback
            )
        }
        super.onResume()
    }

    override fun setLocaleToUI() {
        with(TextViewUtils) {
            // The string resource is the fallback when no cached label was loaded.
            setLocaleText(binding.tvTitle, allTestsLabel, StringResourceIds.all_tests)
            setLocaleHint(binding.etSearch, searchHint)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDiagnosticTestsBinding.inflate(inflater, container, false)

    inner class InvestigationClickListener :
        app.adapter.PagedInvestigationAdapter.InvestigationClickListener {
        override fun onClick(
            investigation: ModelInvestigations,
            action: ListOperation,
            view: ImageView?
        ) {
            when (action) {
                app.constants.ListOperation.ADD -> {
                    if (!showCartSnackBar) {
                        showCartSnackBar = true
                    }
                    flyView = view
                    // The tapped image is kept in flyView for the fly animation, and the reference
                    // is passed as a one-element array.
                    viewModel.addItemToCart(arrayOf(investigation.ref))
                }
                app.constants.ListOperation.REMOVE -> {
                    // Remembers which test was removed while the view model request is pending.
                    selectedInvestigation = investigation
                    viewModel.removeItemFromCart(investigation.ref)
                }
                else -> {}
            }
        }
    }
}
