package app.overlay

/** The host's session and settings for the overlay, as [parseOverlaySnapshot] reads them from its map. */
data class OverlaySnapshot(
    val userId: Long,
    val isGuest: Boolean,
    val guestUsedLimit: Long,
    val guestUploadUsed: Long,
    val accessToken: String,
    val expiresAt: Long,
    val deviceOnlyId: String,
    val appVersion: String,
    val userAgent: String,
    val mockSse: Boolean,
    val baseUrl: String,
    val tosBucket: String,
    val tosBucketUrl: String,
    private val configuredTosRegion: String,
    val tosAccessKeyId: String,
    val tosSecretAccessKey: String,
    val tosSecurityToken: String,
    val styleList: List<StyleEntry>,
    val chatStyleId: Long,
    val creditsAvailable: Long,
    val creditsPerGeneration: Long,
    val subscriptionStatus: String,
    val closeAfterCopy: Boolean,
    val newRealm: String,
    val newOrigin: String,
    val newActorId: Long,
) {
    val identifier: String get() = deviceOnlyId

    /** The given region, else the one named in the bucket URL. */
    val tosRegion: String get() = configuredTosRegion.ifBlank { OverlaySnapshotKt.extractTosRegion(tosBucketUrl) }

    /** Calls go only to the new realm on a secure origin. */
    val isAllowed: Boolean get() = newRealm == "new" && OverlaySnapshotKt.isSecureOrigin(newOrigin) && newActorId > 0

    fun hasValidToken(): Boolean = accessToken.isNotBlank() && expiresAt > System.currentTimeMillis() / 1000

    fun isEventReportEnabled(): Boolean = isAllowed && hasValidToken()
}
