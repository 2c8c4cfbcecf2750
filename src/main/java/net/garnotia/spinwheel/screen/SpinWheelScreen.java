/*
 * Draws the spin wheel menu as a 176 by 204 panel, with one darker band behind the reward rows and
 * another behind the player inventory, plus three fixed text labels. The coordinates follow the
 * slot positions set in SpinWheelMenu. The render override runs one extra call before the
 * inherited drawing and one after it.
 */
package net.garnotia.spinwheel.screen;

import net.garnotia.spinwheel.menu.SpinWheelMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SpinWheelScreen extends AbstractContainerScreen<SpinWheelMenu> {
    public SpinWheelScreen(SpinWheelMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 204;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xEE17131F);
        // Spans y offsets 28 to 88, enclosing the reward rows at y 34, 52 and 70. The next call
        // spans 114 to 200, covering the inventory rows from 122 and the hotbar at 180.
        graphics.m_280509_(f_97735_ + 5, f_97736_ + 28, f_97735_ + 171, f_97736_ + 88, 0xFF35284C);
        graphics.m_280509_(f_97735_ + 5, f_97736_ + 114, f_97735_ + 171, f_97736_ + 200, 0xFF25202F);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280056_(f_96547_, "Spin Wheel Rewards", 8, 6, 0xFFFFFFFF, false);
        // The count is fixed text that matches the menu's 3 by 9 reward loop.
        graphics.m_280056_(f_96547_, "27 reward slots", 8, 16, 0xFFCDBBFF, false);
        graphics.m_280056_(f_96547_, "Player Inventory", 8, 108, 0xFFFFFFFF, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The order matters: this call runs before the inherited drawing and the call after super
        // runs last, so whatever that last call draws sits on top.
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }
}
