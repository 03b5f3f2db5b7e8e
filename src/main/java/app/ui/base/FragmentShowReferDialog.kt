package app.ui.base

import app.databinding.DialogReferNowBinding
import app.dialogs.BaseBindingDialogFragment
import referral.ui.ReferralFragment

/**
 * Invites the user to refer friends. Refer now opens the referral screen in the host activity;
 * the close icon only dismisses.
 */
class FragmentShowReferDialog : BaseBindingDialogFragment<DialogReferNowBinding>() {

    override fun getViewBinding(): DialogReferNowBinding = DialogReferNowBinding.inflate(layoutInflater)

    override fun init() {
        binding.referNowButton.setOnClickListener {
            (activity as? BaseViewBindingActivity<*>)?.replaceFragment(ReferralFragment.newInstance(), "ReferralFragment")
            dismiss()
        }
        binding.closeIcon.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        setDialogHeightWidthMatchParent()
    }
}
