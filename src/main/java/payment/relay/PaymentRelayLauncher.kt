package payment.relay

import com.stripe.android.view.PaymentRelayActivity

import payment.relay.v_2

internal class PaymentRelayLauncher private constructor(
    private val host: Any
) : Ca.b_2 {

    constructor(host: Ca.a_2) : this(host as Any)

    constructor(launcher: h.d_2) : this(launcher as Any)

    /**
     * Only the two public constructors set host, so it is either Ca.a_2 or h.d_2. Args that are
     * not v_2 fail the cast.
     */
    override fun a(args: Any) {
        if (host is Ca.a_2) {
            val pr_args = args as v_2
            host.a(
                PaymentRelayActivity::class.java,
                pr_args.c().c(),
                pr_args.b(),
            )
        } else {
            val pr_args = args as v_2
            (host as h.d_2).a(pr_args)
        }
    }
}
