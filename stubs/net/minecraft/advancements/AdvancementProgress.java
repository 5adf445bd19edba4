// Stand-in for Minecraft 1.18.2 / Forge: AdvancementProgress (done when every criterion is granted), not the real class.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/**
	 * Here every criterion is needed; the real class needs one per requirement group.
	 */
	public boolean m_8193_() {
		return !advancement.getCriteria().isEmpty() && granted.containsAll(advancement.getCriteria());
	}

	public boolean grantProgress(String criterion) {
		return advancement.getCriteria().contains(criterion) && granted.add(criterion);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(advancement.getCriteria());
		remaining.removeAll(granted);
		return remaining;
	}
}
