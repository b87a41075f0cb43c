// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The packet buffer: what is written is read back in the same order. */
public class DataStream {
	private byte[] data = new byte[32];
	private int writeIndex, readIndex;

	public void writeByte(int b) {
		if (writeIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
		data[writeIndex++] = (byte) b;
	}

	public byte readByte() {
		if (readIndex >= writeIndex) throw new IndexOutOfBoundsException("read past the end of the buffer");
		return data[readIndex++];
	}

	public void writeShort(int s) {
		writeByte(s >> 8);
		writeByte(s);
	}

	public short readShort() {
		return (short) ((readByte() & 0xFF) << 8 | readByte() & 0xFF);
	}

	public void writeInt(int i) {
		writeShort(i >> 16);
		writeShort(i);
	}

	public int readInt() {
		return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF;
	}

	public void writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		writeByte(value);
	}

	public int readVarInt() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			if (shift > 28) throw new RuntimeException("VarInt too big");
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
	}

	public void writeString(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeVarInt(bytes.length);
		for (byte b : bytes) writeByte(b);
	}

	public String readString(int maxLength) {
		int length = readVarInt();
		if (length < 0 || length > maxLength * 4) throw new RuntimeException("The string is longer than allowed (" + length + " > " + maxLength * 4 + ")");
		byte[] bytes = new byte[length];
		for (int i = 0; i < length; i++) bytes[i] = readByte();
		String s = new String(bytes, StandardCharsets.UTF_8);
		if (s.length() > maxLength) throw new RuntimeException("The string is longer than allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}
}
