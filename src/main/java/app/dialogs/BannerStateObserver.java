/*
 * Reacts to each Resource emitted while a BannerDialog loads its banner. Most statuses only show
 * or hide the progress bar. Status ordinal 0 with a banner stores the banner on the dialog, loads
 * its image, decides whether the action button shows, and passes the button to the dialog for
 * setup. As a Function1, the untyped invoke casts its argument and returns Unit. The stored
 * dialog.banner is what BannerDialogClickListener later reads for its analytics.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.models.ModelBannerResponse;
import com.alsatix.doctime.models.ModelButton;
import com.alsatix.doctime.utilities.ImageLoader;

import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerStateObserver extends Lambda implements Function1 {
    public final BannerDialog fragment;

    public BannerStateObserver(BannerDialog bannerDialog) {
        super(1);
        this.fragment = bannerDialog;
    }

    @Override
    public Object invoke(Object resource) {
        // Only the Resource type is checked at runtime. The ModelBannerResponse type argument is
        // not checked, so a wrong payload would fail only where getBanner is used.
        invoke((Resource<ModelBannerResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelBannerResponse> resource) {
        // Branches on the status enum's position: 1, 3 and 4 hide the progress bar, 2 shows it, 0
        // renders the banner, and ordinals above 4 are ignored.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 1) {
            this.fragment.getBinding().bannerProgress.setVisibility(View.GONE);
        } else if (ordinal == 2) {
            this.fragment.getBinding().bannerProgress.setVisibility(View.VISIBLE);
        } else if (ordinal == 3 || ordinal == 4) {
            this.fragment.getBinding().bannerProgress.setVisibility(View.GONE);
        } else {
            if (ordinal != 0) {
                return;
            }
            // With status 0 but no data or no banner, nothing changes, and the progress bar keeps
            // whatever visibility it had.
            if (resource.getData() != null && resource.getData().getBanner() != null) {
                BannerDialog bannerDialog = this.fragment;
                bannerDialog.banner = resource.getData().getBanner();
                // The dialog's context must be non-null here; the check on the next line throws
                // otherwise.
                Context mContext = this.fragment.getMContext();
                Intrinsics.checkNotNull(mContext);
                ImageLoader.INSTANCE.loadImage(mContext, this.fragment.getBinding().bannerImage, this.fragment.banner != null ? this.fragment.banner.getImage() : null);
                this.fragment.getBinding().bannerProgress.setVisibility(View.GONE);
                ModelBanner modelBanner = this.fragment.banner;
                Intrinsics.checkNotNull(modelBanner);
                if (modelBanner.getButton() != null) {
                    ModelBanner modelBanner2 = this.fragment.banner;
                    Intrinsics.checkNotNull(modelBanner2);
                    ModelButton button = modelBanner2.getButton();
                    Intrinsics.checkNotNull(button);
                    // Defaults to hidden. Only the non-empty-text branch below can show the
                    // button. For example, text "Book" with an action key shows it, while empty
                    // text hides it whatever its other fields hold.
                    boolean hideButton = true;
                    CharSequence text = button.getText();
                    if (text != null && text.length() != 0) {
                        ModelBanner modelBanner3 = this.fragment.banner;
                        Intrinsics.checkNotNull(modelBanner3);
                        ModelButton button2 = modelBanner3.getButton();
                        Intrinsics.checkNotNull(button2);
                        // hideButton stays true, hiding the button, only when background color, text color,
                        // action value and action key are all null. Any one of them set makes it
                        // visible.
                        if (!(button2.getBgColor() == null && button2.getTextColor() == null && button2.getActionValue() == null && button2.getActionKey() == null)) {
                            hideButton = false;
                        }
                        if (hideButton) {
                            this.fragment.getBinding().bannerActionButton.setVisibility(View.GONE);
                        } else {
                            this.fragment.getBinding().bannerActionButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        this.fragment.getBinding().bannerActionButton.setVisibility(View.GONE);
                    }
                } else {
                    // A banner with no button object also hides the button.
                    this.fragment.getBinding().bannerActionButton.setVisibility(View.GONE);
                }
                ModelBanner modelBanner4 = this.fragment.banner;
                Intrinsics.checkNotNull(modelBanner4);
                // Runs whatever visibility was chosen, and passes null when the banner has no
                // button.
                this.fragment.populateButton(modelBanner4.getButton());
            }
        }
    }
}
