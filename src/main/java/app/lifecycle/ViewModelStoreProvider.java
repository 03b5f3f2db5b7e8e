/*
 * Function0 that resolves a ViewModelStore lazily. Each invoke calls the wrapped owner producer
 * and returns that owner's store, so the owner is looked up when the store is needed rather than
 * at construction.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<ViewModelStoreOwner> $ownerProducer;

    public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> function0) {
        super(0);
        // The unchecked cast only drops the wildcard bound; invoke only reads values produced by
        // the function.
        this.$ownerProducer = (Function0<ViewModelStoreOwner>) function0;
    }

    @Override
    public final ViewModelStore invoke() {
        return $ownerProducer.invoke().getViewModelStore();
    }
}
