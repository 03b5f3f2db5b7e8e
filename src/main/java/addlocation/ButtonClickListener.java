/*
 * Single click handler for the add-location screen's buttons; the type fixed at construction picks
 * the action. The save path reads the form fields from the fragment's binding and validates them
 * in order. It stops at the first failure and shows an inline field error or a toast. It relies on
 * state that RadioCheckedListener writes into the fragment (selected flags, lastTextValue,
 * addressType) and on the fragment's latitude and longitude. It ends by handing a new ModelAddress
 * to saveAddress.
 */
package addlocation;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.cart.listener.ToastHelper;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.models.address.ModelAddress;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

// Type 0: locate, 1: validate and save, 2: back, otherwise open the place search.
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final AddLocationFragment fragment;

    public ButtonClickListener(AddLocationFragment addLocationFragment, int type) {
        this.type = type;
        this.fragment = addLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        AddLocationFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                AddLocationFragment.Companion addLocationFactory = AddLocationFragment.Companion;
                // Throws a null-pointer exception if the listener was built with a null fragment;
                // the same guard opens each case.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.checkLocationPermission();
                return;
            case 1:
                AddLocationFragment.Companion addLocationFactory2 = AddLocationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String text = fragment.getBinding().tvName.getText();
                // Each message field is used when non-empty, otherwise the matching string
                // resource; the name field shares the address-required text.
                if (text == null || text.length() == 0) {
                    MaterialEditText materialEditText = fragment.getBinding().tvName;
                    String str = fragment.addressRequiredMessage;
                    materialEditText.setErrorMessage(str == null || str.length() == 0 ? fragment.getMContext().getResources().getString(StringResourceIds.label_address_required) : fragment.addressRequiredMessage);
                    return;
                }
                String text2 = fragment.getBinding().tvAddress.getText();
                // Only length is tested, so an address made of spaces passes.
                if (text2 == null || text2.length() == 0) {
                    MaterialEditText materialEditText2 = fragment.getBinding().tvAddress;
                    String str2 = fragment.addressRequiredMessage;
                    materialEditText2.setErrorMessage(str2 == null || str2.length() == 0 ? fragment.getMContext().getResources().getString(StringResourceIds.label_address_required) : fragment.addressRequiredMessage);
                    return;
                }
                String text3 = fragment.getBinding().tvContactNumber.getText();
                // The contact number must be exactly 11 characters, so a 10- or 12-character entry
                // gets the contact-required error.
                if (text3 == null || text3.length() == 0 || String.valueOf(fragment.getBinding().tvContactNumber.getText()).length() != 11) {
                    MaterialEditText materialEditText3 = fragment.getBinding().tvContactNumber;
                    String str3 = fragment.contactRequiredMessage;
                    materialEditText3.setErrorMessage(str3 == null || str3.length() == 0 ? fragment.getMContext().getResources().getString(StringResourceIds.label_contact_required) : fragment.contactRequiredMessage);
                    return;
                }
                // Other is detected through isSelected, which RadioCheckedListener sets, not
                // through the radio's checked state.
                if (fragment.getBinding().radioOther.isSelected()) {
                    String text4 = fragment.getBinding().tvSaveAs.getText();
                    // The typed tag is required only for Other, the one choice for which tvSaveAs
                    // is visible.
                    if (text4 == null || text4.length() == 0) {
                        MaterialEditText materialEditText4 = fragment.getBinding().tvSaveAs;
                        String str4 = fragment.tagRequiredMessage;
                        materialEditText4.setErrorMessage(str4 == null || str4.length() == 0 ? fragment.getMContext().getResources().getString(StringResourceIds.label_tag_required) : fragment.tagRequiredMessage);
                        return;
                    }
                    double lat = fragment.latitude;
                    // Rounds to 7 decimals by formatting and reparsing, so 23.81234567 becomes
                    // "23.8123457"; Locale.US forces a dot separator so parseDouble accepts it
                    // under any device locale.
                    String format = String.format(Locale.US, "%.7f", Arrays.copyOf(new Object[]{Double.valueOf(lat)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
                    fragment.latitude = Double.parseDouble(format);
                    double lng = fragment.longitude;
                    String format2 = String.format(Locale.US, "%.7f", Arrays.copyOf(new Object[]{Double.valueOf(lng)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
                    fragment.longitude = Double.parseDouble(format2);
                    // A coordinate at or below zero on either axis is rejected; there is no field
                    // to mark, so a toast is shown instead of an inline error.
                    if (fragment.latitude <= 0.0 || fragment.longitude <= 0.0) {
                        String str5 = fragment.latLangMissingMessage;
                        ToastHelper.error(fragment.getMContext(), str5 == null || str5.length() == 0 ? fragment.getMContext().getResources().getString(StringResourceIds.label_lat_lang_missing) : fragment.latLangMissingMessage);
                        return;
                    }
                    String text5 = fragment.getBinding().tvAddress.getText();
                    String text6 = fragment.getBinding().tvHousePlotNo.getText();
                    // An empty house or plot number is allowed and stored as an empty string.
                    if (text6 == null) {
                        text6 = "";
                    }
                    // For Other, the saved tag is the typed tvSaveAs text rather than
                    // lastTextValue.
                    fragment.saveAddress(new ModelAddress(-1, fragment.getBinding().tvSaveAs.getText(), text5, text6, fragment.addressType, null, fragment.getBinding().tvContactNumber.getText(), fragment.getBinding().tvName.getText(), Double.valueOf(fragment.latitude), Double.valueOf(fragment.longitude), 1, null, null, null, null, null, null));
                    return;
                }
                String str6 = fragment.lastTextValue;
                // For Home or Office the tag comes from lastTextValue, which RadioCheckedListener
                // sets to HOME or OFFICE; if it is still null or empty, no tag was picked.
                if (str6 == null || str6.length() == 0) {
                    String str7 = fragment.tagRequiredMessage;
                    ToastHelper.error(fragment.getMContext(), str7 == null || str7.length() == 0 ? fragment.getMContext().getResources().getString(StringResourceIds.label_tag_required) : fragment.tagRequiredMessage);
                    return;
                }
                // Here the sign check runs on the raw values before rounding, the opposite order
                // from the Other branch.
                if (fragment.latitude <= 0.0 || fragment.longitude <= 0.0) {
                    String str8 = fragment.latLangMissingMessage;
                    ToastHelper.error(fragment.getMContext(), str8 == null || str8.length() == 0 ? fragment.getMContext().getResources().getString(StringResourceIds.label_lat_lang_missing) : fragment.latLangMissingMessage);
                    return;
                }
                double lat2 = fragment.latitude;
                String format3 = String.format(Locale.US, "%.7f", Arrays.copyOf(new Object[]{Double.valueOf(lat2)}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "format(locale, format, *args)");
                fragment.latitude = Double.parseDouble(format3);
                double lng2 = fragment.longitude;
                String format4 = String.format(Locale.US, "%.7f", Arrays.copyOf(new Object[]{Double.valueOf(lng2)}, 1));
                Intrinsics.checkNotNullExpressionValue(format4, "format(locale, format, *args)");
                fragment.longitude = Double.parseDouble(format4);
                String str9 = fragment.lastTextValue;
                String str10 = fragment.addressType;
                String text7 = fragment.getBinding().tvAddress.getText();
                String text8 = fragment.getBinding().tvHousePlotNo.getText();
                if (text8 == null) {
                    text8 = "";
                }
                // Same ModelAddress shape as the Other branch, with lastTextValue as the tag and
                // the addressType chosen in the radio group.
                fragment.saveAddress(new ModelAddress(-1, str9, text7, text8, str10, null, fragment.getBinding().tvContactNumber.getText(), fragment.getBinding().tvName.getText(), Double.valueOf(fragment.latitude), Double.valueOf(fragment.longitude), 1, null, null, null, null, null, null));
                return;
            case 2:
                AddLocationFragment.Companion addLocationFactory3 = AddLocationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onBackPressed();
                return;
            default:
                AddLocationFragment.Companion addLocationFactory4 = AddLocationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Throws UninitializedPropertyAccessException if the launcher was never assigned,
                // so it must be registered before this button can be tapped.
                ActivityResultLauncher<Uri> activityResultLauncher = fragment.placeSearchLauncher;
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("placeSearchLauncher");
                    activityResultLauncher = null;
                }
                // Uri.EMPTY only satisfies PlaceSearchContract's non-null check; the contract
                // makes no other use of the input.
                activityResultLauncher.launch(Uri.EMPTY);
                return;
        }
    }
}
