/*
 * Shows a configurable alert dialog that, when given a banner id, instead fetches a banner from
 * the network and shows it with an action button. The Builder gathers text, colours, visibility
 * flags and analytics ids and hands them to the private constructor. onAttach keeps the
 * Application, onCreate builds the request helper and API and observes the helper's response, and
 * init wires the click listeners, starts the banner request and applies the styling. Success fills
 * the banner and its button; error shows the error view. A "view" analytics event is queued
 * through WorkManager whenever both an id and a type are known.
 */
package app.dialogs

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.models.ModelBannerResponse
import com.alsatix.doctime.models.ModelButton
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.banner.BannerApi
import com.alsatix.doctime.service.AnalyticsWorker
import com.alsatix.doctime.utilities.setWidthPercent
import app.databinding.DialogBasicAlertBinding
import app.listeners2.DialogClickListener
import app.model.AdminNotificationData
import app.network.Resource
import app.resources2.ColorRes

/**
 * Every parameter is fixed at construction except data, which populateButton overwrites. The
 * primary background and primary text colours are applied as colour ints. The secondary
 * background, secondary text, title and subtitle colours are used as resource ids.
 */
class BannerDialog private constructor(
    private val primaryText: String?, // primary button text
    private val secondaryText: String?,
    private val primaryBackgroundColor: Int?,
    private val secondaryBackgroundColor: Int?,
    private val primaryTextColor: Int?,
    private val secondaryTextColor: Int?,
    private val title: String?,
    private val subTitle: String?,
    private val titleTextColor: Int?,
    private val subTitleTextColor: Int?,
    @JvmField val listener: DialogClickListener?,
    private val isCanable: Boolean? = false,
    private val isHidePrimaryButton: Boolean? = false,
    private val isHideSecondaryButton: Boolean? = false,
    @JvmField var data: Any? = null,
    private val widthPercent: Int,
    private val bannerId: Int? = null,
    private val isHighlighted: Boolean = false,
    @JvmField val analyticAbleId: String? = null,
    @JvmField val analyticAbleType: String? = null,

    private val isMatchParentSize: Boolean,
) : BaseBindingDialogFragment<DialogBasicAlertBinding>() {

    /**
     * Set in onAttach before the superclass call, so it is already known when onCreate and init
     * check it.
     */
    private var application: Application? = null
    /**
     * Holds the banner from the last successful response; null until then, or if the response
     * carries none.
     */
    @JvmField var banner: ModelBanner? = null
    /**
     * Both this and bannerApi are created in onCreate only when bannerId is set and application is
     * known. init dereferences them with !! under that same condition.
     */
    private var bannerRequestHelper: NetworkRequestHelper<ModelBannerResponse>? = null
    private var bannerApi: BannerApi? = null
    /**
     * Styles the banner action button from the server model; a null button leaves the button and
     * data untouched.
     */
    fun populateButton(button: ModelButton?) {
        if (button == null) return
        // The notification data is built from actionKey and then actionValue, with empty strings
        // for missing parts. It replaces whatever data the Builder supplied.
        val value = button.actionKey ?: ""
        val key = button.actionValue ?: ""
        data = AdminNotificationData(value, key)
        // parseColor throws on null or unrecognised strings, and any failure falls back to the
        // white resource. For example, "#FF0000" parses to opaque red, while null gives white.
        val textColor = try {
            Color.parseColor(button.textColor)
        } catch (e: Exception) {
            ContextCompat.getColor(mContext!!, ColorRes.white)
        }

        // Same fallback pattern, using the blue resource for the background.
        val bgColor = try {
            Color.parseColor(button.bgColor)
        } catch (e: Exception) {
            ContextCompat.getColor(mContext!!, ColorRes.color_blue_new)
        }

        // A null or empty label becomes an empty string, so the button shows blank rather than any
        // text from the layout.
        binding.bannerActionButton.text = if (!button.text.isNullOrEmpty()) {
            button.text
        } else ""
        binding.bannerActionButton.setBackgroundColor(bgColor)
        binding.bannerActionButton.setTextColor(textColor)
    }


    /**
     * Queues a one-time AnalyticsWorker carrying the action and both ids. It does nothing unless
     * both analyticAbleId and analyticAbleType are non-null.
     */
    fun trackAction(
        action: String,
        analyticAbleId: String?,
        analyticAbleType: String?,
    ) {
        if (analyticAbleId != null && analyticAbleType != null) {
            Log.d("MyWorker", "Worker Called: $action")
            val workRequestBuilder = OneTimeWorkRequest.Builder(AnalyticsWorker::class.java)

            // The id is stored with putInt, so analyticAbleId must be a decimal integer string
            // such as "42".
            val inputData = Data.Builder()
                .putInt("analyticAbleId", analyticAbleId.toInt())
                .putString("analyticAbleType", analyticAbleType)
                .putString("action", action)
                .build()

            workRequestBuilder.setInputData(inputData).build()
            WorkManager.getInstance(mContext!!)
                .enqueue(workRequestBuilder.build())
        }

    }

    /**
     * Each clickable view gets its own BannerDialogClickListener, told apart by an index from 0 to
     * 5.
     */
    override fun init() {
        binding.primaryButton.setOnClickListener(BannerDialogClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(BannerDialogClickListener(this, 1))
        binding.closeImage.setOnClickListener(BannerDialogClickListener(this, 2))
        binding.closeDialogImage.setOnClickListener(BannerDialogClickListener(this, 3))
        binding.bannerActionButton.setOnClickListener(BannerDialogClickListener(this, 4))
        binding.bannerImage.setOnClickListener(BannerDialogClickListener(this, 5))

        // A banner id hides the alert card, shows the banner layout and starts the fetch. The
        // result arrives later through the observer registered in onCreate.
        if (bannerId != null && application != null) {
            binding.alertCard.visibility = View.GONE
            binding.bannerLayout.visibility = View.VISIBLE
            bannerRequestHelper!!.networkCall(bannerApi!!.getBanner(bannerId))
        }
        // Each custom value overrides the layout's default only when present, so null or empty
        // text keeps what the layout defines.
        if (!primaryText.isNullOrEmpty())
            binding.primaryButton.text = primaryText
        if (!secondaryText.isNullOrEmpty())
            binding.secondaryButton.text = secondaryText
        if (primaryBackgroundColor != null)
            binding.primaryButton.setBackgroundColor(primaryBackgroundColor)
        if (primaryTextColor != null)
            binding.primaryButton.setTextColor(primaryTextColor)
        if (secondaryBackgroundColor != null)
            binding.secondaryButton.setBackgroundResource(secondaryBackgroundColor)
        if (!title.isNullOrEmpty())
            binding.titleText.text = title
        if (!subTitle.isNullOrEmpty())
            binding.bodyText.text = subTitle
        if (titleTextColor != null)
            // Title, subtitle and secondary text colours are resolved as colour resources through
            // the context.
            binding.titleText.setTextColor(ContextCompat.getColor(mContext!!, titleTextColor))
        if (subTitleTextColor != null)
            binding.bodyText.setTextColor(ContextCompat.getColor(mContext!!, subTitleTextColor))
        if (secondaryTextColor != null) {
            binding.secondaryButton.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    secondaryTextColor
                )
            )
        }

        // Highlighting runs after the custom colours, so it overrides any title text colour and
        // primary background set above.
        if (isHighlighted) {
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.color_reddish
                )
            )
            binding.primaryButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.color_reddish
                )
            )
        }

        // The Builder always supplies non-null flags, so these !! checks hold for dialogs made
        // through build().
        binding.primaryButton.visibility =
            if (isHidePrimaryButton!!) View.GONE else View.VISIBLE
        binding.secondaryButton.visibility =
            if (isHideSecondaryButton!!) View.GONE else View.VISIBLE
        // build() passes false, so Builder-made dialogs cannot be dismissed by the back press or
        // by touching outside.
        isCancelable = isCanable!!
    }


    override fun onAttach(context: Context) {
        application = requireActivity().application
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an application, the helper and API stay null, and init skips the fetch because
        // it checks the same condition.
        if (bannerId != null) {
            application?.let { app ->
                bannerRequestHelper =
                    NetworkRequestHelper(app)
                bannerApi =
                    RetroFitInstance.instance(mContext!!).create(BannerApi::class.java)
                // BannerObserver adapts the lambda below to the Observer interface the response
                // expects.
                bannerRequestHelper?.response?.observe(
                    this,
                    BannerObserver<Resource<ModelBannerResponse>> { resource ->
                        when (resource) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success -> {
                                // Success hides the progress and error views and shows the banner
                                // layout, even when the payload holds no banner.
                                binding.bannerError.visibility = View.GONE
                                binding.bannerProgress.visibility = View.GONE
                                binding.bannerLayout.visibility = View.VISIBLE
                                resource.data?.let { data ->
                                    banner = data.banner
                                    banner?.let { banner ->
                                        populateButton(banner.button)
                                        // The banner view is tracked with the banner's own id and
                                        // its runtime class's simple name as the type. This is
                                        // separate from the notification ids tracked at the end of
                                        // onCreate.
                                        trackAction(
                                            "view",
                                            banner.id.toString(),
                                            banner::class.java.simpleName
                                        )
                                    }
                                }
                            }

                            is Resource.Error -> {
                                // Error leaves only the error view visible; Loading and any other
                                // state change nothing.
                                binding.bannerError.visibility = View.VISIBLE
                                binding.bannerProgress.visibility = View.GONE
                                binding.bannerLayout.visibility = View.GONE

                            }

                            else -> {}
                        }
                    })
            }
        }
        // Runs for every dialog. If the notification id and type are both set and a banner loads,
        // two "view" jobs are queued, one for each.
        trackAction("view", analyticAbleId, analyticAbleType)
    }

    override fun onResume() {
        // The full-size layout is applied only when requested through the Builder, and before the
        // superclass resumes.
        if (isMatchParentSize) {
            this.setDialogHeightWidthMatchParent()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setWidthPercent(widthPercent)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getViewBinding(): DialogBasicAlertBinding =
        DialogBasicAlertBinding.inflate(layoutInflater)

    /**
     * Each setter returns the Builder for chaining. build() maps notificationId and analyticalType
     * to the analytics id and type, and passes null or false for options it does not expose.
     */
    class Builder {
        private var primaryText: String? = null
        private var secondaryText: String? = null
        private var primaryBackgroundColor: Int? = null
        private var title: String? = null
        private var subTitle: String? = null
        private var listener: DialogClickListener? = null
        private var isHidePrimaryButton: Boolean? = false
        private var isHideSecondaryButton: Boolean? = false
        private var data: Any? = null
        // Not settable, so every dialog made through build() uses 85 as its width percent.
        private val widthPercent: Int = 85
        private var bannerId: Int? = null
        private var primaryTextColor: Int? = null
        private var isMatchParentSize: Boolean = false
        private var notificationId: String? = null
        private var analyticalType: String? = null


        fun primaryText(primaryText: String) = apply {
            this.primaryText = primaryText
        }

        fun bannerId(bannerId: Int?) = apply {
            this.bannerId = bannerId
        }

        fun secondaryText(secondaryText: String) = apply {
            this.secondaryText = secondaryText
        }

        fun primaryButtonBackground(primaryButtonBackground: Int) = apply {
            this.primaryBackgroundColor = primaryButtonBackground
        }

        fun primaryTextColor(primaryTextColor: Int) = apply {
            this.primaryTextColor = primaryTextColor
        }

        fun title(title: String) = apply {
            this.title = title
        }

        fun subTitle(subTitle: String) = apply {
            this.subTitle = subTitle
        }

        fun listener(listener: DialogClickListener) = apply {
            this.listener = listener
        }

        fun hidePrimaryButton() = apply {
            this.isHidePrimaryButton = true
        }

        fun hideSecondaryButton() = apply {
            this.isHideSecondaryButton = true
        }

        fun isSetHeightWidthToMatchParent(isSetHeightWidthToMatchParent: Boolean) = apply {
            this.isMatchParentSize = isSetHeightWidthToMatchParent
        }

        fun setData(data: Any) = apply {
            this.data = data
        }

        fun notificationId(id: String?) = apply {
            notificationId = id
        }

        fun analyticalType(type: String?) = apply {
            analyticalType = type
        }

        fun build() = BannerDialog(
            primaryText,
            secondaryText,
            primaryBackgroundColor,
            null,
            primaryTextColor,
            null,
            title,
            subTitle,
            null,
            null,
            listener,
            false,
            isHidePrimaryButton,
            isHideSecondaryButton,
            data,
            widthPercent,
            bannerId,
            analyticAbleId = notificationId,
            analyticAbleType = analyticalType,
            isMatchParentSize = isMatchParentSize
        )
    }
}
