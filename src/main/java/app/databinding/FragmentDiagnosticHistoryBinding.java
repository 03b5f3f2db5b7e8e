/*
 * Binds the views of the diagnostic history screen. inflate builds the layout and passes its root
 * to bind, which checks required children by id in a fixed order. bind then either constructs the
 * binding or throws naming the first missing id. The constructor stores the header, back button,
 * both lists and the recent label, then resolves txtRecent again from the root by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentDiagnosticHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView usersRecyclerView;

  @NonNull
  public final TextView recentLabel;

  /**
   * Declared with the fully qualified name, but it is the same TextView class as the import. It is
   * filled in the constructor by id rather than from a parameter.
   */
  @NonNull
  public final android.widget.TextView txtRecent;

  public FragmentDiagnosticHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ImageButton backButton, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView usersRecyclerView, @NonNull TextView recentLabel) {
    this.rootView = rootView;
    this.header = header;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.usersRecyclerView = usersRecyclerView;
    this.recentLabel = recentLabel;
    // Uses the same txt_recent id that bind used for recentLabel, but searches from the root view
    // itself rather than through ViewBindings.
    this.txtRecent = rootView.findViewById(ViewIds.txt_recent);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_diagnostic_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      id = ViewIds.diagnostic_report_header;
      TextView diagnosticReportHeader = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticReportHeader == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageButton imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      // nav_root_layout must exist or binding fails, but the found view is not passed to the
      // constructor.
      id = ViewIds.nav_root_layout;
      ConstraintLayout navRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (navRootLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = ViewIds.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // Names change here: diagnosticReportHeader becomes header, rvUsers becomes
      // usersRecyclerView and txtRecent becomes recentLabel. The cast requires a ConstraintLayout
      // root.
      return new FragmentDiagnosticHistoryBinding((ConstraintLayout) rootView, diagnosticReportHeader,
          imgBackButton, recyclerView, rvUsers, txtRecent);
    }
    // If every lookup through rv_users succeeds but txt_recent is absent, id equals
    // ViewIds.txt_recent here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
