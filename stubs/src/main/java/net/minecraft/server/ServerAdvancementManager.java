// Stand-in for Minecraft, not the real one.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ModResources;

/**
 * Advancements are read from data/<ns>/advancements/*.json: their criteria names.
 */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/**
	 * Reads every advancement file once, at construction; Minecraft instead loads full
	 * advancements on each data reload.
	 */
	public ServerAdvancementManager() {
		for (String path : ModResources.list("data/", "/advancements/")) {
			ResourceLocation id = ModResources.idOf(path, "/advancements/");
			List<String> criteria = new ArrayList<>(ModResources.json(path).getAsJsonObject("criteria").keySet());
			advancements.put(id, new Advancement(id, criteria));
		}
	}

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
