/*
 * Runs the plug-in end to end through the stub server by feeding it console lines, then checks
 * both the printed output and the YAML file it writes. run swaps System.in and System.out around
 * one server session, and stored reads one player's counts back from that file. The file is
 * deleted once, when the class loads, so it is shared by every test and its counts build up over
 * all sessions. Each test therefore uses its own player names to keep its numbers apart.
 */
package a;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StatsTest {
    static final File FILE = new File("plugins/Stats/Stats.yml");

    static {
        FILE.delete(); // before Stats loads it
    }

    static String run(String input) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        // The autoflushing stream sends everything the stub senders print with println into the
        // buffer.
        System.setOut(new PrintStream(buffer, true, UTF_8));
        // Each call builds a new Server and a new plug-in object, and the plug-in's enable and
        // disable run around the input loop.
        Server.main(null);
        System.setOut(out);
        return buffer.toString(UTF_8);
    }

    /** "kills/deaths" as the file holds them, or "-". */
    static String stored(String name) {
        YamlConfiguration file = YamlConfiguration.loadConfiguration(FILE);
        // The stub derives the UUID from the name alone, so the same name always gives the same
        // key.
        String uuid = Bukkit.getOfflinePlayer(name).getUniqueId() + "";
        // A player with no entry gives "-", and a missing kills or deaths field reads as 0.
        return file.contains(uuid) ? file.getInt(uuid + ".kills") + "/" + file.getInt(uuid + ".deaths") : "-";
    }

    @Test
    void startEnablesAndDisablesAndJoinStoresZerosOnce() throws Exception {
        String out = run("join Jo\n");
        // The enable message must come first and the disable message last, because main calls
        // onEnable before the loop and onDisable after it.
        assertTrue(out.startsWith("§8[§cStats§8] §aEnabled!\n") && out.endsWith("§cDisabled!\n"), out);
        assertEquals("0/0", stored("Jo"));
        // In this second session Jo joins again and Ka's kill adds one death, so 0/1 shows that
        // rejoining did not reset the stored zeros.
        run("join Jo\njoin Ka\ndeath Jo Ka\njoin Jo\n");
        assertEquals("0/1", stored("Jo"));
    }

    @Test
    void deathCountsKillAndDeath() throws Exception {
        // In "death Bo Al", Bo dies and Al is the killer, while "death Bo" is a death with no
        // killer, which gives Al 1/0 and Bo 0/2.
        run("join Al\njoin Bo\ndeath Bo Al\ndeath Bo\n");
        assertEquals("1/0", stored("Al"));
        assertEquals("0/2", stored("Bo"));
    }

    @Test
    void statsByAPlayer() throws Exception {
        String out = run("join Cy\njoin Di\ndeath Di Cy\ndeath Cy Di\ndeath Cy\nCy /stats\n");
        // Cy ends with 1 kill and 2 deaths, so KD is 1/2 = 0.5; replies to a player carry the
        // "[Cy]" prefix added by Player.sendMessage.
        assertTrue(out.contains("§6Cy§5 <===\n[Cy] §5Kills: §e1\n[Cy] §5Deaths: §e2\n[Cy] §5KD: §e0.5\n") && !out.contains("[player]"), out);
    }

    @Test
    void statsAtTheConsoleNeedsAName() throws Exception {
        assertTrue(run("/stats\n").contains("§4Error: §c/Stats <Player>"));
    }

    @Test
    void statsNameFindsOnlineAndStoredPlayersOnly() throws Exception {
        assertTrue(run("join Ed\njoin Fi\ndeath Fi Ed\n/stats Ed\n").contains("§6Ed§5 <===\n§5Kills: §e1\n"));
        // Nobody joins in this session, so Ed's kill must come from the file, while Zed was never
        // stored and gets the not-found reply.
        String out = run("/stats Ed\n/stats Zed\n");
        assertTrue(out.contains("§6Ed§5 <===\n§5Kills: §e1\n") && out.contains("Can't fine §4Zed"), out);
    }

    @Test
    void kdKeepsTwoDecimalsAndShowsKillsWithoutDeaths() throws Exception {
        // Hy makes 7 kills and suffers 3 deaths, so 7/3 = 2.333… is shown as 2.33; Lu has 1 kill
        // and no deaths and shows 1.0; Mo has neither and shows 0.0.
        String out = run("join Hy\njoin Vi\njoin Lu\njoin Mo\n" + "death Vi Hy\n".repeat(7) + "death Hy Vi\n".repeat(3)
                + "death Vi Lu\n/stats Hy\n/stats Lu\n/stats Mo\n");
        assertTrue(out.contains("KD: §e2.33\n§5===> §6Hy") && out.contains("KD: §e1.0\n§5===> §6Lu")
                && out.contains("KD: §e0.0\n§5===> §6Mo"), out);
    }
}
