// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int lastId;
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		int id = ++lastId;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.containerMenu = menu;
		FriendlyByteBuf data = new FriendlyByteBuf();
		extraData.accept(data);
		// Opens the client screen in-process, where Forge sends a packet instead.
		AbstractContainerMenu clientMenu = menu.getType().create(id, player.m_150109_(), data);
		MenuScreens.create(clientMenu, Minecraft.m_91087_(), player.m_150109_(), provider.m_5446_());
	}
}
