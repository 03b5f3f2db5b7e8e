/*
 * Binds a row layout that shows a test name and its price. inflate builds the layout without
 * attaching it, attaches it by hand if asked, and passes it to bind. bind requires four children
 * and keeps only the two text views, throwing with the id's resource name if any one is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestsWithPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView testText;

  public TestsWithPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceText,
      @NonNull TextView testText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.testText = testText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestsWithPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row's own root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.layout_tests_with_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestsWithPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.dot;
      // The dot image and separator line are checked for presence only; neither is stored on the
      // binding.
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = ViewIds.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.tv_test;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      // The row root is cast to ConstraintLayout; another root type throws ClassCastException
      // instead of the missing-view error.
      return new TestsWithPriceBinding((ConstraintLayout) rootView, priceText, testText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
