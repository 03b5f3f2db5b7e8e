/*
 * A minimal content fragment that supplies only its notification layout id; its locale and init
 * hooks do nothing.
 */
package app.patient.ui;

import android.os.Bundle;

import base.BaseContentFragment;
import app.resources2.LayoutIds;

public class NotificationFragment extends BaseContentFragment {
    @Override
    public void setLocaleTextFromCache() {
    }

    @Override
    public int getContentView() {
        return LayoutIds.fragment_notification;
    }

    @Override
    public void init(Bundle bundle) {
    }
}
