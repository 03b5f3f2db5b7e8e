/*
 * A full-screen dialog pages through a list of attachments passed in its arguments, with a
 * ViewPager and a horizontal thumbnail strip kept in step. The user can delete the shown
 * attachment through the view model or save it to the gallery. Saving asks for storage permission
 * first below Android 13. init reads the arguments, wires the buttons, builds both adapters
 * through setupPager and collects two view model flows. A successful remove or a local-removal
 * event runs removeImageFromRecycler, which drops the item and then rebuilds the pager or closes.
 * currentPosition, attachment and the view model's attachmentPayload all track the shown page, and
 * the payload decides which item a delete targets. The close button and the back key both go
 * through finishWithResult.
 */
package app.dialogs

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import app.model.ParcelableItem as ModelAttachment
import com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.smoothSnapToPosition
import app.adapters.AttachmentThumbnailAdapter
import app.adapters.ImagePagerAdapter
import app.cart.listener.ToastHelper
import app.databinding.ImageSliderDialogBinding
import app.network.Resource.Status
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.Serializable
import kotlin.math.abs

class ImageSliderDialog : MultiplePermissionsListener,ImageSliderDialogHiltBase<ImageSliderDialogBinding>(),
    Parcelable, AttachmentThumbnailAdapter.OnItemClickListener {
    /**
     * A mutable copy of the argument list; removals change it in place, and setupPager hands it to
     * both adapters.
     */
    private var attachments: MutableList<ModelAttachment>? = null
    private var visitId: Int = 0

    /**
     * Index of the shown page. It is decremented after a removal and can reach -1, which
     * setupPager clamps to 0.
     */
    private var currentPosition: Int = 0
    private var attachmentDownload: Boolean = false
    private var deleteOption: Boolean = true
    private var imagePagerAdapter: ImagePagerAdapter? = null
    /**
     * Set in init and on every page change, and read by the delete and download handlers.
     */
    private lateinit var attachment: ModelAttachment
    private lateinit var recyclerViewAdapter: AttachmentThumbnailAdapter
    /**
     * Filled by getLocaleTextFromCache; while empty or null, callers fall back to the bundled
     * string resource.
     */
    var storagePermissionErrorMessage: String? = ""
    var galleryPermissionErrorMessage: String? = ""
    /**
     * Cached format text for the "x out of y" counter, passed to TextViewUtils.setFmtText.
     */
    var counter: String? = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSliderDialog> = object : Parcelable.Creator<ImageSliderDialog> {
            override fun createFromParcel(parcel: Parcel): ImageSliderDialog {
                parcel.readInt()
                return ImageSliderDialog()
            }

            override fun newArray(size: Int): Array<ImageSliderDialog?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Stores every value under the keys that init reads back. The list is cast to
         * Serializable, so a list type that is not Serializable throws ClassCastException here.
         * Position 2, for example, opens the dialog on the third attachment.
         */
        fun newInstanceWithList(
            downloadDialog: Boolean,
            modelAttachment: List<ModelAttachment>,
            position: Int,
            visitId: Int,
            deleteOption: Boolean = true,
        ): ImageSliderDialog {
            val args = Bundle()
            args.putSerializable("item", modelAttachment as Serializable)
            args.putInt("position", position)
            args.putInt("visit_id", visitId)
            args.putBoolean("download", downloadDialog)
            args.putBoolean("have_delete_option", deleteOption)

            val fragment = ImageSliderDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: AttachmentImageSliderViewModel by viewModels()

    override fun init() {
        initLoadingDialog()
        @Suppress("UNCHECKED_CAST")
        attachments = (arguments?.getSerializable("item") as List<ModelAttachment>).toMutableList()
        currentPosition = arguments?.getInt("position", 0)!!
        visitId = arguments?.getInt("visit_id", 0) ?: 0
        attachmentDownload = arguments?.getBoolean("download", false)!!
        deleteOption = arguments?.getBoolean("have_delete_option", true) ?: true

        binding.btnDelete.visibility =
            if (deleteOption) View.VISIBLE else View.GONE
        attachments?.let { attachments ->
            initPermissionListener(binding.root, this,  if (storagePermissionErrorMessage.isNullOrEmpty()) requireActivity().getString(StringResourceIds.message_storage_permission_for_prescription) else  storagePermissionErrorMessage ?: "" )
            if (attachmentDownload)
                binding.download.visibility = View.VISIBLE

            // Throws IndexOutOfBoundsException if the passed position is not within the list.
            attachment = attachments[currentPosition]

            // Makes the thumbnail strip settle on one item per fling instead of scrolling freely.
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.recyclerView)

            setupPager()

            binding.download.setOnClickListener {

                requestPermission()

            }
            binding.btnDelete.setOnClickListener {
                // Sets the payload to the current attachment's count right before removing.
                // removeImageFromRecycler later matches list items against that same payload id.
                viewModel.setAttachmentPayload(visitId, attachment.count); viewModel.attachmentRemove()
            }
            binding.ivClose.setOnClickListener { finishWithResult() }

            // Collection runs only while the view is at least STARTED and restarts on return. The
            // two child launches let both flows be collected at the same time.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {

                        viewModel.attachmentRemoveResponse.collect {
                            when (it?.status) {
                                // On success, hide the loading dialog, show the server message if
                                // one exists, then drop the item locally.
                                Status.SUCCESS -> {
                                    dismissDialog()
                                    it.data?.message?.let { message ->
                                        ToastHelper.success(
                                            requireContext(),
                                            message
                                        )
                                    }
                                    removeImageFromRecycler()

                                }

                                Status.ERROR -> {
                                    dismissDialog()

                                    it.message?.let { message->
                                        ToastHelper.error(
                                            requireContext(),
                                            message
                                        )
                                    }

                                }

                                Status.LOADING -> {
                                    showLoadingDialog()

                                }

                                else -> {

                                }

                            }

                        }
                    }
                    launch {
                        // An event from the view model removes the item without going through the
                        // remove response.
                        viewModel.removeLocalAttachment.collect {
                            removeImageFromRecycler()
                        }
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Translucent_NoTitleBar
        )
    }

    override fun setLocaleToUI() {
    }
    /**
     * Only the patient role triggers the lookup. The texts load in a separate IO coroutine, so
     * this function returns before the fields are set, and resource fallbacks are used until then.
     */
    override suspend fun getLocaleTextFromCache(){
        val user= AppPreferences.getUser(requireContext())
        val role = user?.userRole
        if (user!=null && role=="patient"){
            // Localized texts are only cached for patients
            CoroutineScope(Dispatchers.IO).launch {
                getSingleLocale("label_please_wait")
                getSingleLocale("btn_download")
                storagePermissionErrorMessage= getSingleLocale("message_storage_permission_for_prescription")
                galleryPermissionErrorMessage= getSingleLocale("message_success_attachment_saved_on_gallery")
                getSingleLocale("fmt_successfully_saved_on")
                getSingleLocale("message_download_failed_try_again_later")
                counter= getSingleLocale("fmt_attachment_out_of")
            }
        }

    }

    override fun onPermissionsChecked(permissions: MultiplePermissionsReport?) {
        // A null report throws here. Only when every permission is granted is the image saved; a
        // denial does nothing further.
        if (permissions!!.areAllPermissionsGranted()) {
            saveAttachmentToGallery()
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continues straight to the system prompt without showing any rationale.
        token?.continuePermissionRequest()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width and height each time the dialog starts.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends the back key through finishWithResult, so removed ids are reported the same way as
        // with the close button. Returning true consumes the key.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishWithResult()
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })
    }

    private fun removeImageFromRecycler() {
        // The payload id is recorded as a string before the lookup.
        viewModel.removedAttachmentIds.add(viewModel.attachmentPayload.value?.attachmentId?.toString());
        attachments?.let { attachmentsList ->

            attachmentsList.find { item ->
                viewModel.attachmentPayload.value?.let {

                    // A list item matches when its count equals the payload's attachmentId,
                    // because count is the value passed to setAttachmentPayload.
                    item.count == it.attachmentId
                } ?: false
            }?.let {
                Timber.Forest.d("Removed Item ------------------>")
                attachments?.remove(it)
                Timber.Forest.d("setPagerNumber from removeImage from recycler ${abs(currentPosition)}")
                // Example: deleting index 0 of 4 first shows 0 here, then currentPosition becomes
                // -1. setupPager clamps it to 0 and shows "1 of 3". Deleting index 2 of 4 leaves
                // currentPosition at 1, and the counter reads "2 of 3".
                setPagerNumber(size = abs(currentPosition))
                currentPosition--
                if (attachments?.isEmpty() == true) {
                    finishWithResult()
                } else setupPager()


            }
        }
    }

    fun finishWithResult() {
        // A fragment result is posted under "ATTACHMENT" only when something was removed;
        // otherwise the dialog just closes.
        if (viewModel.removedAttachmentIds.isEmpty()) dismiss()
        else {
            // Use the Kotlin extension in the fragment-ktx artifact
            setFragmentResult("ATTACHMENT", bundleOf("key_removed_attachement_items" to viewModel.removedAttachmentIds.toTypedArray()))
            dismiss()
        }
    }

    private fun requestPermission() {
        // From API 33 no WRITE_EXTERNAL_STORAGE request is made and the image is saved at once.
        // Below that, Dexter asks first, and saving continues in onPermissionsChecked if granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveAttachmentToGallery()
        } else {
            Dexter.withActivity(requireActivity())
                .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(getPermissionsListener()).check()
        }
    }

    fun saveAttachmentToGallery() {
        val activity = requireActivity()

        // Loads the thumbnail when set, otherwise imageUri, then stores the bitmap with the
        // attachment's count and the "DT_Attachment_" prefix. The toast shows after storeImage
        // returns.
        ImageLoader.loadImageAsBitmapWithCustomTarget(
            activity, attachment.thumbnail ?: attachment.imageUri, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    ImageUtils.storeImage(activity, resource, attachment.count,0,"DT_Attachment_")
                    ToastHelper.success(activity,if (galleryPermissionErrorMessage.isNullOrEmpty()) activity.getString(
                        StringResourceIds.message_success_attachment_saved_on_gallery
                    ) else  galleryPermissionErrorMessage ?: "", 1);
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            }
        )
    }

    private fun setupPager() {
        // After removing the first item currentPosition is -1, so the pager starts at 0.
        val pagerPosition = if (currentPosition < 0) 0 else currentPosition
        setPagerNumber(pagerPosition + 1)

        // Both adapters are rebuilt on every call so they reflect the current list. The thumbnail
        // adapter starts with pagerPosition checked.
        recyclerViewAdapter = AttachmentThumbnailAdapter(this,pagerPosition)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ImageSliderDialog.context,LinearLayoutManager.HORIZONTAL,false)
            adapter= recyclerViewAdapter
        }
        recyclerViewAdapter.setAttachments(attachments!!)



        imagePagerAdapter = ImagePagerAdapter(this, attachments!!)
        binding.viewpager.adapter = imagePagerAdapter
        binding.viewpager.currentItem = pagerPosition
        binding.viewpager.addOnPageChangeListener(PageChangeListener())
        // Falls back to the first item and points the payload at the shown page, so a delete right
        // after a rebuild targets what is visible.
        val attachmentPosition = attachments?.getOrNull(pagerPosition) ?: attachments?.getOrNull(0)
        viewModel.setAttachmentPayload(
            visitId,attachmentPosition?.count
        )

    }

    /**
     * size is the 1-based number shown. The total is read from the current list, so it is 0 when
     * the list is null.
     */
    private fun setPagerNumber(size: Int) {
        TextViewUtils.setFmtText(
            binding.counter,
            counter,
            StringResourceIds.fmt_attachment_out_of,
            size.toString(), (attachments?.size ?: 0).toString()
        )

        // Uses "bn" when AppConfig.locale is null.
        TextViewUtils.changeLocale(binding.counter, AppConfig.locale?:"bn")

    }

    override fun getViewBinding(): ImageSliderDialogBinding {
        return ImageSliderDialogBinding.inflate(layoutInflater)
    }

    /**
     * A thumbnail tap moves the pager, and onPageSelected then syncs the counter, strip and
     * payload.
     */
    override fun onClick(position: Int) {
        binding.viewpager.setCurrentItem(position)
    }


    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Keeps the counter, thumbnail selection, currentPosition, attachment and payload on the
         * selected page. For example, position 0 shows "1 of N" and snaps the strip to its first
         * item.
         */
        override fun onPageSelected(position: Int) {
            Timber.Forest.d("setPagerNumber from onPageSelected from recycler ${abs(position)+1}")

            setPagerNumber(abs(position)+1)
            binding.recyclerView.smoothSnapToPosition(abs(position))
            recyclerViewAdapter.updateCheckedPosition(position)
            currentPosition = position
            attachment = attachments!![abs(position)]
            viewModel.setAttachmentPayload(
                visitId,attachment.count
            )
            Timber.Forest.d("attachment Payload "+viewModel.attachmentPayload.value.toString()+" ")
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Writes one int, the only value CREATOR reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

}
