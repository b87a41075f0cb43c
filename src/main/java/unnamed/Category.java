package unnamed;

public enum Category {
	COMBAT, MOVEMENT, PLAYER, RENDER, OTHER, SERVER, GUI, SETTINGS
}
