/*
 * Abstract data-binding class for a layout where a booking is made for a patient. It holds typed
 * references to nine views and five bindable variables. The constructor receives the root view,
 * the observed-field count and every view the layout exposes, but keeps references only to the
 * name input, its layout, four images and three text views. The flexbox, the three guidelines and
 * the two dividers are accepted and then dropped. A concrete subclass must implement the five
 * setters, which are the only declared way to assign the variables and trigger rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.models.ModelPatient;

public abstract class BookForPatientBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView txtError;

  /**
   * Bindable variables are public fields with no logic of their own; each is meant to be filled
   * through the matching abstract setter below, not written directly.
   */
  public Runnable action;

  public Runnable actionClose;

  public ModelPatient item;

  public String nameError;

  public Boolean isSomeoneElse;

  /**
   * Parameter order must match the order used by the concrete subclass. Unused views still occupy
   * positions, so removing one changes the signature for every caller.
   */
  public BookForPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameInput, FlexboxLayout flexboxLayout, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, TextInputLayout nameLayout, ImageView avatarImage,
      ImageView editImage,
      ShapeableImageView profileImage, ImageView removeImage,
      TextView titleText, TextView titleText2, TextView txtError, View viewDivider,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.avatarImage = avatarImage;
    this.editImage = editImage;
    this.profileImage = profileImage;
    this.removeImage = removeImage;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.txtError = txtError;
  }

  /**
   * Each setter takes null. What a null value does to the views is decided by the subclass that
   * implements these setters.
   */
  public abstract void setAction(@Nullable Runnable action);

  public abstract void setActionClose(@Nullable Runnable actionClose);

  public abstract void setItem(@Nullable ModelPatient item);

  public abstract void setNameError(@Nullable String nameError);

  public abstract void setIsSomeoneElse(@Nullable Boolean isSomeoneElse);
}
