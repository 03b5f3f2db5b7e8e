/*
 * Binds a section-header layout that holds a single text view. inflate builds the layout without
 * attaching it, adds it to the parent if asked, and passes it to bind. bind throws
 * NullPointerException naming tv_sections_header when that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemMoreSectionsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSectionsHeader;

  public ItemMoreSectionsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSectionsHeader) {
    this.rootView = rootView;
    this.tvSectionsHeader = tvSectionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSectionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_more_sections_header, parent, false);
    // parent must be non-null when attachToParent is true. The parent is still passed to inflate,
    // so its layout parameters apply to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSectionsHeaderBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; the lookup and the failure message
    // sit directly in the method.
    int viewId = ViewIds.tv_sections_header;
    TextView tvSectionsHeader = (TextView) ViewBindings.findChildViewById(rootView, viewId);
    if (tvSectionsHeader == null) {
      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is cast only after the child is found, so a missing child is reported before a
    // wrong root type would be.
    return new ItemMoreSectionsHeaderBinding((ConstraintLayout) rootView, tvSectionsHeader);
  }
}
