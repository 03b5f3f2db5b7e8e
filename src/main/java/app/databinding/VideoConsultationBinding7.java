/*
 * Abstract data binding for a video-consultation screen that exposes a content group, a nested
 * header binding, a RecyclerView and two text views, plus a protected view model slot. Subclasses
 * pass the views through the constructor and implement setViewModel; getViewModel returns the
 * field as it stands, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

public abstract class VideoConsultationBinding7 extends ViewDataBinding {
    protected VideoConsultationViewModel viewModel;
    public final Group contentGroup;
    public final BaseDataBinding headerLayout;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;

    public VideoConsultationBinding7(Object component, View root, int localFieldCount, Group contentGroup, BaseDataBinding headerLayout, RecyclerView recyclerView, TextView subtitleText, TextView titleText) {
        super(component, root, localFieldCount);
        this.contentGroup = contentGroup;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(VideoConsultationViewModel viewModel);

    public VideoConsultationViewModel getViewModel() {
        return viewModel;
    }
}
