/*
 * Filters a country-code list down to the entries whose name contains the search string, ignoring
 * case, and returns a new list in the original order.
 */
package app.login.input;

import com.alsatix.doctime.models.ModelCountryCode;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import javax.inject.Inject;

public final class CountrySearchUseCase {
    @Inject
    public CountrySearchUseCase() {
    }

    @NotNull
    public final List<ModelCountryCode> invoke(@NotNull final String searchKey, @NotNull final List<ModelCountryCode> countryCodes) {
        Intrinsics.checkNotNullParameter(searchKey, "searchKey");
        Intrinsics.checkNotNullParameter(countryCodes, "countryCodes");

        // Case-insensitive match on the country name
        ArrayList<ModelCountryCode> result = new ArrayList<>();
        for (ModelCountryCode modelCountryCode : countryCodes) {
            // String.valueOf turns a null name into the text "null", so such entries are still
            // tested rather than throwing. An empty search key matches every entry, and "ind"
            // matches "India".
            if (StringsKt.contains(String.valueOf(modelCountryCode.getName()), searchKey, true)) {
                result.add(modelCountryCode);
            }
        }
        return result;
    }
}
