/*
 * Kotlin Function0 that returns the parent of the fragment it was built with, which lets it serve
 * as an owner producer for view models scoped to the parent. requireParentFragment throws unless
 * the fragment is nested inside another fragment at invoke time.
 */
package app.lifecycle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_parentFragmentViewModels;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_parentFragmentViewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        Fragment fragment = this.$this_parentFragmentViewModels.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(fragment, "this.requireParentFragment()");
        return fragment;
    }
}
