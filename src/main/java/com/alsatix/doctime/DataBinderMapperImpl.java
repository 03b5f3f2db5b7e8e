/*
 * Maps Android layout resource ids to the data-binding classes that wrap an inflated view of each
 * layout. A static table turns each of 105 LayoutIds values into a dense index 1..105.
 * getDataBinder looks up that index, checks the root view's tag against the one or more exact tag
 * strings allowed for that layout, and constructs the matching binding from the supplied
 * DataBindingComponent and view. getLayoutId works the other way, reading a layout name out of a
 * tag and fetching its id by reflection, so a view's tag can be fed back into getDataBinder.
 * collectDependencies adds one further mapper from the androidx base adapters.
 */
package com.alsatix.doctime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.tasks.MiscUtilsKt;

import app.resources2.LayoutIds;

import app.databinding.ProgressBarBinding;
import app.databinding.NewUserCampaignBinding;
import app.databinding.ConsultationVoiceNoteBinding;
import app.databinding.FirstSliderBindingBnImpl;
import app.databinding.FirstSliderBindingImpl;
import app.databinding.ProgressBinding;
import app.databinding.ConsultationPaymentBinding;
import app.databinding.FragmentBeneficiaryEligibleOrNotDialogBindingImpl;
import app.databinding.FragmentBmiCalculatorBindingImpl;
import app.databinding.FragmentBmiDetailsBindingImpl;
import app.databinding.BmiHistorySectionBinding;
import app.databinding.FragmentBmiPatientInfoUpdateDialogBindingImpl;
import app.databinding.BmiCalculatorBinding;
import app.databinding.BmiResultBottomSheetBinding;
import app.databinding.FragmentBottomSheetBmiPatientSelectBindingImpl;
import app.databinding.QuickAccessCartBinding;
import app.databinding.FragmentCalculatorBindingImpl;
import app.databinding.CareGlobalWebViewBinding;
import app.databinding.CashbackWarningBinding;
import app.databinding.ConsultationPaymentBindingImpl;
import app.databinding.CountryCodeListBinding;
import app.databinding.QuizPredictionBinding;
import app.databinding.ScheduleCardBinding;
import app.databinding.CricketScoreCardBinding;
import app.databinding.EcommerceBkashPaymentBindingImpl;
import app.databinding.ShopHomeBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.FragmentEvriTorBinding;
import app.databinding.FragmentManagePatientsBindingImpl;
import app.databinding.FragmentOnboardingBindingImpl;
import app.databinding.FragmentPaymentHistoryBindingImpl;
import app.databinding.FragmentPaymentSuccessBindingImpl;
import app.databinding.FragmentPermissionRequestDialogBindingImpl;
import app.databinding.FragmentPermissionsBindingImpl;
import app.databinding.FragmentPopularSpecialistsAllBindingImpl;
import app.databinding.FragmentPrivacyPolicyBottomSheetBindingImpl;
import app.databinding.PromoCodeBottomSheetBinding;
import app.databinding.FragmentReceiptDetailsBindingImpl;
import app.databinding.FragmentRecentConsultationBindingImpl;
import app.databinding.RecentlyViewedFragmentBinding;
import app.databinding.AttachmentDeleteDialogBinding;
import app.databinding.CricketScoreBinding;
import app.databinding.PasswordOtpBinding;
import app.databinding.SocialLoginMobileBinding;
import app.databinding.UpcomingAppointmentsFragmentBinding;
import app.databinding.FollowUpConsultationsBinding;
import app.databinding.FragmentVideoConsultationBindingImpl;
import app.databinding.VideoConsultationSpecialistsBinding;
import app.databinding.SeparatorBinding;
import app.databinding.LoadingLayoutBindingImpl;
import app.databinding.ItemBmiHistoryBindingImpl;
import app.databinding.ItemBmiHistoryAllBindingImpl;
import app.databinding.BmiRangeItemBinding;
import app.databinding.VideoConsultationItemBinding;
import app.databinding.ItemConsultationCardBindingXxhdpiImpl;
import app.databinding.ItemSpecialistFeeBinding;
import app.databinding.ItemSpecialFeeBinding;
import app.databinding.ConsultationCardBinding;
import app.databinding.SpecialFeeBinding;
import app.databinding.VideoConsultationFeeBinding;
import app.databinding.ItemConsultationCardOfflineBindingXxhdpiImpl;
import app.databinding.ItemConsultationCardOfflineBindingXxxhdpiImpl;
import app.databinding.SpecialFeeItemBinding;
import app.databinding.ConsultationTypeItemBinding;
import app.databinding.ItemCountryCodeWithFlagBindingImpl;
import app.databinding.SpecialtyItemBinding;
import app.databinding.ItemExperiencedMbbsDoctorBindingImpl;
import app.databinding.ItemExperiencedMbbsDoctorOfflineBindingImpl;
import app.databinding.ItemFavouriteDoctorBindingImpl;
import app.databinding.RecentConsultationItemBindingImpl;
import app.databinding.StatusTextBinding;
import app.databinding.ItemLabIconBindingImpl;
import app.databinding.ItemManagePatientBindingImpl;
import app.databinding.AnnouncementItemBindingImpl;
import app.databinding.OperatingProfileItemBinding;
import app.databinding.ConsultationVisitItemBinding;
import app.databinding.ItemPastVisitBindingImpl;
import app.databinding.SelectionBgBinding;
import app.databinding.ItemPatientBinding;
import app.databinding.ItemProfileSelectorBinding;
import app.databinding.ItemPermissionBindingImpl;
import app.databinding.ItemPopularSpecialistBindingImpl;
import app.databinding.PopularSpecialistItemBinding;
import app.databinding.QuickBmiCheckBindingImpl;
import app.databinding.SpecialistFeeItemBinding;
import app.databinding.ProfessionItemBinding;
import app.databinding.SymptomItemBinding;
import app.databinding.ScheduleSlotBindingImpl;
import app.databinding.PaymentSlotsBinding;
import app.databinding.AppointmentCardBinding;
import app.databinding.ConsultationDateBinding;
import app.databinding.BmiCardBinding;
import app.databinding.LayoutBmiResultBindingImpl;
import app.databinding.VoiceNoteItemBinding;
import app.databinding.VoiceNoteBindingImpl;
import app.databinding.VoiceRecorderBinding;
import databinding.VideoConsultationBmiBinding;
import app.databinding.LayoutVideoConsultationDepartmentBindingImpl;
import app.databinding.VideoConsultationBindingImpl;
import app.databinding.PopularDoctorsBinding;
import app.databinding.SymptomsSectionBinding;
import app.databinding.LoaderStateBindingImpl;
import app.databinding.OnboardingSlideBinding;
import app.databinding.OnboardingBinding;
import app.databinding.ShimmerBindingImpl;
import app.databinding.ShimmerBinding;
import app.databinding.ShimmerBindingImpl2;
import app.databinding.ShimmerManagePatientBinding;
import app.databinding.ManagePatientShimmerBinding;
import app.databinding.IncludedLayoutBinding;
import app.databinding.SelectionTitleBinding;
import app.databinding.ShimmerProfileBinding;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.PastConsultationShimmerBinding;
import databinding.PopularDoctorsShimmerBinding;
import app.databinding.ProfileBinding;

/**
 * No member here keeps instance state: every method reads only the static layoutIdToType table,
 * LayoutIds or its arguments, so any instance behaves like any other. Adding a layout takes three
 * matching edits: a put with the next free index, a case with that same index inside the right
 * group of getDataBinder, and the exact tag string or strings that layout's root view carries,
 * folder qualifier included.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal indices 1..105 used below.
    public static final SparseIntArray layoutIdToType = new SparseIntArray(105);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
        // getDataBinder treats 0 as an id this class does not know; a real layout given index 0
        // could never be reached.
        layoutIdToType.put(LayoutIds.cricket_quiz_loader, 1);
        // put replaces any earlier value stored under the same key, so if two LayoutIds fields
        // held the same id, only the index put later would be found and the earlier layout's case
        // would never run.
        layoutIdToType.put(LayoutIds.dialog_new_user_campaign, 2);
        layoutIdToType.put(LayoutIds.dialog_unsaved_voice_note, 3);
        // One index covers first_slider, but getDataBinder accepts two tags for it, one from the
        // layout-bn folder and one from the default folder, and builds a different binding class
        // for each.
        layoutIdToType.put(LayoutIds.first_slider, 4);
        layoutIdToType.put(LayoutIds.flow_loader_state, 5);
        layoutIdToType.put(LayoutIds.fragment_appointment_selection_bottom_sheet, 6);
        // Each index here must equal a case label in getDataBinder; for this entry that is case 7,
        // which lies in group 0 because (7-1)/50 = 0.
        layoutIdToType.put(LayoutIds.fragment_beneficiary_eligible_or_not_dialog, 7);
        layoutIdToType.put(LayoutIds.fragment_bmi_calculator, 8);
        layoutIdToType.put(LayoutIds.fragment_bmi_details, 9);
        // fragment_bmi_history_all at index 10 builds BmiHistorySectionBinding, while
        // item_bmi_history_all at index 51 builds ItemBmiHistoryAllBindingImpl; the names are
        // close, but the indices, groups and classes all differ.
        layoutIdToType.put(LayoutIds.fragment_bmi_history_all, 10);
        layoutIdToType.put(LayoutIds.fragment_bmi_patient_info_update_dialog, 11);
        // fragment_bmi_result at 12 and fragment_bmi_calculator at 8 build BmiCalculatorBinding
        // and FragmentBmiCalculatorBindingImpl respectively, so the class names do not follow the
        // layout names here.
        layoutIdToType.put(LayoutIds.fragment_bmi_result, 12);
        layoutIdToType.put(LayoutIds.fragment_bmi_result_bottom_sheet, 13);
        layoutIdToType.put(LayoutIds.fragment_bottom_sheet_bmi_patient_select, 14);
        layoutIdToType.put(LayoutIds.fragment_bottom_sheet_quick_access, 15);
        layoutIdToType.put(LayoutIds.fragment_calculator, 16);
        layoutIdToType.put(LayoutIds.fragment_care_global, 17);
        layoutIdToType.put(LayoutIds.fragment_cashback_warning_dialog, 18);
        // Index 19 and index 6 build ConsultationPaymentBindingImpl and
        // ConsultationPaymentBinding, two similarly named classes for two different layouts.
        layoutIdToType.put(LayoutIds.fragment_consultation_type_selection_dialog, 19);
        layoutIdToType.put(LayoutIds.fragment_country_selection_dialog, 20);
        layoutIdToType.put(LayoutIds.fragment_cricket_quiz, 21);
        layoutIdToType.put(LayoutIds.fragment_cricket_schedule, 22);
        layoutIdToType.put(LayoutIds.fragment_cricket_score, 23);
        layoutIdToType.put(LayoutIds.fragment_ecommerce_bkash_payment, 24);
        layoutIdToType.put(LayoutIds.fragment_ecommerce_home, 25);
        layoutIdToType.put(LayoutIds.fragment_error, 26);
        layoutIdToType.put(LayoutIds.fragment_favourites, 27);
        layoutIdToType.put(LayoutIds.fragment_manage_patients, 28);
        layoutIdToType.put(LayoutIds.fragment_onboarding, 29);
        layoutIdToType.put(LayoutIds.fragment_payment_history, 30);
        layoutIdToType.put(LayoutIds.fragment_payment_success, 31);
        layoutIdToType.put(LayoutIds.fragment_permission_request_dialog, 32);
        layoutIdToType.put(LayoutIds.fragment_permissions, 33);
        layoutIdToType.put(LayoutIds.fragment_popular_specialists_all, 34);
        layoutIdToType.put(LayoutIds.fragment_privacy_policy_bottom_sheet, 35);
        layoutIdToType.put(LayoutIds.fragment_promo_bottom_sheet, 36);
        layoutIdToType.put(LayoutIds.fragment_receipt_details, 37);
        layoutIdToType.put(LayoutIds.fragment_recent_consultations, 38);
        layoutIdToType.put(LayoutIds.fragment_recently_viewed_doctors, 39);
        layoutIdToType.put(LayoutIds.fragment_remove_attachment_dialog, 40);
        layoutIdToType.put(LayoutIds.fragment_score_details_dialog, 41);
        layoutIdToType.put(LayoutIds.fragment_set_password_otp_verify, 42);
        layoutIdToType.put(LayoutIds.fragment_social_login_mobile_number, 43);
        layoutIdToType.put(LayoutIds.fragment_upcoming_appointment, 44);
        layoutIdToType.put(LayoutIds.fragment_upcoming_follow_up, 45);
        layoutIdToType.put(LayoutIds.fragment_video_consultation, 46);
        layoutIdToType.put(LayoutIds.include_video_consultations_offers, 47);
        layoutIdToType.put(LayoutIds.item_ball, 48);
        layoutIdToType.put(LayoutIds.item_banner_shimmer, 49);
        // Index 50 is the last member of group 0, since (50-1)/50 = 0 with integer division.
        layoutIdToType.put(LayoutIds.item_bmi_history, 50);
        // Index 51 opens group 1, because (51-1)/50 = 1.
        layoutIdToType.put(LayoutIds.item_bmi_history_all, 51);
        layoutIdToType.put(LayoutIds.item_bmi_index, 52);
        // This single index has five accepted tags in getDataBinder, one each for the hdpi, xhdpi,
        // xxhdpi and xxxhdpi folders and one for the default folder, each building its own binding
        // class.
        layoutIdToType.put(LayoutIds.item_consultation_card, 53);
        // Like item_consultation_card, this layout has five folder-specific tags under one index,
        // each with its own binding class.
        layoutIdToType.put(LayoutIds.item_consultation_card_offline, 54);
        layoutIdToType.put(LayoutIds.item_consultation_type, 55);
        layoutIdToType.put(LayoutIds.item_country_code_with_flag, 56);
        layoutIdToType.put(LayoutIds.item_department, 57);
        layoutIdToType.put(LayoutIds.item_experienced_mbbs_doctor, 58);
        layoutIdToType.put(LayoutIds.item_experienced_mbbs_doctor_offline, 59);
        layoutIdToType.put(LayoutIds.item_favourite_doctor, 60);
        layoutIdToType.put(LayoutIds.item_incomplete_consultation, 61);
        layoutIdToType.put(LayoutIds.item_incomplete_consultation_header, 62);
        layoutIdToType.put(LayoutIds.item_lab_icon, 63);
        layoutIdToType.put(LayoutIds.item_manage_patient, 64);
        layoutIdToType.put(LayoutIds.item_notification, 65);
        layoutIdToType.put(LayoutIds.item_operating_user, 66);
        layoutIdToType.put(LayoutIds.item_past_consultation, 67);
        layoutIdToType.put(LayoutIds.item_past_visit, 68);
        layoutIdToType.put(LayoutIds.item_patient_recent_consultation, 69);
        layoutIdToType.put(LayoutIds.item_patient_selection, 70);
        layoutIdToType.put(LayoutIds.item_patient_selection_someone_else, 71);
        layoutIdToType.put(LayoutIds.item_permission, 72);
        layoutIdToType.put(LayoutIds.item_popular_specialist, 73);
        layoutIdToType.put(LayoutIds.item_popular_specialists_all, 74);
        layoutIdToType.put(LayoutIds.item_quick_bmi_check, 75);
        layoutIdToType.put(LayoutIds.item_specialist_experienced_db, 76);
        layoutIdToType.put(LayoutIds.item_symptoms_data_binding, 77);
        layoutIdToType.put(LayoutIds.item_time, 78);
        layoutIdToType.put(LayoutIds.item_time_slot, 79);
        layoutIdToType.put(LayoutIds.item_upcoming_visit, 80);
        layoutIdToType.put(LayoutIds.item_week_days, 81);
        layoutIdToType.put(LayoutIds.layout_bmi_profile_section, 82);
        layoutIdToType.put(LayoutIds.layout_bmi_result, 83);
        layoutIdToType.put(LayoutIds.layout_problem_voice_note, 84);
        layoutIdToType.put(LayoutIds.layout_problem_voice_note_instructions, 85);
        layoutIdToType.put(LayoutIds.layout_problem_voice_note_record, 86);
        layoutIdToType.put(LayoutIds.layout_video_consultation_bmi, 87);
        layoutIdToType.put(LayoutIds.layout_video_consultation_department, 88);
        layoutIdToType.put(LayoutIds.layout_video_consultation_experienced_mbbs_doctor, 89);
        layoutIdToType.put(LayoutIds.layout_video_consultation_popular_specialists, 90);
        layoutIdToType.put(LayoutIds.layout_video_consultation_symptoms, 91);
        layoutIdToType.put(LayoutIds.loader_state, 92);
        // second_slider has two tags under this index, for the default and layout-bn folders,
        // matching the pattern of first_slider at index 4.
        layoutIdToType.put(LayoutIds.second_slider, 93);
        layoutIdToType.put(LayoutIds.shimmer_all_popular_doctors, 94);
        layoutIdToType.put(LayoutIds.shimmer_banner, 95);
        layoutIdToType.put(LayoutIds.shimmer_bmi_history, 96);
        layoutIdToType.put(LayoutIds.shimmer_manage_patient, 97);
        layoutIdToType.put(LayoutIds.shimmer_manage_patients, 98);
        layoutIdToType.put(LayoutIds.shimmer_my_consultation, 99);
        // Index 100 still falls in group 1, since (100-1)/50 = 1; the next entry moves to group 2.
        layoutIdToType.put(LayoutIds.shimmer_operating_profile, 100);
        // Index 101 gives (101-1)/50 = 2, the start of the third group, which holds only indices
        // 101 to 105.
        layoutIdToType.put(LayoutIds.shimmer_operating_profiles, 101);
        layoutIdToType.put(LayoutIds.shimmer_past_consultation, 102);
        layoutIdToType.put(LayoutIds.shimmer_past_consultations, 103);
        layoutIdToType.put(LayoutIds.shimmer_popular_doctors, 104);
        // 105 is the highest index and equals the size passed to the SparseIntArray constructor;
        // that size is only a starting capacity, so an entry at 106 would still be stored, and its
        // case belongs in group 2 of getDataBinder.
        layoutIdToType.put(LayoutIds.shimmer_quick_access, 105);
    }

    /**
     * Gives the caller a new list on each call holding one more mapper, the androidx base-adapters
     * DataBinderMapperImpl, so a caller that merges mappers can consult it as well as this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written with its full package because its simple name is the same as this class's name;
        // an unqualified DataBinderMapperImpl here would create another instance of this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. The layout id becomes an index through
     * layoutIdToType; an unknown id returns null without reading the view. A known id requires a
     * tag, then the index selects a group of 50 and an inner case that compares the tag with the
     * exact strings allowed for that layout. A match constructs the binding from mapper and view;
     * a known layout whose tag matches none of its strings throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // An id that is not in the table, such as one from a layout with no entry above, makes get
        // return 0, so any value above 0 is an index from 1 to 105.
        int localizedLayoutId = layoutIdToType.get(layoutId);
        // The tag is read only inside this branch, so a view for an unknown layout may carry any
        // tag, even none, and still just gets null back.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to any of its tag
            // strings, so this stops with RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Indices are handled in groups of 50.
            switch((localizedLayoutId-1)/50) {
                // Group 0 holds indices 1 to 50: index 1 gives (1-1)/50 = 0 and index 50 gives
                // 49/50 = 0.
                case 0: {
                    // The inner switch uses the full index, not an offset inside the group, so
                    // each case label is exactly the value stored for that layout in
                    // layoutIdToType.
                    switch(localizedLayoutId) {
                        // Every case follows one pattern: the literal is on the left of equals, so
                        // a tag that is some non-String object simply fails the comparison and
                        // reaches the throw instead of causing an exception in equals.
                        case 1: {
                            if ("layout/cricket_quiz_loader_0".equals(tag)) {
                                return new ProgressBarBinding(mapper, view);
                            }
                            // The throw ends the case, so no case falls through into the next one;
                            // the message comes from passing a prefix that names the layout, plus
                            // the tag that was received, to MiscUtilsKt.concatStringObject.
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for cricket_quiz_loader is invalid. Received: ", tag));
                        }
                        // The tag string is the layout folder, a slash, the layout name and the
                        // suffix _0; getLayoutId reads the same form back, so
                        // "layout/dialog_new_user_campaign_0" leads there to
                        // LayoutIds.dialog_new_user_campaign and, through the table, to this case
                        // 2.
                        case 2: {
                            if ("layout/dialog_new_user_campaign_0".equals(tag)) {
                                return new NewUserCampaignBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for dialog_new_user_campaign is invalid. Received: ", tag));
                        }
                        // dialog_unsaved_voice_note builds ConsultationVoiceNoteBinding; only the
                        // default-folder tag is accepted.
                        case 3: {
                            if ("layout/dialog_unsaved_voice_note_0".equals(tag)) {
                                return new ConsultationVoiceNoteBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for dialog_unsaved_voice_note is invalid. Received: ", tag));
                        }
                        // Two tags are accepted: the layout-bn folder builds
                        // FirstSliderBindingBnImpl and the default folder builds
                        // FirstSliderBindingImpl. Matching is exact, so the order of the two
                        // checks does not change the result, and a tag from any other folder
                        // throws.
                        case 4: {
                            if ("layout-bn/first_slider_0".equals(tag)) {
                                return new FirstSliderBindingBnImpl(mapper, view);
                            }
                            if ("layout/first_slider_0".equals(tag)) {
                                return new FirstSliderBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for first_slider is invalid. Received: ", tag));
                        }
                        // flow_loader_state builds ProgressBinding, while cricket_quiz_loader at
                        // index 1 builds ProgressBarBinding and loader_state at index 92 builds
                        // LoaderStateBindingImpl.
                        case 5: {
                            if ("layout/flow_loader_state_0".equals(tag)) {
                                return new ProgressBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for flow_loader_state is invalid. Received: ", tag));
                        }
                        // fragment_appointment_selection_bottom_sheet builds
                        // ConsultationPaymentBinding; index 19 builds
                        // ConsultationPaymentBindingImpl for a different layout, so the two
                        // similarly named classes are not interchangeable.
                        case 6: {
                            if ("layout/fragment_appointment_selection_bottom_sheet_0".equals(tag)) {
                                return new ConsultationPaymentBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_appointment_selection_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 7: {
                            if ("layout/fragment_beneficiary_eligible_or_not_dialog_0".equals(tag)) {
                                return new FragmentBeneficiaryEligibleOrNotDialogBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_beneficiary_eligible_or_not_dialog is invalid. Received: ", tag));
                        }
                        case 8: {
                            if ("layout/fragment_bmi_calculator_0".equals(tag)) {
                                return new FragmentBmiCalculatorBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_bmi_calculator is invalid. Received: ", tag));
                        }
                        case 9: {
                            if ("layout/fragment_bmi_details_0".equals(tag)) {
                                return new FragmentBmiDetailsBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_bmi_details is invalid. Received: ", tag));
                        }
                        // fragment_bmi_history_all builds BmiHistorySectionBinding, not the
                        // ItemBmiHistoryAllBindingImpl used by item_bmi_history_all at index 51.
                        case 10: {
                            if ("layout/fragment_bmi_history_all_0".equals(tag)) {
                                return new BmiHistorySectionBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_bmi_history_all is invalid. Received: ", tag));
                        }
                        case 11: {
                            if ("layout/fragment_bmi_patient_info_update_dialog_0".equals(tag)) {
                                return new FragmentBmiPatientInfoUpdateDialogBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_bmi_patient_info_update_dialog is invalid. Received: ", tag));
                        }
                        // fragment_bmi_result builds BmiCalculatorBinding, whereas
                        // fragment_bmi_calculator at index 8 builds
                        // FragmentBmiCalculatorBindingImpl; when editing either, go by the index
                        // and tag, not by the class name.
                        case 12: {
                            if ("layout/fragment_bmi_result_0".equals(tag)) {
                                return new BmiCalculatorBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_bmi_result is invalid. Received: ", tag));
                        }
                        // fragment_bmi_result_bottom_sheet builds BmiResultBottomSheetBinding,
                        // separate from the fragment_bmi_result case just above.
                        case 13: {
                            if ("layout/fragment_bmi_result_bottom_sheet_0".equals(tag)) {
                                return new BmiResultBottomSheetBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_bmi_result_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 14: {
                            if ("layout/fragment_bottom_sheet_bmi_patient_select_0".equals(tag)) {
                                return new FragmentBottomSheetBmiPatientSelectBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_bottom_sheet_bmi_patient_select is invalid. Received: ", tag));
                        }
                        // fragment_bottom_sheet_quick_access builds QuickAccessCartBinding, and
                        // shimmer_quick_access at index 105 builds ProfileBinding.
                        case 15: {
                            if ("layout/fragment_bottom_sheet_quick_access_0".equals(tag)) {
                                return new QuickAccessCartBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_bottom_sheet_quick_access is invalid. Received: ", tag));
                        }
                        case 16: {
                            if ("layout/fragment_calculator_0".equals(tag)) {
                                return new FragmentCalculatorBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_calculator is invalid. Received: ", tag));
                        }
                        // fragment_care_global builds CareGlobalWebViewBinding; as in every
                        // single-tag case, a tag from a qualified folder such as layout-bn throws
                        // here.
                        case 17: {
                            if ("layout/fragment_care_global_0".equals(tag)) {
                                return new CareGlobalWebViewBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_care_global is invalid. Received: ", tag));
                        }
                        case 18: {
                            if ("layout/fragment_cashback_warning_dialog_0".equals(tag)) {
                                return new CashbackWarningBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_cashback_warning_dialog is invalid. Received: ", tag));
                        }
                        // fragment_consultation_type_selection_dialog builds
                        // ConsultationPaymentBindingImpl, the counterpart of the
                        // ConsultationPaymentBinding used at index 6.
                        case 19: {
                            if ("layout/fragment_consultation_type_selection_dialog_0".equals(tag)) {
                                return new ConsultationPaymentBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_consultation_type_selection_dialog is invalid. Received: ", tag));
                        }
                        case 20: {
                            if ("layout/fragment_country_selection_dialog_0".equals(tag)) {
                                return new CountryCodeListBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_country_selection_dialog is invalid. Received: ", tag));
                        }
                        // The three cricket screens at indices 21, 22 and 23 build
                        // QuizPredictionBinding, ScheduleCardBinding and CricketScoreCardBinding;
                        // the score details dialog at index 41 builds CricketScoreBinding.
                        case 21: {
                            if ("layout/fragment_cricket_quiz_0".equals(tag)) {
                                return new QuizPredictionBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_cricket_quiz is invalid. Received: ", tag));
                        }
                        case 22: {
                            if ("layout/fragment_cricket_schedule_0".equals(tag)) {
                                return new ScheduleCardBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_cricket_schedule is invalid. Received: ", tag));
                        }
                        case 23: {
                            if ("layout/fragment_cricket_score_0".equals(tag)) {
                                return new CricketScoreCardBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_cricket_score is invalid. Received: ", tag));
                        }
                        case 24: {
                            if ("layout/fragment_ecommerce_bkash_payment_0".equals(tag)) {
                                return new EcommerceBkashPaymentBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_ecommerce_bkash_payment is invalid. Received: ", tag));
                        }
                        case 25: {
                            if ("layout/fragment_ecommerce_home_0".equals(tag)) {
                                return new ShopHomeBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_ecommerce_home is invalid. Received: ", tag));
                        }
                        // fragment_error is paired with SplashScreenBinding; the layout name and
                        // class name differ, and only the tag and index decide what is built.
                        case 26: {
                            if ("layout/fragment_error_0".equals(tag)) {
                                return new SplashScreenBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_error is invalid. Received: ", tag));
                        }
                        // fragment_favourites builds FragmentEvriTorBinding.
                        case 27: {
                            if ("layout/fragment_favourites_0".equals(tag)) {
                                return new FragmentEvriTorBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_favourites is invalid. Received: ", tag));
                        }
                        case 28: {
                            if ("layout/fragment_manage_patients_0".equals(tag)) {
                                return new FragmentManagePatientsBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_manage_patients is invalid. Received: ", tag));
                        }
                        case 29: {
                            if ("layout/fragment_onboarding_0".equals(tag)) {
                                return new FragmentOnboardingBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_onboarding is invalid. Received: ", tag));
                        }
                        // fragment_payment_history at 30 and fragment_payment_success at 31 each
                        // accept only their default-folder tag and build their
                        // Fragment...BindingImpl classes.
                        case 30: {
                            if ("layout/fragment_payment_history_0".equals(tag)) {
                                return new FragmentPaymentHistoryBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_payment_history is invalid. Received: ", tag));
                        }
                        case 31: {
                            if ("layout/fragment_payment_success_0".equals(tag)) {
                                return new FragmentPaymentSuccessBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_payment_success is invalid. Received: ", tag));
                        }
                        case 32: {
                            if ("layout/fragment_permission_request_dialog_0".equals(tag)) {
                                return new FragmentPermissionRequestDialogBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_permission_request_dialog is invalid. Received: ", tag));
                        }
                        case 33: {
                            if ("layout/fragment_permissions_0".equals(tag)) {
                                return new FragmentPermissionsBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_permissions is invalid. Received: ", tag));
                        }
                        case 34: {
                            if ("layout/fragment_popular_specialists_all_0".equals(tag)) {
                                return new FragmentPopularSpecialistsAllBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_popular_specialists_all is invalid. Received: ", tag));
                        }
                        case 35: {
                            if ("layout/fragment_privacy_policy_bottom_sheet_0".equals(tag)) {
                                return new FragmentPrivacyPolicyBottomSheetBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_privacy_policy_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 36: {
                            if ("layout/fragment_promo_bottom_sheet_0".equals(tag)) {
                                return new PromoCodeBottomSheetBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_promo_bottom_sheet is invalid. Received: ", tag));
                        }
                        case 37: {
                            if ("layout/fragment_receipt_details_0".equals(tag)) {
                                return new FragmentReceiptDetailsBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_receipt_details is invalid. Received: ", tag));
                        }
                        case 38: {
                            if ("layout/fragment_recent_consultations_0".equals(tag)) {
                                return new FragmentRecentConsultationBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_recent_consultations is invalid. Received: ", tag));
                        }
                        case 39: {
                            if ("layout/fragment_recently_viewed_doctors_0".equals(tag)) {
                                return new RecentlyViewedFragmentBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_recently_viewed_doctors is invalid. Received: ", tag));
                        }
                        // fragment_remove_attachment_dialog builds AttachmentDeleteDialogBinding.
                        case 40: {
                            if ("layout/fragment_remove_attachment_dialog_0".equals(tag)) {
                                return new AttachmentDeleteDialogBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_remove_attachment_dialog is invalid. Received: ", tag));
                        }
                        case 41: {
                            if ("layout/fragment_score_details_dialog_0".equals(tag)) {
                                return new CricketScoreBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_score_details_dialog is invalid. Received: ", tag));
                        }
                        case 42: {
                            if ("layout/fragment_set_password_otp_verify_0".equals(tag)) {
                                return new PasswordOtpBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_set_password_otp_verify is invalid. Received: ", tag));
                        }
                        case 43: {
                            if ("layout/fragment_social_login_mobile_number_0".equals(tag)) {
                                return new SocialLoginMobileBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_social_login_mobile_number is invalid. Received: ", tag));
                        }
                        case 44: {
                            if ("layout/fragment_upcoming_appointment_0".equals(tag)) {
                                return new UpcomingAppointmentsFragmentBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_upcoming_appointment is invalid. Received: ", tag));
                        }
                        case 45: {
                            if ("layout/fragment_upcoming_follow_up_0".equals(tag)) {
                                return new FollowUpConsultationsBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_upcoming_follow_up is invalid. Received: ", tag));
                        }
                        case 46: {
                            if ("layout/fragment_video_consultation_0".equals(tag)) {
                                return new FragmentVideoConsultationBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for fragment_video_consultation is invalid. Received: ", tag));
                        }
                        // include_video_consultations_offers builds
                        // VideoConsultationSpecialistsBinding.
                        case 47: {
                            if ("layout/include_video_consultations_offers_0".equals(tag)) {
                                return new VideoConsultationSpecialistsBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for include_video_consultations_offers is invalid. Received: ", tag));
                        }
                        // item_ball builds SeparatorBinding.
                        case 48: {
                            if ("layout/item_ball_0".equals(tag)) {
                                return new SeparatorBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_ball is invalid. Received: ", tag));
                        }
                        // item_banner_shimmer builds LoadingLayoutBindingImpl, while
                        // shimmer_banner at index 95 builds ShimmerBinding.
                        case 49: {
                            if ("layout/item_banner_shimmer_0".equals(tag)) {
                                return new LoadingLayoutBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_banner_shimmer is invalid. Received: ", tag));
                        }
                        // Index 50 is the last case of group 0; indices past it are handled by the
                        // group 1 switch below.
                        case 50: {
                            if ("layout/item_bmi_history_0".equals(tag)) {
                                return new ItemBmiHistoryBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_bmi_history is invalid. Received: ", tag));
                        }
                    }
                    // Reached only when no inner case matches the index; break leaves the outer
                    // switch, and the method then returns null.
                    break;
                }
                // Group 1 holds indices 51 to 100; for example 53 gives (53-1)/50 = 1.
                case 1: {
                    switch(localizedLayoutId) {
                        case 51: {
                            if ("layout/item_bmi_history_all_0".equals(tag)) {
                                return new ItemBmiHistoryAllBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_bmi_history_all is invalid. Received: ", tag));
                        }
                        // item_bmi_index builds BmiRangeItemBinding.
                        case 52: {
                            if ("layout/item_bmi_index_0".equals(tag)) {
                                return new BmiRangeItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_bmi_index is invalid. Received: ", tag));
                        }
                        // Five folder tags map to five classes: hdpi to
                        // VideoConsultationItemBinding, xxhdpi to
                        // ItemConsultationCardBindingXxhdpiImpl, xxxhdpi to
                        // ItemSpecialistFeeBinding, xhdpi to ItemSpecialFeeBinding and the default
                        // folder to SpecialistFeeItemBinding. Matching is exact, so a tag from any
                        // other density folder throws; a new folder for this layout needs its own
                        // check here.
                        case 53: {
                            if ("layout-hdpi/item_consultation_card_0".equals(tag)) {
                                return new VideoConsultationItemBinding(mapper, view);
                            }
                            if ("layout-xxhdpi/item_consultation_card_0".equals(tag)) {
                                return new ItemConsultationCardBindingXxhdpiImpl(mapper, view);
                            }
                            if ("layout-xxxhdpi/item_consultation_card_0".equals(tag)) {
                                return new ItemSpecialistFeeBinding(mapper, view);
                            }
                            if ("layout-xhdpi/item_consultation_card_0".equals(tag)) {
                                return new ItemSpecialFeeBinding(mapper, view);
                            }
                            if ("layout/item_consultation_card_0".equals(tag)) {
                                return new SpecialistFeeItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_consultation_card is invalid. Received: ", tag));
                        }
                        // Five folder tags again: hdpi gives SpecialFeeBinding, xhdpi
                        // VideoConsultationFeeBinding, xxhdpi and xxxhdpi their Offline...Impl
                        // classes, and the default folder SpecialFeeItemBinding. The checks run in
                        // a different folder order than case 53, which has no effect because each
                        // tag can equal at most one literal.
                        case 54: {
                            if ("layout-hdpi/item_consultation_card_offline_0".equals(tag)) {
                                return new SpecialFeeBinding(mapper, view);
                            }
                            if ("layout-xhdpi/item_consultation_card_offline_0".equals(tag)) {
                                return new VideoConsultationFeeBinding(mapper, view);
                            }
                            if ("layout-xxhdpi/item_consultation_card_offline_0".equals(tag)) {
                                return new ItemConsultationCardOfflineBindingXxhdpiImpl(mapper, view);
                            }
                            if ("layout-xxxhdpi/item_consultation_card_offline_0".equals(tag)) {
                                return new ItemConsultationCardOfflineBindingXxxhdpiImpl(mapper, view);
                            }
                            if ("layout/item_consultation_card_offline_0".equals(tag)) {
                                return new SpecialFeeItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_consultation_card_offline is invalid. Received: ", tag));
                        }
                        // item_consultation_type builds ConsultationTypeItemBinding.
                        case 55: {
                            if ("layout/item_consultation_type_0".equals(tag)) {
                                return new ConsultationTypeItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_consultation_type is invalid. Received: ", tag));
                        }
                        case 56: {
                            if ("layout/item_country_code_with_flag_0".equals(tag)) {
                                return new ItemCountryCodeWithFlagBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_country_code_with_flag is invalid. Received: ", tag));
                        }
                        // item_department builds SpecialtyItemBinding.
                        case 57: {
                            if ("layout/item_department_0".equals(tag)) {
                                return new SpecialtyItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_department is invalid. Received: ", tag));
                        }
                        // item_experienced_mbbs_doctor at 58 and its offline layout at 59 each
                        // have one tag and build ItemExperiencedMbbsDoctorBindingImpl and
                        // ItemExperiencedMbbsDoctorOfflineBindingImpl.
                        case 58: {
                            if ("layout/item_experienced_mbbs_doctor_0".equals(tag)) {
                                return new ItemExperiencedMbbsDoctorBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_experienced_mbbs_doctor is invalid. Received: ", tag));
                        }
                        case 59: {
                            if ("layout/item_experienced_mbbs_doctor_offline_0".equals(tag)) {
                                return new ItemExperiencedMbbsDoctorOfflineBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_experienced_mbbs_doctor_offline is invalid. Received: ", tag));
                        }
                        case 60: {
                            if ("layout/item_favourite_doctor_0".equals(tag)) {
                                return new ItemFavouriteDoctorBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_favourite_doctor is invalid. Received: ", tag));
                        }
                        // item_incomplete_consultation builds RecentConsultationItemBindingImpl,
                        // and its header layout at index 62 builds StatusTextBinding.
                        case 61: {
                            if ("layout/item_incomplete_consultation_0".equals(tag)) {
                                return new RecentConsultationItemBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_incomplete_consultation is invalid. Received: ", tag));
                        }
                        case 62: {
                            if ("layout/item_incomplete_consultation_header_0".equals(tag)) {
                                return new StatusTextBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_incomplete_consultation_header is invalid. Received: ", tag));
                        }
                        case 63: {
                            if ("layout/item_lab_icon_0".equals(tag)) {
                                return new ItemLabIconBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_lab_icon is invalid. Received: ", tag));
                        }
                        case 64: {
                            if ("layout/item_manage_patient_0".equals(tag)) {
                                return new ItemManagePatientBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_manage_patient is invalid. Received: ", tag));
                        }
                        // item_notification builds AnnouncementItemBindingImpl.
                        case 65: {
                            if ("layout/item_notification_0".equals(tag)) {
                                return new AnnouncementItemBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_notification is invalid. Received: ", tag));
                        }
                        // item_operating_user builds OperatingProfileItemBinding; the
                        // operating-profile shimmer layouts at 100 and 101 build
                        // SelectionTitleBinding and ShimmerProfileBinding.
                        case 66: {
                            if ("layout/item_operating_user_0".equals(tag)) {
                                return new OperatingProfileItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_operating_user is invalid. Received: ", tag));
                        }
                        // item_past_consultation builds ConsultationVisitItemBinding, while
                        // item_past_visit at 68 builds ItemPastVisitBindingImpl.
                        case 67: {
                            if ("layout/item_past_consultation_0".equals(tag)) {
                                return new ConsultationVisitItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_past_consultation is invalid. Received: ", tag));
                        }
                        case 68: {
                            if ("layout/item_past_visit_0".equals(tag)) {
                                return new ItemPastVisitBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_past_visit is invalid. Received: ", tag));
                        }
                        // item_patient_recent_consultation builds SelectionBgBinding.
                        case 69: {
                            if ("layout/item_patient_recent_consultation_0".equals(tag)) {
                                return new SelectionBgBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_patient_recent_consultation is invalid. Received: ", tag));
                        }
                        // The two patient-selection layouts at 70 and 71 build ItemPatientBinding
                        // and ItemProfileSelectorBinding.
                        case 70: {
                            if ("layout/item_patient_selection_0".equals(tag)) {
                                return new ItemPatientBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_patient_selection is invalid. Received: ", tag));
                        }
                        case 71: {
                            if ("layout/item_patient_selection_someone_else_0".equals(tag)) {
                                return new ItemProfileSelectorBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_patient_selection_someone_else is invalid. Received: ", tag));
                        }
                        case 72: {
                            if ("layout/item_permission_0".equals(tag)) {
                                return new ItemPermissionBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_permission is invalid. Received: ", tag));
                        }
                        case 73: {
                            if ("layout/item_popular_specialist_0".equals(tag)) {
                                return new ItemPopularSpecialistBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_popular_specialist is invalid. Received: ", tag));
                        }
                        // item_popular_specialists_all builds PopularSpecialistItemBinding, while
                        // item_popular_specialist at 73 builds ItemPopularSpecialistBindingImpl.
                        case 74: {
                            if ("layout/item_popular_specialists_all_0".equals(tag)) {
                                return new PopularSpecialistItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_popular_specialists_all is invalid. Received: ", tag));
                        }
                        case 75: {
                            if ("layout/item_quick_bmi_check_0".equals(tag)) {
                                return new QuickBmiCheckBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_quick_bmi_check is invalid. Received: ", tag));
                        }
                        // item_specialist_experienced_db builds ProfessionItemBinding.
                        case 76: {
                            if ("layout/item_specialist_experienced_db_0".equals(tag)) {
                                return new ProfessionItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_specialist_experienced_db is invalid. Received: ", tag));
                        }
                        case 77: {
                            if ("layout/item_symptoms_data_binding_0".equals(tag)) {
                                return new SymptomItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_symptoms_data_binding is invalid. Received: ", tag));
                        }
                        // item_time at 78 builds ScheduleSlotBindingImpl and item_time_slot at 79
                        // builds PaymentSlotsBinding.
                        case 78: {
                            if ("layout/item_time_0".equals(tag)) {
                                return new ScheduleSlotBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_time is invalid. Received: ", tag));
                        }
                        case 79: {
                            if ("layout/item_time_slot_0".equals(tag)) {
                                return new PaymentSlotsBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_time_slot is invalid. Received: ", tag));
                        }
                        // item_upcoming_visit builds AppointmentCardBinding and item_week_days at
                        // 81 builds ConsultationDateBinding.
                        case 80: {
                            if ("layout/item_upcoming_visit_0".equals(tag)) {
                                return new AppointmentCardBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_upcoming_visit is invalid. Received: ", tag));
                        }
                        case 81: {
                            if ("layout/item_week_days_0".equals(tag)) {
                                return new ConsultationDateBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for item_week_days is invalid. Received: ", tag));
                        }
                        // The class is written with its full package here because no import names
                        // it; it sits in app.databinding like most of the others.
                        case 82: {
                            if ("layout/layout_bmi_profile_section_0".equals(tag)) {
                                return new app.databinding.PatientNameBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_bmi_profile_section is invalid. Received: ", tag));
                        }
                        case 83: {
                            if ("layout/layout_bmi_result_0".equals(tag)) {
                                return new LayoutBmiResultBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_bmi_result is invalid. Received: ", tag));
                        }
                        // The three voice-note layouts at 84, 85 and 86 build
                        // VoiceNoteItemBinding, VoiceNoteBindingImpl and VoiceRecorderBinding,
                        // each from a single default-folder tag.
                        case 84: {
                            if ("layout/layout_problem_voice_note_0".equals(tag)) {
                                return new VoiceNoteItemBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_problem_voice_note is invalid. Received: ", tag));
                        }
                        case 85: {
                            if ("layout/layout_problem_voice_note_instructions_0".equals(tag)) {
                                return new VoiceNoteBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_problem_voice_note_instructions is invalid. Received: ", tag));
                        }
                        case 86: {
                            if ("layout/layout_problem_voice_note_record_0".equals(tag)) {
                                return new VoiceRecorderBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_problem_voice_note_record is invalid. Received: ", tag));
                        }
                        // layout_video_consultation_bmi builds BmiCardBinding from
                        // app.databinding.
                        case 87: {
                            if ("layout/layout_video_consultation_bmi_0".equals(tag)) {
                                return new BmiCardBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_video_consultation_bmi is invalid. Received: ", tag));
                        }
                        case 88: {
                            if ("layout/layout_video_consultation_department_0".equals(tag)) {
                                return new LayoutVideoConsultationDepartmentBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_video_consultation_department is invalid. Received: ", tag));
                        }
                        // layout_video_consultation_experienced_mbbs_doctor builds
                        // VideoConsultationBindingImpl, and
                        // layout_video_consultation_popular_specialists at 90 builds
                        // PopularDoctorsBinding.
                        case 89: {
                            if ("layout/layout_video_consultation_experienced_mbbs_doctor_0".equals(tag)) {
                                return new VideoConsultationBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_video_consultation_experienced_mbbs_doctor is invalid. Received: ", tag));
                        }
                        case 90: {
                            if ("layout/layout_video_consultation_popular_specialists_0".equals(tag)) {
                                return new PopularDoctorsBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_video_consultation_popular_specialists is invalid. Received: ", tag));
                        }
                        // layout_video_consultation_symptoms builds SymptomsSectionBinding.
                        case 91: {
                            if ("layout/layout_video_consultation_symptoms_0".equals(tag)) {
                                return new SymptomsSectionBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for layout_video_consultation_symptoms is invalid. Received: ", tag));
                        }
                        case 92: {
                            if ("layout/loader_state_0".equals(tag)) {
                                return new LoaderStateBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for loader_state is invalid. Received: ", tag));
                        }
                        // second_slider checks the default folder before layout-bn, the reverse of
                        // first_slider; since each tag equals at most one literal, the order has
                        // no effect.
                        case 93: {
                            if ("layout/second_slider_0".equals(tag)) {
                                return new OnboardingSlideBinding(mapper, view);
                            }
                            if ("layout-bn/second_slider_0".equals(tag)) {
                                return new OnboardingBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for second_slider is invalid. Received: ", tag));
                        }
                        // Indices 94, 95 and 96 build ShimmerBindingImpl, ShimmerBinding and
                        // ShimmerBindingImpl2, three similarly named classes for three different
                        // layouts.
                        case 94: {
                            if ("layout/shimmer_all_popular_doctors_0".equals(tag)) {
                                return new ShimmerBindingImpl(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_all_popular_doctors is invalid. Received: ", tag));
                        }
                        case 95: {
                            if ("layout/shimmer_banner_0".equals(tag)) {
                                return new ShimmerBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_banner is invalid. Received: ", tag));
                        }
                        case 96: {
                            if ("layout/shimmer_bmi_history_0".equals(tag)) {
                                return new ShimmerBindingImpl2(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_bmi_history is invalid. Received: ", tag));
                        }
                        case 97: {
                            if ("layout/shimmer_manage_patient_0".equals(tag)) {
                                return new ShimmerManagePatientBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_manage_patient is invalid. Received: ", tag));
                        }
                        // shimmer_manage_patients at 98 builds ManagePatientShimmerBinding, while
                        // shimmer_manage_patient at 97 builds ShimmerManagePatientBinding.
                        case 98: {
                            if ("layout/shimmer_manage_patients_0".equals(tag)) {
                                return new ManagePatientShimmerBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_manage_patients is invalid. Received: ", tag));
                        }
                        // shimmer_my_consultation builds IncludedLayoutBinding.
                        case 99: {
                            if ("layout/shimmer_my_consultation_0".equals(tag)) {
                                return new IncludedLayoutBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_my_consultation is invalid. Received: ", tag));
                        }
                        // Index 100 is the last case of group 1.
                        case 100: {
                            if ("layout/shimmer_operating_profile_0".equals(tag)) {
                                return new SelectionTitleBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_operating_profile is invalid. Received: ", tag));
                        }
                    }
                    // As in group 0, break is reached only when no inner case matches, and control
                    // goes on to return null.
                    break;
                }
                // Group 2 holds indices 101 to 105, as (105-1)/50 = 2; an index of 151 or more
                // would give 3, which no outer case handles, so such an index would need a new
                // group here.
                case 2: {
                    switch(localizedLayoutId) {
                        case 101: {
                            if ("layout/shimmer_operating_profiles_0".equals(tag)) {
                                return new ShimmerProfileBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_operating_profiles is invalid. Received: ", tag));
                        }
                        // shimmer_past_consultation at 102 builds ShimmerPlaceholderBinding and
                        // shimmer_past_consultations at 103 builds PastConsultationShimmerBinding.
                        case 102: {
                            if ("layout/shimmer_past_consultation_0".equals(tag)) {
                                return new ShimmerPlaceholderBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_past_consultation is invalid. Received: ", tag));
                        }
                        case 103: {
                            if ("layout/shimmer_past_consultations_0".equals(tag)) {
                                return new PastConsultationShimmerBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_past_consultations is invalid. Received: ", tag));
                        }
                        // PopularDoctorsShimmerBinding is imported from the databinding package
                        // rather than app.databinding, unlike most of the classes around it.
                        case 104: {
                            if ("layout/shimmer_popular_doctors_0".equals(tag)) {
                                return new PopularDoctorsShimmerBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_popular_doctors is invalid. Received: ", tag));
                        }
                        // shimmer_quick_access builds ProfileBinding.
                        case 105: {
                            if ("layout/shimmer_quick_access_0".equals(tag)) {
                                return new ProfileBinding(mapper, view);
                            }
                            throw new IllegalArgumentException(MiscUtilsKt.concatStringObject("The tag for shimmer_quick_access is invalid. Received: ", tag));
                        }
                    }
                    break;
                }
            }
        }
        // Every index from 1 to 105 has a case that either returns a binding or throws, so null
        // here means the layout id was not in layoutIdToType.
        return null;
    }

    /**
     * The array form, for a binding whose layout has several root views. A null or empty array
     * returns null before any lookup. For a known id it requires views[0] to carry a tag and
     * throws RuntimeException if not, but it returns null in every other case, since no layout in
     * the table is built here from an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Checked first so that views[0] below can neither index an empty array nor dereference a
        // null one.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view form: 0 means the id is not in the table.
        int localizedLayoutId = layoutIdToType.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown ids and for known ids whose first view is tagged alike.
        return null;
    }

    /**
     * The tree holds no BR name table, so a BR id has no name to give.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The argument is ignored, so every id, valid or not, gives null.
        return null;
    }

    /**
     * A tag reads "layout[-qualifier]/name_0"; the layout id is LayoutIds' field of that name, 0 when there is none.
     */
    @Override
    public int getLayoutId(String tag) {
        // Three early exits return 0: a null tag, a tag with no '/', and a tag with no '_'. They
        // only prove both characters exist; the substring below also needs the last '_' to come
        // after the first '/', and a tag such as "a_b/c" makes substring throw
        // StringIndexOutOfBoundsException, which the catch below does not cover.
        if (tag == null || tag.indexOf('/') < 0 || tag.lastIndexOf('_') < 0) {
            return 0;
        }
        try {
            // The name runs from just after the first '/' to just before the last '_', so
            // underscores inside the name stay. For "layout-xxhdpi/item_consultation_card_0", '/'
            // is at 13 and the last '_' at 36, giving substring(14, 36) =
            // "item_consultation_card". All five density tags give that same name and id, which
            // getDataBinder maps to index 53. getField finds only public fields, and getInt(null)
            // reads a static int.
            return LayoutIds.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, for a name with no matching public field, and
            // IllegalAccessException are both ReflectiveOperationExceptions, so a failed lookup
            // returns 0, the same value as the early exits above.
            return 0;
        }
    }
}
