// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public enum GameType {
	NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	/** Creative players may do anything; adventure and spectator players may not change blocks. */
	public void configurePlayerCapabilities(PlayerCapabilities capabilities) {
		if (this == NOT_SET) return;
		capabilities.isCreativeMode = this == CREATIVE;
		capabilities.allowEdit = this == SURVIVAL || this == CREATIVE;
	}

	public boolean isCreative() { return this == CREATIVE; }
	public boolean isSurvival() { return this == SURVIVAL; }

	/** Adventure and spectator: the modes that restrict what the player may break. */
	public boolean isAdventure() { return this == ADVENTURE || this == SPECTATOR; }
}
