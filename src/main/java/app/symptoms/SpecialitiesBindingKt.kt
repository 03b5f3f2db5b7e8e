/*
 * Binding extension that shows only specialist specialties in a RecyclerView. It creates its
 * adapter on first use, and a null list leaves the current contents unchanged.
 */
@file:JvmName("SpecialitiesBindingKt")
package app.symptoms

import androidx.recyclerview.widget.RecyclerView
import com.alsatix.doctime.models.ModelSpecialty

fun RecyclerView.bindSpecialitiesData(list: List<ModelSpecialty>?) {
    // The adapter is created once and reused, so any adapter set earlier must be this type for the
    // cast below.
    if (adapter == null) adapter = SpecialitiesAdapterForPopularSpecialists()
    list?.let { specialtyList ->
        // Only specialties flagged as specialist (1) are shown
        val localSpecialtyList = specialtyList.filter { it.isSpecialist == 1 }
        (adapter as SpecialitiesAdapterForPopularSpecialists).apply {
            submitList(localSpecialtyList)
        }
    }
}
