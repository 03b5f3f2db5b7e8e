package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openMore;
import static com.alsatix.doctime.AccountTest.toast;
import static com.alsatix.doctime.FindDoctorTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.bmi.history.BmiHistoryAllFragment;
import app.bmi2.BmiCalculatorFragment;
import app.bmi2.CalculatorFragment;
import app.bmi2.PatientInfoUpdateDialog;
import app.databinding.FragmentCalculatorBinding;
import app.databinding.BmiHistoryItemBinding;
import app.databinding.FragmentBmiPatientInfoUpdateDialogBinding;
import app.patienthome.more.SimpleMoreFragment;
import bmi.ui.BmiPatientSelectionAdapter;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** BMI (job 35): calculated from the height and weight entered, saved, listed, one deleted; no height refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class BmiTest {

    /** Signs in, opens More and its BMI calculator entry (the last one). */
    static BmiCalculatorFragment openBmi(AppDriver app) throws Exception {
        SimpleMoreFragment more = openMore(app);
        RecyclerView options = more.getBinding().rvMoreOptions;
        assertTrue("options", app.waitFor(() -> options.getAdapter() != null));
        int last = options.getAdapter().getItemCount() - 1;
        options.scrollToPosition(last);
        assertTrue("bmi entry shown", app.waitFor(() -> options.findViewHolderForAdapterPosition(last) != null));
        options.findViewHolderForAdapterPosition(last).itemView.performClick();
        assertTrue("bmi calculator", app.waitForScreen("BmiCalculatorFragment"));
        return app.visible("BmiCalculatorFragment");
    }

    /** Weight (kg), feet and inches typed into the calculator, then Calculate. */
    static void calculate(AppDriver app, String weight, String feet, String inches) {
        FragmentCalculatorBinding form = newest(app, CalculatorFragment.class).getMBinding();
        // the binding's fields carry the names of another layout: ageInput holds the weight, heightInput
        // the feet and weightInput the inches (as their two-way bindings write them into the patient)
        AppDriver.type(form.ageInput, weight);
        AppDriver.type(form.heightInput, feet);
        AppDriver.type(form.weightInput, inches);
        form.calculateButton.performClick();
    }

    @Test
    public void bmiIsCalculatedFromHeightAndWeightSavedListedAndDeleted() throws Exception {
        try (AppDriver app = new AppDriver()) {
            BmiCalculatorFragment bmi = openBmi(app);
            // the signed-in user has no BMI yet: the calculator opens for them
            assertTrue("calculator", app.waitForScreen("CalculatorFragment"));
            BmiCalculatorViewModel model = ((CalculatorFragment) app.visible("CalculatorFragment")).getViewModel();
            assertTrue("patient", app.waitFor(() -> model.getSelectedPatient().getValue() != null
                    && model.getSelectedPatient().getValue().getPersonId() == 5001));
            app.save("bmi-calculator");

            // the profile card's avatar opens the choice of whom the BMI is for
            bmi.getMBinding().profileCard.avatarImage.performClick();
            assertTrue("patient choice", app.waitForScreen("BmiPatientSelectBottomSheetFragment"));
            androidx.fragment.app.DialogFragment choice = app.visible("BmiPatientSelectBottomSheetFragment");
            RecyclerView patients = views(choice.requireView());
            // every row of the list drawn: the user, the family member, someone else and the quick check
            assertTrue("the patients", app.waitFor(() -> patients.getAdapter() != null && patients.getAdapter().getItemCount() > 2
                    && patients.getChildCount() == patients.getAdapter().getItemCount()));
            System.out.println("patients: " + FindDoctorTest.rowTexts(patients));
            assertTrue(FindDoctorTest.rowTexts(patients).get(1).startsWith("Karima Begum"));
            app.save("bmi-patient-select", choice.requireDialog().getWindow().getDecorView());
            // picking the mother closes the sheet and the calculator's card shows her; then the user is picked again
            pick(patients, 1);
            assertTrue("her calculator", app.waitFor(() -> !choice.isAdded() && model.getSelectedPatient().getValue().getPersonId() == 5002
                    && "Mother".equals(bmi.getMBinding().profileCard.titleText.getText().toString())));
            bmi.getMBinding().profileCard.avatarImage.performClick();
            assertTrue("patient choice again", app.waitFor(() -> app.visible("BmiPatientSelectBottomSheetFragment") != null));
            RecyclerView again = views(((androidx.fragment.app.DialogFragment) app.visible("BmiPatientSelectBottomSheetFragment")).requireView());
            assertTrue("the user's row", app.waitFor(() -> again.findViewHolderForAdapterPosition(0) != null));
            pick(again, 0);
            assertTrue("the user again", app.waitFor(() -> model.getSelectedPatient().getValue().getPersonId() == 5001));

            // no height: refused, nothing saved
            calculate(app, "70", "", "");
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals(app.activity.getString(R.string.label_enter_height), toast());

            // 70 kg at 5 ft 9 in: 70 / 1.7526² = 22.79, normal
            calculate(app, "70", "5", "9");
            assertTrue("save to the profile?", app.waitForScreen("PatientInfoUpdateDialog"));
            ((FragmentBmiPatientInfoUpdateDialogBinding) ((PatientInfoUpdateDialog) app.visible("PatientInfoUpdateDialog")).getMBinding())
                    .btnUpdateProfile.performClick();
            assertTrue("result", app.waitForScreen("BmiResultFragment"));
            assertTrue("result shown", app.waitFor(() -> model.getBmiResult().getValue() != null
                    && Double.valueOf(22.79).equals(model.getBmiResult().getValue().getBmi())));
            assertEquals("normal_weight", model.getBmiResult().getValue().getBmiStatus());
            app.save("bmi-result");
            System.out.println("result screen: " + texts(app.visible("BmiResultFragment").requireView()));

            // again with 84 kg: 27.35, overweight; both kept
            model.onClickCalculateAgain();
            assertTrue("calculator again", app.waitFor(() -> app.visible("CalculatorFragment") != null && app.visible("BmiResultFragment") == null));
            calculate(app, "84", "5", "9");
            if (app.waitFor(() -> app.visible("PatientInfoUpdateDialog") != null || "overweight".equals(status(model)))) {
                PatientInfoUpdateDialog update = app.visible("PatientInfoUpdateDialog");
                if (update != null) ((FragmentBmiPatientInfoUpdateDialogBinding) update.getMBinding()).btnUpdateProfile.performClick();
            }
            assertTrue("second result", app.waitFor(() -> "overweight".equals(status(model))));

            model.onClickHistoryAll();
            assertTrue("history", app.waitForScreen("BmiHistoryAllFragment"));
            RecyclerView history = views(app.visible("BmiHistoryAllFragment").requireView());
            assertTrue("both listed", app.waitFor(() -> FindDoctorTest.count(history) == 2));
            app.save("bmi-history");
            System.out.println("history: " + texts(history));
            // delete the latest (the list is newest first), the one shown as the result, as its row's delete does
            model.onClickDeleteHistory(model.getBmiHistories().getValue().get(0));
            assertTrue("one left", app.waitFor(() -> model.getBmiHistories().getValue() != null && model.getBmiHistories().getValue().size() == 1));
            assertEquals("normal_weight", model.getBmiHistories().getValue().get(0).getBmiStatus());
            assertEquals("normal_weight", status(model));
        }
    }

    private static String status(BmiCalculatorViewModel model) {
        BmiData d = model.getBmiResult().getValue();
        return d == null ? null : d.getBmiStatus();
    }

    /** The BMI screen's child screen of that class added last. */
    private static <T> T newest(AppDriver app, Class<T> type) {
        T last = null;
        for (androidx.fragment.app.Fragment f : ((BmiCalculatorFragment) app.visible("BmiCalculatorFragment")).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) last = type.cast(f);
        }
        return last;
    }

    /** Taps that patient row of the patient choice. */
    private static void pick(RecyclerView patients, int row) {
        ((BmiPatientSelectionAdapter.PatientSelectionViewHolder) patients.findViewHolderForAdapterPosition(row)).binding.infoContainer.performClick();
    }

    private static RecyclerView views(View root) {
        return AccountTest.views(root, RecyclerView.class).get(0);
    }
}
