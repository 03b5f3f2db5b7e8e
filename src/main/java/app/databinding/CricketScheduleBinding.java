/*
 * Gives typed, final references to the views of the fragment_cricket_schedule layout, plus two
 * bindable variables: an int position and a nullable CricketViewModel. It builds on the data
 * binding base class. Callers get an instance through the static inflate or bind helpers, which
 * hand the layout id to ViewDataBinding and cast the result back to this type. Both setters are
 * abstract, so a subclass decides how a new position or view model reaches the views. The getters
 * here only read the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;

import app.resources2.LayoutIds;

/**
 * Binding base for fragment_cricket_schedule: one match card, picked by position from the view
 * model's card list; ScheduleCardBinding binds it.
 */
public abstract class CricketScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView ivFirstTeamFlag;

  @NonNull
  public final ImageView ivSecondTeamFlag;

  @NonNull
  public final ConstraintLayout scheduleLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View team1Bg;

  @NonNull
  public final Layer team1Layer;

  @NonNull
  public final View team2Bg;

  @NonNull
  public final Layer team2Layer;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvFirstTeamName;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvMatchStartLabel;

  @NonNull
  public final TextView tvSecondTeamName;

  @NonNull
  public final TextView tvSeriesTitle;

  @NonNull
  public final TextView tvTimeLine;

  @NonNull
  public final TextView tvTimeLineTitle;

  @NonNull
  public final TextView tvVs;

  /**
   * Backing value for getPosition; the abstract setPosition leaves storing it, and refreshing
   * views from it, to a subclass.
   */
  @Bindable
  protected int position;

  /**
   * Starts as null, so getViewModel returns null until a model is stored through a subclass's
   * setViewModel.
   */
  @Bindable
  protected CricketViewModel viewModel;

  /**
   * Four Guideline and eight TextView parameters share types, so the argument order must match
   * these assignments exactly; a swap still compiles but wires the wrong view into a field.
   */
  protected CricketScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline bottomGuideline, Guideline endGuideline, View horizontalDivider, ImageView ivFirstTeamFlag, ImageView ivSecondTeamFlag, ConstraintLayout scheduleLayout, Guideline startGuideline, View team1Bg, Layer team1Layer, View team2Bg, Layer team2Layer, Guideline topGuideline, TextView tvFirstTeamName, TextView tvMatchTitle, TextView tvMatchStartLabel, TextView tvSecondTeamName, TextView tvSeriesTitle, TextView tvTimeLine, TextView tvTimeLineTitle, TextView tvVs) {
    // The base class receives the component, the root and the count of observed local fields
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.horizontalDivider = horizontalDivider;
    this.ivFirstTeamFlag = ivFirstTeamFlag;
    this.ivSecondTeamFlag = ivSecondTeamFlag;
    this.scheduleLayout = scheduleLayout;
    this.startGuideline = startGuideline;
    this.team1Bg = team1Bg;
    this.team1Layer = team1Layer;
    this.team2Bg = team2Bg;
    this.team2Layer = team2Layer;
    this.topGuideline = topGuideline;
    this.tvFirstTeamName = tvFirstTeamName;
    this.tvMatchTitle = tvMatchTitle;
    this.tvMatchStartLabel = tvMatchStartLabel;
    this.tvSecondTeamName = tvSecondTeamName;
    this.tvSeriesTitle = tvSeriesTitle;
    this.tvTimeLine = tvTimeLine;
    this.tvTimeLineTitle = tvTimeLineTitle;
    this.tvVs = tvVs;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  public abstract void setViewModel(@Nullable CricketViewModel viewModel);

  @Nullable
  public CricketViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CricketScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CricketScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the base helper return this binding type for the
    // fragment_cricket_schedule layout without a cast here.
    return ViewDataBinding.<CricketScheduleBinding>inflateInternal(inflater, LayoutIds.fragment_cricket_schedule, root, attachToRoot, component);
  }

  public static CricketScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CricketScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is typed as a general ViewDataBinding for the layout id, so this cast
    // narrows it to the schedule binding.
    return (CricketScheduleBinding) bind(component, view, LayoutIds.fragment_cricket_schedule);
  }
}
