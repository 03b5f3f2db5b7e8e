/*
 * Static creation point that builds a QRViewModel from the given Application.
 */
package ehr.qr;

import android.app.Application;

import com.alsatix.doctime.ehr.ui.qr.QRViewModel;

import dagger.internal.Factory;

public final class QRViewModelFactory {
    public static QRViewModel newInstance(Application application) {
        return new QRViewModel(application);
    }
}
