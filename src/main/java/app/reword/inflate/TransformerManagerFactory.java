package app.reword.inflate;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ws.EighthViewTransformer;
import ws.FifthViewTransformer;
import ws.FirstViewTransformer;
import ws.FourthViewTransformer;
import ws.NinthViewTransformer;
import ws.SecondViewTransformer;
import ws.SeventhViewTransformer;
import ws.SixthViewTransformer;
import ws.TenthViewTransformer;
import ws.ThirdViewTransformer;

import app.widget.inflater.TabLayoutFactory;
import app.widget.inflater.TextViewFactory;

public final class TransformerManagerFactory extends Lambda<TransformerManager> implements Function0<TransformerManager> {
    /**
     * Reworder hands this single instance to LazyKt.lazy to build its manager.
     */
    public static final TransformerManagerFactory INSTANCE = new TransformerManagerFactory();

    public TransformerManagerFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override // pv.Function0
    public final TransformerManager invoke() {
        // Each invoke returns a new manager. The ten transformers are registered first, in
        // numbered order, and then TextViewFactory and TabLayoutFactory.
        TransformerManager manager = new TransformerManager();
        manager.registerTransformer(FirstViewTransformer.INSTANCE);
        manager.registerTransformer(SecondViewTransformer.INSTANCE);
        manager.registerTransformer(ThirdViewTransformer.INSTANCE);
        manager.registerTransformer(FourthViewTransformer.INSTANCE);
        manager.registerTransformer(FifthViewTransformer.INSTANCE);
        manager.registerTransformer(SixthViewTransformer.INSTANCE);
        manager.registerTransformer(SeventhViewTransformer.INSTANCE);
        manager.registerTransformer(EighthViewTransformer.INSTANCE);
        manager.registerTransformer(NinthViewTransformer.INSTANCE);
        manager.registerTransformer(TenthViewTransformer.INSTANCE);
        manager.registerViewCreator(TextViewFactory.INSTANCE);
        manager.registerViewCreator(TabLayoutFactory.INSTANCE);
        return manager;
    }
}
