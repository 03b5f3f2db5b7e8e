/*
 * Static helpers for fragment navigation, each taking the current fragment as its receiver.
 * navigate and navigateUp use the parent fragment manager and the shared container
 * ViewIds.fragment_container. The child variants use a fragment's child manager and a container id
 * given by the caller.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.ViewIds;

public final class FragmentNavigationKt {
    public static final void navigate(Fragment fragment, Fragment nextScreen,
                                      String tag) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(nextScreen, "fragment");
        // The replace is added to the back stack so navigateUp or a back press can pop it;
        // commitAllowingStateLoss lets it run even after state is saved, but then the change can
        // be lost on restore.
        fragment.getParentFragmentManager()
                .beginTransaction()
                .replace(ViewIds.fragment_container, nextScreen, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public static final void navigateUp(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Pops the top back stack entry of the parent manager; with an empty back stack nothing
        // happens.
        fragment.getParentFragmentManager().popBackStack();
    }

    public static final void navigateAsChildFragment(Fragment fragment,
                                                     Fragment nextScreen,
                                                     String tag, int idRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(nextScreen, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // No back stack entry is added, so a back press does not undo this replace.
        fragment.getChildFragmentManager()
                .beginTransaction()
                .replace(idRes, nextScreen, tag)
                .commitAllowingStateLoss();
    }

    public static final void navigateAsAddChildFragment(Fragment fragment,
                                                        Fragment nextScreen,
                                                        String tag, int idRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(nextScreen, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Unlike the call above, this one adds a back stack entry and uses commit(), which throws
        // IllegalStateException if called after the host has saved its state.
        fragment.getChildFragmentManager()
                .beginTransaction()
                .replace(idRes, nextScreen, tag)
                .addToBackStack(null)
                .commit();
    }

    public static final void navigateUpAsChildFragment(Fragment fragment,
                                                       Fragment parentFragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Each null check stops quietly, so a null parentFragment does nothing; the removal is not
        // added to the back stack.
        if (parentFragment != null) {
            FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (transaction != null) {
                    FragmentTransaction removal = transaction.remove(fragment);
                    if (removal != null) {
                        removal.commit();
                    }
                }
            }
        }
    }
}
