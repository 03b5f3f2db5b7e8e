/*
 * Callback contract, Serializable, whose single method fires when the user asks to check their
 * balance.
 */
package app.callback;

import java.io.Serializable;

public interface BalanceClickListener extends Serializable {

    void onCheckMyBalanceClicked();

}
