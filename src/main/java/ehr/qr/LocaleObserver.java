/*
 * Kotlin function object that re-applies the locale on QrCodeFragment when it is invoked with
 * true. The untyped invoke casts its argument to Boolean and forwards it, so a non-Boolean
 * argument throws ClassCastException.
 */
package ehr.qr;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocaleObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final QrCodeFragment fragment;

    public LocaleObserver(QrCodeFragment qrCodeFragment) {
        super(1);
        this.fragment = qrCodeFragment;
    }

    @Override
    public Unit invoke(Object o) {
        invoke((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        // A null Boolean throws NullPointerException here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            this.fragment.setLocaleToUI();
        }
    }
}
