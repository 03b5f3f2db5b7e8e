/*
 * Pages a ViewPager through a list of ParcelableItem, one page each. A checked item is rendered as
 * a PDF loaded from its imageUri, and any other item as an image loaded from its thumbnail, or
 * from tag when the thumbnail is null. instantiateItem inflates a page, adds it to the container
 * and returns its root view as the page key. destroyItem removes that view, and isViewFromObject
 * matches views to keys by identity.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.PdfViewerBinding
import app.model.ParcelableItem
import app.resources2.LayoutIds
import com.alsatix.doctime.utilities.ImageLoader

class ImagePagerAdapter(
    private val activity: Fragment,
    @JvmField val imagePaths: List<ParcelableItem>
) : PagerAdapter() {
    /**
     * This field is reassigned on every instantiateItem. Because the pager also creates
     * neighbouring pages, it holds only the most recently created page, not necessarily the
     * visible one.
     */
    lateinit var binding: PdfViewerBinding
    @JvmField val context : Context = activity.requireContext()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as ConstraintLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = activity.requireActivity()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdfViewerBinding.bind(
            inflater.inflate(
                LayoutIds.item_sliding_image_view,
                container,
                false
            )
        )

        val parcelableItem = imagePaths[position]

        if (parcelableItem.checked) {
            binding.imgDisplay.visibility = View.GONE
            binding.pdfViewer.visibility = View.VISIBLE
            binding.pdfViewer.fromUri(parcelableItem.imageUri).load()
        } else {
            binding.imgDisplay.visibility = View.VISIBLE
            binding.pdfViewer.visibility = View.GONE

            val path = parcelableItem.thumbnail ?: parcelableItem.tag
            // The callback receives this adapter and the page position, so the load result can be
            // tied to the page that asked for it.
            ImageLoader.loadImageWithListener(
                context,
                binding.imgDisplay,
                path,
                ImageLoadCallback(
                    this,
                    position
                )
            )
        }
        (container as ViewPager).addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the same root view it adds to
        // the container.
        return view === `object` as ConstraintLayout
    }

    override fun getCount(): Int {
        return imagePaths.size
    }
}
