/*
 * Shows a paged list of referred users in a RecyclerView, optionally narrowed to earned or pending
 * referrals. newInstance stores the type in the arguments, onCreate turns it into one of two
 * filter flags and builds the adapter, and init attaches that adapter and feeds it the view
 * model's paging stream. init relies on onCreate having run first, since the adapter it attaches
 * is created there.
 */
package app.referral.tabs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReferralsBinding
import app.referral.ReferralListAdapter
import app.ui.base.BaseViewBindingFragment
import kotlinx.coroutines.flow.collectLatest

class ReferralsFragment : BaseViewBindingFragment<ReferralsBinding>() {

    /**
     * Only the flag matching the type is set, to 1; an absent or unrecognised type leaves both
     * null, and both are passed as null to the view model.
     */
    private var earnedFilter: Int? = null
    private var pendingFilter: Int? = null
    private var referralType: String? = null

    private var adapter: ReferralListAdapter? = null

    private val viewModel: ReferralsViewModel by viewModels()

    companion object {
        fun newInstance(type: String? = null): ReferralsFragment =
            ReferralsFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }

    override fun init() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            Log.d("TAG", "initObserver: $earnedFilter $pendingFilter")
            // collectLatest cancels an in-progress submitData as soon as a newer PagingData
            // arrives, so only the most recent snapshot is applied to the adapter.
            viewModel.getUsers(earnedFilter, pendingFilter).collectLatest {
                adapter?.submitData(lifecycle, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ReferralListAdapter()
        adapter?.setLocale(locale)

        arguments?.let {
            referralType = it.getString("type")
            Log.d("TAG", "onCreate: ")
            if (referralType == "earned") {
                earnedFilter = 1
            } else if (referralType == "pending") {
                pendingFilter = 1
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralsBinding = ReferralsBinding.inflate(inflater,container,false)

    override suspend fun getLocaleTextFromCache() {}

    override fun setLocaleToUI() {

    }

}
