/*
 * Runs ConsoleServer as a child Java process in a folder of its own, feeds it console lines and
 * checks both what it prints and the YAML files it leaves under plugins/aSkills. start hands over
 * every line at once, closes the input and waits for the process to end, so each check sees the
 * whole output of one session. newFolder clears what an earlier run left, so a test starts without
 * files.
 */
package at.Dorberen.DorberenSkills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/**
 * Starts the stand-in server as a person does, in a folder of its own, and types console lines.
 */
class ConsoleTest {

    static String start(Path folder, String... lines) throws Exception {
        // The child runs on this JVM with the test's class path and uses the given folder as its
        // working folder, so the plug-in's relative plugins/aSkills paths land inside that folder.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "standin.ConsoleServer").directory(folder.toFile())
                .redirectErrorStream(true).start();
        server.getOutputStream().write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        server.getOutputStream().close();
        // The output is read to its end before waitFor, so the child can't stall on a full pipe
        // while this thread waits; error output arrives in the same text.
        String output = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        server.waitFor();
        // Each section sign is dropped with the character after it, so "§b§laSkills" becomes
        // "aSkills".
        return output.replaceAll("§.", "");
    }

    static Path newFolder(String name) throws Exception {
        Path folder = Path.of(name);
        if (Files.exists(folder)) {
            // Reverse order deletes the deepest paths first, so each folder is already empty when
            // its turn comes.
            Files.walk(folder).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        return Files.createDirectories(folder.resolve("plugins/aSkills")).getParent().getParent();
    }

    @Test
    void enableWritesTheFilesAndARestartKeepsTheStats() throws Exception {
        Path folder = newFolder("restart");
        // With xp_add at 5, as asserted below, the break and the place give 10 of the 50 that
        // BUILDING needs.
        String first = start(folder, "join Alice", "break Alice", "place Alice", "stop");
        assertTrue(first.contains("❙ aSkills ❘ Plugin enabled with language ENGLISH!"), first);
        assertTrue(first.contains("[Alice action bar] ❙ aSkills ❘ [BUILDING] XP: 10/50"), first);
        assertTrue(first.endsWith("❙ aSkills ❘ Plugin disabled.\n"), first);

        YamlConfiguration config = YamlConfiguration.loadConfiguration(folder.resolve("plugins/aSkills/config.yml").toFile());
        assertEquals("&b&laSkills", config.getString("PREFIX"));
        assertEquals("ENGLISH", config.getString("language"));
        assertEquals(5, config.getInt("xp_add"));
        assertEquals(50, config.getInt("XP_Need_To_Level_Up.CRAFTING"));
        assertTrue(config.getBoolean("Show_Skill_Progress_in_Actionbar"));
        YamlConfiguration skills = YamlConfiguration.loadConfiguration(folder.resolve("plugins/aSkills/skills.yml").toFile());
        for (String skill : new String[] {"BUILDING", "BREEDING", "HIKING", "FISHING", "GLADIATOR", "CRAFTING"}) {
            assertTrue(skills.getBoolean(skill), skill);
        }

        // The second run reads the same files, so Alice still has her 10 XP from the first run.
        String second = start(folder, "join Alice", "Alice /skill");
        assertTrue(second.contains("[Alice] » Skill XP: 10"), second);
        assertTrue(second.contains("[Alice] » Building: Level 0 with 10/50 XP"), second);
    }

    @Test
    void theLanguageLineFollowsTheConfig() throws Exception {
        Path folder = newFolder("language");
        File config = folder.resolve("plugins/aSkills/config.yml").toFile();
        Files.writeString(config.toPath(), "language: GERMAN\n");
        // With no lines, start sends one empty line; FRENCH is not a known language, so it gives
        // the select-a-valid-language message instead.
        assertTrue(start(folder).contains("❙ aSkills ❘ Plugin wurde mit der Sprache DEUTSCH aktiviert!"));
        Files.writeString(config.toPath(), "language: FRENCH\n");
        assertTrue(start(folder).contains("❙ aSkills ❘ Please select a valid language in config.yml !"));
    }
}
