/*
 * Binds patient info entries as label and value pairs, one per row, with a colon added after each
 * label. Items are read without a null check, so every position must hold an entry.
 */
package app.ehr;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.base.BindingAdapter;

import com.alsatix.doctime.ehr.model.ModelPatientInfo;

import app.databinding.PersonalInfoItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PatientInfoAdapter extends BindingAdapter<PersonalInfoItemBinding, ModelPatientInfo> {
    @Override
    public BindingAdapter<PersonalInfoItemBinding, ModelPatientInfo>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PersonalInfoItemBinding inflate = PersonalInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<PersonalInfoItemBinding, ModelPatientInfo>.BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelPatientInfo modelPatientInfo = get(position);
        // A label "Age" shows as "Age:"; string concatenation turns a null label into "null:".
        holder.getBinding().tvLabel.setText(modelPatientInfo.getLabel() + ":");
        holder.getBinding().tvValue.setText(modelPatientInfo.getValue());
    }
}
