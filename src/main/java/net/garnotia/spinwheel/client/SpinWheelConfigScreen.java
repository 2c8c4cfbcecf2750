/*
 * Lets the player edit the spin wheel's config values on a client screen and either save them or
 * throw them away. The constructor copies every stored value into working fields. The widget setup
 * builds sliders, toggle buttons and two text boxes that write into those fields as the player
 * changes them. saveAndClose alone writes the fields back to the config spec, saves it, and
 * returns to the parent screen. The two nested slider classes map a slider's 0 to 1 position onto
 * an int or double range and report each new value through a callback.
 */
package net.garnotia.spinwheel.client;

import java.util.Locale;
import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;

import net.garnotia.spinwheel.config.SpinWheelConfig;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class SpinWheelConfigScreen extends Screen {
    private final Screen parent;
    /**
     * Working copies of the config values; the widgets change only these, and the config itself is
     * touched only in saveAndClose, so leaving through Cancel discards every edit.
     */
    private boolean tickSoundEnabled;
    private boolean rewardSoundEnabled;
    private boolean fireworksEnabled;
    private int duration;
    private int turns;
    private int tickInterval;
    private int fireworkParticles;
    private int rewardNameTicks;
    private double tickVolume;
    private double rewardVolume;
    /**
     * Kept as fields because saveAndClose reads their text directly instead of going through a
     * callback.
     */
    private EditBox tickSoundId;
    private EditBox rewardSoundId;

    public SpinWheelConfigScreen(Screen parent) {
        super(Component.m_237113_("Spin Wheel Config"));

        this.parent = parent;
        // Copied once per screen instance, so widgets rebuilt later start from the edited working
        // values, not from the stored config.
        this.tickSoundEnabled = SpinWheelConfig.TICK_SOUND_ENABLED.get();
        this.rewardSoundEnabled = SpinWheelConfig.REWARD_SOUND_ENABLED.get();
        this.fireworksEnabled = SpinWheelConfig.FIREWORKS_ENABLED.get();
        this.duration = SpinWheelConfig.SPIN_DURATION_TICKS.get();
        this.turns = SpinWheelConfig.SPIN_TURNS.get();
        this.tickInterval = SpinWheelConfig.TICK_SOUND_INTERVAL.get();
        this.fireworkParticles = SpinWheelConfig.FIREWORK_PARTICLES.get();
        this.rewardNameTicks = SpinWheelConfig.REWARD_NAME_TICKS.get();
        this.tickVolume = SpinWheelConfig.TICK_SOUND_VOLUME.get();
        this.rewardVolume = SpinWheelConfig.REWARD_SOUND_VOLUME.get();
    }

    @Override
    protected void m_7856_() {
        // Two columns, each 150 wide: the left one spans centre-155 to centre-5 and the right one
        // spans centre+5 to centre+155, leaving a 10 pixel gap.
        int left = this.f_96543_ / 2 - 155;
        int right = this.f_96543_ / 2 + 5;
        // Rows sit 25 pixels apart (42, 67, 92, 117); the last step adds 30, so y is 147 when the
        // text boxes are placed.
        int y = 42;

        // Example: a stored duration of 620 opens the slider at (620-40)/(1200-40) = 0.5, and
        // dragging it writes the mapped int straight into this.duration.
        this.m_142416_(new IntSlider(left, y, "Spin duration", this.duration, 40, 1200, value -> this.duration = value));
        this.m_142416_(new IntSlider(right, y, "Full turns", this.turns, 1, 20, value -> this.turns = value));
        y += 25;

        // The toggle flips the working flag and then relabels the same button, so the text always
        // matches the flag, for example "Tick sound: OFF" after one click on an enabled sound.
        this.m_142416_(Button.m_253074_(toggleMessage("Tick sound", this.tickSoundEnabled), button -> {
            this.tickSoundEnabled = !this.tickSoundEnabled;
            button.m_93666_(toggleMessage("Tick sound", this.tickSoundEnabled));
        }).m_252987_(left, y, 150, 20).m_253136_());
        this.m_142416_(Button.m_253074_(toggleMessage("Reward sound", this.rewardSoundEnabled), button -> {
            this.rewardSoundEnabled = !this.rewardSoundEnabled;
            button.m_93666_(toggleMessage("Reward sound", this.rewardSoundEnabled));
        }).m_252987_(right, y, 150, 20).m_253136_());
        y += 25;

        this.m_142416_(new DoubleSlider(left, y, "Tick volume", this.tickVolume, 0.0D, 4.0D, value -> this.tickVolume = value));
        this.m_142416_(new DoubleSlider(right, y, "Reward volume", this.rewardVolume, 0.0D, 4.0D, value -> this.rewardVolume = value));
        y += 25;

        this.m_142416_(new IntSlider(left, y, "Tick interval", this.tickInterval, 1, 20, value -> this.tickInterval = value));
        this.m_142416_(Button.m_253074_(toggleMessage("Fireworks", this.fireworksEnabled), button -> {
            this.fireworksEnabled = !this.fireworksEnabled;
            button.m_93666_(toggleMessage("Fireworks", this.fireworksEnabled));
        }).m_252987_(right, y, 150, 20).m_253136_());
        y += 25;

        this.m_142416_(new IntSlider(left, y, "Firework particles", this.fireworkParticles, 0, 400, value -> this.fireworkParticles = value));
        this.m_142416_(new IntSlider(right, y, "Reward name time", this.rewardNameTicks, 0, 1200, value -> this.rewardNameTicks = value));
        y += 30;

        // Placed at y+10 = 157; the text is seeded from the stored config each time widgets are
        // built, not from earlier typing.
        this.tickSoundId = new EditBox(this.f_96547_, left, y + 10, 150, 20, Component.m_237113_("Tick sound id"));
        this.tickSoundId.m_94199_(200);
        this.tickSoundId.m_94144_(SpinWheelConfig.TICK_SOUND.get());
        this.m_142416_(this.tickSoundId);

        this.rewardSoundId = new EditBox(this.f_96547_, right, y + 10, 150, 20, Component.m_237113_("Reward sound id"));
        this.rewardSoundId.m_94199_(200);
        this.rewardSoundId.m_94144_(SpinWheelConfig.REWARD_SOUND.get());
        this.m_142416_(this.rewardSoundId);
        // The Save and Cancel row lands at 147+52 = 199; the two 100 wide buttons span centre-102
        // to centre-2 and centre+2 to centre+102.
        y += 52;

        this.m_142416_(Button.m_253074_(Component.m_237113_("Save"), button -> saveAndClose())
                .m_252987_(this.f_96543_ / 2 - 102, y, 100, 20)
                .m_253136_());
        // Returns to the parent without writing anything, so the working fields are simply
        // dropped.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), button -> this.f_96541_.m_91152_(parent))
                .m_252987_(this.f_96543_ / 2 + 2, y, 100, 20)
                .m_253136_());
    }

    /**
     * Builds a plain-text toggle label such as "Fireworks: ON".
     */
    private static Component toggleMessage(String label, boolean enabled) {
        return Component.m_237113_(label + ": " + (enabled ? "ON" : "OFF"));
    }

    /**
     * Sets every config value from the working fields and trims the two sound ids so leading or
     * trailing spaces are not stored.
     */
    private void saveAndClose() {
        SpinWheelConfig.SPIN_DURATION_TICKS.set(this.duration);
        SpinWheelConfig.SPIN_TURNS.set(this.turns);
        SpinWheelConfig.TICK_SOUND_ENABLED.set(this.tickSoundEnabled);
        SpinWheelConfig.TICK_SOUND.set(this.tickSoundId.m_94155_().trim());
        SpinWheelConfig.TICK_SOUND_INTERVAL.set(this.tickInterval);
        SpinWheelConfig.TICK_SOUND_VOLUME.set(this.tickVolume);
        SpinWheelConfig.REWARD_SOUND_ENABLED.set(this.rewardSoundEnabled);
        SpinWheelConfig.REWARD_SOUND.set(this.rewardSoundId.m_94155_().trim());
        SpinWheelConfig.REWARD_SOUND_VOLUME.set(this.rewardVolume);
        SpinWheelConfig.FIREWORKS_ENABLED.set(this.fireworksEnabled);
        SpinWheelConfig.FIREWORK_PARTICLES.set(this.fireworkParticles);
        SpinWheelConfig.REWARD_NAME_TICKS.set(this.rewardNameTicks);
        // Saving comes after all the sets, so a single save writes the whole batch, and only then
        // does the screen hand control back to the parent.
        SpinWheelConfig.SPEC.save();
        this.f_96541_.m_91152_(parent);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first and the widgets (through super) last, so the title, the
        // labels and the controls all appear on top of it.
        this.m_280273_(graphics);
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 18, 0xFFFFFF);
        graphics.m_280056_(this.f_96547_, "Tick sound ID", this.f_96543_ / 2 - 155, 173, 0xD8C7FF, false);
        graphics.m_280056_(this.f_96547_, "Reward sound ID", this.f_96543_ / 2 + 5, 173, 0xD8C7FF, false);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Int slider whose base position runs from 0 to 1 and is mapped linearly onto min..max with
     * rounding.
     */
    private static final class IntSlider extends AbstractSliderButton {
        private final String label;
        private final int min;
        private final int max;
        private final IntConsumer change;

        private IntSlider(int x, int y, String label, int current, int min, int max, IntConsumer change) {
            // Converts the starting value to a position, for example Tick interval 5 in 1..20
            // gives 4/19 ≈ 0.21.
            super(x, y, 150, 20, Component.m_237119_(), (double) (current - min) / (max - min));
            this.label = label;
            this.min = min;
            this.max = max;
            this.change = change;
            // The base constructor receives an empty message, so the label has to be set here once
            // the label and range fields exist.
            m_5695_();
        }

        private int current() {
            // Example: a position of 0.21 in the range 1..20 gives 0.21*19 = 3.99, which rounds to
            // 4, plus 1 = 5.
            return this.min + (int) Math.round(this.f_93577_ * (this.max - this.min));
        }

        @Override
        protected void m_5695_() {
            m_93666_(Component.m_237113_(this.label + ": " + current()));
        }

        @Override
        protected void m_5697_() {
            // Passes the mapped value to the callback from the screen, which stores it in the
            // matching working field.
            this.change.accept(current());
        }
    }

    /**
     * Same mapping as IntSlider but with no rounding; the screen uses it for volumes in 0.0..4.0.
     */
    private static final class DoubleSlider extends AbstractSliderButton {
        private final String label;
        private final double min;
        private final double max;
        private final DoubleConsumer change;

        private DoubleSlider(int x, int y, String label, double current, double min, double max, DoubleConsumer change) {
            super(x, y, 150, 20, Component.m_237119_(), (current - min) / (max - min));
            this.label = label;
            this.min = min;
            this.max = max;
            this.change = change;
            m_5695_();
        }

        private double current() {
            return this.min + this.f_93577_ * (this.max - this.min);
        }

        @Override
        protected void m_5695_() {
            // Shows two decimals with Locale.ROOT so the separator is a dot in every locale, for
            // example a position of 0.5 on 0..4 gives "Tick volume: 2.00".
            m_93666_(Component.m_237113_(this.label + ": " + String.format(Locale.ROOT, "%.2f", current())));
        }

        @Override
        protected void m_5697_() {
            this.change.accept(current());
        }
    }
}
