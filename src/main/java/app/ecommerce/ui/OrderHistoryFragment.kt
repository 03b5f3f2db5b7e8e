/*
 * Shows a paged list of past orders. init wires a back button, a loading dialog and an adapter
 * whose load states go to OrderHistoryLoadStateObserver. It then subscribes
 * OrderHistoryPagingConsumer to the view model's order history stream. The view model is created
 * in onCreate, which must run before init uses it. Tapping an item opens that order's detail
 * screen.
 */
package app.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.viewmodel.OrderHistoryViewModel
import app.databinding.FragmentHistoryBinding
import app.ecommerce.adapters.OrderHistoryAdapter
import app.listeners2.ItemClickListener
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.ecommerce.model.ModelOrderHistory

class OrderHistoryFragment : BaseViewBindingFragment<FragmentHistoryBinding>(), ItemClickListener {

    /**
     * Created in onCreate. init reads it, so init must run after onCreate.
     */
    private lateinit var viewModel: OrderHistoryViewModel
    lateinit var orderHistoryAdapter: OrderHistoryAdapter


    companion object {
        fun newInstance(): OrderHistoryFragment {
            return OrderHistoryFragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.btnBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        initLoadingDialog()
        orderHistoryAdapter = OrderHistoryAdapter(this)

        val layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        binding.rvOrderHistory.let {
            it.layoutManager = layoutManager
            it.adapter = orderHistoryAdapter
        }
        // Paging load state changes go to OrderHistoryLoadStateObserver, which holds this
        // fragment.
        orderHistoryAdapter.addLoadStateListener(OrderHistoryLoadStateObserver(this))
        // Observe ViewModel data
        viewModel.getOrderHistory("123").subscribe(OrderHistoryPagingConsumer(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[OrderHistoryViewModel::class.java]
    }

    /**
     * The cast throws if the adapter reports anything other than a ModelOrderHistory. The detail
     * screen gets fromCheckout as false, so its back press pops back to this list.
     */
    override fun onItemClicked(item: Any?) {
        val orderHistory = item as ModelOrderHistory
        addScreen(OrderHistoryDetailFragment.newInstance(orderHistory), "FragmentOrderHistoryDetails")
    }

    override suspend fun getLocaleTextFromCache() {
    }

    override fun setLocaleToUI() {
    }

}
