/*
 * Holds typed references to the child views of one layout and builds them from a view tree that is
 * already inflated, because no inflate method exists here. bind looks up each required child by id
 * in a fixed order. It binds the nested shimmer layout through ShimmerDoctorBinding and only then
 * calls the constructor. getRoot returns the outer ConstraintLayout that was passed to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class AvailableDoctorsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatTextView btnViewAll;

   @NonNull
   public final Group groupAvailableDoctors;

   @NonNull
   public final ShimmerDoctorBinding shimmerAvailableDoctor;

   @NonNull
   public final RecyclerView rvAvailableDoctor;

   /**
    * Refers to the very same RecyclerView as rvAvailableDoctor, because the constructor assigns
    * both from one argument, so either name reaches one list.
    */
   public final RecyclerView availableDoctorsList;

   @NonNull
   public final AppCompatTextView tvAvailableDoctor;

   @NonNull
   public final AppCompatTextView tvAvailableDoctorMessage;

   public AvailableDoctorsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnViewAll, @NonNull Group groupAvailableDoctors, @NonNull ShimmerDoctorBinding shimmerAvailableDoctor, @NonNull RecyclerView rvAvailableDoctor, @NonNull AppCompatTextView tvAvailableDoctor,
      @NonNull AppCompatTextView tvAvailableDoctorMessage) {
      this.root = root;
      this.btnViewAll = btnViewAll;
      this.groupAvailableDoctors = groupAvailableDoctors;
      this.shimmerAvailableDoctor = shimmerAvailableDoctor;
      this.rvAvailableDoctor = rvAvailableDoctor;
      this.availableDoctorsList = rvAvailableDoctor;
      this.tvAvailableDoctor = tvAvailableDoctor;
      this.tvAvailableDoctorMessage = tvAvailableDoctorMessage;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }

   /**
    * id is written before each lookup. When a lookup returns null and the labeled block is left
    * early, id still names the missing view, and the exception message reports that resource name.
    * The first missing view stops the search, so later ids are not checked.
    */
   @NonNull
   public static AvailableDoctorsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = ViewIds.btnViewAll;
         AppCompatTextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
         if (btnViewAll == null) {
            break missingId;
         }

         id = ViewIds.group_available_doctors;
         Group groupAvailableDoctors = ViewBindings.findChildViewById(rootView, id);
         if (groupAvailableDoctors == null) {
            break missingId;
         }

         id = ViewIds.layout_shimmer_available_doctor;
         View layoutShimmerAvailableDoctor = ViewBindings.findChildViewById(rootView, id);
         if (layoutShimmerAvailableDoctor == null) {
            break missingId;
         }
         // The shimmer child is fetched as a plain View and wrapped in its own binding, so
         // ShimmerDoctorBinding.bind resolves its inner views rather than this method.
         ShimmerDoctorBinding shimmerAvailableDoctor = ShimmerDoctorBinding.bind(layoutShimmerAvailableDoctor);

         id = ViewIds.rvAvailableDoctor;
         RecyclerView rvAvailableDoctor = ViewBindings.findChildViewById(rootView, id);
         if (rvAvailableDoctor == null) {
            break missingId;
         }

         id = ViewIds.tvAvailableDoctor;
         AppCompatTextView tvAvailableDoctor = ViewBindings.findChildViewById(rootView, id);
         if (tvAvailableDoctor == null) {
            break missingId;
         }

         id = ViewIds.tvAvailableDoctorMessage;
         AppCompatTextView tvAvailableDoctorMessage = ViewBindings.findChildViewById(rootView, id);
         if (tvAvailableDoctorMessage == null) {
            break missingId;
         }

         // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
         // fails here with a ClassCastException.
         return new AvailableDoctorsBinding((ConstraintLayout) rootView, btnViewAll, groupAvailableDoctors,
             shimmerAvailableDoctor, rvAvailableDoctor, tvAvailableDoctor, tvAvailableDoctorMessage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
