package app.remote;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import rpc.Call;
import rpc.ForwardingCall;
import util.Assertions;

/**
 * Forwards to delegates[0] once it is set. A halfClose() before then is deferred until startTask
 * succeeds, rather than failing the delegate() assertion.
 */
public final class DeferredClientCall extends ForwardingCall<Object, Object> {
    public final GrpcChannel channel;
    public final Call<Object, Object>[] delegates;
    public final Task startTask;

    public DeferredClientCall(
            GrpcChannel channel, Call<Object, Object>[] delegates, Task startTask) {
        this.channel = channel;
        this.delegates = delegates;
        this.startTask = startTask;
    }

    @Override
    public Call<Object, Object> delegate() {
        Call<Object, Object> call = delegates[0];
        // Any forwarded call other than halfClose() before delegates[0] is set fails here.
        Assertions.hardAssert(call != null, "ClientCall used before onOpen() callback");
        return call;
    }

    @Override
    public void halfClose() {
        if (delegates[0] == null) {
            // The underlying call does not exist yet; half-close it once it has been created.
            Executor timerExecutor = channel.asyncQueue.getExecutor();
            // startTask must resolve to the created call, because its result is cast to Call and
            // half-closed on the async queue's executor.
            startTask.addOnSuccessListener(timerExecutor, result -> ((Call<Object, Object>) result).halfClose());
        } else {
            super.halfClose();
        }
    }
}
