/*
 * Observes the subscription-plan resource for OtpVerificationFragment. Loading, error and
 * connection states show the same dialogs as the OTP request observer, and a successful result
 * with data becomes the service list shown on SubscriptionSuccessFragment. On success it copies
 * the plan's services, puts a special-visit line first and, when present, a regular-visit line
 * second, writes the list back into the plan and replaces the screen. Every nested value it reads
 * is required: a null plan, service list, speciality list or special visit throws at its check.
 */
package app.subscription.otp;

import android.content.Context;
import android.text.TextUtils;

import app.dialogs.DialogHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;
import com.alsatix.doctime.models.b2c.ModelSubPlan;
import com.alsatix.doctime.models.b2c.ModelSubPlanResponse;
import com.alsatix.doctime.models.b2c.SpecialityX;
import com.alsatix.doctime.models.b2c.SubscriptionPlanService;
import com.alsatix.doctime.subscription.models.ModelRegularVisit;
import com.alsatix.doctime.subscription.models.ModelSpecialVisit;
import com.alsatix.doctime.utilities.TextUtils2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubscriptionPlanObserver extends Lambda<Unit> implements Function1<Object, Unit> {
  public final OtpVerificationFragment fragment;

  public SubscriptionPlanObserver(OtpVerificationFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Object obj) {
    invoke((Resource) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<ModelSubPlanResponse> resource) {
    // Same ordinal mapping as the OTP request observer: 0 with data is success, 1 is error, 2 is
    // loading, 3 is the connection dialog; other ordinals and success without data do nothing.
    int ordinal = resource.getStatus().ordinal();
    OtpVerificationFragment otpVerificationFragment = this.fragment;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal == 3) {
            otpVerificationFragment.dismissDialog();
            Context mContext = otpVerificationFragment.getMContext();
            Intrinsics.checkNotNull(mContext);
            CharSequence noInternetText = otpVerificationFragment.noInternetMessage;
            String title;
            // Null or empty labels fall back to string resources, both for this title and for the
            // message.
            if (noInternetText == null || noInternetText.length() == 0) {
              Context titleContext = otpVerificationFragment.getMContext();
              Intrinsics.checkNotNull(titleContext);
              title = titleContext.getString(StringResourceIds.label_no_internet_connection);
            } else {
              title = otpVerificationFragment.noInternetMessage;
            }
            CharSequence unableToConnectText = otpVerificationFragment.unableToConnectMessage;
            String message;
            if (unableToConnectText == null || unableToConnectText.length() == 0) {
              Context messageContext = otpVerificationFragment.getMContext();
              Intrinsics.checkNotNull(messageContext);
              message = messageContext.getString(StringResourceIds.message_unable_to_connect_try_again_later);
            } else {
              message = otpVerificationFragment.unableToConnectMessage;
            }
            DialogHelper.showBasicDialog(mContext, title, message, 24, this.fragment, null);
          }
        } else {
          otpVerificationFragment.showLoadingDialog();
        }
      } else {
        otpVerificationFragment.dismissDialog();
        Context mContext = otpVerificationFragment.getMContext();
        Intrinsics.checkNotNull(mContext);
        CharSequence errorText = otpVerificationFragment.errorLabel;
        String title;
        if (errorText == null || errorText.length() == 0) {
          Context titleContext = otpVerificationFragment.getMContext();
          Intrinsics.checkNotNull(titleContext);
          title = titleContext.getString(StringResourceIds.label_error);
        } else {
          title = otpVerificationFragment.errorLabel;
        }
        DialogHelper.showBasicDialog(mContext, title, resource.getMessage(), 24, this.fragment, null);
      }
    } else if (resource.getData() != null) {
      // The loading dialog closes before the list is built, so a failing check below leaves no
      // dialog on screen.
      otpVerificationFragment.dismissDialog();
      ModelSubPlanResponse data = resource.getData();
      Intrinsics.checkNotNull(data);
      ModelSubPlan subscription = data.getSubscription();
      Intrinsics.checkNotNull(subscription);
      List<SubscriptionPlanService> subscriptionPlanServices = subscription.getSubscriptionPlanServices();
      Intrinsics.checkNotNull(subscriptionPlanServices);
      // The services are copied into a new list so the extra lines can be inserted without
      // changing the plan's original list.
      ArrayList services = new ArrayList((Collection) subscriptionPlanServices);
      ModelSubPlan planSubscription = resource.getData().getSubscription();
      Intrinsics.checkNotNull(planSubscription);
      List<SpecialityX> specialities = planSubscription.getSpecialities();
      Intrinsics.checkNotNull(specialities);
      Iterable<SpecialityX> iterable = specialities;
      // The list is sized from the speciality count, or 10 when the iterable is not a collection.
      ArrayList specialityNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (SpecialityX speciality : iterable) {
        specialityNames.add(speciality.getName());
      }
      // Names are joined with a comma and a space, so [A, B] gives "A, B", and that text goes to
      // replaceLast with "," and " &"; a single name has no comma in it.
      String specialityText = TextUtils2.replaceLast(TextUtils.join(", ", specialityNames), ",", " &");
      List<SpecialityX> planSpecialities = resource.getData().getSubscription().getSpecialities();
      Intrinsics.checkNotNull(planSpecialities);
      String specialVisitDetail;
      // With specialities the line is the detail, " on ", then the names, so detail D and
      // speciality A give "D on A"; without specialities it is the detail alone.
      if (!planSpecialities.isEmpty()) {
        ModelSpecialVisit specialVisit = resource.getData().getSubscription().getSpecialVisit();
        Intrinsics.checkNotNull(specialVisit);
        specialVisitDetail = specialVisit.getDetail() + " on " + specialityText;
      } else {
        ModelSpecialVisit specialVisit = resource.getData().getSubscription().getSpecialVisit();
        Intrinsics.checkNotNull(specialVisit);
        specialVisitDetail = String.valueOf(specialVisit.getDetail());
      }
      // Index 0 puts the special visit ahead of the plan's own services, and the regular visit
      // goes to index 1 only when its detail is non-null, so the order is special, regular, then
      // the originals.
      services.add(0, new SubscriptionPlanService(specialVisitDetail));
      ModelRegularVisit regularVisit = resource.getData().getSubscription().getRegularVisit();
      Intrinsics.checkNotNull(regularVisit);
      if (regularVisit.getDetail() != null) {
        String regularVisitDetail = String.valueOf(resource.getData().getSubscription().getRegularVisit().getDetail());
        services.add(1, new SubscriptionPlanService(regularVisitDetail));
      }
      // The expanded list replaces the services on the response's own plan object, and that same
      // plan is then handed to SubscriptionSuccessFragment.newInstance.
      resource.getData().getSubscription().setSubscriptionPlanServices(services);
      otpVerificationFragment.replaceScreen(SubscriptionSuccessFragment.Companion.newInstance(resource.getData().getSubscription()), "FBS");
    }
  }
}
