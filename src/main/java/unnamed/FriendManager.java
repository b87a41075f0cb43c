package unnamed;

import java.util.ArrayList;

// The friend list: players' names.
public class FriendManager {
	private final ArrayList<String> friends = new ArrayList<>();

	public boolean contains(EntityPlayer player) {
		return friends.contains(player.getName());
	}

	public void remove(EntityPlayer player) {
		friends.remove(player.getName());
	}

	public ArrayList<String> getFriends() {
		return friends;
	}
}
