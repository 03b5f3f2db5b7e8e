/*
 * Forwards client call operations to a gRPC call that may not exist yet and is held in slot 0 of a
 * shared array. Most operations go through delegate(), which fails an assertion while that slot is
 * empty. halfClose() instead waits for startTask to succeed and half-closes the call the task
 * yields, using the executor of the channel's async queue.
 */
package app.remote;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import com.google.firebase.firestore.util.Assert;

public final class DeferredClientCall extends ForwardingClientCall<Object, Object> {
    public final GrpcChannel channel;
    /**
     * Only index 0 is used, and it is read again on every use, so a call stored there after
     * construction is seen by delegate() and halfClose().
     */
    public final ClientCall<Object, Object>[] delegates;
    public final Task startTask;

    public DeferredClientCall(
            GrpcChannel channel, ClientCall<Object, Object>[] delegates, Task startTask) {
        this.channel = channel;
        this.delegates = delegates;
        this.startTask = startTask;
    }

    @Override
    public ClientCall<Object, Object> delegate() {
        ClientCall<Object, Object> call = delegates[0];
        Assert.hardAssert(call != null, "ClientCall used before onOpen() callback");
        return call;
    }

    @Override
    public void halfClose() {
        if (delegates[0] == null) {
            // The underlying call does not exist yet; half-close it once it has been created.
            Executor timerExecutor = channel.asyncQueue.getExecutor();
            // The task's success result is cast to the call itself, so startTask must complete
            // with the ClientCall that later fills slot 0.
            startTask.addOnSuccessListener(timerExecutor, result -> ((ClientCall<Object, Object>) result).halfClose());
        } else {
            super.halfClose();
        }
    }
}
