package diagnostic.listeners;

import java.io.Serializable;

import app.constants.MoodType;

/**
 * Serializable callback fired on submit with the chosen MoodType and the item's adapter position.
 */
public interface SubmitListener extends Serializable {
    void onSubmitClicked(MoodType moodType, int adapterPosition);
}
