/*
 * Clears the error state of a dialog-style spinner's input layout whenever its text changes. After
 * each edit, afterTextChanged turns error display off on the bound text input layout, while the
 * other two callbacks only check that their argument is not null.
 */
package app.cart.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.customs.MaterialDialogSpinner;

import org.jetbrains.annotations.NotNull;

import app.databinding.LayoutMaterialDialogSpinnerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialDialogSpinnerWatcher implements TextWatcher {

    @NotNull
    public final MaterialDialogSpinner spinner;

    public MaterialDialogSpinnerWatcher(@NotNull MaterialDialogSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "editable");
        // The spinner's binding must be set before any text change reaches this watcher; a null
        // binding throws an uninitialized-property exception instead of clearing the error.
        LayoutMaterialDialogSpinnerBinding binding = this.spinner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.textInputLayout.setErrorEnabled(false);
    }

    @Override
    public final void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "charSequence");
    }

    @Override
    public final void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "charSequence");
    }
}
