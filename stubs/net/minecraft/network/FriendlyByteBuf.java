// Stand-in for Minecraft 1.18.2 / Forge: FriendlyByteBuf as a plain growable byte buffer, not the real class.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private ByteBuffer data = ByteBuffer.allocate(64);
	private int reader;

	private ByteBuffer room(int n) {
		if (data.remaining() < n) {
			ByteBuffer bigger = ByteBuffer.allocate((data.capacity() + n) * 2);
			bigger.put(data.flip());
			data = bigger;
		}
		return data;
	}

	private int take(int n) {
		if (readableBytes() < n)
			throw new IndexOutOfBoundsException("Reading " + n + " bytes with " + readableBytes() + " readable");
		reader += n;
		return reader - n;
	}

	public int readableBytes() {
		return data.position() - reader;
	}

	public FriendlyByteBuf writeInt(int value) {
		room(4).putInt(value);
		return this;
	}

	public int readInt() {
		return data.getInt(take(4));
	}

	public FriendlyByteBuf writeDouble(double value) {
		room(8).putDouble(value);
		return this;
	}

	public double readDouble() {
		return data.getDouble(take(8));
	}

	/**
	 * The position goes out as three four-byte ints, whereas vanilla packs it into a single long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * The length is a four-byte int with no limit, whereas vanilla writes a VarInt and rejects
	 * strings over its maximum length.
	 */
	public FriendlyByteBuf writeUtf(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		room(bytes.length).put(bytes);
		return this;
	}

	public String readUtf() {
		int length = readInt();
		return new String(data.array(), take(length), length, StandardCharsets.UTF_8);
	}
}
