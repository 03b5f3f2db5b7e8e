/*
 * Binds each past diagnostic order into a history row showing the patient, order date, the lab
 * from the first order line, a readable status and the joined test names. Patient-name wording
 * comes from the texts map set through setTexts and falls back to a string resource. A tap on the
 * row passes the order to the DiagnosticOrderListener.
 */
package app.click

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.alsatix.doctime.diagnostic.model.place_order.ModelDiagnosticOrder
import com.alsatix.doctime.utilities.TextViewUtils as LocaleTextUtils
import com.alsatix.doctime.utilities.LocaleTextUtils as StringFormatUtils
import app.datetime.DateFormatUtil
import app.databinding.DiagnosticHistoryItemBinding
import app.resources2.StringResourceIds
import app.ui.base.BindingAdapter
import diagnostic.DiagnosticOrderListener

class OrderListAdapter(private val listener: DiagnosticOrderListener, private val locale: String) :
    BindingAdapter<DiagnosticHistoryItemBinding, ModelDiagnosticOrder>() {

    private var texts: Map<String, String> = HashMap()

    fun setTexts(adapterTexts: Map<String, String>) {
        texts = adapterTexts
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder) {

            val diagnosticOrder = data[position]
            // The lab comes from the first order line only, so orders must be non-empty and that
            // line must have a lab.
            val diagnosticLab=diagnosticOrder.orders!![0].lab!!
            val context = binding.root.context

            // A null or empty patient name falls back to the customer's name; patient and customer
            // must both be non-null.
            val patientName = when (val patientName = diagnosticOrder.patient!!.name) {
                null, "" -> {
                    diagnosticOrder.customer!!.name
                }

                else -> patientName
            }
            binding.patientNameText.text = if (texts["fmt_patient"].isNullOrEmpty()) {
                context.getString(StringResourceIds.fmt_patient, patientName)
            } else {
                StringFormatUtils.getFormattedString(texts["fmt_patient"], patientName)
            }
            LocaleTextUtils.setLocaleText(binding.listOfTests, texts["label_list_of_tests"])

            // The boolean flag is true only when the locale is exactly "bn", and createdAt must be
            // non-null.
            binding.dateText.text = DateFormatUtil.createFormattedDateTime(diagnosticOrder.createdAt!!, locale == "bn")

            Glide.with(binding.root.context)
                .load(diagnosticLab.logo)
                .into(binding.diagnosticsLogoImage)
            binding.diagnosticNameText.text = diagnosticLab.name
            // Underscores become spaces and only the first letter is upper-cased, so "in_progress"
            // shows as "In progress".
            binding.reportNotUploadedText.text =
                diagnosticOrder.status!!.replace("_", " ").capitalize()
            binding.testsText.text =
                TextUtils.join(",", diagnosticOrder.orders!!.map { it.investigation!!.name })
            binding.root.setOnClickListener { listener.onOrderClick(diagnosticOrder) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DiagnosticHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
