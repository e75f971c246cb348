/*
 * Drives one plug-in inside this JVM: ConsoleServer.start enables it once for the whole class, and
 * each test joins players under names of its own, because nothing here takes a player offline or
 * clears their XP. Console lines and direct callEvent calls run with System.out captured, and the
 * text they return is compared after the colour codes are stripped. The plug-in's files and config
 * are shared by every test, so a test that changes them puts them back in a finally block.
 */
package at.Dorberen.DorberenSkills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.Stuff.AUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

/**
 * One plug-in, enabled once as the stand-in server does it; each test has players of its own.
 */
class SkillsTest {

    @BeforeAll
    static void enable() throws Exception {
        // Deleting plugins first means the plug-in enables without any player file or skills.yml
        // from an earlier run.
        if (Files.exists(Path.of("plugins"))) {
            Files.walk(Path.of("plugins")).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        ConsoleServer.start();
    }

    /** Runs console lines and returns what they printed, without colour codes. */
    static String console(String... lines) {
        return captured(() -> {
            for (String line : lines) {
                ConsoleServer.run(line);
            }
        });
    }

    static String fire(Event event) {
        // Sends the event straight to the plug-in manager, for cases the console lines can't
        // produce, such as an event that is already cancelled.
        return captured(() -> Bukkit.getServer().getPluginManager().callEvent(event));
    }

    static String captured(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The stream flushes on every write and uses UTF-8, which the ❙, ❘ and » marks in the
        // messages need to come back intact.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8).replaceAll("§.", "");
    }

    static Player player(String name) {
        console("join " + name);
        return Bukkit.getPlayerExact(name);
    }

    @Test
    void eachSkillGivesXpAndShowsItInTheActionBar() {
        Player p = player("Hiker");
        player("Target");
        // There are seven actions at 5 XP each. The place is BUILDING's second action, so it shows
        // 10; every other line starts its skill at 5. Target is there only to be hit.
        String[][] cases = {{"break Hiker", "BUILDING", "5"}, {"place Hiker", "BUILDING", "10"}, {"breed Hiker", "BREEDING", "5"},
            {"move Hiker 3 64 3", "HIKING", "5"}, {"fish Hiker", "FISHING", "5"}, {"hit Hiker Target", "GLADIATOR", "5"},
            {"craft Hiker", "CRAFTING", "5"}};
        for (String[] c : cases) {
            assertEquals("[Hiker action bar] ❙ aSkills ❘ [" + c[1] + "] XP: " + c[2] + "/50\n", console(c[0]), c[0]);
        }
        // 35 is 7 × 5 across all the skills; the hit gives XP only to the hitter, so Target stays
        // at 0.
        assertEquals(35, SkillMethods.getSkillXP(p));
        assertEquals(0, SkillMethods.getSkillXP(Bukkit.getPlayerExact("Target")));
    }

    @Test
    void reachingNeedXpLevelsUpOnce() {
        Player p = player("Builder");
        // Nine breaks give 45, still under the 50 that BUILDING needs at level 0.
        console("break Builder", "break Builder", "break Builder", "break Builder", "break Builder", "break Builder",
                "break Builder", "break Builder", "break Builder");
        assertEquals(0, SkillMethods.getSkillLevel(p, "BUILDING"));
        assertEquals(45, SkillMethods.getSkillXP(p, "BUILDING"));

        // The tenth break reaches 50. The level goes from 0 to 1, the skill's XP starts again at
        // 0, its need rises to 100, and the total keeps all 50.
        String output = console("break Builder");
        assertTrue(output.contains("[Builder] ❙ aSkills ❘ You leveled up at the BUILDING Skill (0 » 1)!\n"
                + "[Builder] ❙ aSkills ❘ You now have a total Skill-Level of 1 with 50 XP!\n"), output);
        assertTrue(output.contains("[BUILDING] XP: 0/100"), output);
        assertEquals(1, SkillMethods.getSkillLevel(p, "BUILDING"));
        assertEquals(1, SkillMethods.getSkillLevel(p));
        assertEquals(0, SkillMethods.getSkillXP(p, "BUILDING"));
        assertEquals(50, SkillMethods.getSkillXP(p));
        assertEquals(100, SkillMethods.getNeedXP(p, "BUILDING"));
    }

    @Test
    void doubleXpGivesTwiceOnTheSkillAndTheTotal() {
        Player p = player("Vip");
        // As an operator, Vip gets 10 for one break, twice the usual 5, on the skill and on the
        // total.
        console("op Vip", "break Vip");
        assertEquals(10, SkillMethods.getSkillXP(p, "BUILDING"));
        assertEquals(10, SkillMethods.getSkillXP(p));
    }

    @Test
    void noXpForDisabledSkillsCancelledEventsAndOtherCases() throws Exception {
        Player p = player("Idle");
        Path skills = Path.of("plugins/aSkills/skills.yml");
        String enabled = Files.readString(skills);
        // The file is changed on disk only, with no reload, so the empty output expects skills.yml
        // to be read when the break arrives; finally restores the file.
        Files.writeString(skills, enabled.replace("BUILDING: true", "BUILDING: false"));
        try {
            assertEquals("", console("break Idle"));
        } finally {
            Files.writeString(skills, enabled);
        }
        BlockBreakEvent cancelled = new BlockBreakEvent(p);
        cancelled.setCancelled(true);
        assertEquals("", fire(cancelled));
        assertEquals("", console("fish Idle FISHING"));
        // Breeding by an entity that is not a player, and hits where either side is not a player,
        // must print nothing.
        assertEquals("", fire(new EntityBreedEvent(new LivingEntity() { })));
        assertEquals("", fire(new EntityDamageByEntityEvent(new LivingEntity() { }, p)));
        assertEquals("", fire(new EntityDamageByEntityEvent(p, new LivingEntity() { })));
        console("move Idle 2 64 2");
        // Both points floor to block 2, 64, 2, so this move stays on one block and gives no HIKING
        // XP.
        assertEquals("", console("move Idle 2.5 64.9 2.7"));
        player("Bystander");
        // The skill listeners shown here run at MONITOR, which comes after HIGH, so while the flag
        // is on they see every event already cancelled.
        Bukkit.getServer().getPluginManager().registerEvents(new Protection(), SKILLS.getInstance());
        Protection.on = true;
        try {
            for (String line : new String[] {"break Idle", "place Idle", "breed Idle", "move Idle 9 64 9", "fish Idle", "hit Idle Bystander", "craft Idle"}) {
                assertEquals("", console(line), line);
            }
        } finally {
            // The listener stays registered for the rest of the class, so only clearing the flag
            // lets later tests earn XP again.
            Protection.on = false;
        }
        // The 5 comes from the single move onto block 2, 64, 2; every other line in this test gave
        // nothing.
        assertEquals(5, SkillMethods.getSkillXP(p));
    }

    /** Stands for a protection plug-in: while on, it cancels every event after the handlers of normal priority. */
    public static class Protection implements Listener {
        static boolean on;

        @EventHandler(priority = EventPriority.HIGH)
        public void cancel(Event e) {
            if (on) {
                e.setCancelled(true);
            }
        }
    }

    @Test
    void skillShowsOwnStatsAndAnotherPlayers() {
        player("Viewer");
        player("Shown");
        console("break Shown");
        String own = console("Viewer /skill");
        assertTrue(own.contains("[Viewer] ❙ aSkills ❘ Stats from Viewer\n"), own);
        assertTrue(own.contains("[Viewer] » Building: Level 0 with 0/50 XP\n"), own);
        String other = console("Viewer /skills Shown");
        assertTrue(other.contains("[Viewer] ❙ aSkills ❘ Stats from Shown\n"), other);
        // Shown was never made an operator, so the VIP line reads No, and Shown's one break shows
        // as 5/50.
        assertTrue(other.contains("[Viewer] » Skill XP: 5\n[Viewer] » VIP Status: No\n"), other);
        assertTrue(other.contains("[Viewer] » Building: Level 0 with 5/50 XP\n"), other);
    }

    @Test
    void skillRefusesOfflineNamesExtraArgumentsTheConsoleAndMissingRights() {
        Player p = player("Asker");
        assertEquals("[Asker] ❙ aSkills ❘ That player is offline.\n", console("Asker /skill Nobody"));
        assertEquals("[Asker] ❙ aSkills ❘ /skills [Player]\n", console("Asker /skill a b"));
        assertEquals("❙ aSkills ❘ This command may only be used by players!\n", console("/skill"));
        // Only the config in memory changes, and finally sets it back to ENGLISH before the
        // permission check.
        SKILLS.getInstance().getConfig().set("language", "FRENCH");
        try {
            assertTrue(console("Asker /skill").startsWith("[Asker] ❙ aSkills ❘ No valid language detected."));
        } finally {
            SKILLS.getInstance().getConfig().set("language", "ENGLISH");
        }
        p.addAttachment(SKILLS.getInstance(), "aSkills.skill", false);
        assertEquals("[Asker] ❙ aSkills ❘ You are missing a permission (aSkills.skill).\n", console("Asker /skill"));
    }

    @Test
    void askillsShowsHelpAndReloadsTheConfig() throws Exception {
        Player p = player("Admin");
        String help = console("/askills");
        assertTrue(help.contains("» DorberenSkills version 1.0 by Kestrel\n"), help);
        assertTrue(help.contains("» HIKING - Moving\n"), help);

        File file = new File("plugins/aSkills/config.yml");
        String config = Files.readString(file.toPath());
        // The file now has xp_add 7 and the action bar turned off, so after the reload a break
        // prints nothing and gives 7.
        Files.writeString(file.toPath(), config.replace("xp_add: 5", "xp_add: 7")
                .replace("Show_Skill_Progress_in_Actionbar: true", "Show_Skill_Progress_in_Actionbar: false"));
        try {
            assertEquals("❙ aSkills ❘ Configuration reloaded successfully.\n", console("/askills reloadconfig"));
            assertEquals("", console("break Admin"));
            assertEquals(7, SkillMethods.getSkillXP(p, "BUILDING"));
        } finally {
            Files.writeString(file.toPath(), config);
            // Writing the file back is not enough on its own; reloadConfig returns the running
            // config to xp_add 5 for the tests that follow.
            SKILLS.getInstance().reloadConfig();
        }
    }

    @Test
    void askillsRefusesPlayersWithoutTheRightAndOtherArguments() {
        player("Guest");
        assertEquals("[Guest] ❙ aSkills ❘ You are missing a permission (aSkills.reloadconfig).\n",
                console("Guest /askills reloadconfig"));
        // The console has every permission, so it gets past the permission check to the argument
        // check that Guest never reaches.
        assertEquals("❙ aSkills ❘ The only valid argument is reloadconfig!\n", console("/askills foo"));
    }

    @Test
    void autilsMakesHeadsGivesEffectsAndTellsHeldItemsApart() {
        ItemStack head = AUtils.Head("Notch", "Head");
        assertEquals(Material.SKULL_ITEM, head.getType());
        // Damage 3 is the PLAYER skull, because PLAYER comes fourth in SkullType, after SKELETON,
        // WITHER and ZOMBIE.
        assertEquals(3, head.getDurability());
        assertEquals("Notch", ((SkullMeta) head.getItemMeta()).getOwner());
        assertEquals("Head", head.getItemMeta().getDisplayName());

        Player p = player("Holder");
        AUtils.addPotionEffect(p, PotionEffectType.SPEED, 5, 1);
        PotionEffect effect = p.getActivePotionEffects().iterator().next();
        assertEquals(PotionEffectType.SPEED, effect.getType());
        // A duration of 5 comes back as 100, so AUtils gives 20 times that number in ticks.
        assertEquals(100, effect.getDuration());
        assertEquals(1, effect.getAmplifier());

        AUtils utils = new AUtils();
        Material[] held = {Material.IRON_SWORD, Material.IRON_AXE, Material.IRON_PICKAXE, Material.BOW, Material.IRON_CHESTPLATE, Material.AIR};
        // A pickaxe counts as both a tool and a pickaxe, since ItemPickaxe extends ItemTool; AIR
        // matches no kind and gives the empty string.
        String[] expected = {"sword", "tool", "tool pickaxe", "bow", "armor", ""};
        for (int i = 0; i < held.length; i++) {
            p.getInventory().setItemInMainHand(new ItemStack(held[i]));
            // Each kind that matches adds its word and a space, and trim removes the last space,
            // so an axe gives "tool".
            String kinds = ((utils.isSword(p) ? "sword " : "") + (utils.isTool(p) ? "tool " : "") + (utils.isPickaxe(p) ? "pickaxe " : "")
                    + (utils.isBow(p) ? "bow " : "") + (utils.isArmor(p) ? "armor " : "")).trim();
            assertEquals(expected[i], kinds, held[i].name());
        }
    }
}
