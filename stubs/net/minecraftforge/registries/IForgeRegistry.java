// Stand-in for Forge 47 (not the real loader): only the members secousse_mod and the stand-in host call.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One registry; they are filled in the order they were made (blocks before items). */
public class IForgeRegistry<T> {
	private static final List<IForgeRegistry<?>> ALL = new ArrayList<>();
	private final String name;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	IForgeRegistry(String name) {
		this.name = name;
		ALL.add(this);
	}

	public static List<IForgeRegistry<?>> all() {
		return ALL;
	}

	String name() {
		return name;
	}

	public T getValue(ResourceLocation id) {
		return entries.get(id);
	}

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	public Collection<T> getValues() {
		return entries.values();
	}

	public void put(ResourceLocation id, T value) {
		entries.put(id, value);
	}
}
