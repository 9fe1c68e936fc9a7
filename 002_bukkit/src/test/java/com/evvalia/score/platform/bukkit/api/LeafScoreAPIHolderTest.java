/*
 * Checks that LeafScoreAPI.getApi throws APINotLoadedException before LeafScoreAPIHolder.init,
 * returns the registered instance after it, and that a second init throws
 * IllegalArgumentException.
 */
package com.evvalia.score.platform.bukkit.api;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evvalia.plugins.loader.exception.APINotLoadedException;

import org.junit.jupiter.api.Test;

class LeafScoreAPIHolderTest {

    @Test
    void apiIsRefusedUntilInitAndInitIsOneShot() {
        // Holds only if nothing earlier in the same run has called init, since a later init is
        // refused.
        assertThrows(APINotLoadedException.class, LeafScoreAPI::getApi);
        ScoreAPI api = new ScoreAPI(null);
        LeafScoreAPIHolder.init(api);
        assertSame(api, LeafScoreAPI.getApi());
        assertThrows(IllegalArgumentException.class, () -> LeafScoreAPIHolder.init(api));
    }
}
