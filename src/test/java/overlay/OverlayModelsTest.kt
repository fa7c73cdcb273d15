/*
 * Tests the pure functions that turn a PostState into overlay rules and keys. restrictionKindOf
 * maps each restricted or mock-reply state to its RestrictionKind. buildOverlayState derives the
 * reply menu, blur, bottom bar and after-replies height from a state and a scale. toAvailability
 * reduces a whole VibeAgentOverlayState to a ProcessState, and promptFor gives each restriction
 * kind its deep link. stateFromMap reads a session map and yields either a not-logged-in state or
 * an error state.
 */
package overlay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OverlayModelsTest {

    @Test
    fun restrictionsGateTheRepliesAndLeadToTheirLinks() {
        // Each restricted state, and mock-reply generation, maps to the kind that decides which
        // prompt and link the overlay offers.
        val kinds = mapOf(
            PostState.RestrictedCoverNotLoggedIn.INSTANCE to RestrictionKind.NotLoggedIn,
            PostState.RestrictedCoverInsufficientCredits.INSTANCE to RestrictionKind.InsufficientCredits,
            PostState.RestrictedPostInsufficientCredits.INSTANCE to RestrictionKind.InsufficientCredits,
            PostState.RestrictedCoverGuestLimitReached.INSTANCE to RestrictionKind.GuestUsedLimitReached,
            PostState.RestrictedPostGuestLimitReached.INSTANCE to RestrictionKind.GuestUsedLimitReached,
            PostState.GeneratingMockReplies(RestrictionKind.Guest) to RestrictionKind.Guest,
        )
        for ((state, kind) in kinds) {
            assertEquals(kind, VibeAgentOverlayModelsKt.restrictionKindOf(state))
            val rules = VibeAgentOverlayModelsKt.buildOverlayState(state, 1f)
            assertFalse(rules.replyMenuEnabled)
            // Blur is off only for the two Post variants; the Cover variants and mock-reply
            // generation keep the replies blurred.
            assertTrue(rules.repliesTextBlurEnabled == (state !is PostState.RestrictedPostInsufficientCredits && state !is PostState.RestrictedPostGuestLimitReached))
        }
        // A ready state has no restriction, so the kind is null.
        assertNull(VibeAgentOverlayModelsKt.restrictionKindOf(PostState.ReadySingleCta.INSTANCE))
        assertEquals(
            ProcessState.Restriction(RestrictionKind.InsufficientCredits),
            VibeAgentOverlayModelsKt.toAvailability(state(PostState.RestrictedPostInsufficientCredits.INSTANCE)),
        )
        // An error state's message passes through unchanged into ProcessState.Error.
        assertEquals(ProcessState.Error("x"), VibeAgentOverlayModelsKt.toAvailability(state(PostState.ErrorPost("x"))))
        assertEquals(ProcessState.Normal.INSTANCE, VibeAgentOverlayModelsKt.toAvailability(state(PostState.ReadyDoubleCta.INSTANCE)))

        assertEquals("vibeaiai://membership?source=overlay", VibeAgentOverlayModelsKt.promptFor(RestrictionKind.InsufficientCredits).deepLinkUrl)
        assertEquals("vibeaiai://login", VibeAgentOverlayModelsKt.promptFor(RestrictionKind.NotLoggedIn).deepLinkUrl)
        assertTrue(VibeAgentOverlayModelsKt.promptFor(RestrictionKind.GuestUsedLimitReached).deepLinkUrl.startsWith("vibeaiai://login?"))
    }

    /**
     * Only the PostState argument drives toAvailability in these checks; every other field is left
     * empty, zero, false or null.
     */
    private fun state(view: PostState) = VibeAgentOverlayState(
        CreationState.Uploading(0.5f), OverlayPhase.Content, OverlayImage.NoImage.INSTANCE, "", view, null, false, null,
        emptyList(), emptyList(), 0, false, emptyList(), null, null, emptyList(), 0L, null, 0L, 0L, "", false,
    )

    @Test
    fun bottomBarFollowsTheStateAndTheClampedScale() {
        val single = VibeAgentOverlayModelsKt.buildOverlayState(PostState.ReadySingleCta.INSTANCE, 1.1f)
        assertEquals(CtaType.Generation, single.bottomBarMode)
        // The height scales with the factor: 187 at 1.1 corresponds to 170 at scale 1.
        assertEquals(187f, single.afterRepliesHeightDp, 0.01f)
        assertTrue(single.replyMenuEnabled)
        // post-ready generation keeps the bar of the ready state it leads to; the scale is clamped to 1.25
        assertEquals(250f, VibeAgentOverlayModelsKt.buildOverlayState(PostState.GeneratingPostReadyLive(CtaKind.Double), 3f).afterRepliesHeightDp, 0.01f)
        assertEquals(CtaType.None, VibeAgentOverlayModelsKt.buildOverlayState(PostState.Uploading(0.2f), 1f).bottomBarMode)
        val cover = VibeAgentOverlayModelsKt.buildOverlayState(PostState.RestrictedCoverGuestLimitReached.INSTANCE, 0.5f)
        assertEquals(CtaType.SubscribeCta, cover.bottomBarMode)
        // A scale of 0.5 is raised to the lower bound of 0.85, which gives 94 * 0.85.
        assertEquals(94f * 0.85f, cover.afterRepliesHeightDp, 0.01f)
        assertFalse(cover.subscribeCtaShowsStyleTabs)
        assertTrue(VibeAgentOverlayModelsKt.buildOverlayState(PostState.RestrictedCoverInsufficientCredits.INSTANCE, 1f).subscribeCtaShowsStyleTabs)

        // The progress fraction becomes a rounded percentage: 0.456 gives 46.
        assertEquals("uploading(46%)", VibeAgentOverlayModelsKt.stateKey(PostState.Uploading(0.456f)))
        // A null progress is written as a dash.
        assertEquals("parsing(-)", VibeAgentOverlayModelsKt.stateKey(PostState.Parsing(null)))
        assertEquals("generating_post_ready_live(double)", VibeAgentOverlayModelsKt.stateKey(PostState.GeneratingPostReadyLive(CtaKind.Double)))
        assertEquals("m", VibeAgentOverlayModelsKt.errorMessage(PostState.GeneratingMockRepliesForError("m")))
    }

    @Test
    fun aSessionMapWithoutAValidLoginAsksToLogIn() {
        // The expiry is in epoch seconds, one hour from now, so it is still in the future.
        val future = System.currentTimeMillis() / 1000 + 3600
        fun map(origin: String, token: String?, expires: Any?) =
            mapOf("identity_realm" to "new", "new_origin" to origin, "new_token" to token, "new_expires_at" to expires)
        // A secure origin with no token is treated as not logged in.
        assertEquals(PostState.RestrictedCoverNotLoggedIn.INSTANCE, VibeAgentOverlayModelsKt.stateFromMap(map("https://api.example", null, future)))
        // A plain-http loopback origin is accepted, so this map still reaches the login check and
        // asks to log in.
        assertEquals(PostState.RestrictedCoverNotLoggedIn.INSTANCE, VibeAgentOverlayModelsKt.stateFromMap(map("http://127.0.0.1:8080", "t", "12")))
        // an insecure origin or another realm never reaches the token check
        assertTrue(VibeAgentOverlayModelsKt.stateFromMap(map("http://10.0.0.2", null, 0)) is PostState.ErrorCover)
        assertTrue(VibeAgentOverlayModelsKt.stateFromMap(map("https://api.example", "t", future.toString())) is PostState.ErrorCover)
        // A null map yields an error state rather than a login prompt.
        assertTrue(VibeAgentOverlayModelsKt.stateFromMap(null) is PostState.ErrorCover)
    }
}
