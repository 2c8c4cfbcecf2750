// Stand-in for Forge.
package net.minecraftforge.common.extensions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;

public interface IForgeBlockEntity {
	/**
	 * Empty here; Forge's default loads the tag.
	 */
	default void handleUpdateTag(CompoundTag tag) {}
	default void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {}
}
