/*
 * Callback for a click on one dependent, receiving that dependent's model.
 */
package patient.listeners;

import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent;

public interface DependentClickListener {
    void onClick(ModelDependent dependent);
}
