/*
 * Binds a single string to a row that shows either a separator view or a text view: setBall stores
 * the string, sets bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and executeBindings
 * chooses visibility by whether the string equals "|".
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SeparatorBinding extends ItemBallBinding {
  @NonNull
  public final View mboundView1;

  /**
   * All bits are set at first; the constructor's invalidateAll reduces this to 0x2.
   */
  public long mDirtyFlags = -1L;

  public SeparatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 is ballText, 2 is the separator view
    // mboundView1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private SeparatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[2];
    this.mboundView1.setTag(null);
    this.ballText.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setBall(@Nullable String ball) {
    this.ball = ball;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 3 matches the ID passed to notifyPropertyChanged in setBall.
      if (3 == variableId) {
          setBall((String) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ball = this.ball;
    // 0x3 means either the string changed or everything was invalidated; with neither set, no view
    // is touched.
    long ballDirtyFlags = dirtyFlags & 0x3L;
    // ball == "|"
    boolean washer = false;
    // ball == "|" ? View.VISIBLE : View.GONE
    int washerViewVISIBLEViewGONE = View.VISIBLE;
    // ball == "|" ? View.GONE : View.VISIBLE
    int washerViewGONEViewVISIBLE;

    if (ballDirtyFlags != 0) {

        // read ball == "|"
        if (ball != null) {
            // A null string counts as not "|".
            washer = ball.equals("|");
        } else {
            washer = false;
        }
        if (ballDirtyFlags != 0) {
            if (washer) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }
        // Examples: "|" gives separator VISIBLE and text GONE, while "7" or null gives separator
        // GONE and text VISIBLE.
        washerViewGONEViewVISIBLE = washer ? View.GONE : View.VISIBLE;
        if (!washer) {
            washerViewVISIBLEViewGONE = View.GONE;
        }
    } else {
        // These defaults are never applied, since the block below needs the same 0x3 bits.
        washerViewGONEViewVISIBLE = View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        mboundView1.setVisibility(washerViewVISIBLEViewGONE);
        ballText.setVisibility(washerViewGONEViewVISIBLE);
        // The text is set even when ballText is hidden, so in the separator case it holds "|".
        TextViewBindingAdapter.setText(ballText, ball);
    }
  }
}
