/*
 * Saved-state provider whose saveState returns the Bundle that h0_2.a builds for the target in b;
 * every kind value leads to that same call.
 */
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class g0_2 implements SavedStateRegistry.SavedStateProvider {
    public final int a;
	public final h0_2 b;
	public g0_2(h0_2 target, int kind) {
		this.a = kind;
        this.b = target;
	}

	@Override
	public final Bundle saveState() {
		switch(a){
			case 0: return h0_2.a(b);
		}
		return h0_2.a(b);
	}
}
