/*
 * Runs one deferred step of channel management for a GrpcCallProvider, chosen by an action code.
 * Actions 1 and 2 do no channel work directly. Instead they enqueue a follow-up task on the
 * provider's async queue: action 3 to replace the channel, or action 4 to monitor it again.
 */
package app.remote;

import com.google.android.gms.tasks.Tasks;

import io.grpc.ManagedChannel;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.firestore.util.Executors;

public final class GrpcCallTask implements Runnable {
    public final ManagedChannel call;
    public final GrpcCallProvider provider;
    /**
     * 0 and any unlisted value, such as 4, monitor the channel. 1 and 2 schedule follow-ups, and 3
     * resets the channel.
     */
    public final int action;

    public GrpcCallTask(GrpcCallProvider provider, ManagedChannel call, int action) {
        this.action = action;
        this.provider = provider;
        this.call = call;
    }

    @Override
    public final void run() {
        // The action selects which deferred step to run for the provider and its channel.
        switch (action) {
            case 0:
                this.provider.monitorChannelState(this.call);
                break;
            case 1:
                Logger.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                // The timer field is nulled so the provider holds no pending attempt. The reset
                // itself runs later as action 3 on the async queue.
                if (this.provider.connectivityAttemptTimer != null) {
                    Logger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    this.provider.connectivityAttemptTimer.cancel();
                    this.provider.connectivityAttemptTimer = null;
                }
                this.provider.asyncQueue.enqueueAndForget(new GrpcCallTask(this.provider, this.call, 3));
                break;
            case 2:
                this.provider.asyncQueue.enqueueAndForget(new GrpcCallTask(this.provider, this.call, 4));
                break;
            case 3:
                // Drop the current channel and start building a new one.
                this.call.shutdownNow();
                // The replacement is built on a background executor, and channelTask now refers to
                // that pending build.
                this.provider.channelTask =
                        Tasks.call(Executors.BACKGROUND_EXECUTOR, this.provider::initChannel);
                break;
            default:
                this.provider.monitorChannelState(this.call);
        }
    }
}
