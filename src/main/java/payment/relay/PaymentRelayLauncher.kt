package payment.relay

import androidx.activity.result.ActivityResultLauncher

import com.stripe.android.PaymentRelayStarter
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.PaymentRelayActivity

import payment.relay.v_2

internal class PaymentRelayLauncher private constructor(
    private val host: Any
) : PaymentRelayStarter {

    constructor(host: AuthActivityStarterHost) : this(host as Any)

    constructor(launcher: ActivityResultLauncher<v_2>) : this(launcher as Any)

    /**
     * Only the two public constructors set host, so it is either AuthActivityStarterHost or ActivityResultLauncher. Args that are
     * not v_2 fail the cast.
     */
    override fun a(args: Any) {
        if (host is AuthActivityStarterHost) {
            val pr_args = args as v_2
            host.a(
                PaymentRelayActivity::class.java,
                pr_args.c().c(),
                pr_args.b(),
            )
        } else {
            val pr_args = args as v_2
            @Suppress("UNCHECKED_CAST")
            (host as ActivityResultLauncher<v_2>).a(pr_args)
        }
    }
}
