/*
 * Declares the abstract data-binding base for a recent-consultation list row, exposing only the
 * row's root layout. The constructor hands the binding component, the inflated root and the
 * observed-field count to ViewDataBinding and keeps just one reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRecentConsultationBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * Most view parameters are accepted without being stored. Only root becomes a field.
   */
  public ItemRecentConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout includeTop, FlexboxLayout tagsView, Group tagsGroup,
      ImageView titleIcon, ShapeableImageView avatar, ImageView title, CardView trailing,
      ConstraintLayout root, RecyclerView specialtyList, ImageView trailingImage,
      TextView patientLabel, TextView cancelledLabel, TextView nameText, TextView notCall,
      TextView dateText, TextView onlineLabel, TextView tvAccepted, TextView matchedProblem,
      TextView method, TextView tvBefore, TextView recommended, TextView ownDialogue,
      TextView tvCreatedTime, TextView tvCreatedTitle, TextView statusText, TextView subTitle,
      TextView took, TextView tvTimeLabel, TextView tvTimeRemaining,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    // root is the ConstraintLayout argument, a separate parameter from _root, which is the view
    // passed on to ViewDataBinding.
    this.root = root;
  }
}
