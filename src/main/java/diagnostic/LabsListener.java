/*
 * Two callbacks for a lab entry: selecting it, or opening its breakdown.
 */
package diagnostic;

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList;

public interface LabsListener {
    void onClick(ModelLabsList model);

    void onViewBreakdown(ModelLabsList model);
}
