/*
 * Abstract data binding base holding a details group, a nested BaseDataBinding, a recycler view,
 * and title and subtitle text views; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public abstract class VideoConsultationBinding extends ViewDataBinding {
   public final Group groupDetails;
   public final BaseDataBinding itemBinding;
   public final RecyclerView recyclerView;
   public final TextView subtitleText;
   public final TextView titleText;
   public VideoConsultationViewModel mViewModel;

   /**
    * Views are stored as given, and the int passes through to ViewDataBinding as the count of
    * observed local fields.
    */
   public VideoConsultationBinding(Object bindingComponent, View root, int localFieldCount, Group groupDetails, BaseDataBinding itemBinding, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.groupDetails = groupDetails;
      this.itemBinding = itemBinding;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setViewModel(VideoConsultationViewModel viewModel);

   /**
    * Returns the mViewModel field, which is null until something assigns it.
    */
   public VideoConsultationViewModel getViewModel() {
      return mViewModel;
   }
}
