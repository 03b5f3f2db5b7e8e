/*
 * Holds direct references to the views of the checkout screen and builds them from an inflated
 * layout. inflate creates the layout and hands it to bind. bind looks up each required child by id
 * in a fixed order, wraps each included layout in its own binding class, and throws at the first
 * missing view, naming that view's resource. The constructor stores the found views, assigns
 * several second names that refer to the same objects, and separately looks up two views with
 * findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once in the constructor; only layoutPayNow and tvOverview lack
 * the non-null annotation.
 */
public final class FragmentCheckoutBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnPay;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPromo;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group groupPaymentSection;

    @androidx.annotation.NonNull
    public final ImageView imgDiscount;

    @androidx.annotation.NonNull
    public final ImageView imgRemove;

    /**
     * Binding for the included wallet layout; a second field below is assigned the same object.
     */
    @androidx.annotation.NonNull
    public final app.databinding.PointsBinding incDoctimeWallet;

    @androidx.annotation.NonNull
    public final app.databinding.AddLocationBinding includeDeliveryAddress;

    @androidx.annotation.NonNull
    public final app.databinding.DeliveryMethodBinding includeDeliveryMethod;

    @androidx.annotation.NonNull
    public final app.databinding.IncludeOrderedItemBinding includeOrderedItem;

    @androidx.annotation.NonNull
    public final app.databinding.PaymentSummaryBinding includePaymentDetails;

    @androidx.annotation.NonNull
    public final app.databinding.PaymentMethodsBinding includePaymentMethod;

    /**
     * Filled from the constructor parameter named includePaymentMethod1, which carries the
     * prescription include.
     */
    @androidx.annotation.NonNull
    public final app.databinding.PrescriptionBinding includePrescription;

    @androidx.annotation.NonNull
    public final ImageView ivArrow;

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final TextView tvDoYouHavePromoCode;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIncludingVat;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayableAmount;

    @androidx.annotation.NonNull
    public final TextView tvPromoCodeApplied;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalPayable;

    /**
     * Alias of the first wallet field: the constructor assigns it the same PointsBinding argument.
     */
    @androidx.annotation.NonNull
    public final app.databinding.PointsBinding includeDoctimeWallet;

    /**
     * Alias of imgDiscount; both fields reference one ImageView.
     */
    @androidx.annotation.NonNull
    public final ImageView imgDisount;

    /**
     * Alias of clPromo, assigned the same ConstraintLayout.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPromoCode;

    /**
     * Found with findViewById on root. bind also requires viewProceedPayment as a descendant of
     * root, so when the binding comes from bind this field is non-null.
     */
    public final android.view.View layoutPayNow;

    /**
     * bind does not check this id, so the field is null when the layout has no tvOverview view.
     */
    public final TextView tvOverview;

    public FragmentCheckoutBinding(
        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView btnBack
        , @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btnPay
        , @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clPromo
        , @androidx.annotation.NonNull androidx.constraintlayout.widget.Group groupPaymentSection
        , @androidx.annotation.NonNull ImageView imgDiscount
        , @androidx.annotation.NonNull ImageView imgRemove
        , @androidx.annotation.NonNull app.databinding.PointsBinding incDoctimeWallet
        , @androidx.annotation.NonNull app.databinding.AddLocationBinding includeDeliveryAddress
        , @androidx.annotation.NonNull app.databinding.DeliveryMethodBinding includeDeliveryMethod
        , @androidx.annotation.NonNull app.databinding.IncludeOrderedItemBinding includeOrderedItem
        , @androidx.annotation.NonNull app.databinding.PaymentSummaryBinding includePaymentDetails
        , @androidx.annotation.NonNull app.databinding.PaymentMethodsBinding includePaymentMethod
        , @androidx.annotation.NonNull app.databinding.PrescriptionBinding includePaymentMethod1
        , @androidx.annotation.NonNull ImageView ivArrow
        , @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView
        , @androidx.annotation.NonNull TextView tvDoYouHavePromoCode
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvIncludingVat
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvPayableAmount
        , @androidx.annotation.NonNull TextView tvPromoCodeApplied
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTitle
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvTotalPayable
    ) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.clPromo = clPromo;
        this.groupPaymentSection = groupPaymentSection;
        this.imgDiscount = imgDiscount;
        this.imgRemove = imgRemove;
        this.incDoctimeWallet = incDoctimeWallet;
        this.includeDeliveryAddress = includeDeliveryAddress;
        this.includeDeliveryMethod = includeDeliveryMethod;
        this.includeOrderedItem = includeOrderedItem;
        this.includePaymentDetails = includePaymentDetails;
        this.includePaymentMethod = includePaymentMethod;
        // The prescription binding arrives in the parameter named includePaymentMethod1.
        this.includePrescription = includePaymentMethod1;
        this.ivArrow = ivArrow;
        this.scrollView = scrollView;
        this.tvDoYouHavePromoCode = tvDoYouHavePromoCode;
        this.tvIncludingVat = tvIncludingVat;
        this.tvPayableAmount = tvPayableAmount;
        this.tvPromoCodeApplied = tvPromoCodeApplied;
        this.tvTitle = tvTitle;
        this.tvTotalPayable = tvTotalPayable;
        // These three assignments give existing objects a second name, so a change made through
        // either field affects the same view or binding.
        this.includeDoctimeWallet = incDoctimeWallet;
        this.imgDisount = imgDiscount;
        this.layoutPromoCode = clPromo;
        // findViewById searches the whole tree under root and returns null when no view has the
        // id; the constructor does not check the result.
        this.layoutPayNow = root.findViewById(com.alsatix.doctime.R.id.viewProceedPayment);
        this.tvOverview = root.findViewById(com.alsatix.doctime.R.id.tvOverview);
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static FragmentCheckoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is always the layout's own root view rather than
        // parent. When attachToParent is true, parent must be non-null for the addView call.
        android.view.View root = inflater.inflate(com.alsatix.doctime.R.layout.fragment_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is missing, and inflate passes that exception on to
        // its caller.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id. The final cast of rootView to
     * ConstraintLayout also requires the layout root to be of that type.
     */
    @androidx.annotation.NonNull
    public static FragmentCheckoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id and reaches the throw below. A full pass returns from inside the block.
        missingId: {
            id = com.alsatix.doctime.R.id.btnBack;
            androidx.appcompat.widget.AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // btnHistory must be present for bind to succeed, although it is not passed to the
            // constructor.
            id = com.alsatix.doctime.R.id.btnHistory;
            androidx.appcompat.widget.AppCompatImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.btnPay;
            com.google.android.material.button.MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.cl_promo;
            androidx.constraintlayout.widget.ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
            if (clPromo == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.group_payment_section;
            androidx.constraintlayout.widget.Group groupPaymentSection = ViewBindings.findChildViewById(rootView, id);
            if (groupPaymentSection == null) {
                break missingId;
            }

            // The resource id spelled img_disount is stored in the variable imgDiscount.
            id = com.alsatix.doctime.R.id.img_disount;
            ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
            if (imgDiscount == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.img_remove;
            ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
            if (imgRemove == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.inc_doctime_wallet;
            View incDoctimeWallet = ViewBindings.findChildViewById(rootView, id);
            if (incDoctimeWallet == null) {
                break missingId;
            }
            // Each include's root view is passed to that layout's own bind to get a nested binding
            // before the next lookup runs.
            var doctimePointsBinding = PointsBinding.bind(incDoctimeWallet);

            id = com.alsatix.doctime.R.id.includeDeliveryAddress;
            View includeDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (includeDeliveryAddress == null) {
                break missingId;
            }
            var addLocationBinding = AddLocationBinding.bind(includeDeliveryAddress);

            id = com.alsatix.doctime.R.id.includeDeliveryMethod;
            View includeDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
            if (includeDeliveryMethod == null) {
                break missingId;
            }
            var deliveryMethodBinding = DeliveryMethodBinding.bind(includeDeliveryMethod);

            id = com.alsatix.doctime.R.id.includeOrderedItem;
            View includeOrderedItem = ViewBindings.findChildViewById(rootView, id);
            if (includeOrderedItem == null) {
                break missingId;
            }
            var medicineItemBinding = IncludeOrderedItemBinding.bind(includeOrderedItem);

            id = com.alsatix.doctime.R.id.includePaymentDetails;
            View includePaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (includePaymentDetails == null) {
                break missingId;
            }
            var paymentSummaryBinding = PaymentSummaryBinding.bind(includePaymentDetails);

            id = com.alsatix.doctime.R.id.includePaymentMethod;
            View includePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (includePaymentMethod == null) {
                break missingId;
            }
            var paymentMethodsBinding = PaymentMethodsBinding.bind(includePaymentMethod);

            id = com.alsatix.doctime.R.id.includePrescription;
            // The prescription include is held in variables named includePaymentMethod1 and
            // prescriptionBinding.
            View includePaymentMethod1 = ViewBindings.findChildViewById(rootView, id);
            if (includePaymentMethod1 == null) {
                break missingId;
            }
            var prescriptionBinding = PrescriptionBinding.bind(includePaymentMethod1);

            id = com.alsatix.doctime.R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.scrollView;
            androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.tv_do_you_have_promo_code;
            TextView tvDoYouHavePromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvDoYouHavePromoCode == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.tvIncludingVat;
            androidx.appcompat.widget.AppCompatTextView tvIncludingVat = ViewBindings.findChildViewById(rootView, id);
            if (tvIncludingVat == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.tvPayableAmount;
            androidx.appcompat.widget.AppCompatTextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayableAmount == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.tv_promo_code_applied;
            TextView tvPromoCodeApplied = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCodeApplied == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.tvTitle;
            androidx.appcompat.widget.AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.tvTotalPayable;
            androidx.appcompat.widget.AppCompatTextView tvTotalPayable = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPayable == null) {
                break missingId;
            }

            // viewActionBar and viewProceedPayment must also be present but are not passed on; the
            // constructor looks up viewProceedPayment again by itself.
            id = com.alsatix.doctime.R.id.viewActionBar;
            View viewActionBar = ViewBindings.findChildViewById(rootView, id);
            if (viewActionBar == null) {
                break missingId;
            }

            id = com.alsatix.doctime.R.id.viewProceedPayment;
            View viewProceedPayment = ViewBindings.findChildViewById(rootView, id);
            if (viewProceedPayment == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Swapping two values of
            // the same type, such as the two ImageViews, would still compile but would bind the
            // wrong view.
            return new FragmentCheckoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnBack
                , btnPay, clPromo, groupPaymentSection, imgDiscount, imgRemove, doctimePointsBinding
                , addLocationBinding, deliveryMethodBinding, medicineItemBinding, paymentSummaryBinding
                , paymentMethodsBinding, prescriptionBinding, ivArrow, scrollView, tvDoYouHavePromoCode
                , tvIncludingVat, tvPayableAmount, tvPromoCodeApplied, tvTitle, tvTotalPayable);
        }
        // getResourceName turns the numeric id into a readable name for the message. For example,
        // if tvTitle is missing, id holds R.id.tvTitle when the block breaks, and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
