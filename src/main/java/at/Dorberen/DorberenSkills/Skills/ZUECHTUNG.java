/*
 * Gives breeding skill XP to the player who bred animals, passing the skill key that matches the
 * configured language.
 */
package at.Dorberen.DorberenSkills.Skills;

import at.Dorberen.DorberenSkills.Enums.SPRACHE;
import at.Dorberen.DorberenSkills.Methods.SkillMethods;
import at.Dorberen.DorberenSkills.SKILLS;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityBreedEvent;

public class ZUECHTUNG implements Listener {

    /**
     * Creating an instance registers it with the plugin manager, so no separate registration step
     * is needed.
     */
    public ZUECHTUNG() {
        SKILLS.getInstance().getServer().getPluginManager().registerEvents(this, SKILLS.getInstance());
    }

    /**
     * MONITOR runs after other priorities, so the cancellation check sees their final decision.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void on(EntityBreedEvent e) {
        Player p = (Player) e.getBreeder();
        if (SkillMethods.isSkillEnabled("BREEDING")) {
            if (!e.isCancelled()) {
            // If neither language is selected, no XP is awarded.
            if (SKILLS.SprachenAuswahl==SPRACHE.GERMAN) SkillMethods.addSkillXP(p, "ZÜCHTUNG");
            else if (SKILLS.SprachenAuswahl==SPRACHE.ENGLISH) SkillMethods.addSkillXP(p, "BREEDING");
            }
        }
    }
}
