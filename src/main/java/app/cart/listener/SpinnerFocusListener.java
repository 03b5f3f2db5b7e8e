/*
 * Restores a spinner's hint as its text field gains or loses focus. Gaining focus always sets the
 * hint. Losing focus with an empty field also sets the text size to 14, turns off font padding and
 * sets the hint. Losing focus with text present changes nothing.
 */
package app.cart.listener;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.alsatix.doctime.customs.DTSpinner;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ClassEscapesDefinedScope")
public final class SpinnerFocusListener implements View.OnFocusChangeListener {

   @NotNull
   public final DTSpinner spinner;
   @NotNull
   public final SpannableStringBuilder hint;

   public SpinnerFocusListener(@NotNull DTSpinner spinner, @NotNull SpannableStringBuilder hint) {
      this.spinner = spinner;
      this.hint = hint;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if (hasFocus) {
         this.spinner.binding.editText.setHint(this.hint);
      }
      else if (this.spinner.binding.editText.getText().toString().length() == 0) {
         this.spinner.binding.editText.setTextSize(14.0F);
         this.spinner.binding.editText.setIncludeFontPadding(false);
         this.spinner.binding.editText.setHint(this.hint);
      }
   }
}
