/*
 * Binds prescribed drugs to rows showing a display name, a formatted info line, the strength and a
 * dosage-form icon. The name prefers the brand name and falls back to the generic name. Every read
 * is guarded, so a null item binds with empty texts. The adapter takes no listener;
 * OngoingDrugsAdapter creates one per parent row to fill its nested list.
 */
package app.ehr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.BindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.ehr.model.DosageForm;
import com.alsatix.doctime.ehr.model.ModelEHRDrug;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.ImageLoader;

import app.databinding.ItemEhrMedicineBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DrugAdapter extends BindingAdapter<ItemEhrMedicineBinding, ModelEHRDrug> {
    @Override
    public BindingAdapter<ItemEhrMedicineBinding, ModelEHRDrug>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemEhrMedicineBinding inflate = ItemEhrMedicineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<ItemEhrMedicineBinding, ModelEHRDrug>.BindingViewHolder holder, int position) {
        String brandName;
        String name;
        String info;
        String strength;
        String iconUrl;
        boolean isBrandNameEmpty;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelEHRDrug modelEHRDrug = get(position);
        // The first row hides its divider. Other rows show it again, because holders are
        // recycled.
        if (position == 0) {
            holder.getBinding().viewDivider.setVisibility(View.GONE);
        } else {
            holder.getBinding().viewDivider.setVisibility(View.VISIBLE);
        }
        TextView nameView = holder.getBinding().tvMedicineName;
        // The brand name decides which name is shown. A non-null, non-empty brand wins; otherwise
        // the generic name is used, so brand "" with generic "Paracetamol" shows "Paracetamol".
        if (modelEHRDrug != null) {
            brandName = modelEHRDrug.getBrandName();
        } else {
            brandName = null;
        }
        if (brandName == null || brandName.length() == 0) {
            isBrandNameEmpty = true;
        } else {
            isBrandNameEmpty = false;
        }
        if (isBrandNameEmpty) {
            if (modelEHRDrug != null) {
                name = modelEHRDrug.getGeneric();
            } else {
                name = null;
            }
        } else if (modelEHRDrug != null) {
            name = modelEHRDrug.getBrandName();
        } else {
            name = null;
        }
        nameView.setText(name);
        TextView infoView = holder.getBinding().tvInfo;
        if (modelEHRDrug != null) {
            // The info line is built from the whole drug object by a shared utility rather than
            // from a single field.
            info = DoctimeUtilsKt.getFormattedInfo(modelEHRDrug);
        } else {
            info = null;
        }
        infoView.setText(info);
        TextView strengthView = holder.getBinding().tvStrength;
        if (modelEHRDrug != null) {
            strength = modelEHRDrug.getStrength();
        } else {
            strength = null;
        }
        strengthView.setText(strength);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        ShapeableImageView shapeableImageView = holder.getBinding().ivMedicineImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivMedicineImage");
        // The icon URL stays null when the item or its dosage form is missing. The loader is still
        // called on every bind with whatever URL resolved.
        iconUrl = null;
        if (modelEHRDrug != null) {
            DosageForm dosageForm = modelEHRDrug.getDosageForm();
            if (dosageForm != null) {
                iconUrl = dosageForm.getIconUrl();
            }
        }
        imageLoader.loadImage(context, shapeableImageView, iconUrl);
    }
}
