/*
 * Fills the patient preview adapter on the More screen from a successful patients request; the
 * loading, error and other states change nothing.
 */
package app.patienthome.more;

import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse;

import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PatientsObserver extends Lambda implements Function1 {
    public PatientsObserver(SimpleMoreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final SimpleMoreFragment fragment;

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientsResponse> it) {

        switch (it.getStatus()) {

            case SUCCESS:


                // A null response, a null list or an empty list leaves the adapter untouched, so
                // it keeps what it held before.
                if (it.getData() != null && (it.getData().getPatients() != null && !it.getData().getPatients().isEmpty())) {
                    int patientSize = it.getData().getPatients().size();

                    {

                        if (fragment.subAdapter != null) {
                            // The adapter is given the full count even when the list it receives
                            // is cut to five.
                            fragment.subAdapter.setSize(patientSize);
                        }
                        if (fragment.subAdapter != null) {
                            // Shows at most five patients.
                            if (patientSize > 4) {
                                fragment.subAdapter.setValue(it.getData().getPatients().subList(0, 5));
                            } else {
                                fragment.subAdapter.setValue(it.getData().getPatients());
                            }
                        }
                    }
                }


                break;

            case LOADING:
                break;
            case ERROR:
                break;

            default:
                // left empty
        }
    }

}
