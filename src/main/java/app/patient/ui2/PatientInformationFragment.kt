package app.patient.ui2

import androidx.lifecycle.Observer
import app.databinding.PatientInformationBinding
import kotlin.jvm.internal.FunctionAdapter

// UI class

class PatientInformationFragment : BaseFragment<PatientInformationViewModel2, PatientInformationBinding>() {

    /**
     * Adapts a lambda into a LiveData Observer so the lambda receives each change.
     */
    class FunctionObserver(val function: Function1<Any?, Any?>)
        : Observer<Any?>, FunctionAdapter {

        override fun onChanged(o: Any?) {
            function.invoke(o)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Wrappers around the same function are equal, so a new wrapper can match one that was
         * added earlier.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter
                    && getFunctionDelegate() == other.getFunctionDelegate())
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

    }

}
