/*
 * Keeps one lazily built transformer manager and offers a static call that has it transform a
 * parent view's children.
 */
package app.reword.inflate;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class Reworder {
    public static final Lazy transformerManager;
    public static final Reworder INSTANCE = new Reworder();

    static {
        // The factory runs on the first getValue call, and Kotlin's default lazy mode runs it at
        // most once.
        transformerManager = LazyKt.lazy(TransformerManagerFactory.INSTANCE);
    }

    public static void reword(View parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        INSTANCE.getViewTransformerManager$reword_release().transformChildren(parent);
    }

    // Retorna o gerenciador de transformações, criado sob demanda.
    public final TransformerManager getViewTransformerManager$reword_release() {
        return (TransformerManager) transformerManager.getValue();
    }
}
