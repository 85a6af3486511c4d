package app.home;

public final class ChannelFlowHolder {
    /**
     * Must stay above sharedFlow, which reads this field while the object is constructed.
     */
    public final Xi.k_2 channel = kotlinx.coroutines.channels.ChannelKt.Channel(-1, 6, null);
    public final Yi.d_2 sharedFlow = Yi.A_2.u(channel);
}
