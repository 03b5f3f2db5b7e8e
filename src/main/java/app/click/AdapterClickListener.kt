/*
 * Routes row clicks from many RecyclerView adapters through one View.OnClickListener type. Each
 * instance holds an owner, an item, a row position and an integer clickType. onClick picks a
 * branch by clickType, casts owner and item to that branch's types and forwards the click to the
 * matching listener. Several branches first store the new selection on the adapter and call
 * notifyDataSetChanged, so rows redraw with the new highlight before the callback runs. The
 * clickType must match the objects passed in, since a mismatch makes the casts throw
 * ClassCastException.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DiagnosticCartAdapter
import app.adapter.MoreItemAdapter
import app.adapter.PopularTestAdapter
import app.adapter.ServiceNotificationAdapter
import app.adapters.AttachmentThumbnailAdapter
import app.adapters.ConsultationCenterAdapter
import app.adapters.SpecialFeeExpertSelectionAdapter
import app.adapters.PatientSelectionAdapter
import app.adapters.FilterablePatientSelectionAdapter
import app.adapters.PdfListAdapter
import app.adapters.PdfListAdapter2
import app.adapters.RadioSelectionAdapter
import app.adapters.SpecialityAdapter
import app.adapters.VisitAdapter
import app.constants.DoctorListType
import app.constants.ListOperation
import app.ecommerce.adapters.DeliveryMethodAdapter
import app.ecommerce.adapters.MedicineProductAdapter
import app.model.MyDocTime as ConsultationItem
import app.model.OptionItem
import app.model.ParcelableItem
import app.subscription.SubscriptionCycleAdapter
import app.ui.loadstate.DoctorCardAdapter
import com.alsatix.doctime.diagnostic.model.history.ModelPatient
import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTest
import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.models.ModelConsultationCenter
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.ModelSpecialityNew
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart
import com.alsatix.doctime.patienthome.model.ModelMoreItem
import com.alsatix.doctime.subscription.models.ModelSubscriptionCycle

class AdapterClickListener : View.OnClickListener {

    /**
     * Usually the adapter that built the row, but for clickType 6 it holds the model and for 13
     * the view holder, so its meaning depends on clickType.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val item: Any?
    @JvmField
    val clickType: Int
    /**
     * Row index captured when the listener was built; it is not refreshed if rows later move, and
     * only clickType 13 also reads the holder's live adapterPosition.
     */
    @JvmField
    val position: Int


    /**
     * General click listeners are written into few number of click listeners containing multiple click types;
     * [clickType] selects which owner and item the click belongs to.
     */

    constructor(owner: RecyclerView.Adapter<*>?, position: Int, item: Any?, clickType: Int) {
        this.clickType = clickType
        this.owner = owner
        this.position = position
        this.item = item
    }

    /**
     * Accepts an owner of any type, so callers can pass a model or a view holder as owner, as
     * clickType 6 and 13 expect.
     */
    constructor(owner: Any?, position: Int, clickType: Int, item: Any?) {
        this.clickType = clickType
        this.owner = owner
        this.position = position
        this.item = item
    }

    override fun onClick(v: View?) {
        // A clickType with no branch is ignored silently, because this when has no else.
        when (clickType) {
            0 -> {
                val adapter = owner as PatientListAdapter
                val patientModel = item as ModelPatient

                // The selection is stored before notifying, so each rebound row sees the new
                // selectedPosition.
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()

                // Row 0 stands for all patients and sends "All" with a null id, so the model's
                // name and personId are read only for other rows; position 3 sends that patient's
                // name and its personId as a string.
                adapter.listener.onPatientClick(
                    if (position == 0) "All" else patientModel.name!!,
                    if (position == 0) null else patientModel.personId.toString()
                )
            }
            1 -> {
                val adapter = owner as MedicineProductAdapter
                val model = item as ModelProduct

                adapter.listener.onAlternativeSelected(model, position)

            }
            2 -> {
                val adapter = owner as DeliveryMethodAdapter
                val item = item as ModelDeliveryMethod

                adapter.listener.onDeliveryMethodSelected(position, item)
            }
            3 -> {
                val adapter = owner as DiagnosticCartAdapter
                val item = item as ModelDiagnosticCart

                adapter.listener.onClick(position, item)
            }

            4 -> {
                val adapter = owner as MoreItemAdapter
                val item = item as ModelMoreItem

                adapter.listener.onClick(item, position)
            }
            5 -> {
                val adapter = owner as ServiceNotificationAdapter
                val item = item as ConsultationItem

                // A set dataSource takes the click; otherwise it goes to clickListener tagged
                // MY_CONSULTATION, and with neither set nothing happens.
                if (adapter.dataSource != null)
                    adapter.dataSource!!.onItemClicked(item)
                else adapter.clickListener?.onItemClick(
                    DoctorListType.MY_CONSULTATION,
                    item,
                    position
                )
            }

            6 -> {
                // Owner and item are swapped here compared with most branches: owner is the test
                // model and item is its adapter.
                val data = owner as ModelPopularTest
                val adapter = item as PopularTestAdapter

                // An unchecked test with a null or empty ref is ignored; in every other case the
                // test is unchecked, its row redrawn, and the listener told to REMOVE it.
                if (data.ref.isNullOrEmpty() && !data.isChecked)
                else {
                    data.isChecked = false
                    adapter.notifyItemChanged(position)
                    adapter.listener.onTestClickListener(data, ListOperation.REMOVE)
                }
            }
            7 -> {
                val adapter = owner as SubscriptionCycleAdapter
                val item = item as ModelSubscriptionCycle

                // The adapter's position field holds the chosen cycle, so it is set before the
                // full redraw.
                adapter.position = position
                adapter.notifyDataSetChanged()
                adapter.listener.onSelected(position, item)

            }
            8 -> {
                val adapter = owner as SpecialFeeExpertSelectionAdapter
                val item = item as ModelSpecialFee

                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                adapter.listener.onSelected(position, item)
            }
            9 -> {
                val adapter = owner as PdfListAdapter

                (item as ParcelableItem).let { item ->
                    adapter.listener?.onPdfClick(position, item)
                }
            }
            // The item may be null and is passed on unchanged; the reported index is selectedIndex
            // when it is zero or more, else this row's position, so selectedIndex 2 with position
            // 5 reports 2, and selectedIndex -1 with position 5 reports 5.
            10 -> {
                val adapter = owner as PdfListAdapter2

                (item as ParcelableItem?).let { item ->
                    val index = if(adapter.selectedIndex >= 0)  adapter.selectedIndex else position
                    adapter.listener.onClickPdf(index, item)

                }
            }
            11 -> {
                val adapter = owner as ConsultationCenterAdapter

                (item as ModelConsultationCenter).let { center ->
                    adapter.listener.onConsultationCenterClick(center, position)
                }
            }
            12 -> {
                (owner as VisitAdapter).apply {
                    // For this branch item carries the clicked row's view holder, whose line and
                    // arrow views are switched directly before every row is redrawn.
                    val holder = item as VisitAdapter.VisitViewHolder
                    selectedPosition = position
                    holder.activeLineView.visibility = View.VISIBLE
                    holder.arrowView.visibility = View.GONE
                    notifyDataSetChanged()

                    listener.onClickConsultation(position)
                }
            }
            13 -> {

                // Owner is the row's view holder and item is the adapter, the reverse of most
                // branches.
                val holder = owner as AttachmentThumbnailAdapter.AttachmentViewHolder
                (item as AttachmentThumbnailAdapter).apply {
                    holder.binding.overlay.visibility = View.GONE

                    // The old checked row is redrawn only when a different row is clicked, and
                    // checkedPosition then takes the holder's live position, so clicking the same
                    // row twice does not re-notify it.
                    if (checkedPosition != holder.adapterPosition) {
                        notifyItemChanged(checkedPosition)
                        checkedPosition = holder.adapterPosition
                    }
                    listener.onClick(position)
                }
            }
            // The patient model may be null and is forwarded as is after the selection is stored
            // and rows are redrawn.
            14 -> {
                (owner as PatientSelectionAdapter).apply {

                    (item as com.alsatix.doctime.models.ModelPatient?).let { item ->
                        selectedPosition = position
                        notifyDataSetChanged()

                        listener.onUserClick(position, item)
                    }

                }
            }

            // Only the patient's gender and the row position reach the listener, not the model
            // itself.
            15 -> {
                (owner as FilterablePatientSelectionAdapter).apply {

                    (item as com.alsatix.doctime.models.ModelPatient).let { item ->

                        listener.onPatientItemClick(position, item.gender)
                    }

                }
            }
            16 -> {
                (owner as RadioSelectionAdapter).apply {
                    (item as OptionItem).let { option ->
                        listener.onSortOptionSelected(position, option)
                    }
                }
            }
            17 -> {
                (owner as SpecialityAdapter).apply {
                    (item as ModelSpecialityNew).let { speciality ->
                        listener.onSpecialtyClick(speciality, position)
                    }
                }
            }
            // onItemClick is optional; when it is null the click is dropped, and otherwise it is
            // reported as RECENTLY_VIEWED.
            18 -> {
                (owner as DoctorCardAdapter).apply {
                    (item as ModelDoctor).let { doctor ->
                        onItemClick?.onItemClick(
                            DoctorListType.RECENTLY_VIEWED,
                            doctor, position
                        )
                    }
                }
            }
        }
    }
}
