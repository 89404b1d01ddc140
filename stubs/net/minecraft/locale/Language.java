// Stand-in for Minecraft 1.20.1 (not the real game): only the members secousse_mod and the stand-in host call.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The en_us lang file of each loaded namespace, read with Gson. */
public class Language {
	private static final Map<String, String> ENTRIES = new HashMap<>();

	public static void load(String namespace) throws java.io.IOException {
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in != null)
				ENTRIES.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
				}.getType()));
		}
	}

	public static boolean has(String key) {
		return ENTRIES.containsKey(key);
	}

	public static String translate(String key) {
		return ENTRIES.getOrDefault(key, key);
	}
}
