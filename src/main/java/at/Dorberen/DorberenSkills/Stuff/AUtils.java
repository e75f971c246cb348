/*
 * Static helpers build a named player-head item and apply timed potion effects. Instance checks
 * classify the item in a player's main hand by converting it to the server's internal stack and
 * testing that item's class. The checks share no state, and each one reads the held stack afresh.
 */
package at.Dorberen.DorberenSkills.Stuff;

import net.minecraft.server.v1_12_R1.ItemArmor;
import net.minecraft.server.v1_12_R1.ItemBow;
import net.minecraft.server.v1_12_R1.ItemPickaxe;
import net.minecraft.server.v1_12_R1.ItemSword;
import net.minecraft.server.v1_12_R1.ItemTool;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class AUtils {
	public static ItemStack Head(String owner, String displayname) {
		// The damage value selects the skull variant, so the player-skull ordinal makes this a
		// player head whose texture follows the owner set below.
		ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
		SkullMeta headmeta = (SkullMeta) head.getItemMeta();
		headmeta.setOwner(owner);
		headmeta.setDisplayName(displayname);
		// Item meta is handed out as a copy, so the owner and name only reach the item once it is
		// written back here.
		head.setItemMeta(headmeta);
		return head;
	}

	// Duration is given in seconds and converted to ticks (20 per second)
	public static void addPotionEffect(Player p, PotionEffectType potioneffect, int sekunden, int stärke) {
		// The last argument is the amplifier, so 0 gives level I; for example, 5 seconds becomes
		// 100 ticks.
		p.addPotionEffect(new PotionEffect(potioneffect, sekunden * 20, stärke));
	}

	public boolean isSword(Player p) {
		// The check works on a converted copy, so it never changes the held item.
		if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemSword) {
			return true;
		}
		return false;
	}

	public boolean isTool(Player p) {
		// Pickaxes extend the tool class, so a pickaxe makes both isTool and isPickaxe true.
		if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemTool) {
			return true;
		}
		return false;
	}

	public boolean isPickaxe(Player p) {
		if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemPickaxe) {
			return true;
		}
		return false;
	}

	public boolean isBow(Player p) {
		if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemBow) {
			return true;
		}
		return false;
	}

	public boolean isArmor(Player p) {
		if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemArmor) {
			return true;
		}
		return false;
	}

}
