/*
 * Removes the error state from a spinner's text input layout after each change to its text. The
 * before and on callbacks only check that their argument is not null.
 */
package app.cart.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.customs.MaterialSpinner;

import org.jetbrains.annotations.NotNull;

import app.databinding.LayoutMaterialSpinnerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialSpinnerTextWatcher implements TextWatcher {

   @NotNull
   public final MaterialSpinner spinner;

   public MaterialSpinnerTextWatcher(@NotNull MaterialSpinner spinner) {
      this.spinner = spinner;
   }

   @Override
   public final void afterTextChanged(@NotNull Editable s) {
      Intrinsics.checkNotNullParameter(s, "editable");
      MaterialSpinner materialSpinner = this.spinner;
      // The binding is read on each change, so the spinner must set it before any text is changed;
      // if it is null, an uninitialized-property exception is thrown.
      LayoutMaterialSpinnerBinding binding = materialSpinner.binding;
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
