// Stand-in for Minecraft, not the real one.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final int keyCode;
	private boolean isDown;
	private int clickCount;

	/**
	 * Category is ignored; the game records it and also indexes mappings by key.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.keyCode = keyCode;
		ALL.put(name, this);
	}

	public static void m_90847_() {
		for (KeyMapping mapping : ALL.values())
			mapping.m_90866_();
	}

	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public void click() {
		clickCount++;
	}

	private void m_90866_() {
		clickCount = 0;
		m_7249_(false);
	}

	public int getKeyCode() {
		return keyCode;
	}
}
