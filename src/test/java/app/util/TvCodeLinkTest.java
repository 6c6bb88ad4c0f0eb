package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.settings.DeepLinkParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the cabinet's scanner takes as a TV's code (parseTvCode): only https on a trusted host as written (no port),
 * the path /tv, one code parameter, and twelve characters of the alphabet without I, O, 0 and 1.
 */
@RunWith(RobolectricTestRunner.class)
public class TvCodeLinkTest {

    @Test
    public void onlyATrustedTvLinkWithOneWellFormedCode() {
        String host = (String) DeepLinkParser.trustedHosts().iterator().next();
        assertEquals("ABCDEFGHJKMN", CommonUtils.parseTvCode(" https://" + host + "/tv?code=ABCD-efgh-JKMN "));
        String[] refused = {
            "http://" + host + "/tv?code=ABCDEFGHJKMN",
            "https://tv.example.net/tv?code=ABCDEFGHJKMN",
            "https://" + host + ":443/tv?code=ABCDEFGHJKMN",
            "https://" + host + "/tv/?code=ABCDEFGHJKMN",
            "https://" + host + "/tv?code=ABCDEFGHJKMN&code=ABCDEFGHJKMP",
            "https://" + host + "/tv?code=ABCDEFGHJK10",
            "https://" + host + "/tv?code=ABCDEFGHJKM",
            "https://" + host + "/tv?code",
            "https://" + host + "/tv?code=%zz",
        };
        for (String link : refused) {
            assertNull(link, CommonUtils.parseTvCode(link));
        }
    }
}
