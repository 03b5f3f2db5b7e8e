/*
 * Row holder that keeps one ItemCountryCodeBinding and, on each bind, sets its view model and item
 * variables.
 */
package login;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCountryCodeBinding;

import com.alsatix.doctime.models.ModelCountryCode;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {
    public final ItemCountryCodeBinding binding;

    public CountryCodeViewHolder(ItemCountryCodeBinding binding) {
        // super needs the root view first, so a null binding fails with NullPointerException at
        // getRoot before the named check below runs.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(AuthenticationViewModel viewModel, ModelCountryCode data) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(data, "data");
        binding.setViewModel(viewModel);
        this.binding.setItem(data);
    }
}
