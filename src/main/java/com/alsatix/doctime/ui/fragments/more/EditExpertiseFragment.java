/*
 * Lets a doctor pick areas of expertise from a spinner and shows up to four chosen names in fixed
 * slots. init copies the current user's specialties into the static AppSession.selectedExpertises
 * list and drops them from availableExpertises, the names loaded from the local "specialities"
 * table. Picking in the spinner then moves a name from the second list to the first.
 * refreshExpertiseViews redraws the slots from the shared list and resets selectedCount to its
 * size, so each change to that list is followed by a refresh. The binding class attaches close and
 * save handlers that work on the same two lists.
 */
package com.alsatix.doctime.ui.fragments.more;

import com.alsatix.doctime.utilities.FormatUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.alsatix.doctime.R;

import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.models.ModelUser;

import java.util.ArrayList;

public class EditExpertiseFragment extends BaseFragment {
    @BindView(R.id.expertise_1) public ConstraintLayout expertise1;
    @BindView(R.id.expertise_2) public ConstraintLayout expertise2;
    @BindView(R.id.expertise_3) public ConstraintLayout expertise3;
    @BindView(R.id.expertise_4) public ConstraintLayout expertise4;
    @BindView(R.id.spinner_area_of_expertise) public SmartMaterialSpinner spinnerAreaOfExpertise;
    @BindView(R.id.txt_expertise_1) public TextView txtExpertise1;
    @BindView(R.id.txt_expertise_2) public TextView txtExpertise2;
    @BindView(R.id.txt_expertise_3) public TextView txtExpertise3;
    @BindView(R.id.txt_expertise_4) public TextView txtExpertise4;
    /**
     * Holds the size of AppSession.selectedExpertises after each refresh; the spinner's two-pick
     * cap compares against it, so names loaded from the profile count toward the cap.
     */
    public int selectedCount = 0;
    /**
     * Specialty names not yet chosen; spinner positions are read as indexes into this list, and
     * the close handlers put removed names back at its end.
     */
    public ArrayList<String> availableExpertises;
    public ModelUser userProfile;

    @Override
    public int getContentView() {
        return R.layout.fragment_edit_expertise;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Expects a current user whose doctor and specialties are set, since the loop below reads
        // them without checks.
        userProfile = AppSession.getInstance().currentUser;

        // Tints the four slot backgrounds with the light sky color.
        FormatUtils.setDrawableColorFilter(context, expertise1.getBackground(), R.color.color_sky_light);
        FormatUtils.setDrawableColorFilter(context, expertise2.getBackground(), R.color.color_sky_light);
        FormatUtils.setDrawableColorFilter(context, expertise3.getBackground(), R.color.color_sky_light);
        FormatUtils.setDrawableColorFilter(context, expertise4.getBackground(), R.color.color_sky_light);

        // Loads every value in the "name" column of the local "specialities" table; the profile's
        // own names are taken out of this list below.
        availableExpertises = LocalDatabase.getInstance(context).getItemsInColumn("specialities", "name");

        spinnerAreaOfExpertise.setItem(availableExpertises);
        spinnerAreaOfExpertise.setTypeface(ResourcesCompat.getFont(context, R.font.century_gothic));

        spinnerAreaOfExpertise.setUnderlineColor(getResources().getColor(R.color.color_white));
        spinnerAreaOfExpertise.setUnderlineSize(0);
        // The list is static and outlives the fragment, so it is emptied before the profile's
        // specialties are copied in; otherwise a second visit would add each name again.
        AppSession.selectedExpertises.clear();
        for(int i = 0; i < userProfile.doctor.specialties.size(); i++)
        {
            AppSession.selectedExpertises.add(userProfile.doctor.specialties.get(i).getName());
            // Matches ignoring case and removes only the first match; the break leaves the
            // for-each loop right after the removal, before its iterator would check the changed
            // list. Example: a profile entry "Cardiology" removes "cardiology" from the spinner
            // names.
            for(String value : availableExpertises) {
                if (value.equalsIgnoreCase(userProfile.doctor.specialties.get(i).getName())) {
                    availableExpertises.remove(value);
                    break;
                }
            }
        }

        // Draws the profile's names and sets selectedCount to their number before the listener can
        // run.
        refreshExpertiseViews();


        spinnerAreaOfExpertise.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Sets the selection back to -1 before the chosen name leaves the list, so the
                // spinner does not keep pointing at a position whose name is about to change.
                spinnerAreaOfExpertise.setSelection(-1);

                // Example: with one saved specialty, refresh set selectedCount to 1, so one pick
                // is accepted, the count reaches 2 and the spinner is disabled.
                if (selectedCount < 2) {
                    AppSession.selectedExpertises.add(availableExpertises.get(pos));
                    // Removes by value, so the first equal string goes, which is the name just
                    // read at pos.
                    availableExpertises.remove(availableExpertises.get(pos));
                    selectedCount++;
                }
                if (selectedCount == 2)
                    spinnerAreaOfExpertise.setEnabled(false);
                refreshExpertiseViews();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Hides all four slots, then shows one per entry in list order; entries past the fourth have
     * no slot. Example: ["A","B"] shows slots 1 and 2 with A and B and leaves 3 and 4 hidden.
     */
    public final void refreshExpertiseViews() {
        expertise1.setVisibility(View.GONE);
        expertise2.setVisibility(View.GONE);
        expertise3.setVisibility(View.GONE);
        expertise4.setVisibility(View.GONE);

        selectedCount = AppSession.selectedExpertises.size();

        for (int i = 0; i < selectedCount; i++) {
            switch (i) {
                case 0:
                    expertise1.setVisibility(View.VISIBLE);
                    txtExpertise1.setText(AppSession.selectedExpertises.get(i));
                    break;
                case 1:
                    expertise2.setVisibility(View.VISIBLE);
                    txtExpertise2.setText(AppSession.selectedExpertises.get(i));
                    break;
                case 2:
                    expertise3.setVisibility(View.VISIBLE);
                    txtExpertise3.setText(AppSession.selectedExpertises.get(i));
                    break;
                case 3:
                    expertise4.setVisibility(View.VISIBLE);
                    txtExpertise4.setText(AppSession.selectedExpertises.get(i));
                    break;
            }
        }
    }

}
