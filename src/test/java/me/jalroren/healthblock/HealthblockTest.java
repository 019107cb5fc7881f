package me.jalroren.healthblock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * Drives the stand-in server as a user does: typed lines in; printed lines and config.yml out.
 */
class HealthblockTest {
    private static final String CLICK = "click LEFT_CLICK_BLOCK EMERALD_BLOCK";
    private static final String NO_PERMISSION = "[Player] You do not have permission to run this command";
    /**
     * The first line comes from the typed "health 5"; the other three come from one left click on
     * the healing block.
     */
    private static final List<String> HEALED_FROM_5 = List.of("[Player health] 5.0", "[Player health] 6.0",
            "[Player hears] ENTITY_PLAYER_LEVELUP volume 10.0 pitch 10.0", "[Player] You are being healed :3");

    /**
     * A fresh folder for each test, so a config.yml written by one test never carries into
     * another.
     */
    @TempDir
    Path plugins;

    /** What the server printed between the enable and the disable message. */
    private List<String> run(InputStream typed) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(typed);
        System.setOut(new PrintStream(printed, true));
        try {
            Server.main(new String[] {plugins.toString()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        List<String> lines = printed.toString().lines().filter(line -> !line.isBlank()).toList();
        assertEquals("Healthblock has been enabled!", lines.get(1));
        assertEquals("HealthBlock has been disabled!", lines.get(lines.size() - 1));
        // Drops the first two and the last two lines, which include the enable and disable
        // messages, so that only the output caused by the typed lines is left.
        return lines.subList(2, lines.size() - 2);
    }

    private List<String> run(String... lines) throws Exception {
        // The input ends without "stop", so the server loop ends at end of input.
        return run(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
    }

    private Path file() {
        return plugins.resolve("Healthblock/config.yml");
    }

    private Map<String, Object> config() throws Exception {
        return new Yaml().load(Files.readString(file()));
    }

    @Test
    void enableWritesDefaultsAndKeepsSavedValues() throws Exception {
        // With no typed lines nothing is printed between enable and disable, yet enabling still
        // writes config.yml with eight top-level keys.
        assertEquals(List.of(), run());
        assertEquals(8, config().size());
        assertEquals(Map.of("sound", "ENTITY_VILLAGER_NO", "volume", 10, "pitch", 10), config().get("sound-when-denied"));
        // A file holding a single key checks that a saved value survives the next enable while the
        // missing keys are filled back in.
        Files.writeString(file(), "max-health: 15\n");
        run();
        assertEquals(15, config().get("max-health"));
        assertEquals("EMERALD_BLOCK", config().get("block"));
    }

    @Test
    void leftClickUnderMaxHealthHeals() throws Exception {
        assertEquals(HEALED_FROM_5, run("health 5", CLICK));
    }

    @Test
    void otherClicksDoNotHeal() throws Exception {
        // At health 10 the left click is refused with the deny sound; the right click and the
        // click on stone print nothing, so "health 5" shows only its own change.
        assertEquals(List.of("[Player health] 10.0", "[Player] Sorry bud... You health is to high for me to heal you",
                "[Player hears] ENTITY_VILLAGER_NO volume 10.0 pitch 10.0", "[Player health] 5.0"),
                run("health 10", CLICK, "health 5", "click RIGHT_CLICK_BLOCK EMERALD_BLOCK", "click LEFT_CLICK_BLOCK STONE"));
    }

    @Test
    void setBlockSavesTheBlockThatHeals() throws Exception {
        // The last four lines must be one heal, so the emerald click adds nothing after "health
        // 5"; the name is saved lowercase as typed, and the misspelt one does not replace it.
        List<String> printed = run("op", "/hsetblock", "/hsetblock diamond_block", "/hsetblock emerald_blok",
                "health 5", CLICK, "click LEFT_CLICK_BLOCK DIAMOND_BLOCK");
        assertEquals("[Player] You need to provide a block", printed.get(0));
        assertEquals(HEALED_FROM_5, printed.subList(printed.size() - 4, printed.size()));
        assertEquals("diamond_block", config().get("block"));
    }

    @Test
    void setMaxIsSavedAndFollowed() throws Exception {
        // Index 0 is the line printed by /hsetmax and index 1 is "health 12", so 13.0 shows that a
        // click at 12 heals under a maximum of 15.
        assertEquals("[Player health] 13.0", run("op", "/hsetmax 15", "health 12", CLICK).get(2));
        assertEquals(15, config().get("max-health"));
    }

    @Test
    void amountIsSavedAndFollowedUpTo20() throws Exception {
        // 9 plus 15 would be 24, but the printed health is 20.0, so the heal is capped at 20.
        assertEquals("[Player health] 20.0", run("op", "/hamount 15", "health 9", CLICK).get(2));
        assertEquals(15, config().get("healing-amount"));
    }

    @Test
    void reloadTakesAHandEdit() throws Exception {
        // The server first reads its input after onEnable, so this edit changes the config the
        // plug-in has just saved; returning -1 then hands over to the typed lines.
        InputStream handEdit = new InputStream() {
            /** Read once the plug-in is enabled. */
            @Override
            public int read() throws IOException {
                Files.writeString(file(), Files.readString(file()).replace(":3", ":D"));
                return -1;
            }
        };
        List<String> printed = run(new SequenceInputStream(handEdit,
                new ByteArrayInputStream(("hreload\nop\n/hreload\nhealth 5\n" + CLICK).getBytes())));
        assertEquals(List.of("Only players can execute this command", "[Player] The config has been reloaded!"),
                printed.subList(0, 2));
        // Index 5 follows "health 5.0", "health 6.0" and the sound line, and shows the message
        // edited before /hreload.
        assertEquals("[Player] You are being healed :D", printed.get(5));
    }

    @Test
    void commandsNeedAPlayerHoldingTheirPermission() throws Exception {
        // The console gets the players-only refusal and then the usage; for each slash command the
        // player without op gets the refusal and the permission it lacks, followed by the usage
        // for every command except /hreload.
        assertEquals(List.of("Only players can execute this command", "[Console] /hsetmax <number>", NO_PERMISSION,
                "[Player] health.setblock", "[Player] /hsetblock <block>", NO_PERMISSION, "[Player] health.reload",
                NO_PERMISSION, "[Player] health.maxhealth", "[Player] /hsetmax <number>", NO_PERMISSION,
                "[Player] health.amount", "[Player] /hamount <number>"),
                run("hsetmax 1", "/hsetblock stone", "/hreload", "/hsetmax 1", "/hamount 1"));
    }
}
