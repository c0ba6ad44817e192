/*
 * Checks that a CopiedExtras built from another one starts with the same entries and that later
 * puts into either map do not reach the other.
 */
package extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class CopiedExtrasTest {
    @Test
    public void copyHoldsSourceEntriesAndLaterChangesStayApart() {
        CopiedExtras source = new CopiedExtras();
        assertTrue(source.map.isEmpty());
        source.map.put("game", "LOTO6");
        CopiedExtras copy = new CopiedExtras(source);
        assertEquals(Map.of("game", "LOTO6"), copy.map);

        // Both sides change after copying, one with a new key and one with an overwrite, so
        // independence is checked in both directions.
        source.map.put("slot", 1);
        copy.map.put("game", "LOTO7");
        assertEquals(Map.of("game", "LOTO6", "slot", 1), source.map);
        assertEquals(Map.of("game", "LOTO7"), copy.map);
    }
}
