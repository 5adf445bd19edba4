// Stand-in for Minecraft 1.18.2 / Forge: a state with property values and its neighbours, not the real class.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final ImmutableMap<Property<?>, Comparable<?>> values;
	private final Map<Property<?>, Map<Comparable<?>, S>> neighbours = new HashMap<>();

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	/**
	 * Calling it twice just refills the map here; the game throws an IllegalStateException.
	 */
	void populateNeighbours(Map<Map<Property<?>, Comparable<?>>, S> states) {
		for (Property<?> p : values.keySet())
			for (Comparable<?> v : p.getPossibleValues()) {
				Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
				m.put(p, v);
				neighbours.computeIfAbsent(p, k -> new HashMap<>()).put(v, states.get(m));
			}
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) v;
	}

	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		S s = neighbours.get(property).get(value);
		if (s == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		return s;
	}

	public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
		return values;
	}

	@Override
	public String toString() {
		// Values print in braces here; the game prints them in square brackets.
		return owner + (values.isEmpty() ? "" : values.toString());
	}
}
