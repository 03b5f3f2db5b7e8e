/*
 * Shared radio-group listener whose type picks one of two unrelated screens; the fragment given
 * must match the type or the cast throws ClassCastException. For type 0 it keeps the address form
 * in step with the chosen tag: field visibility, the selected flags that ButtonClickListener later
 * reads, the lastTextValue and addressType used when saving, and the text colours. For any other
 * type it turns the checked button id into a SortOrder on the sheet.
 */
package addlocation;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.cart.sheet.ClickListenerSheet;
import app.constants.SortOrder;
import app.resources2.ColorRes;
import app.resources2.ViewIds;

import kotlin.jvm.internal.Intrinsics;

// Type 0 handles the address tag group of AddLocationFragment, any other type the sort group of ClickListenerSheet.
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Fragment fragment;

    /**
     * Stores only the type and fragment; the cast to the concrete fragment happens on each
     * callback.
     */
    public RadioCheckedListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                AddLocationFragment addLocationFragment = (AddLocationFragment) fragment;
                AddLocationFragment.Companion addLocationFactory = AddLocationFragment.Companion;
                Intrinsics.checkNotNullParameter(addLocationFragment, "this$0");
                // Each of the three branches sets every radio's selected flag and colour, so
                // exactly one reads as selected and white while the others go back to color136AFB.
                if (checkedId == addLocationFragment.getBinding().radioHome.getId()) {
                    addLocationFragment.getBinding().tvSaveAs.setVisibility(View.GONE);
                    addLocationFragment.getBinding().radioHome.setSelected(true);
                    addLocationFragment.getBinding().radioOffice.setSelected(false);
                    addLocationFragment.getBinding().radioOther.setSelected(false);
                    // lastTextValue is the tag saved for Home, and addressType the type value sent
                    // with the address.
                    addLocationFragment.lastTextValue = "HOME";
                    addLocationFragment.addressType = "home_address";
                    // Colours are resolved through getMContext, so the fragment needs a context
                    // whenever a radio is checked.
                    addLocationFragment.getBinding().radioHome.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.white));
                    addLocationFragment.getBinding().radioOffice.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.color136AFB));
                    addLocationFragment.getBinding().radioOther.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.color136AFB));
                    return;
                }
                if (checkedId == addLocationFragment.getBinding().radioOffice.getId()) {
                    // Hiding tvSaveAs does not clear its text; ButtonClickListener ignores that
                    // text unless Other is selected.
                    addLocationFragment.getBinding().tvSaveAs.setVisibility(View.GONE);
                    addLocationFragment.getBinding().radioHome.setSelected(false);
                    addLocationFragment.getBinding().radioOffice.setSelected(true);
                    addLocationFragment.getBinding().radioOther.setSelected(false);
                    addLocationFragment.lastTextValue = "OFFICE";
                    addLocationFragment.addressType = "work_address";
                    addLocationFragment.getBinding().radioHome.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.color136AFB));
                    addLocationFragment.getBinding().radioOffice.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.white));
                    addLocationFragment.getBinding().radioOther.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.color136AFB));
                    return;
                }
                // Only Other shows tvSaveAs, because its tag is typed by the user.
                if (checkedId == addLocationFragment.getBinding().radioOther.getId()) {
                    addLocationFragment.getBinding().tvSaveAs.setVisibility(View.VISIBLE);
                    addLocationFragment.getBinding().radioHome.setSelected(false);
                    addLocationFragment.getBinding().radioOffice.setSelected(false);
                    addLocationFragment.getBinding().radioOther.setSelected(true);
                    // For Other the saved tag comes from tvSaveAs, so this OTHER value only
                    // records that a choice was made.
                    addLocationFragment.lastTextValue = "OTHER";
                    addLocationFragment.addressType = "other";
                    addLocationFragment.getBinding().radioHome.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.color136AFB));
                    addLocationFragment.getBinding().radioOffice.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.color136AFB));
                    addLocationFragment.getBinding().radioOther.setTextColor(ContextCompat.getColor(addLocationFragment.getMContext(), ColorRes.white));
                    return;
                }
                // Any other id, such as -1 when the group is cleared, leaves the form and the
                // fragment's fields untouched.
                return;
            default:
                ClickListenerSheet sheet = (ClickListenerSheet) fragment;
                ClickListenerSheet.Companion factory = ClickListenerSheet.Companion;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Each known sort button maps to one SortOrder passed to setHelper; the ids come
                // from ViewIds, not from a binding.
                if (checkedId == ViewIds.rbPriceHighLow) {
                    sheet.setHelper(SortOrder.highLow);
                    return;
                }
                if (checkedId == ViewIds.rbPriceLowHigh) {
                    sheet.setHelper(SortOrder.lowHigh);
                    return;
                }
                if (checkedId == ViewIds.rbAlphabeticAz) {
                    sheet.setHelper(SortOrder.Az);
                    return;
                } else if (checkedId == ViewIds.rbAlphabeticZa) {
                    sheet.setHelper(SortOrder.Za);
                    return;
                } else {
                    // Any unmatched id, including -1 when no button is checked, resets the sort to
                    // SortOrder.none.
                    sheet.setHelper(SortOrder.none);
                    return;
                }
        }
    }
}
