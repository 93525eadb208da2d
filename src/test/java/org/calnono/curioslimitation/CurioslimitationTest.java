/*
 * Runs the mod inside StandInServer: each test writes the TOML list it loads at start, feeds text
 * lines to handle and checks the returned ints, 1 on an equip meaning the curio went in.
 */
package org.calnono.curioslimitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.server.StandInServer;

import org.junit.Test;

public class CurioslimitationTest {
    /**
     * StandInServer names the file from the mod id and config type, so this must be that same
     * file.
     */
    private static final Path FILE = Path.of("target", "curioslimitation-common.toml");

    private StandInServer start(String itemLimits) throws Exception {
        Files.writeString(FILE, "item_limits = " + itemLimits);
        return new StandInServer(FILE.getParent());
    }

    @Test
    public void limitsComeFromTheConfigFile() throws Exception {
        start("[\"mymod:belt=2\"]");
        // This start overwrites the file; the test expects the unparsable belt=x to read as 1.
        start("[\"mymod:amulet=3\", \"mymod:belt=x\"]");
        assertEquals(3, Config.getItemLimit("mymod:amulet"));
        assertEquals(1, Config.getItemLimit("mymod:belt"));
    }

    @Test
    public void operatorsSetListAndRemoveLimits() throws Exception {
        StandInServer server = start("[]");
        // An empty main hand here, and the console source with no entity on the next line, make
        // set return 0.
        assertEquals(0, server.handle("curios_whitelist set 2"));
        assertEquals(0, server.handle("console curios_whitelist set 2"));
        server.handle("hold mymod:ring");
        assertThrows(IllegalArgumentException.class, () -> server.handle("curios_whitelist set -1"));
        assertEquals(1, server.handle("curios_whitelist set 2"));
        assertTrue(Files.readString(FILE).contains("\"mymod:ring=2\""));
        assertEquals(1, server.handle("curios_whitelist list"));
        assertEquals(1, server.handle("curios_whitelist remove"));
        assertEquals(0, server.handle("curios_whitelist remove"));
        CommandSourceStack player = new CommandSourceStack(new Player(), 0);
        // Level 0 fails the requirement, so no node matches and execute throws.
        assertThrows(IllegalArgumentException.class, () -> server.dispatcher.execute("curios_whitelist list", player));
    }

    @Test
    public void curiosAreLimitedInEachSlotType() throws Exception {
        StandInServer server = start("[\"mymod:ring=2\"]");
        assertEquals(1, server.handle("equip ring mymod:ring"));
        assertEquals(1, server.handle("equip ring mymod:ring"));
        // Refused by the limit of 2, not by space: each slot type has four slots.
        assertEquals(0, server.handle("equip ring mymod:ring"));
        // Counts are kept per slot type, so belt still takes one.
        assertEquals(1, server.handle("equip belt mymod:ring"));
        assertEquals(1, server.handle("equip charm mymod:amulet"));
        assertEquals(0, server.handle("equip charm mymod:amulet"));
    }
}
