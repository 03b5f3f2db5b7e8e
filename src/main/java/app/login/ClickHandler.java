package app.login;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for several click targets. The kind value picks the branch and fixes the expected
 * types of target and argument; a mismatch makes the casts throw ClassCastException. The cases
 * that were the banner and chat libraries' own lambdas were taken out; the libraries hold them.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(int i, Object obj, Object argument) {
        kind = i;
        target = obj;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AuthenticationFragment fragment = (AuthenticationFragment) target;
                Dialog dialog = (Dialog) argument;
                AuthenticationFragment.Companion companion = AuthenticationFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The confirmation runs before the dialog is dismissed.
                fragment.openProfessionalApp();
                dialog.dismiss();
                return;
            }
        }
    }
}
