/*
 * RecyclerView adapter for country codes. Submitted lists are diffed with CountryCodeDiffCallback,
 * each holder inflates its own ItemCountryCodeBinding, and every row is bound to the shared
 * AuthenticationViewModel together with its item.
 */
package login;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.ItemCountryCodeBinding;

import app.lifecycle.UiUtilsKt;

import com.alsatix.doctime.models.ModelCountryCode;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

public final class CountryCodeAdapter extends ListAdapter<ModelCountryCode, CountryCodeViewHolder> {

    public final AuthenticationViewModel viewModel;

    public CountryCodeAdapter(AuthenticationViewModel viewModel) {
        super(new CountryCodeDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemCountryCodeBinding binding = ItemCountryCodeBinding.inflate(
                UiUtilsKt.getLayoutInflater(parent), parent, false
        );
        return new CountryCodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CountryCodeViewHolder holder, int position) {
        ModelCountryCode countryCode = getItem(position);
        // Every row receives the same viewModel instance along with its own item.
        holder.bind(viewModel, countryCode);
    }
}
