/*
 * One OnClickListener class serves three buttons of QrCodeFragment. The action id fixed at
 * construction picks the branch. Each branch reads fragment state only at click time: the
 * shareLink field, the binding's tvLinkCopy view, or the parent fragment manager. Values that
 * change on the fragment after construction are therefore seen by later clicks.
 */
package ehr.qr;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.databinding.EhrMyQrBinding;

import app.util.ClipboardHelper;
import app.util.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    // 0: share the link, 1: copy the link, otherwise: go back
    public final int actionId;
    public final QrCodeFragment fragment;

    public FragmentClickListener(QrCodeFragment qrCodeFragment, int i) {
        this.actionId = i;
        this.fragment = qrCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                String shareLink = fragment.shareLink;
                // A null shareLink makes the share button do nothing, and no message is shown.
                if (shareLink != null) {
                    Intent intent = ShareHelper.INSTANCE.share(shareLink);
                    // When ShareHelper returns no intent, nothing is started.
                    if (intent != null) {
                        fragment.startActivity(intent);
                    }
                }
                return;
            }
            case 1: {
                ClipboardHelper clipboardHelper = ClipboardHelper.INSTANCE;
                TextView tvLinkCopy = ((EhrMyQrBinding) fragment.getBinding()).tvLinkCopy;
                Context mContext = fragment.getMContext();
                // Throws if getMContext returns null, so the copy fails before anything reaches
                // the clipboard.
                Intrinsics.checkNotNull(mContext);
                clipboardHelper.copyTextToClipboard(tvLinkCopy, mContext);
                return;
            }
            default:
                // Any id other than 0 or 1 lands here and asks the parent manager to pop its top
                // back stack entry, which leaves the QR screen.
                fragment.getParentFragmentManager().popBackStack();
                return;
        }
    }
}
