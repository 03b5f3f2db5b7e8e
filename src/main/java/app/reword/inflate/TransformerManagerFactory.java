/*
 * Builds the transformer manager used by the lazy holder. Invoking it creates a new manager,
 * registers ten view transformers and then two view creators in a fixed order, and returns the
 * manager.
 */
package app.reword.inflate;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import dev.b3nedikt.reword.transformer.SwitchCompatViewTransformer;
import dev.b3nedikt.reword.transformer.NavigationViewViewTransformer;
import dev.b3nedikt.reword.transformer.TextViewViewTransformer;
import dev.b3nedikt.reword.transformer.BottomNavigationViewViewTransformer;
import dev.b3nedikt.reword.transformer.CollapsingToolbarLayoutViewTransformer;
import dev.b3nedikt.reword.transformer.ToolbarViewTransformer;
import dev.b3nedikt.reword.transformer.ViewViewTransformer;
import dev.b3nedikt.reword.transformer.TextInputLayoutViewTransformer;
import dev.b3nedikt.reword.transformer.SearchViewViewTransformer;
import dev.b3nedikt.reword.transformer.SupportToolbarViewTransformer;

import app.widget.inflater.TabLayoutFactory;
import app.widget.inflater.TextViewFactory;

public final class TransformerManagerFactory extends Lambda<TransformerManager> implements Function0<TransformerManager> {
    /**
     * This single shared instance is what gets passed to LazyKt.lazy, so the lazy wrapper decides
     * how often invoke runs.
     */
    public static final TransformerManagerFactory INSTANCE = new TransformerManagerFactory();

    public TransformerManagerFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final TransformerManager invoke() {
        // Each call returns a distinct manager, so reuse depends on the caller caching it, as the
        // lazy holder does.
        TransformerManager manager = new TransformerManager();
        manager.registerTransformer(TextViewViewTransformer.INSTANCE);
        manager.registerTransformer(ToolbarViewTransformer.INSTANCE);
        manager.registerTransformer(SupportToolbarViewTransformer.INSTANCE);
        manager.registerTransformer(BottomNavigationViewViewTransformer.INSTANCE);
        manager.registerTransformer(NavigationViewViewTransformer.INSTANCE);
        manager.registerTransformer(TextInputLayoutViewTransformer.INSTANCE);
        manager.registerTransformer(ViewViewTransformer.INSTANCE);
        manager.registerTransformer(SwitchCompatViewTransformer.INSTANCE);
        manager.registerTransformer(CollapsingToolbarLayoutViewTransformer.INSTANCE);
        manager.registerTransformer(SearchViewViewTransformer.INSTANCE);
        // View creators are registered only after all transformers, and these two come from the
        // app's own widget package rather than the reword library.
        manager.registerViewCreator(TextViewFactory.INSTANCE);
        manager.registerViewCreator(TabLayoutFactory.INSTANCE);
        return manager;
    }
}
