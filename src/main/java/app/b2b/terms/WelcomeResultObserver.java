/*
 * Observer for the welcome screen's accept-legals request, driven by the resource status's
 * ordinal. Ordinal 2 shows the loading dialog, and ordinals 1, 3 and 4 dismiss it. On ordinal 0 it
 * posts a fragment result saying the user is not a B2B user, then replaces the screen with the
 * landing fragment. Any other ordinal does nothing.
 */
package app.b2b.terms;

import android.os.Bundle;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.subscription.ui.EntLandingFragment;
import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WelcomeResultObserver extends Lambda<Unit> implements Function1<Resource<BaseModel>, Unit> {
    public final B2bNewUserFragment fragment;

    public WelcomeResultObserver(final B2bNewUserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Resource<BaseModel> resource) {
        int ordinal = resource.getStatus().ordinal();
        B2bNewUserFragment fragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            fragment.dismissDialog();
                        }
                    } else {
                        fragment.dismissDialog();
                    }
                } else {
                    fragment.showLoadingDialog();
                }
            } else {
                fragment.dismissDialog();
            }
        } else {
            Bundle bundle = new Bundle();
            // The result is posted on the parent manager under request key simple_home, with
            // key_isb2buser set to false, before the screen is replaced.
            bundle.putBoolean("key_isb2buser", false);
            fragment.getParentFragmentManager().setFragmentResult("simple_home", bundle);
            // The landing fragment is created with true and added under the tag EL.
            fragment.replaceScreen(EntLandingFragment.Companion.newInstance(true), "EL");
        }
        return Unit.INSTANCE;
    }
}
