/*
 * Binding helper that fills a RecyclerView with country codes, installing a CountryCodeAdapter the
 * first time and submitting the given list on every call.
 */
package login;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelCountryCode;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeBindingsKt {

    public static final void bindCountryCodes(RecyclerView recyclerView, AuthenticationViewModel viewModel, List<ModelCountryCode> list) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // An adapter is only created when none is set, so a later call keeps the first adapter and
        // the viewModel passed then is not used for it.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(new CountryCodeAdapter(viewModel));
        }

        // A null list becomes an empty one, which clears the rows.
        List<ModelCountryCode> countryCodes = list == null ? CollectionsKt.emptyList() : list;

        RecyclerView.Adapter<?> adaptable = recyclerView.getAdapter();
        // If some other adapter type is already set, the list is not submitted at all.
        CountryCodeAdapter countryCodeBindableAdapter = adaptable instanceof CountryCodeAdapter ?
                (CountryCodeAdapter) adaptable :
                null;
        if (countryCodeBindableAdapter != null) {
            countryCodeBindableAdapter.submitList(countryCodes);
        }

    }
}
