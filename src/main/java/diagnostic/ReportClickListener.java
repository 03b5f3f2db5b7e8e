/*
 * Callback that receives the ModelReport the user clicked.
 */
package diagnostic;

import report.ModelReport;

public interface ReportClickListener {
    void onReportClick(ModelReport report);
}
