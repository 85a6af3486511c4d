/*
 * Holds one channel together with a flow that receives from it, so each value sent into channel
 * reaches only one collector of sharedFlow.
 */
package app.home;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlowHolder {
    public final Channel channel = kotlinx.coroutines.channels.ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public final Flow sharedFlow = FlowKt.receiveAsFlow(channel);
}
