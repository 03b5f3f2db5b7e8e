/*
 * Resets a text field's error around each edit. Before the text changes, error display is turned
 * on in the bound input layout; after the change, the error message is set to null. The layout
 * stays ready to show a later error, but none is shown once the user types.
 */
package app.cart.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsatix.doctime.customs.MaterialEditText;

import org.jetbrains.annotations.NotNull;

import app.databinding.MaterialEditTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialEditTextWatcher implements TextWatcher {

   @NotNull
   public final MaterialEditText editText;

   public MaterialEditTextWatcher(@NotNull MaterialEditText editText) {
      this.editText = editText;
   }

   @Override
   public final void afterTextChanged(@NotNull Editable s) {
      Intrinsics.checkNotNullParameter(s, "editable");
      MaterialEditText materialEditText = this.editText;
      materialEditText.setErrorMessage((String) null);
   }

   @Override
   public final void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
      Intrinsics.checkNotNullParameter(s, "charSequence");
      MaterialEditText materialEditText = this.editText;
      // A null binding throws an uninitialized-property exception, so the field's binding must
      // exist before the first edit.
      MaterialEditTextBinding binding = materialEditText.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }
      binding.textInputLayout.setErrorEnabled(true);
   }

   @Override
   public final void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
      Intrinsics.checkNotNullParameter(s, "charSequence");
   }


}
