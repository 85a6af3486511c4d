/*
 * Pairs the Application used for permission checks with the fused location client.
 */
package app.checkout5

import android.app.Application
import com.google.android.gms.location.FusedLocationProviderClient

public class LocationClients(
    public val app: Application,
    public val fusedLocationProviderClient: FusedLocationProviderClient,
)
