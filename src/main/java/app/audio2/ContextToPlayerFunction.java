/*
 * Holds a shared function object that builds a VisualizerAudioPlayer from a Context. This lets
 * callers pass construction wherever a Function1 is expected.
 */
package app.audio2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextToPlayerFunction extends FunctionReferenceImpl implements Function1<Context, VisualizerAudioPlayer> {
    public static final ContextToPlayerFunction INSTANCE = new ContextToPlayerFunction();

    public ContextToPlayerFunction() {
        // Records arity 1 and the referenced constructor with its JVM signature taking a Context.
        super(1, VisualizerAudioPlayer.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final VisualizerAudioPlayer invoke(Context p0) {
        // The second constructor argument is always null here.
        return new VisualizerAudioPlayer(p0, null);
    }
}
