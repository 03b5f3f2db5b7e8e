package diagnostic.listeners;

import java.io.Serializable;

/**
 * Serializable callback that receives the index of the chosen spinner item.
 */
public interface SpinnerItemListener extends Serializable {
    void onSpinnerItemSelected(int selectedPosition);
}
