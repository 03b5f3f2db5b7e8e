package app.databinding;

/**
 * A binding whose Runnable listeners call back into it with their source id.
 */
public interface RunnableCallbackBinding {
    void _internalCallbackRun(int sourceId);
}
