/*
 * Lets the user pick which patient a consultation is for, either with a chosen doctor or under a
 * special-fee package passed in the arguments. init reads the arguments, fills the header with
 * either doctor details or the package title and image, and starts requests for queue count,
 * subscription, doctor info, follow-ups and operating profiles, each answered through a callback
 * object. The follow-up list from checkFollowUp is shared state that selectPatient reads to decide
 * between a follow-up, a special-fee consultation, a patient-info screen or an in-place follow-up
 * notice. Clicks from the adapter and from a yes/no item both end in selectPatient or the
 * add-patient screen.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.ApiCallbacks;
import app.base.BaseFragment;
import com.alsatix.doctime.subscription.models.ModelSub;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelPatient;
import app.model.TaggedValue;
import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.models.ModelVisit;
import api.PatientService;
import app.network.StringRequestCallback;
import api.DoctorService;
import api.AccountService;
import com.alsatix.doctime.enums.BooleanResult;
import app.adapters.FilterablePatientSelectionAdapter;
import app.dialogs.LoadingDialog;
import app.listeners2.ItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

@SuppressLint({"NonConstantResourceId", "ResourceType"})
public class PatientSelectionFragment extends BaseFragment implements FilterablePatientSelectionAdapter.PatientSelectionListener, ItemClickListener {
  @BindView(R.id.cl_doctor_info)
  public ConstraintLayout clDoctorInfo;
  @BindView(R.id.img_title)
  public ImageView imgTitle;
  @BindView(R.id.img_doctor)
  public CircleImageView imgDoctor;
  @BindView(R.id.txt_title)
  public TextView txtTitle;
  @BindView(R.id.txt_doctor_name)
  public TextView txtDoctorName;
  @BindView(R.id.txt_speciality)
  public TextView txtSpecialty;
  @BindView(R.id.txt_rating_count)
  public TextView txtRating;
  @BindView(R.id.txt_queue_count)
  public TextView txtQueueCount;
  @BindView(R.id.txt_not_emergency)
  public TextView txtNotEmergency;
  @BindView(R.id.rating_bar)
  public RatingBar ratingBar;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  // Created by setupRecyclerView; patients must already be filled before that runs, as the item
  // list is built from it.
  public LinearLayoutManager layoutManager;
  public ArrayList<ModelPatient> patients;
  public ArrayList<TaggedValue> patientItems;
  public FilterablePatientSelectionAdapter adapter;
  public ModelDoctor doctor;
  public ModelSpecialFee specialFee;
  public ModelSub subscription;
  public LoadingDialog loadingDialog;
  // These two flags gate dismissDialogIfReady: the loading dialog closes only once both are true.
  public boolean infoLoaded;
  public boolean specialFeeLoaded;
  public boolean hasSubscription = false;
  public int doctorId;
  // Holds the patient last tapped in the list; null means none is chosen, which sends a positive
  // yes/no result to the add-patient screen.
  public ModelPatient selectedPatient = null;
  // Past visits that make a patient eligible for follow-up; filled asynchronously by checkFollowUp
  // and read by selectPatient.
  public List<ModelVisit> followUps;
  // Id of the matched follow-up visit, set in selectPatient and read later by the follow-up button
  // handler in the view binding.
  public int followUpId;
  public static final int defaultIndex = 0;
  @BindView(R.id.cl_follow_up_fee)
  public ConstraintLayout clFollowUpFee;
  @BindView(R.id.txt_found_doctor)
  public TextView txtFound;

  @Override
  public int getContentView() {
    return R.layout.fragment_patient_selection;
  }

  // Does nothing until both load flags are set, and then only if the dialog exists and is still
  // visible, so calling it from each callback in any order is harmless.
  public static void dismissDialogIfReady(PatientSelectionFragment fragment) {
    if(fragment.specialFeeLoaded && fragment.infoLoaded) {
      if(fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
    }
  }

  public static void setupRecyclerView(PatientSelectionFragment fragment) {
    fragment.recyclerView.setHasFixedSize(true);
    fragment.layoutManager = new LinearLayoutManager(fragment.context);
    fragment.recyclerView.setLayoutManager(fragment.layoutManager);
    // Rebuilt from scratch on each call, so any earlier item list is replaced.
    fragment.patientItems = new ArrayList<>();
    // one extra item without a patient closes the list
    for(int i = 0; i < fragment.patients.size() + 1; i++) {
      TaggedValue patientItem = new TaggedValue();
      // Code 0 marks a patient row and code 1 the closing row; with three patients the items are
      // codes 0, 0, 0, 1 and the last payload is null.
      if(i == fragment.patients.size())
        patientItem.code = 1;
      else
        patientItem.code = 0;

      patientItem.payload = (i == fragment.patients.size()) ? null : fragment.patients.get(i);
      fragment.patientItems.add(patientItem);
    }
    // The fragment itself is passed as the listener, so row taps come back through
    // onPatientItemClick and onOtherPatientClick.
    fragment.adapter = new FilterablePatientSelectionAdapter(fragment.context, fragment.patientItems, fragment);
    fragment.recyclerView.setAdapter(fragment.adapter);
  }

  @Override
  public void init(Bundle savedInstanceState) {
    // The dashboard's bottom navigation and top bar are hidden so this screen fills the window;
    // the cast assumes the host is a DashboardActivity.
    if(getActivity() != null) {
      ((DashboardActivity) getActivity()).hideBottomNav();
      ((DashboardActivity) getActivity()).hideTopBar();
    }

    // "doc" and "sf" choose the mode: a doctor fills the doctor header, otherwise a special fee
    // fills the package header; the code reads getArguments() without a null check.
    doctor = (ModelDoctor) getArguments().getSerializable("doc");
    specialFee = (ModelSpecialFee) getArguments().getSerializable("sf");
    loadingDialog = new LoadingDialog(context, false, this.context.getString(R.string.loading));
    // The dialog is shown before any request starts and is closed by dismissDialogIfReady once
    // both load flags are true.
    loadingDialog.dialog.show();

    // Subscription info is fetched only for users whose stored profile reports an active
    // subscription; hasSubscription is set at once, without waiting for the response.
    if(AppPreferences.getUser(context).hasActiveSubscription) {
      AccountService.getInstance(context).getSubscriptionInfo(false, new SubscriptionInfoCallback(this));
      hasSubscription = true;
    }
    selectedPatient = null;
    followUps = new ArrayList<>();
    if(doctor != null) {
      txtTitle.setText(getString(R.string.heading_select_patient));
      imgTitle.setVisibility(View.GONE);
      clDoctorInfo.setVisibility(View.VISIBLE);
      // A positive user id wins over the doctor record id: with userId 0 and id 42 the queue URL
      // uses 42.
      doctorId = doctor.user.userId > 0 ? doctor.user.userId : doctor.id;
      txtDoctorName.setText(doctor.user.name);
      String photo = doctor.user.photo;
      // A generated avatar from the doctor's name serves as the error image when the photo fails
      // to load.
      BitmapDrawable placeholder = com.avatarfirst.avatargenlib.AvatarGenerator.avatarImage(context, 128, 0, doctor.user.name, 700);
      try {
        RequestBuilder<Drawable> requestBuilder = ((GlideRequests) Glide.with(context)).asDrawable();
        requestBuilder.load(photo);
        ((GlideRequest) requestBuilder).diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder).into(imgDoctor);
      } catch(Exception e) {
        e.printStackTrace();
      }
      final PatientService apiService = PatientService.getInstance(context);
      // Requests the doctor's queue list; the result reaches the screen through
      // QueueCountCallback.
      apiService.doStringRequest(apiService.url("doctors/" + doctorId + "/queues"), com.android.volley.Request.Method.GET, "BA", apiService.getHeaders(apiService.getContext()), false, new StringRequestCallback(apiService, new QueueCountCallback(this)));

      // A rating inside the review object takes priority over the doctor's own avgRating; a null
      // rating shows zero stars and hides the number, otherwise the string is parsed to a float
      // for the bar and shown as text.
      if(doctor.modelReview != null) {
        if(doctor.modelReview.averageRating == null) {
          ratingBar.setRating(0);
          txtRating.setVisibility(View.GONE);
        } else {
          ratingBar.setRating(Float.parseFloat(doctor.modelReview.averageRating));
          txtRating.setText(String.valueOf(doctor.modelReview.averageRating));
          txtRating.setVisibility(View.VISIBLE);
        }

      } else {
        if(doctor.avgRating == null) {
          ratingBar.setRating(0);
          txtRating.setVisibility(View.GONE);
        } else {
          ratingBar.setRating(Float.parseFloat(doctor.avgRating));
          txtRating.setText(String.valueOf(doctor.avgRating));
          txtRating.setVisibility(View.VISIBLE);
        }
      }

      if(doctor.specialties.size() > 0) {
        StringBuilder specialties = new StringBuilder();
        // Joins names with a comma and space only between entries, so two specialties A and B
        // become "A, B"; with none the text view keeps its layout value.
        for(int i = 0; i < doctor.specialties.size(); i++) {
          if(i != 0) specialties.append(", ");
          specialties.append(doctor.specialties.get(i).getName());
        }

        txtSpecialty.setText(specialties.toString());
      }

      // Runs only in doctor mode, because checkFollowUp builds its URL from the doctor's user id.
      checkFollowUp();
    } else {
      clDoctorInfo.setVisibility(View.GONE);

      if(specialFee != null) {
        // Only the first doctor in the package is looked up; specialFeeLoaded is set right away,
        // so the dialog then waits only on the doctor-info side.
        DoctorService.getInstance(context).getDoctorInfo(String.valueOf(specialFee.getDoctors().get(0).id), new DoctorInfoCallback(this));
        specialFeeLoaded = true;
        txtTitle.setText(specialFee.title);
        imgTitle.setVisibility(View.VISIBLE);
        // A null or empty image path hides the title image instead of loading a placeholder.
        if(specialFee.getImagePath() != null && !specialFee.getImagePath().isEmpty()) {
          String image = specialFee.getImagePath();
          try {
            RequestBuilder<Drawable> requestBuilder = ((GlideRequests) Glide.with(context)).asDrawable();
            requestBuilder.load(image);
            GlideRequest request = ((GlideRequest) requestBuilder).diskCacheStrategy(DiskCacheStrategy.DATA).error(R.drawable.img_not_available);
            ImageLoader.ImageTargetListener listener = new ImageLoader.ImageTargetListener(context, image, imgTitle);
            request.listener(listener);
            request.into(imgTitle);
          } catch(Exception e) {
            e.printStackTrace();
          }
        } else imgTitle.setVisibility(View.GONE);
      }
    }

    final PatientService apiServiceOp = PatientService.getInstance(context);
    // Requested in both modes, after the branch above.
    apiServiceOp.getListOperatingProfiles(new OperatingProfilesCallback(this));

    com.klinker.android.link_builder.LinkBuilder builder = com.klinker.android.link_builder.LinkBuilder.on(txtNotEmergency);
    // Turns the not-an-emergency notice into a styled link in the reddish color.
    builder.addLinks(WordLinkUtils.createWordLink(this.context, getResources().getString(R.string.make_sure_not_emergency), getResources().getColor(R.color.color_reddish), true, true, 15));
    builder.build();
  }

  // Empties the list first so a repeated call does not keep earlier visits; until the response
  // arrives the list stays empty and selectPatient treats every patient as new.
  public final void checkFollowUp() {
    followUps.clear();
    PatientService apiService = PatientService.getInstance(context);
    String url = apiService.url("patients/visits/follow-up/" + doctor.user.userId + "/check");
    ApiCallbacks.ResponseListener responseListener = new ApiCallbacks.ResponseListener() {
      @Override
      public void onError(String json, String srcClass) {
        ToastHelper.error(PatientSelectionFragment.this.context, json);
      }

      @Override
      public void onSuccess(String json, String srcClass) {
        // The visit array is parsed from the second callback argument; an empty string leaves the
        // list empty.
        if(!srcClass.isEmpty()) {
          try {
            JSONArray arr = new JSONArray(srcClass);
            if(arr.length() > 0) {
              for(int i = 0; i < arr.length(); i++) {
                // Each element is converted with the app's shared Gson into a ModelVisit; a parse
                // error stops the loop and keeps the visits already added.
                followUps.add(AppPreferences.gson().fromJson(arr.getJSONObject(i).toString(), ModelVisit.class));
              }
            }
          } catch(Exception e) {
            e.printStackTrace();
          }
        }
      }
    };
    apiService.doStringRequest(url, com.android.volley.Request.Method.GET, "CS", apiService.getHeaders(apiService.getContext()), false, new StringRequestCallback(apiService, responseListener));
  }

  // Checks the follow-up list first and routes on the result; only the first visit whose person id
  // matches is used.
  public final void selectPatient(ModelPatient patient) {
    boolean isFollowUp = false;
    for(ModelVisit visit : followUps) {
      if(visit.personId == patient.getPersonId()) {
        isFollowUp = true;
        followUpId = visit.id;
        // Under a special fee, a follow-up window of zero or fewer days sends the patient to a
        // special-fee consultation rather than a follow-up.
        if(specialFee != null && visit.followUpWithinDay <= 0) {
          Bundle bundle = new Bundle();
          Fragment fragment = new SpecialFeeConsultationFragment();
          bundle.putSerializable("sf", specialFee);
          bundle.putSerializable("pat", patient);
          fragment.setArguments(bundle);
          addScreen(fragment, "BD");
        } else {
          // A special fee with a positive window, or a doctor marked for follow-up, goes straight
          // to the follow-up screen with the matched visit id.
          if(specialFee != null || (doctor != null && doctor.isFollowUp)) {
            addScreen(FollowUpFragment.newInstance(followUpId), "BC");
          } else {
            // Otherwise the panel stays on this screen and states when the pending follow-up
            // falls: the visit's creation time plus followUpWithinDay days, so a window of 7 shows
            // the date a week after that visit.
            clFollowUpFee.setVisibility(View.VISIBLE);
            String lastVisitedAt = visit.createdAt;
            int visitDuration = visit.followUpWithinDay;
            Date convertedDate = null;
            try {
              SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
              Date date = sdf.parse(lastVisitedAt);
              if(date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, visitDuration);
                convertedDate = calendar.getTime();
              }
            } catch(ParseException e) {
              e.printStackTrace();
            }
            String followUpDate = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(convertedDate);
            String followUpMessage = "We've found <b>\"" + visit.name + "\"</b> already has a follow-up consultation pending with <b>\"" + doctor.user.name + "\"</b> on " + followUpDate;
            txtFound.setText(Html.fromHtml(followUpMessage));
          }
        }
        break;
      }
    }

    // With no matching visit the follow-up panel is hidden, and the patient goes to a special-fee
    // consultation or, in doctor mode, to the patient-info screen with the subscription and "ifu"
    // set to false.
    if(!isFollowUp) {
      clFollowUpFee.setVisibility(View.GONE);
      if(specialFee != null) {
        Bundle bundle = new Bundle();
        Fragment fragment = new SpecialFeeConsultationFragment();
        bundle.putSerializable("sf", specialFee);
        bundle.putSerializable("pat", patient);
        fragment.setArguments(bundle);
        addScreen(fragment, "BD");
      } else {
        Bundle bundle = new Bundle();
        Fragment fragment = new PatientInfoFragment();
        bundle.putSerializable("doc", doctor);
        bundle.putSerializable("pat", patient);
        bundle.putSerializable("subscription", subscription);
        bundle.putBoolean("ifu", false);
        fragment.setArguments(bundle);
        addScreen(fragment, "BG");
      }
    }
  }

  // A TRUE result opens the add-patient screen when no patient is chosen and otherwise reruns
  // selectPatient for the chosen one; any other result clears the selection, and objects of other
  // types are ignored.
  @Override
  public void onItemClicked(Object object) {
    if(object instanceof BooleanResult) {
      if(object == BooleanResult.TRUE && selectedPatient == null) {
        Bundle bundle = new Bundle();
        Fragment fragment = new AddPatientFragment();
        bundle.putSerializable("doc", doctor);
        bundle.putSerializable("sf", specialFee);
        fragment.setArguments(bundle);
        addScreen(fragment, "BH");
      } else if(object == BooleanResult.TRUE) {
        selectPatient(selectedPatient);
      } else {
        selectedPatient = null;
      }
    }
  }

  // The position indexes patients directly, so it must be below patients.size(); the patientId
  // argument is not used.
  @Override
  public void onPatientItemClick(int position, String patientId) {
    selectedPatient = patients.get(position);
    selectPatient(selectedPatient);
  }

  // Clearing the selection first makes onItemClicked take the add-patient branch.
  @Override
  public void onOtherPatientClick(int position) {
    selectedPatient = null;
    onItemClicked(BooleanResult.TRUE);
  }
}
