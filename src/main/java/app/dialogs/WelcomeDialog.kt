/*
 * Full-screen welcome dialog that shows a confetti burst, localized feature headings and five
 * tappable areas. getLocaleTextFromCache loads the localized strings from the base class's cache
 * into private fields, and setLocaleToUI pushes them into the binding. init starts the confetti
 * and gives each area a HomeBackButtonClickListener. The codes run from 0 for the
 * back-to-dashboard button to 4 for the medicine order area, and the host learns of taps through
 * OnBackButtonClickListener.
 */
package app.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import app.databinding.AlertWelcomeBinding
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.utilities.TextViewUtils
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * The listener is held only in the constructor field, not in arguments: the system re-creates the
 * dialog through the no-argument constructor, without a listener, and such a dialog closes.
 */
class WelcomeDialog(@JvmField val listener: OnBackButtonClickListener? = null) : BaseDialogFragment<AlertWelcomeBinding>() {
    /**
     * Each text field starts empty and stays empty until getLocaleTextFromCache fills it.
     */
    private var welcomeTitle: String = ""
    private var benefitsText: String = ""
    private var videoCallText: String = ""
    private var healthProtectionText: String = "";
    private var healthPackageText: String = ""
    private var diagnosticTestText: String = ""
    private var diagnosticReportText: String = ""
    private var medicineText: String = ""
    private var medicineDeliveryText: String = ""
    private var backText: String = ""

    override fun getViewBinding(): AlertWelcomeBinding {
        return AlertWelcomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        if (listener == null) dismissAllowingStateLoss()
    }

    override suspend fun getLocaleTextFromCache() {
        welcomeTitle = getSingleLocale("welcome_to_the_doctime_family")
        benefitsText = getSingleLocale("all_the_benefits_you_will_get_in_doctime")
        videoCallText = getSingleLocale("instant_video_call")
        getSingleLocale("doctor_consultation_limit")
        healthProtectionText = getSingleLocale("health_protection_package")
        healthPackageText = getSingleLocale("choose_health_package")
        diagnosticTestText = getSingleLocale("diagnostic_test_at_home")
        diagnosticReportText = getSingleLocale("order_diagnostic_home_report_in_48_hours")
        medicineText = getSingleLocale("order_medicine_at_home")
        medicineDeliveryText = getSingleLocale("order_medicine_delivery_in_1_hour")
        backText = getSingleLocale("back_to_dashboard")
    }

    companion object {
        /**
         * Same as calling the constructor with a listener. Nothing goes into arguments, so a
         * re-created instance has no listener.
         */
        fun newInstance(listener: OnBackButtonClickListener): WelcomeDialog {
            return WelcomeDialog(listener)
        }
    }

    override fun init() {
        // Three colours, directions from 0 to 359 degrees, speed 1 to 5, particles living 2000 ms,
        // squares and circles of size 12. Particles are emitted along a line at y = -50, just
        // above the top edge, and 300 per second for 5000 ms. For example, a view 1080 px wide
        // gives an emitter running from x = -50 to x = 1130.
        binding.confettiView.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(
                -50f, binding.confettiView.width + 50f,
                -50f, -50f
            )
            .streamFor(300, 5000L)

        // Codes in screen order: 0 back to dashboard, 1 instant video, 2 diagnostic, 3 health
        // care, 4 order medicine.
        binding.backDashboardButton.setOnClickListener(HomeBackButtonClickListener(this, 0))
        binding.layerInstantVideo.setOnClickListener(HomeBackButtonClickListener(this, 1))
        binding.layerDiagnostic.setOnClickListener(HomeBackButtonClickListener(this, 2))
        binding.layerHealthCare.setOnClickListener(HomeBackButtonClickListener(this, 3))
        binding.layerOrderMedicine.setOnClickListener(HomeBackButtonClickListener(this, 4))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.welcomeText, welcomeTitle)
        TextViewUtils.setLocaleText(binding.benefitsText, benefitsText)
        TextViewUtils.setLocaleText(binding.videoConsultationHeader, videoCallText)
        TextViewUtils.setLocaleText(binding.healthCareHeader, healthProtectionText)
        TextViewUtils.setLocaleText(binding.healthCareMsg, healthPackageText)
        TextViewUtils.setLocaleText(binding.diagnosticHeader, diagnosticTestText)
        TextViewUtils.setLocaleText(binding.diagnosticMsg, diagnosticReportText)
        TextViewUtils.setLocaleText(binding.medicineOrderHeader, medicineText)
        TextViewUtils.setLocaleText(binding.medicineOrderMsg, medicineDeliveryText)
        TextViewUtils.setLocaleText(binding.backDashboardButton, backText)
    }


    /**
     * Callback the host uses to hear about taps. It receives a String action, not the integer
     * codes set up in init.
     */
    interface OnBackButtonClickListener {
        fun onBackBtnClick(action: String)

    }
}
