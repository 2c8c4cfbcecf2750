// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();
	public Tag m_128365_(String key, Tag value) { return (Tag) values.put(key, value); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public void m_128356_(String key, long value) { values.put(key, value); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128362_(String key, UUID value) { values.put(key, value); }
	/**
	 * Only a value stored as an int is read here, so a long or float under the key gives 0, where
	 * Minecraft converts any number.
	 */
	public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
	public float m_128457_(String key) { return values.get(key) instanceof Float value ? value : 0; }
	public long m_128454_(String key) { return values.get(key) instanceof Long value ? value : 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
	public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
	public UUID m_128342_(String key) { return (UUID) values.get(key); }
}
