package listeners;

import android.view.View;

import app.adapters.ExpertSelectionAdapter;

/**
 * Click on a list row that reports the row position; type selects which adapter's listener is
 * told.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int type;
    public final Object owner;

    public PositionClickListener(int position, int type, Object owner) {
        this.position = position;
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 8:
                ((ExpertSelectionAdapter) owner).listener.onOptionClick(position);
                return;
            default:
        }
    }
}
