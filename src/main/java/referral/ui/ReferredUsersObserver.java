/*
 * Shows recent referred users on the points fragment. A missing or empty list hides
 * recentReferralsLayout; a non-empty list shows it and passes up to five users to referralAdapter.
 * Ordinal 2 shows the loading dialog, and ordinals 1, 3 and 4 dismiss it and log the message under
 * dpfTag.
 */
package referral.ui;

import com.alsatix.doctime.referral.model.ModelReferredUsersResponse;
import com.alsatix.doctime.referral.model.ReferredUser;

import app.ui.base.BindingAdapter;
import app.databinding.FragmentDoctimePointsBinding;
import app.network.Resource;
import app.tasks.MiscUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class ReferredUsersObserver extends Lambda implements Function1 {
    public final DoctimePointsFragment fragment;

    public ReferredUsersObserver(DoctimePointsFragment doctimePointsFragment) {
        super(1);
        this.fragment = doctimePointsFragment;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelReferredUsersResponse> resource) {
        DoctimePointsFragment doctimePointsFragment = this.fragment;
        switch (resource.getStatus().ordinal()) {
            case 0:
                doctimePointsFragment.dismissDialog();
                ModelReferredUsersResponse data = resource.getData();
                Integer valueOf = null;
                Collection collection = data != null ? data.getUsers() : null;
                // Null data and an empty list are treated the same way: the layout is hidden and
                // the adapter keeps its previous rows.
                if (collection == null || collection.isEmpty()) {
                    ((FragmentDoctimePointsBinding) doctimePointsFragment.getBinding()).recentReferralsLayout.setVisibility(8);
                    return;
                }
                ((FragmentDoctimePointsBinding) doctimePointsFragment.getBinding()).recentReferralsLayout.setVisibility(0);
                ModelReferredUsersResponse data2 = resource.getData();
                if (data2 != null) {
                    List<ReferredUser> userList = data2.getUsers();
                    if (userList != null) {
                        valueOf = userList.size();
                    }
                }
                // valueOf is never null here, since the list was just found non-empty. Sizes up to
                // five pass whole, and larger lists show five rows.
                Intrinsics.checkNotNull(valueOf);
                // More than five users are cut down to the first five
                List<ReferredUser> users = valueOf.intValue() > 5 ? resource.getData().getUsers().subList(0, 5)
                        : resource.getData().getUsers();
                // subList returns a view backed by the response's list, not a copy. For example, 8
                // users give the adapter indices 0 through 4 of that list. When referralAdapter is
                // null, the users are dropped but the layout stays visible.
                BindingAdapter bindingAdapter = doctimePointsFragment.referralAdapter;
                if (bindingAdapter != null) {
                    bindingAdapter.setValue(users);
                }
                return;
            // Errors are only logged, and the recent-referrals layout keeps whatever visibility it
            // had before.
            case 1:
                doctimePointsFragment.dismissDialog();
                String TAG = doctimePointsFragment.dpfTag;
                MiscUtilsKt.logDebugConcat("initObservers: error: ", resource.getMessage(), TAG);
                return;
            case 2:
                doctimePointsFragment.showLoadingDialog();
                return;
            case 3:
                doctimePointsFragment.dismissDialog();
                String TAG2 = doctimePointsFragment.dpfTag;
                MiscUtilsKt.logDebugConcat("initObservers: error: ", resource.getMessage(), TAG2);
                return;
            case 4:
                doctimePointsFragment.dismissDialog();
                String TAG3 = doctimePointsFragment.dpfTag;
                MiscUtilsKt.logDebugConcat("initObservers: error: ", resource.getMessage(), TAG3);
                return;
            default:
                return;
        }
    }
}
