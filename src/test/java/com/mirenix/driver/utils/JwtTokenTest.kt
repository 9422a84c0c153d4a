/*
 * Checks JwtToken's expiry rule on tokens built on the fly: a helper puts an exp a given number of
 * seconds from now into a payload, and places that payload between a fixed header and a dummy
 * signature.
 */
package com.mirenix.driver.utils

import java.time.Instant
import java.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JwtTokenTest {
    private fun tokenExpiringIn(seconds: Long): JwtToken {
        val exp = Instant.now().epochSecond + seconds
        val payload = Base64.getEncoder().encodeToString("""{"sub":"driver-1","exp":$exp}""".toByteArray())
        return JwtToken("eyJhbGciOiJIUzI1NiJ9.$payload.signature")
    }

    @Test
    fun `a token counts as expired once no more than five whole minutes remain`() {
        assertFalse(tokenExpiringIn(10 * 60).expiredRelativeToNow())
        assertFalse(tokenExpiringIn(6 * 60 + 30).expiredRelativeToNow())
        // 330 seconds leaves five whole minutes, which already counts as expired, while 390
        // seconds leaves six and does not; the extra half minutes keep both cases away from the
        // boundary while the clock moves on.
        assertTrue(tokenExpiringIn(5 * 60 + 30).expiredRelativeToNow())
        assertTrue(tokenExpiringIn(-60).expiredRelativeToNow())
    }

    @Test
    fun `a payload in base64url, as a token's is, is read`() {
        // The subject puts a '_' into this payload's base64url form.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"driver?","exp":${Instant.now().epochSecond + 600}}""".toByteArray())
        // Ten minutes ahead lies outside that margin, so false is expected once the unpadded
        // base64url payload is read.
        assertFalse(JwtToken("eyJhbGciOiJIUzI1NiJ9.$payload.signature").expiredRelativeToNow())
    }
}
