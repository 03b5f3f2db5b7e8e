/*
 * On a click, moves the cursor of the code-entry field to the end of its current text, then
 * forwards the click to the field's own listener when one is set.
 */
package app.cart.listener;

import android.view.View;

import com.alsatix.doctime.customs.DTOtpEditText;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ClassEscapesDefinedScope")
public final class OtpEditTextClickListener implements View.OnClickListener {

   @NotNull
   public final DTOtpEditText editText;

   public OtpEditTextClickListener(@NotNull DTOtpEditText editText) {
      this.editText = editText;
   }

   @Override
   public void onClick(View view) {
      this.editText.setSelection(this.editText.getText().length());
      if (this.editText.clickListener != null) {
         this.editText.clickListener.onClick(view);
      }
   }
}
