package cart2

import app.remoteconfig.RemoteConfigSource
import kotlin.text.Regex as EmailPattern

class SellerNameRemovalUseCase(private val remoteConfigRepository: RemoteConfigSource) {
    private val emailPattern = EmailPattern(".*@example\\..*")

    // The name is dropped when the e-mail is missing or matches the pattern and remote config enables it.
    fun tryRemoveSellerName(name: String, email: String?): String? =
        name.takeIf {
            // A null or false replaceSellerName flag always keeps the name, whatever the e-mail
            // is.
            !((email == null || emailPattern.matches(email)) &&
                remoteConfigRepository.getRemoteConfig().replaceSellerName == true)
        }
}
