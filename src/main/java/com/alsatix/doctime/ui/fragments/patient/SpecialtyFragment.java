/*
 * Shows the specialty list screen. On init it shows the dashboard's bottom navigation, resets the
 * shared sort and filter cache entries, loads the user's photo into the header with a generated
 * avatar as fallback, and sets up a vertical list with a SpecialtyAdapter. It then requests the
 * specialty list from the server. The response goes to a SpecialtiesResponseListener built with
 * this fragment and three background colours, and tapping a specialty opens a doctor search for
 * that specialty's value.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.network.StringRequestCallback;
import app.network2.AppPreferences;
import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.android.volley.Request;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import app.base.BaseFragment;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.models.ModelUser;
import api.DoctorService;
import app.network2.AppConstants;

@SuppressLint("NonConstantResourceId")
public class SpecialtyFragment extends BaseFragment
        implements SpecialtyAdapter.Listener
{

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.img_user)
    public ImageView imgUserProfilePicture;

    public LinearLayoutManager layoutManager;
    public SpecialtyAdapter specialtyAdapter;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getContentView() {
        return R.layout.fragment_specialty;
    }

    @Override
    public void init(Bundle b) {

        // The cast requires the host to be a DashboardActivity; any other host throws
        // ClassCastException here.
        if(getActivity() != null)
            ((DashboardActivity) getActivity()).showBottomNav();

        // Clears any sort position and filter flag left from an earlier search each time this
        // screen initializes.
        AppConstants.intCache.put("sort_position", null);
        AppConstants.boolCache.put("filter_applied", false);

        ModelUser user = AppPreferences.getUser(context);
        if (user != null) {
            String photoUrl = user.photo;
            // Placeholder shown when the profile picture cannot be loaded
            BitmapDrawable placeholder = AvatarGenerator.avatarImage(context, 128, 0, user.name, 700);
            // Any exception while setting up the request is only printed, and the image view keeps
            // whatever it already showed.
            try {
                RequestBuilder requestBuilder = ((GlideRequests) Glide.with(context)).asDrawable();
                requestBuilder.load(photoUrl);
                ((GlideRequest) requestBuilder).diskCacheStrategy(DiskCacheStrategy.DATA).error(placeholder)
                        .into(imgUserProfilePicture);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no stored user, the header shows the default user icon.
            imgUserProfilePicture.setImageDrawable(context.getDrawable(R.drawable.ic_user));
        }

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        specialtyAdapter = new SpecialtyAdapter(context, R.layout.row_specialty_card, this);

        // Tells the list that adapter changes never alter its own size, so item updates do not
        // force a relayout of the list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(specialtyAdapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        getSpecialty();
    }

    private void getSpecialty() {

        DoctorService api = DoctorService.getInstance(context);

        // The three colour resources go to the listener along with this fragment.
        int[] bgColors = {R.color.color_blue, R.color.color_green, R.color.color_reddish};
        SpecialtiesResponseListener listener = new SpecialtiesResponseListener(this, bgColors);

        // A GET to the configs/specialities path with the service's headers; the
        // StringRequestCallback routes the response to the listener.
        api.doStringRequest(api.url("configs/specialities"), Request.Method.GET, "AF",
                api.getHeaders(api.getContext()), true, new StringRequestCallback(api, listener));
    }

    @Override
    public void onClickSpecialty(ModelSpecialty specialty) {
        addScreen(DoctorSearchFragment.newInstance(specialty.getValue(), false), "S");
    }
}
