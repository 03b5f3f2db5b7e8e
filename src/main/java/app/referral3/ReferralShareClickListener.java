/*
 * Click handler for the referral screen that either pops the fragment back stack or opens a
 * chooser to share the referral code and link as plain text. The fragment supplies the link, code
 * and context, and the stored user's name, when present, picks a share message that includes it.
 * Failures while sharing are printed and shown as an error toast.
 */
package app.referral3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsatix.doctime.models.ModelUser;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.resources2.StringResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralShareClickListener implements View.OnClickListener {
  public final int mode;
  public final ReferralFragment fragment;

  @Override
  public final void onClick(View view) {
    // mode 0 navigates back; any other mode shares the referral link
    switch (mode) {
      case 0:
        ReferralFragment.Companion companion = ReferralFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getParentFragmentManager().popBackStack();
        break;
      default:
        ReferralFragment.Companion companion2 = ReferralFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String link = fragment.link;
        String code = fragment.code;
        try {
          ModelUser user = AppPreferences.getUser(fragment.getMContext());
          String name = user == null ? null : user.name;
          // Nothing is shared when the link is null or empty, and no feedback is given in that
          // case.
          if (link != null && link.length() != 0) {
            Intent intent = new Intent("android.intent.action.SEND");
            // A missing user or a blank name falls back to the message format that takes only the
            // code and link.
            if (name == null || name.length() == 0) {
              Context context = fragment.getMContext();
              intent.putExtra("android.intent.extra.TEXT", context == null ? null : context.getString(StringResourceIds.fmt_referral_share_message, code, link.toString()));
            } else {
              Context context = fragment.getMContext();
              intent.putExtra("android.intent.extra.TEXT", context == null ? null : context.getString(StringResourceIds.fmt_referral_share_message_with_patient_name, name.toString(), code, link.toString()));
            }
            intent.setType("text/plain");
            // NEW_TASK is set on the share intent before it is wrapped in the chooser.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivity(Intent.createChooser(intent, "Share MediConnect via"));
          }
        } catch (Exception e) {
          // Any exception from reading the user, building the text or starting the chooser ends
          // here and is reported as a toast.
          e.printStackTrace();
          Context context = fragment.getMContext();
          Intrinsics.checkNotNull(context);
          ToastHelper.error(context, "Failed to share!");
        }
        return;
    }
  }

  public ReferralShareClickListener(ReferralFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }
}
