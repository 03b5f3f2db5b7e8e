/*
 * Binds the home screen layout to typed fields. bind looks up every view the layout must contain,
 * in one fixed order, and turns each included sub-layout into its own binding. It then passes the
 * views it keeps to the constructor, which stores most of them twice: under a descriptive name and
 * under a name close to the layout id. Both names point at the same object. inflate creates the
 * layout detached and routes its root through bind, so a layout missing any required id throws a
 * NullPointerException that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

/**
 * Holds references only: it creates no views itself, and every field is final, so no reference
 * changes after construction.
 */
public final class SimpleHomeBinding implements ViewBinding {
    /**
     * The layout root that bind casts to ConstraintLayout. getRoot returns it, and every other
     * view field was found beneath it.
     */
    public final ConstraintLayout rootView;

    /**
     * The fields up to videoConsultationLabel are filled by position in the constructor, and their
     * names do not match the layout ids. bannerCard comes from cv_banner, searchInput from
     * et_search, and progressBar from progressbar. To find which id backs a field, trace its
     * constructor position back to the argument list in bind.
     */
    public final CardView bannerCard;

    /**
     * The five MaterialCardView fields come from the lookups of cv_careGlobal,
     * cv_diagnostic_tests, cv_healthcare_packages, cv_order_medicine and cv_video_consultation.
     * bind passes them as arguments three to seven, in that order.
     */
    public final MaterialCardView careGlobalCard;

    public final MaterialCardView diagnosticTestsCard;

    public final MaterialCardView healthcarePackagesCard;

    public final MaterialCardView orderMedicineCard;

    public final MaterialCardView videoConsultationCard;

    /**
     * searchInput is the autocomplete text field found at et_search. The CardView at cv_search is
     * also required by bind but is not stored.
     */
    public final AppCompatAutoCompleteTextView searchInput;

    /**
     * A ConstraintLayout Group applies one visibility setting to all the views it references, so
     * these two fields let a section be shown or hidden as a unit.
     */
    public final Group myDoctimeGroup;

    public final Group smileyGroup;

    /**
     * imageSlider is the Banner class imported from com.youth.banner. In this first block it is
     * the only field whose name equals its layout id.
     */
    public final Banner imageSlider;

    /**
     * videoConsultationImage is the only card image kept. It is argument twelve, taken from
     * img_video_consultation.
     */
    public final ImageView videoConsultationImage;

    /**
     * Fields of a Binding type hold bindings of included layouts, not views. bind finds each
     * include's root view by id and passes it to that binding's static bind. The views inside the
     * include are then reached through that binding's own fields.
     */
    public final HowDoctimeWorksBinding howItWorks;

    public final ClaimReferralBinding referralCode;

    public final PromoBannerBinding shareApp;

    /**
     * smileyShimmer holds the CircleIndicatorBinding made from the view with id
     * inc_smiley_shimmer. The type name and the id differ, so look at bind, not at the type, to
     * see which include it covers.
     */
    public final CircleIndicatorBinding smileyShimmer;

    public final ProductsSectionBinding product;

    public final SmileyFeedbackBinding smiley;

    /**
     * userAvatar is the ShapeableImageView found at ivUser, and it is argument nineteen.
     */
    public final ShapeableImageView userAvatar;

    public final DoctimeHotlineBinding contactUs;

    public final ProgressBar progressBar;

    public final RecyclerView myDocTimeList;

    /**
     * bannerShimmer is the binding of the include at shimmer_banner, and it is argument
     * twenty-three.
     */
    public final BannerShimmerBinding bannerShimmer;

    /**
     * The text fields from here to videoConsultationLabel are arguments twenty-four to thirty-six,
     * in the same order bind finds them. A new text view inserted into this run must go in at the
     * matching point of both the parameter list and the call in bind.
     */
    public final TextView careGlobalTitle;

    public final TextView careGlobalDescription;

    /**
     * contactNumber is filled from the local tvContactNumer in bind, which is looked up with the
     * id constant tv_contact_numer.
     */
    public final TextView contactNumber;

    public final TextView description;

    public final TextView diagnosticTestsDescription;

    public final TextView diagnosticTestsTitle;

    public final TextView healthcareDescription;

    /**
     * This is the one AppCompatTextView among the text fields, at argument thirty-one. A plain
     * TextView variable would not compile against this parameter type without a cast.
     */
    public final AppCompatTextView myDoctimeTitle;

    /**
     * onlineCount comes from tv_online_count. The image at im_online_circular is required by bind
     * but not stored.
     */
    public final TextView onlineCount;

    public final TextView orderHealthcareLabel;

    public final TextView orderMedicineLabel;

    public final TextView talkWithUsLabel;

    public final TextView videoConsultationLabel;

    /**
     * From here on, every field is a second name. The constructor copies the same parameter into
     * it, so etSearch is the same reference as searchInput, ivUser the same as userAvatar, and so
     * on. Changing text or visibility through either name affects the one view.
     */
    public final AppCompatAutoCompleteTextView etSearch;

    /**
     * The inc and include names share their objects with the binding fields above. incReferralCode
     * is referralCode, incShareApp is shareApp, incHowItWorks is howItWorks, includeProduct is
     * product, and includeSmiley is smiley. smileyShimmer and bannerShimmer have no second name.
     */
    public final ClaimReferralBinding incReferralCode;

    public final PromoBannerBinding incShareApp;

    public final HowDoctimeWorksBinding incHowItWorks;

    public final ProductsSectionBinding includeProduct;

    public final SmileyFeedbackBinding includeSmiley;

    public final ShapeableImageView ivUser;

    /**
     * layoutContactUs is a second name for contactUs, the binding of the include at
     * layout_contact_us. The Layer at ly_contact_us is a separate view that bind requires but does
     * not keep.
     */
    public final DoctimeHotlineBinding layoutContactUs;

    /**
     * The remaining img and tv names follow the layout ids they came from; imgVideoConsultation,
     * for example, matches img_video_consultation. The fields in the first block hold the same
     * views under descriptive names.
     */
    public final ImageView imgVideoConsultation;

    public final TextView tvTalkWithUs;

    public final AppCompatTextView tvMyDocTime;

    public final TextView tvVideoConsultation;

    public final TextView tvCareGlobal;

    public final TextView tvCareGlobalDescription;

    public final TextView tvOrderMedicine;

    /**
     * tvDescription is a second name for description, which holds the tv_description view. It is
     * separate from the care, diagnostic and healthcare descriptions, which have their own fields.
     */
    public final TextView tvDescription;

    public final TextView tvDiagnosticTests;

    public final TextView tvDiagnosticDescription;

    public final TextView tvOrderHealthcarePackages;

    /**
     * tvHcDescription and healthcareDescription both hold the tv_hc_description view.
     */
    public final TextView tvHcDescription;

    /**
     * Takes thirty-six views and bindings in a fixed order, by position. Twelve of them are plain
     * TextView parameters, so swapping two arguments still compiles but puts a label into the
     * wrong field. bind calls this constructor with its locals in exactly this order; to add a
     * view, change the parameter list, the assignments and that call together.
     */
    public SimpleHomeBinding(ConstraintLayout rootView, CardView bannerCard,
            MaterialCardView careGlobalCard, MaterialCardView diagnosticTestsCard,
            MaterialCardView healthcarePackagesCard, MaterialCardView orderMedicineCard,
            MaterialCardView videoConsultationCard, AppCompatAutoCompleteTextView searchInput,
            Group myDoctimeGroup, Group smileyGroup, Banner imageSlider,
            ImageView videoConsultationImage, HowDoctimeWorksBinding howItWorks,
            ClaimReferralBinding referralCode, PromoBannerBinding shareApp,
            CircleIndicatorBinding smileyShimmer, ProductsSectionBinding product,
            SmileyFeedbackBinding smiley, ShapeableImageView userAvatar, DoctimeHotlineBinding contactUs,
            ProgressBar progressBar, RecyclerView myDocTimeList, BannerShimmerBinding bannerShimmer,
            TextView careGlobalTitle, TextView careGlobalDescription, TextView contactNumber,
            TextView description, TextView diagnosticTestsDescription, TextView diagnosticTestsTitle,
            TextView healthcareDescription, AppCompatTextView myDoctimeTitle, TextView onlineCount,
            TextView orderHealthcareLabel, TextView orderMedicineLabel, TextView talkWithUsLabel,
            TextView videoConsultationLabel) {
        // The first thirty-six assignments store each parameter under its own name. From etSearch
        // onward, the same parameters are assigned again to the second-name fields, so no extra
        // lookup takes place and the two names of a pair cannot disagree.
        this.rootView = rootView;
        this.bannerCard = bannerCard;
        this.careGlobalCard = careGlobalCard;
        this.diagnosticTestsCard = diagnosticTestsCard;
        this.healthcarePackagesCard = healthcarePackagesCard;
        this.orderMedicineCard = orderMedicineCard;
        this.videoConsultationCard = videoConsultationCard;
        this.searchInput = searchInput;
        this.myDoctimeGroup = myDoctimeGroup;
        this.smileyGroup = smileyGroup;
        this.imageSlider = imageSlider;
        this.videoConsultationImage = videoConsultationImage;
        // Included-layout bindings are stored as the objects their own bind returned. Their inner
        // views are reached through that binding's fields, for example product followed by one of
        // its fields.
        this.howItWorks = howItWorks;
        this.referralCode = referralCode;
        this.shareApp = shareApp;
        this.smileyShimmer = smileyShimmer;
        this.product = product;
        this.smiley = smiley;
        this.userAvatar = userAvatar;
        this.contactUs = contactUs;
        this.progressBar = progressBar;
        this.myDocTimeList = myDocTimeList;
        this.bannerShimmer = bannerShimmer;
        this.careGlobalTitle = careGlobalTitle;
        this.careGlobalDescription = careGlobalDescription;
        this.contactNumber = contactNumber;
        this.description = description;
        this.diagnosticTestsDescription = diagnosticTestsDescription;
        this.diagnosticTestsTitle = diagnosticTestsTitle;
        this.healthcareDescription = healthcareDescription;
        this.myDoctimeTitle = myDoctimeTitle;
        this.onlineCount = onlineCount;
        this.orderHealthcareLabel = orderHealthcareLabel;
        this.orderMedicineLabel = orderMedicineLabel;
        this.talkWithUsLabel = talkWithUsLabel;
        this.videoConsultationLabel = videoConsultationLabel;
        // Each right-hand side here is a constructor parameter, not a field, so these lines do not
        // depend on the first block having run.
        this.etSearch = searchInput;
        this.incReferralCode = referralCode;
        this.incShareApp = shareApp;
        this.incHowItWorks = howItWorks;
        this.includeProduct = product;
        this.includeSmiley = smiley;
        this.ivUser = userAvatar;
        this.layoutContactUs = contactUs;
        // imgVideoConsultation shares its view with videoConsultationImage, which bind got from
        // img_video_consultation.
        this.imgVideoConsultation = videoConsultationImage;
        this.tvTalkWithUs = talkWithUsLabel;
        this.tvMyDocTime = myDoctimeTitle;
        this.tvVideoConsultation = videoConsultationLabel;
        this.tvCareGlobal = careGlobalTitle;
        this.tvCareGlobalDescription = careGlobalDescription;
        this.tvOrderMedicine = orderMedicineLabel;
        this.tvDescription = description;
        this.tvDiagnosticTests = diagnosticTestsTitle;
        this.tvDiagnosticDescription = diagnosticTestsDescription;
        this.tvOrderHealthcarePackages = orderHealthcareLabel;
        this.tvHcDescription = healthcareDescription;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, which is the same object bind
     * received. The covariant return type lets callers use it without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Finds every required view by id below rootView, in a fixed order, and nests each lookup
     * inside the success branch of the one before. i is set just before each lookup, so the first
     * lookup that returns null leaves its id in i, and control falls out of every branch to the
     * throw at the end. Only when all lookups succeed is a binding built and returned. If several
     * ids are missing, only the first in this order is reported.
     */
    public static SimpleHomeBinding bind(View rootView) {
        int i;
        // The two barriers, cl_share_now and several later views are required but not kept in any
        // field. Removing one of them from the layout makes bind throw, even though this class
        // exposes no field for it.
        i = app.resources2.ViewIds.barrier_banner;
        Barrier barrierBanner = ViewBindings.findChildViewById(rootView, i);
        if (barrierBanner != null) {
            i = app.resources2.ViewIds.barrier_smiley;
            Barrier barrierSmiley = ViewBindings.findChildViewById(rootView, i);
            if (barrierSmiley != null) {
                i = app.resources2.ViewIds.cl_share_now;
                ConstraintLayout clShareNow = ViewBindings.findChildViewById(rootView, i);
                if (clShareNow != null) {
                    // cv_banner is the first view that is kept. It becomes bannerCard through the
                    // constructor's second parameter.
                    i = app.resources2.ViewIds.cv_banner;
                    CardView cvBanner = ViewBindings.findChildViewById(rootView, i);
                    if (cvBanner != null) {
                        i = app.resources2.ViewIds.cv_careGlobal;
                        MaterialCardView cvCareGlobal = ViewBindings.findChildViewById(rootView, i);
                        if (cvCareGlobal != null) {
                            i = app.resources2.ViewIds.cv_diagnostic_tests;
                            MaterialCardView cvDiagnosticTests = ViewBindings.findChildViewById(rootView, i);
                            if (cvDiagnosticTests != null) {
                                i = app.resources2.ViewIds.cv_healthcare_packages;
                                MaterialCardView cvHealthcarePackages = ViewBindings.findChildViewById(rootView, i);
                                if (cvHealthcarePackages != null) {
                                    i = app.resources2.ViewIds.cv_order_medicine;
                                    MaterialCardView cvOrderMedicine = ViewBindings.findChildViewById(rootView, i);
                                    if (cvOrderMedicine != null) {
                                        // cv_search is required here but not stored. Only the
                                        // et_search view looked up next is kept.
                                        i = app.resources2.ViewIds.cv_search;
                                        CardView cvSearch = ViewBindings.findChildViewById(rootView, i);
                                        if (cvSearch != null) {
                                            i = app.resources2.ViewIds.cv_video_consultation;
                                            MaterialCardView cvVideoConsultation = ViewBindings.findChildViewById(rootView, i);
                                            if (cvVideoConsultation != null) {
                                                // The generic result is cast to the local's declared
                                                // type. If the view at et_search were not an
                                                // AppCompatAutoCompleteTextView, this assignment
                                                // would throw ClassCastException instead of the
                                                // missing-view exception.
                                                i = app.resources2.ViewIds.et_search;
                                                AppCompatAutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, i);
                                                if (etSearch != null) {
                                                    // The two guidelines must exist for bind to succeed,
                                                    // but nothing in this class reads them afterwards.
                                                    i = app.resources2.ViewIds.gd_center_vertical;
                                                    Guideline gdCenterVertical = ViewBindings.findChildViewById(rootView, i);
                                                    if (gdCenterVertical != null) {
                                                        i = app.resources2.ViewIds.gd_left;
                                                        Guideline gdLeft = ViewBindings.findChildViewById(rootView, i);
                                                        if (gdLeft != null) {
                                                            // Looking up a Group by id returns the Group helper
                                                            // itself, which the constructor stores as argument
                                                            // nine, with the smiley group as argument ten.
                                                            i = app.resources2.ViewIds.group_my_doctime_section;
                                                            Group groupMyDoctimeSection = ViewBindings.findChildViewById(rootView, i);
                                                            if (groupMyDoctimeSection != null) {
                                                                i = app.resources2.ViewIds.group_smiley;
                                                                Group groupSmiley = ViewBindings.findChildViewById(rootView, i);
                                                                if (groupSmiley != null) {
                                                                    // The four im_ images are only checked for presence;
                                                                    // none of them is stored.
                                                                    i = app.resources2.ViewIds.im_contact_us;
                                                                    ImageView imContactUs = ViewBindings.findChildViewById(rootView, i);
                                                                    if (imContactUs != null) {
                                                                        i = app.resources2.ViewIds.im_online_circular;
                                                                        ImageView imOnlineCircular = ViewBindings.findChildViewById(rootView, i);
                                                                        if (imOnlineCircular != null) {
                                                                            i = app.resources2.ViewIds.im_ornament;
                                                                            ImageView imOrnament = ViewBindings.findChildViewById(rootView, i);
                                                                            if (imOrnament != null) {
                                                                                i = app.resources2.ViewIds.im_phone;
                                                                                ImageView imPhone = ViewBindings.findChildViewById(rootView, i);
                                                                                if (imPhone != null) {
                                                                                    // imageSlider is looked up as a Banner, so a
                                                                                    // different view class at that id fails with
                                                                                    // ClassCastException. It becomes the eleventh
                                                                                    // constructor argument.
                                                                                    i = app.resources2.ViewIds.imageSlider;
                                                                                    Banner imageSlider = ViewBindings.findChildViewById(rootView, i);
                                                                                    if (imageSlider != null) {
                                                                                        // Of the four card images, only
                                                                                        // img_video_consultation is kept.
                                                                                        // img_diagnostic_tests, img_healthcare_package and
                                                                                        // img_order_medicine are presence checks.
                                                                                        i = app.resources2.ViewIds.img_diagnostic_tests;
                                                                                        ImageView imgDiagnosticTests = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (imgDiagnosticTests != null) {
                                                                                            i = app.resources2.ViewIds.img_healthcare_package;
                                                                                            ImageView imgHealthcarePackage = ViewBindings.findChildViewById(rootView, i);
                                                                                            if (imgHealthcarePackage != null) {
                                                                                                i = app.resources2.ViewIds.img_order_medicine;
                                                                                                ImageView imgOrderMedicine = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (imgOrderMedicine != null) {
                                                                                                i = app.resources2.ViewIds.img_video_consultation;
                                                                                                ImageView imgVideoConsultation = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (imgVideoConsultation != null) {
                                                                                                // inc_dt_clips is an include. Its root must exist,
                                                                                                // and DtClipsItemBinding.bind runs on it, so any
                                                                                                // exception that bind throws propagates out of this
                                                                                                // method. The returned binding is discarded, so no
                                                                                                // field gives access to it.
                                                                                                i = app.resources2.ViewIds.inc_dt_clips;
                                                                                                View iDtClips = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (iDtClips != null) {
                                                                                                DtClipsItemBinding.bind(iDtClips);
                                                                                                // Each include below follows the same two steps:
                                                                                                // find the include's root by its id in this layout,
                                                                                                // then wrap it with the included layout's binding
                                                                                                // class. The child binding receives the include
                                                                                                // root, not this screen's root.
                                                                                                i = app.resources2.ViewIds.inc_how_it_works;
                                                                                                View iHowItWorks = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (iHowItWorks != null) {
                                                                                                    HowDoctimeWorksBinding howItWorks = HowDoctimeWorksBinding.bind(iHowItWorks);
                                                                                                    // The inc_referral_code include becomes
                                                                                                    // referralCode, argument fourteen. inc_share_app
                                                                                                    // follows as a PromoBannerBinding, argument fifteen.
                                                                                                    i = app.resources2.ViewIds.inc_referral_code;
                                                                                                    View iReferralCode = ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (iReferralCode != null) {
                                                                                                        ClaimReferralBinding referralCode = ClaimReferralBinding.bind(iReferralCode);
                                                                                                        i = app.resources2.ViewIds.inc_share_app;
                                                                                                        View iShareApp = ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (iShareApp != null) {
                                                                                                            PromoBannerBinding shareApp = PromoBannerBinding.bind(iShareApp);
                                                                                                            // The view at inc_smiley_shimmer is wrapped with
                                                                                                            // CircleIndicatorBinding. This line alone decides
                                                                                                            // which binding class reads that include.
                                                                                                            i = app.resources2.ViewIds.inc_smiley_shimmer;
                                                                                                            View iSmileyShimmer = ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (iSmileyShimmer != null) {
                                                                                                                CircleIndicatorBinding smileyShimmer = CircleIndicatorBinding.bind(iSmileyShimmer);
                                                                                                                // The product include's id constant is spelled
                                                                                                                // includeProduct, in camel case, unlike the
                                                                                                                // snake-case include ids around it.
                                                                                                                i = app.resources2.ViewIds.includeProduct;
                                                                                                                View iProduct = ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (iProduct != null) {
                                                                                                                    ProductsSectionBinding product = ProductsSectionBinding.bind(iProduct);
                                                                                                                    // include_smiley becomes smiley, argument eighteen.
                                                                                                                    // The smiley Group found earlier is a separate view
                                                                                                                    // that bind requires on its own.
                                                                                                                    i = app.resources2.ViewIds.include_smiley;
                                                                                                                    View iSmiley = ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (iSmiley != null) {
                                                                                                                        SmileyFeedbackBinding smiley = SmileyFeedbackBinding.bind(iSmiley);
                                                                                                                        // iv_careGlobal and ivLogo are required but not
                                                                                                                        // stored. ivUser, looked up between them and
                                                                                                                        // layer_top_section, is kept as userAvatar.
                                                                                                                        i = app.resources2.ViewIds.iv_careGlobal;
                                                                                                                        ImageView ivCareGlobal = ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (ivCareGlobal != null) {
                                                                                                                            i = app.resources2.ViewIds.ivLogo;
                                                                                                                            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (ivLogo != null) {
                                                                                                                                i = app.resources2.ViewIds.ivUser;
                                                                                                                                // ivUser is found as a ShapeableImageView, so an
                                                                                                                                // ordinary ImageView at that id would throw
                                                                                                                                // ClassCastException at this assignment.
                                                                                                                                ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (ivUser != null) {
                                                                                                                                    i = app.resources2.ViewIds.layer_top_section;
                                                                                                                                    // layer_top_section is fetched as a plain View, so
                                                                                                                                    // any view class at that id passes; only its absence
                                                                                                                                    // fails.
                                                                                                                                    View layerTopSection = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (layerTopSection != null) {
                                                                                                                                        // layout_contact_us is the root of the contact
                                                                                                                                        // include and is wrapped into contactUs.
                                                                                                                                        // ly_contact_us right after it is a Layer, a
                                                                                                                                        // ConstraintLayout helper that applies transforms to
                                                                                                                                        // a set of views, and it is only checked.
                                                                                                                                        i = app.resources2.ViewIds.layout_contact_us;
                                                                                                                                        View layoutContactUs = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (layoutContactUs != null) {
                                                                                                                                            DoctimeHotlineBinding contactUs = DoctimeHotlineBinding.bind(layoutContactUs);
                                                                                                                                            i = app.resources2.ViewIds.ly_contact_us;
                                                                                                                                            Layer lyContactUs = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                            if (lyContactUs != null) {
                                                                                                                                                // nsv must exist but is not stored, so code that
                                                                                                                                                // needs it has to find it from getRoot().
                                                                                                                                                i = app.resources2.ViewIds.nsv;
                                                                                                                                                NestedScrollView nsv = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                if (nsv != null) {
                                                                                                                                                    // The ProgressBar at id progressbar and the
                                                                                                                                                    // RecyclerView that follows are both kept, as
                                                                                                                                                    // arguments twenty-one and twenty-two.
                                                                                                                                                    i = app.resources2.ViewIds.progressbar;
                                                                                                                                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                    if (progressBar != null) {
                                                                                                                                                        i = app.resources2.ViewIds.rvMyDocTime;
                                                                                                                                                        RecyclerView rvMyDocTime = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                        if (rvMyDocTime != null) {
                                                                                                                                                            // The two separators are plain Views that are
                                                                                                                                                            // checked for presence only.
                                                                                                                                                            i = app.resources2.ViewIds.separator_my_doctime_and_smiley;
                                                                                                                                                            View separatorMyDoctimeAndSmiley = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                            if (separatorMyDoctimeAndSmiley != null) {
                                                                                                                                                                i = app.resources2.ViewIds.separator_referral_and_how_it_works;
                                                                                                                                                                View separatorReferralAndHowItWorks = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                if (separatorReferralAndHowItWorks != null) {
                                                                                                                                                                    // shimmer_banner is the last include, and its
                                                                                                                                                                    // binding becomes bannerShimmer, argument
                                                                                                                                                                    // twenty-three.
                                                                                                                                                                    i = app.resources2.ViewIds.shimmer_banner;
                                                                                                                                                                    View shimmerBanner = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                    if (shimmerBanner != null) {
                                                                                                                                                                        BannerShimmerBinding bannerShimmer = BannerShimmerBinding.bind(shimmerBanner);
                                                                                                                                                                        // From here, the text views are looked up in the
                                                                                                                                                                        // same order as the constructor's parameters
                                                                                                                                                                        // twenty-four to thirty-six, so the final call
                                                                                                                                                                        // passes them in lookup order.
                                                                                                                                                                        i = app.resources2.ViewIds.tv_careGlobal;
                                                                                                                                                                        TextView tvCareGlobal = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                        if (tvCareGlobal != null) {
                                                                                                                                                                            i = app.resources2.ViewIds.tv_careGlobalDescription;
                                                                                                                                                                            TextView tvCareGlobalDescription = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                            if (tvCareGlobalDescription != null) {
                                                                                                                                                                                // The id constant is spelled tv_contact_numer, and
                                                                                                                                                                                // the view lands in the contactNumber field.
                                                                                                                                                                                i = app.resources2.ViewIds.tv_contact_numer;
                                                                                                                                                                                TextView tvContactNumer = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                if (tvContactNumer != null) {
                                                                                                                                                                                    i = app.resources2.ViewIds.tv_description;
                                                                                                                                                                                    TextView tvDescription = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                    if (tvDescription != null) {
                                                                                                                                                                                        i = app.resources2.ViewIds.tv_diagnostic_description;
                                                                                                                                                                                        TextView tvDiagnosticDescription = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                        if (tvDiagnosticDescription != null) {
                                                                                                                                                                                            // The diagnostic pair is found description first and
                                                                                                                                                                                            // title second, matching parameters twenty-eight and
                                                                                                                                                                                            // twenty-nine, while the care pair before it is
                                                                                                                                                                                            // title first. Keeping both orders aligned is what
                                                                                                                                                                                            // stops the two texts from landing in each other's
                                                                                                                                                                                            // fields.
                                                                                                                                                                                            i = app.resources2.ViewIds.tv_diagnostic_tests;
                                                                                                                                                                                            TextView tvDiagnosticTests = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                            if (tvDiagnosticTests != null) {
                                                                                                                                                                                                i = app.resources2.ViewIds.tv_hc_description;
                                                                                                                                                                                                TextView tvHcDescription = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                if (tvHcDescription != null) {
                                                                                                                                                                                                    // Unlike its neighbours, this id is written in camel
                                                                                                                                                                                                    // case. The AppCompatTextView found here is the
                                                                                                                                                                                                    // thirty-first argument.
                                                                                                                                                                                                    i = app.resources2.ViewIds.tvMyDocTime;
                                                                                                                                                                                                    AppCompatTextView tvMyDocTime = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                    if (tvMyDocTime != null) {
                                                                                                                                                                                                        i = app.resources2.ViewIds.tv_online_count;
                                                                                                                                                                                                        TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                        if (tvOnlineCount != null) {
                                                                                                                                                                                                            i = app.resources2.ViewIds.tv_order_healthcare_packages;
                                                                                                                                                                                                            TextView tvOrderHealthcarePackages = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                            if (tvOrderHealthcarePackages != null) {
                                                                                                                                                                                                                i = app.resources2.ViewIds.tv_order_medicine;
                                                                                                                                                                                                                TextView tvOrderMedicine = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                                if (tvOrderMedicine != null) {
                                                                                                                                                                                                                    i = app.resources2.ViewIds.tv_talk_with_us;
                                                                                                                                                                                                                    TextView tvTalkWithUs = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                                    if (tvTalkWithUs != null) {
                                                                                                                                                                                                                        i = app.resources2.ViewIds.tv_video_consultation;
                                                                                                                                                                                                                        TextView tvVideoConsultation = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                                        if (tvVideoConsultation != null) {
                                                                                                                                                                                                                            // The last three lookups, v_toolbar, view_bottom and
                                                                                                                                                                                                                            // viewDtClipsSeparator, are presence checks only.
                                                                                                                                                                                                                            // Passing the last one is the single path that
                                                                                                                                                                                                                            // reaches the constructor.
                                                                                                                                                                                                                            i = app.resources2.ViewIds.v_toolbar;
                                                                                                                                                                                                                            View vToolbar = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                                            if (vToolbar != null) {
                                                                                                                                                                                                                                i = app.resources2.ViewIds.view_bottom;
                                                                                                                                                                                                                                View viewBottom = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                                                if (viewBottom != null) {
                                                                                                                                                                                                                                    i = app.resources2.ViewIds.viewDtClipsSeparator;
                                                                                                                                                                                                                                    View viewDtClipsSeparator = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                                                                                    if (viewDtClipsSeparator != null) {
                                                                                                                                                                                                                                        // The cast assumes bind was given the layout root
                                                                                                                                                                                                                                        // itself. A child view or another layout's root that
                                                                                                                                                                                                                                        // lacks these ids fails earlier with the
                                                                                                                                                                                                                                        // missing-view exception. A root that has every id
                                                                                                                                                                                                                                        // but is not a ConstraintLayout fails here with
                                                                                                                                                                                                                                        // ClassCastException.
                                                                                                                                                                                                                                        return new SimpleHomeBinding((ConstraintLayout) rootView, cvBanner,
                                                                                                                                                                                                                                                cvCareGlobal, cvDiagnosticTests, cvHealthcarePackages,
                                                                                                                                                                                                                                                cvOrderMedicine, cvVideoConsultation, etSearch,
                                                                                                                                                                                                                                                groupMyDoctimeSection, groupSmiley, imageSlider, imgVideoConsultation,
                                                                                                                                                                                                                                                howItWorks, referralCode, shareApp,
                                                                                                                                                                                                                                                smileyShimmer, product, smiley,
                                                                                                                                                                                                                                                ivUser, contactUs, progressBar,
                                                                                                                                                                                                                                                rvMyDocTime, bannerShimmer, tvCareGlobal,
                                                                                                                                                                                                                                                tvCareGlobalDescription, tvContactNumer, tvDescription,
                                                                                                                                                                                                                                                tvDiagnosticDescription, tvDiagnosticTests, tvHcDescription,
                                                                                                                                                                                                                                                tvMyDocTime, tvOnlineCount, tvOrderHealthcarePackages,
                                                                                                                                                                                                                                                tvOrderMedicine, tvTalkWithUs, tvVideoConsultation);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into the
        // package:type/entry form, so a layout that lacks gd_left but holds every earlier view
        // gives a message ending in :id/gd_left.
        String missingId = rootView.getResources().getResourceName(i);
        // Throwing here means no binding is returned with a field that a failed lookup would have
        // left null: every field filled from a lookup was checked non-null on the way to the
        // constructor.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates fragment_simple_home using parent for layout params but with attachToParent false,
     * so inflate returns the new layout root that bind needs to cast. The root is attached
     * afterwards only when asked. With attachToParent true, parent must be non-null; with false
     * and a null parent, the root gets no layout params from a parent.
     */
    public static SimpleHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(app.resources2.LayoutIds.fragment_simple_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when an id is missing the exception is thrown with the
        // layout already attached to parent.
        return bind(root);
    }
}
