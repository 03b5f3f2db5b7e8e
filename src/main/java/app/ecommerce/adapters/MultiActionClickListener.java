/*
 * Runs one of several click behaviours from a single listener class, chosen by the action code
 * given at construction. Codes 1 to 5 close the dialog managed by DialogHelper, and 1 and 2 then
 * report TRUE or FALSE to DialogHelper.listener. Code 0 does nothing, while 6 to 9 and every other
 * value pass the clicked view to static methods of other classes.
 */
package app.ecommerce.adapters;

import android.view.View;

import app.constants.BooleanFlag;
import app.dialogs.DialogHelper;

public final class MultiActionClickListener implements View.OnClickListener {

    // Selects which of the combined click handlers runs.
    public final int action;

    public MultiActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                break;
            }
            case 1: {
                // The dialog is dismissed before the listener hears the choice, so the callback
                // runs with the dialog already closed.
                DialogHelper.dismissDialog();
                DialogHelper.listener.onItemClicked(BooleanFlag.TRUE);
                break;
            }
            case 2: {
                DialogHelper.dismissDialog();
                DialogHelper.listener.onItemClicked(BooleanFlag.FALSE);
                break;
            }
            case 3: {
                DialogHelper.dismissDialog();
                break;
            }
            case 4: {
                DialogHelper.dismissDialog();
                break;
            }
            case 5: {
                DialogHelper.dismissDialog();
                break;
            }
            case 6: {
                im.crisp.client.internal.t.a_2.p(v);
                break;
            }
            case 7: {
                im.crisp.client.internal.t.a_2.n(v);
                break;
            }
            case 8: {
                im.crisp.client.internal.t.a_2.o(v);
                break;
            }
            case 9: {
                im.crisp.client.internal.t.c_2.n(v);
                break;
            }
            default: {
                im.crisp.client.internal.t.f_2.n(v);
            }

        }
    }
}
