/*
 * A bottom sheet that shows a question and five animated mood faces. Choosing a mood, or opening
 * with an initial mood, moves that face to the centre view, fades the other faces and enables the
 * confirm button. init sets up the click listeners for the chosen route, and showMood calls
 * constrainSelectedFace to build a ConstraintSet and then highlightFace to fade the other faces.
 * The localised labels are loaded on the IO dispatcher into three fields, which setLocaleToUI then
 * applies to the views. The listener comes from the arguments bundle, while the route, question
 * and mood come only from the constructor.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.constants.MoodType
import app.constants.NavigationSource
import app.databinding.BottomSheetMoodSelectionBinding
import app.resources2.StringResourceIds
import app.ui.base.LocalisedBottomSheetFragment
import com.airbnb.lottie.LottieAnimationView
import com.alsatix.doctime.patienthome.model.response.ModelQuestion
import com.alsatix.doctime.utilities.TextViewUtils
import diagnostic.listeners.SubmitListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The route, the question and the mood are held only by the constructor: the system re-creates
 * the sheet through the no-argument constructor, without them, and such a sheet closes.
 */
class BottomSheetMoodSelection(
    val route: NavigationSource = NavigationSource.FROM_ACTIVITY,
    @JvmField val question: ModelQuestion = ModelQuestion(),
    @JvmField var initialMood : MoodType? = null
) : LocalisedBottomSheetFragment<BottomSheetMoodSelectionBinding>() {

    /**
     * Set in onCreate from the arguments bundle, and stays null if the key is missing or the
     * stored value is not a SubmitListener.
     */
    @JvmField var listener: SubmitListener? = null
    /**
     * Filled in init with the five face views, so the face-moving and fading loops do nothing
     * until init has run.
     */
    var faceViews = ArrayList<LottieAnimationView>()

    /**
     * Start the delayed transition before applyTo, so the transition records the old positions and
     * animates the constraint change over 700 ms; applied in the other order, the faces would jump
     * without animating.
     */
    fun applyAnimatedConstraints(layout: ConstraintLayout, constraintSet: ConstraintSet) {
        // Create an AutoTransition with interpolation
        val transition = AutoTransition().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 700
        }
        // Begin the transition
        TransitionManager.beginDelayedTransition(layout, transition)

        constraintSet.applyTo(layout)
    }


    /**
     * Each face first loses its old constraints through clear and is then pinned on all four
     * sides. The face whose id matches goes to centerView and every other face goes to mainView.
     * If id matches no face, all five faces go to mainView.
     */
    fun constrainSelectedFace(id: Int, constraintSet: ConstraintSet) {
        faceViews.forEach {
            if (it.id == id) {
                constraintSet.apply {
                    clear(id)
                    connect(id, ConstraintSet.TOP, binding.centerView.id, ConstraintSet.TOP, 0)
                    connect(
                        id, ConstraintSet.BOTTOM, binding.centerView.id, ConstraintSet.BOTTOM, 0
                    )
                    connect(id, ConstraintSet.START, binding.centerView.id, ConstraintSet.START, 0)
                    connect(id, ConstraintSet.END, binding.centerView.id, ConstraintSet.END, 0)
                }
            } else {
                constraintSet.apply {
                    clear(it.id)
                    connect(it.id, ConstraintSet.TOP, binding.mainView.id, ConstraintSet.TOP, 0)
                    connect(
                        it.id, ConstraintSet.BOTTOM, binding.mainView.id, ConstraintSet.BOTTOM, 0
                    )
                    connect(it.id, ConstraintSet.START, binding.mainView.id, ConstraintSet.START, 0)
                    connect(it.id, ConstraintSet.END, binding.mainView.id, ConstraintSet.END, 0)
                }
            }
        }
    }

    /**
     * Bringing the chosen face to the front makes it draw above the others. The other faces fade
     * to alpha 0 over 700 ms, the same duration as the constraint transition.
     */
    fun highlightFace(view: LottieAnimationView) {
        faceViews.forEach {
            if (it.id == view.id) {
                view.parent.bringChildToFront(view)
            } else {
                it.animate().alpha(0f).setDuration(700)
            }
        }
    }

    /**
     * Each branch clones the current constraints of contentLayout, so constraints that are not
     * changed stay as they are, and only the face positions are replaced. The set is posted, so it
     * is applied after the current message. highlightFace runs right away, which means the fading
     * starts before the posted constraint change. For example, SAD centres sadAnimation and posts
     * index 1; the indexes 0 to 4 follow the order VERY_SAD to VERY_HAPPY.
     */
    fun showMood(mood: MoodType) {
        binding.confirmButton.isEnabled = true
        when (mood) {
            MoodType.VERY_SAD -> {
                val laoutContent = binding.contentLayout
                val constraintSet = ConstraintSet().apply {
                    clone(laoutContent)
                    constrainSelectedFace(binding.verySadAnimation.id, this)
                }
                binding.contentLayout.post(ConstraintSetRunnable(this, laoutContent, constraintSet, 0))
                highlightFace(binding.verySadAnimation)
            }
            MoodType.SAD -> {
                val laoutContent = binding.contentLayout
                val constraintSet = ConstraintSet().apply {
                    clone(laoutContent)
                    constrainSelectedFace(binding.sadAnimation.id, this)
                }
                binding.contentLayout.post(ConstraintSetRunnable(this, laoutContent, constraintSet, 1))
                highlightFace(binding.sadAnimation)
            }
            MoodType.NORMAL -> {
                val laoutContent = binding.contentLayout
                val constraintSet = ConstraintSet().apply {
                    clone(laoutContent)
                    constrainSelectedFace(binding.normalAnimation.id, this)
                }
                binding.contentLayout.post(ConstraintSetRunnable(this, laoutContent, constraintSet, 2))
                highlightFace(binding.normalAnimation)
            }
            MoodType.HAPPY -> {
                val laoutContent = binding.contentLayout
                val constraintSet = ConstraintSet().apply {
                    clone(laoutContent)
                    constrainSelectedFace(binding.happyAnimation.id, this)
                }
                binding.contentLayout.post(ConstraintSetRunnable(this, laoutContent, constraintSet, 3))
                highlightFace(binding.happyAnimation)
            }
            MoodType.VERY_HAPPY -> {
                val laoutContent = binding.contentLayout
                val constraintSet = ConstraintSet().apply {
                    clone(laoutContent)
                    constrainSelectedFace(binding.veryHappyAnimation.id, this)
                }
                binding.contentLayout.post(ConstraintSetRunnable(this, laoutContent, constraintSet, 4))
                highlightFace(binding.veryHappyAnimation)
            }
        }
    }

    override fun init() {
        binding.questionText.text = question.question
        faceViews.clear()
        // The order of this list differs from the mood order, with normal last, but the loops only
        // check whether an id is in it.
        faceViews = arrayListOf(
            binding.verySadAnimation, binding.sadAnimation, binding.happyAnimation, binding.veryHappyAnimation, binding.normalAnimation
        )

        // FROM_ACTIVITY gives the faces listener codes 2 to 6 in mood order and leaves the confirm
        // button as it was inflated. FROM_FRAGMENT sets no face listeners, so the only mood it can
        // show is initialMood; when that is null, confirm is disabled.
        when (route) {
            NavigationSource.FROM_ACTIVITY -> {
                binding.verySadAnimation.setOnClickListener(MoodSelectionClickListener(this, 2))
                binding.sadAnimation.setOnClickListener(MoodSelectionClickListener(this, 3))
                binding.normalAnimation.setOnClickListener(MoodSelectionClickListener(this, 4))
                binding.happyAnimation.setOnClickListener(MoodSelectionClickListener(this, 5))
                binding.veryHappyAnimation.setOnClickListener(MoodSelectionClickListener(this, 6))
            }
            NavigationSource.FROM_FRAGMENT -> {
                if (initialMood != null) {
                    binding.confirmButton.isEnabled = true
                    showMood(initialMood!!)
                } else {
                    binding.confirmButton.isEnabled = false
                }
            }
        }

        // Confirm and later get codes 0 and 1 on both routes.
        binding.confirmButton.setOnClickListener(MoodSelectionClickListener(this, 0))
        binding.laterButton.setOnClickListener(MoodSelectionClickListener(this, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listener = it.getSerializable(KEY_LISTENERS) as? SubmitListener
        }
        // A non-null saved state means the sheet was rebuilt through the no-argument constructor
        // without its route, question or mood, so it closes. The state-loss variant keeps the
        // dismissal from throwing if state has already been saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * These start as empty strings and are filled by getLocaleTextFromCache; each one is passed to
     * setLocaleText together with its resource id.
     */
    var labelLater: String? = ""
    var btnConfirm: String? = ""
    private var tapLabel: String? = ""

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.laterButton, labelLater, StringResourceIds.label_later)
        TextViewUtils.setLocaleText(binding.confirmButton, btnConfirm, StringResourceIds.btn_confirm)
        TextViewUtils.setLocaleText(binding.tapHintText, tapLabel, StringResourceIds.label_tap_this_emoji_to_reveal_your_mind)
    }

    companion object Factory {
        const val KEY_LISTENERS = "KEY-LISTENERS"

        /**
         * The listener goes into the arguments bundle under KEY_LISTENERS, and putSerializable
         * needs it to be Serializable. The route, question and mood are passed only to the
         * constructor.
         */
        fun newInstance(
            initialMood : MoodType?, listener: SubmitListener,
            route: NavigationSource, question: ModelQuestion
        ): BottomSheetMoodSelection {
            val fragment = BottomSheetMoodSelection(route, question, initialMood)
            val args = Bundle()
            args.putSerializable(KEY_LISTENERS, listener)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): BottomSheetMoodSelectionBinding {
        // Inflates with no parent container.
        return BottomSheetMoodSelectionBinding.inflate(layoutInflater)
    }

    override fun getLocaleTextFromCache() {
        // A new CoroutineScope on Dispatchers.IO, not bound to the fragment's lifecycle, runs the
        // three lookups one after another. The super call comes last inside the coroutine, so it
        // runs on that IO thread after all three fields are set.
        CoroutineScope(Dispatchers.IO).launch {
            labelLater = getSingleLocale("label_later")
            btnConfirm = getSingleLocale("btn_confirm")
            tapLabel = getSingleLocale("label_tap_this_emoji_to_reveal_your_mind")
            super.getLocaleTextFromCache()
        }

    }
}
