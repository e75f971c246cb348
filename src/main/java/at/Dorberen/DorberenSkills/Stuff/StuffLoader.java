/*
 * Creates one instance each of the two commands, the join listener and six skill classes, in that
 * order. No reference is kept, so any effect comes from what their constructors do.
 */
package at.Dorberen.DorberenSkills.Stuff;

import at.Dorberen.DorberenSkills.Commands.CMD_AS;
import at.Dorberen.DorberenSkills.Commands.CMD_SKILL;
import at.Dorberen.DorberenSkills.Listener.Join;
import at.Dorberen.DorberenSkills.Skills.BREEDING;
import at.Dorberen.DorberenSkills.Skills.BUILDING;
import at.Dorberen.DorberenSkills.Skills.CRAFTING;
import at.Dorberen.DorberenSkills.Skills.FISHING;
import at.Dorberen.DorberenSkills.Skills.GLADIATOR;
import at.Dorberen.DorberenSkills.Skills.HIKING;

public class StuffLoader {
	public static void load() {
		new CMD_AS();
		new CMD_SKILL();
		new Join();
		new BUILDING();
		new BREEDING();
		new HIKING();
		new FISHING();
		new GLADIATOR();
		new CRAFTING();
	}
}
