/*
 * Decodes JSON answers with Json.Default through AuthResponse's serializer and checks both the
 * values read from the text and the defaults that fill keys the text leaves out. One test feeds a
 * full answer with a nested user object. The other feeds an answer that lacks refresh_token and
 * expects decoding to stop with MissingFieldException.
 */
package com.welvarel.vpn.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Decodes made-up API answers through the app's hand-written serializers and the real runtime. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiSerializersTest {

    @Test
    public void authResponseWithNestedUserDecodes() {
        String body = "{\"access_token\":\"at-1\",\"refresh_token\":\"rt-1\",\"expires_in\":600,"
                + "\"user\":{\"id\":42,\"email\":\"a@example.org\",\"email_verified\":true,\"vip\":true}}";

        AuthResponse auth = (AuthResponse) Json.Default.decodeFromString(AuthResponse.Companion.serializer(), body);

        assertEquals("at-1", auth.accessToken);
        assertEquals("rt-1", auth.refreshToken);
        // token_type is absent from the body, so "bearer" here comes from the serializer's
        // default, as do vipCongrats false, language "ru" and the null telegramId below.
        assertEquals("bearer", auth.tokenType);
        assertEquals(600L, auth.expiresIn);
        assertEquals(42L, auth.user.id);
        assertEquals("a@example.org", auth.user.email);
        assertTrue(auth.user.emailVerified);
        assertTrue(auth.user.vip);
        assertFalse(auth.user.vipCongrats);
        assertEquals("ru", auth.user.language);
        assertNull(auth.user.telegramId);
    }

    @Test
    public void missingRequiredFieldIsRefused() {
        try {
            Json.Default.decodeFromString(AuthResponse.Companion.serializer(), "{\"access_token\":\"at-1\"}");
            fail("an answer without refresh_token decoded");
        } catch (MissingFieldException e) {
            // The exception must name refresh_token alone, so the test fails if the serializer
            // reports a different field or more than one.
            assertEquals(java.util.Collections.singletonList("refresh_token"), e.getMissingFields());
        }
    }
}
