/*
 * Drives the stub Server's console loop with scripted commands in a temporary server folder, then
 * checks the printed replies and the saved data.yml. Any config is written before run, since run
 * starts the server and enables the plugins. The third test runs twice in one folder, so its
 * second run shows what survives a restart.
 */
package be.zalrezo.kitselector;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KitSelectorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Feeds the lines as standard input and collects what Server.main prints until input ends;
     * standard input is left replaced.
     */
    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        Server.main(new String[] {folder.getRoot().getPath()});
        System.setOut(out);
        return buffer.toString("UTF-8");
    }

    /**
     * With the folder and file already there, saveDefaultConfig copies nothing, so this file is
     * the one the plugin loads.
     */
    private Path config(String plugin) throws IOException {
        return new File(folder.newFolder("plugins", plugin), "config.yml").toPath();
    }

    /**
     * Splits the raw data.yml text on commas; the tests read the piece count as the number of
     * stored entries.
     */
    private String[] data() throws IOException {
        return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/KitSelector/data.yml").toPath())).split(",");
    }

    @Test
    public void newPlayersGetTheDefaultMenuAfterTwentyTicksAndAreHeld() throws Exception {
        // Nothing opens after 19 ticks, so the first move is allowed; the 20th tick opens the
        // menu, and from then on clicks and moves are cancelled.
        String out = run("join al", "join bo", "tick 19", "move al", "tick 1", "click al 0", "click al 30", "move al", "look al");
        assertTrue(out.endsWith("move allowed\nclick cancelled\nclick cancelled\n[al] \u00a7cJe moet een kit kiezen!\n"
                + "move cancelled\nSelect a kit! - 1\n  10: 1 IRON_SWORD \u00a7aWarrior\n  11: 1 BOW \u00a7bArcher\nown inventory\n"));
        assertEquals(2, data().length);
    }

    @Test
    public void pagesHoldSevenKitNumbersAndAMoveReopensPageOne() throws Exception {
        String config = "gui:\n", page1 = "Select a kit! - 1\n";
        // Nine kits at seven per page: K0 to K6 fill slots 10 to 16 on page 1, and K7 and K8 go to
        // page 2.
        for (int i = 0; i < 9; i++) {
            config += "  kit" + i + ": {name: K" + i + ", item: bread}\n";
            page1 += i < 7 ? "  " + (10 + i) + ": 1 BREAD K" + i + "\n" : "";
        }
        Files.write(config("KitSelector"), config.getBytes());
        page1 += "  26: 1 ARROW \u00a73Next Page\nown inventory\n";
        String out = run("join al", "tick 20", "click al 26", "look al", "click al 8", "look al", "click al 26", "move al", "look al");
        assertTrue(out.contains("- 2\n  8: 1 ARROW \u00a73Page Back\n  10: 1 BREAD K7\n  11: 1 BREAD K8\nown inventory\nclick cancelled\n" + page1));
        assertTrue(out.endsWith("move cancelled\n" + page1));
    }

    @Test
    public void aChosenKitIsGivenAndEndsTheMenuWhileOthersStillGetIt() throws Exception {
        Files.write(config("Essentials"), "kits: {warrior: {items: [iron_sword 1, bread 8]}}".getBytes());
        // Only al clicks slot 10, so al gets the kit's items in the first free own slots and loses
        // the menu.
        assertTrue(run("join al", "join bo", "tick 20", "click al 10", "look al", "move al").endsWith("\u00a7aWarrior \u00a73kit gekozen!\n"
                + "click cancelled\nno menu open\nown inventory\n  0: 1 IRON_SWORD null\n  1: 8 BREAD null\nmove allowed\n"));
        // On the restart al, who chose, gets no menu, while bo, who never chose, is offered it
        // again.
        assertTrue(run("join al", "join bo", "tick 20", "look al", "look bo").contains("no menu open\nown inventory\nSelect a kit! - 1"));
        assertEquals(1, data().length);
    }
}
