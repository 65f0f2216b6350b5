// Stand-in for Minecraft, not the real one.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraftforge.fml.loading.ModResources;

/**
 * en_us from every assets/<ns>/lang/en_us.json on the classpath; an unknown key reads as itself.
 */
public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	private Language() {
		entries.put("key.categories.misc", "Miscellaneous");
		for (String path : ModResources.list("assets/", "/lang/en_us.json")) {
			JsonObject json = ModResources.json(path);
			json.keySet().forEach(k -> entries.put(k, json.get(k).getAsString()));
		}
	}

	public static Language m_128107_() {
		if (instance == null)
			instance = new Language();
		return instance;
	}

	public String m_6834_(String key) {
		return entries.getOrDefault(key, key);
	}
}
