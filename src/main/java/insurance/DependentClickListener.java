/*
 * Handles clicks for several views of the dependent setup fragment, with actionId choosing the
 * action. Actions 0 and 1 set the relation type to spouse or child and open the person sheet with
 * false, and action 2 sets child and opens it with true. Action 3 opens the add or edit dependent
 * screen, and 4 or any other value opens the patient screen. The relation type set by actions 0 to
 * 2 stays on the fragment, and action 3 passes that value on.
 */
package insurance;

import android.view.View;

import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent;

import app.family.NomineeRole;
import kotlin.jvm.internal.Intrinsics;

public final class DependentClickListener implements View.OnClickListener {
    /**
     * Fixed per view when the listener is built; any value other than 0 to 3 behaves like 4.
     */
    public final int actionId;
    public final DependentSetupFragment fragment;

    public DependentClickListener(DependentSetupFragment dependent, int actionId) {
        this.actionId = actionId;
        this.fragment = dependent;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                DependentSetupFragment.CREATOR company = DependentSetupFragment.CREATOR;
                DependentSetupFragment setupFragment = this.fragment;
                Intrinsics.checkNotNullParameter(setupFragment, "this$0");
                setupFragment.relationType = NomineeRole.SPOUSE;
                setupFragment.showPersonSheet(false);
                break;
            }
            case 1:
                DependentSetupFragment.CREATOR company = DependentSetupFragment.CREATOR;
                DependentSetupFragment setupFragment = this.fragment;
                Intrinsics.checkNotNullParameter(setupFragment, "this$0");
                setupFragment.relationType = NomineeRole.CHILD;
                setupFragment.showPersonSheet(false);
                break;
            case 2:
                company = DependentSetupFragment.CREATOR;
                setupFragment = this.fragment;
                Intrinsics.checkNotNullParameter(setupFragment, "this$0");
                setupFragment.relationType = NomineeRole.CHILD;
                setupFragment.showPersonSheet(true);
                break;
            case 3: {
                company = DependentSetupFragment.CREATOR;
                setupFragment = this.fragment;
                Intrinsics.checkNotNullParameter(setupFragment, "this$0");
                // Without a selected dependent the click does nothing, so the edit screen is only
                // opened for an existing dependent.
                if (setupFragment.selectedDependent == null) {
                    return;
                }

                AddEditDependentFragment.Companion dependentCompanion = AddEditDependentFragment.Companion;
                NomineeRole relationType = setupFragment.relationType;
                ModelDependent dependent = setupFragment.selectedDependent;
                Intrinsics.checkNotNull(dependent);
                // The relation type comes from whatever action 0, 1 or 2 last stored on the
                // fragment, not from the dependent itself.
                setupFragment.addScreen(dependentCompanion.newInstance(relationType, dependent), "FAED");
                break;
            }
            case 4: {
                company = DependentSetupFragment.CREATOR;
                setupFragment = this.fragment;
                Intrinsics.checkNotNullParameter(setupFragment, "this$0");
                setupFragment.openPatientScreen();
                break;
            }
            default: {
                company = DependentSetupFragment.CREATOR;
                setupFragment = this.fragment;
                Intrinsics.checkNotNullParameter(setupFragment, "this$0");
                setupFragment.openPatientScreen();
            }
        }
    }
}
