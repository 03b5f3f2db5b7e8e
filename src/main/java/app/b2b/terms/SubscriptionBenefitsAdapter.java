/*
 * RecyclerView adapter for subscription benefits. Each row is a package-details item binding.
 * Binding a row takes the model at that position from the adapter's data list and copies its logo,
 * title and description into the binding's views.
 */
package app.b2b.terms;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import app.ui.base.BindingAdapter;
import app.databinding.PackageDetailsItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionBenefitsAdapter extends BindingAdapter<PackageDetailsItemBinding, SubscriptionBenefitModel> {
    @Override
    public BindingAdapter<PackageDetailsItemBinding, SubscriptionBenefitModel>.BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to its parent by itself.
        PackageDetailsItemBinding packageDetailsItemBinding = PackageDetailsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(packageDetailsItemBinding, "inflate(\n           Layo\u2026), parent, false\n       )");
        return new BindingViewHolder(packageDetailsItemBinding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<PackageDetailsItemBinding, SubscriptionBenefitModel>.BindingViewHolder bindingViewHolder, int n) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The position indexes straight into getData(), so the list must already hold an entry for
        // every position the adapter reports.
        SubscriptionBenefitModel bonesAndSparkles = this.getData().get(n);
        ShapeableImageView shapeableImageView = bindingViewHolder.getBinding().logo;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivLogo");
        // The model's untyped logo goes to setImageFromLocalOrNet unchanged, so the image helper
        // decides how to load it.
        DoctimeUtilsKt.setImageFromLocalOrNet(shapeableImageView, bonesAndSparkles.getLogo());
        bindingViewHolder.getBinding().title.setText(bonesAndSparkles.getTitle());
        bindingViewHolder.getBinding().description.setText(bonesAndSparkles.getDescription());
    }
}
