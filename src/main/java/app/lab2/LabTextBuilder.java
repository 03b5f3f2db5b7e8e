/*
 * Builds the styled text for a lab's investigations and separates out its packages. invoke splits
 * the available list by the isPackage flag, keeping packages as a list and rendering tests into
 * one SpannableStringBuilder, followed by the unavailable tests. appendInvestigation formats each
 * entry: an available one as its name plus a bold price, an unavailable one as a grey
 * struck-through name. The package list and the text are returned together in a LabTextResult.
 */
package app.lab2;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation;
import com.alsatix.doctime.utilities.FormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network2.AppPreferences;

import app.resources2.ColorRes;

public final class LabTextBuilder {
    /**
     * Appends one investigation to the shared builder. isAvailable picks between the priced form
     * and the struck-through form, and the caller supplies any leading separator.
     */
    public static void appendInvestigation(Context context, AvailableInvestigation availableInvestigation, SpannableStringBuilder spannableStringBuilder, boolean isAvailable) {
        if (isAvailable) {
            String spannableText = availableInvestigation.getName() + " ";
            Double price = availableInvestigation.getPrice();
            // A missing price is formatted as 0.0 rather than failing; the locale comes from the
            // app preferences for this context.
            String currencyAmount = FormatUtils.makeCurrencyWithFloat(price != null ? price.doubleValue() : 0.0d, true, AppPreferences.getLocale(context));
            // Style 1 is bold and is applied only to the price span, so the name stays regular
            // weight.
            StyleSpan textBold = new StyleSpan(1);

            spannableStringBuilder.append(spannableText);
            SpannableString priceText = new SpannableString(currencyAmount);
            priceText.setSpan(textBold, 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(priceText);
        } else {
            String name = availableInvestigation.getName();
            if (name != null) {
                // Unavailable entries get two spaces and their own bullet instead of the caller's
                // " ● " prefix; an entry with a null name adds nothing.
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append(" ");
                SpannableString string = new SpannableString("\u25CF ".concat(name));
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getColor(ColorRes.color_light_grey_));
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // Colour and strikethrough cover the whole entry, bullet included, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from inheriting them.
                string.setSpan(foregroundColorSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                string.setSpan(strikethroughSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(string);
            }
        }
    }

    public final LabTextResult invoke(Context context, List<AvailableInvestigation> investigations, List<AvailableInvestigation> unavailableInvestigations) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each list stays null when its input list is null, so a null investigations list gives
        // null packages in the result rather than an empty list.
        ArrayList<AvailableInvestigation> packages = null;
        if (investigations != null) {
            packages = new ArrayList<>();
            for (AvailableInvestigation investigation : investigations) {
                // Only flag 1 counts as a package and only flag 0 as a test; any other value lands
                // in neither list.
                if (investigation.isPackage() == 1) {
                    packages.add(investigation);
                }
            }
        }
        ArrayList<AvailableInvestigation> tests = null;
        if (investigations != null) {
            tests = new ArrayList<>();
            for (AvailableInvestigation investigation : investigations) {
                if (investigation.isPackage() == 0) {
                    tests.add(investigation);
                }
            }
        }
        ArrayList<AvailableInvestigation> unavailableTests = null;
        if (unavailableInvestigations != null) {
            unavailableTests = new ArrayList<>();
            for (AvailableInvestigation investigation : unavailableInvestigations) {
                // Packages among the unavailable investigations are dropped; only unavailable
                // tests are rendered.
                if (investigation.isPackage() == 0) {
                    unavailableTests.add(investigation);
                }
            }
        }
        // Available tests come first, each after " ● ", then the unavailable ones. For example,
        // test "CBC" priced 400 and unavailable "ECG" give " ● CBC " plus the bold formatted
        // price, then "  ● ECG" in grey strikethrough.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (tests != null) {
            Iterator<AvailableInvestigation> it = tests.iterator();
            while (it.hasNext()) {
                AvailableInvestigation availableInvestigation = it.next();
                spannableStringBuilder.append(" \u25CF ");
                appendInvestigation(context, availableInvestigation, spannableStringBuilder, true);
            }
        }
        if (unavailableTests != null) {
            Iterator<AvailableInvestigation> it2 = unavailableTests.iterator();
            while (it2.hasNext()) {
                AvailableInvestigation unavailableInvestigation = it2.next();
                appendInvestigation(context, unavailableInvestigation, spannableStringBuilder, false);
            }
        }
        return new LabTextResult(packages, spannableStringBuilder);
    }
}
