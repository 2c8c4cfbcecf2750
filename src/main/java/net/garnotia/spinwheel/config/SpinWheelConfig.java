/*
 * Builds one Forge config spec for the spin wheel's settings: spin length and turn count, a
 * repeating tick sound, a win sound, and celebration effects. A single static block defines every
 * public handle on the same builder and then builds SPEC, so all handles and SPEC exist together
 * once the class is loaded. Other code reads the current values through these handles.
 */
package net.garnotia.spinwheel.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class SpinWheelConfig {
    public static final ForgeConfigSpec SPEC;

    /**
     * Whole ticks, kept between 40 and 1200, with a default of 140.
     */
    public static final ForgeConfigSpec.IntValue SPIN_DURATION_TICKS;
    public static final ForgeConfigSpec.IntValue SPIN_TURNS;

    public static final ForgeConfigSpec.BooleanValue TICK_SOUND_ENABLED;
    public static final ForgeConfigSpec.ConfigValue<String> TICK_SOUND;
    public static final ForgeConfigSpec.IntValue TICK_SOUND_INTERVAL;
    public static final ForgeConfigSpec.DoubleValue TICK_SOUND_VOLUME;
    public static final ForgeConfigSpec.DoubleValue TICK_SOUND_START_PITCH;
    public static final ForgeConfigSpec.DoubleValue TICK_SOUND_END_PITCH;

    public static final ForgeConfigSpec.BooleanValue REWARD_SOUND_ENABLED;
    public static final ForgeConfigSpec.ConfigValue<String> REWARD_SOUND;
    public static final ForgeConfigSpec.DoubleValue REWARD_SOUND_VOLUME;
    public static final ForgeConfigSpec.DoubleValue REWARD_SOUND_PITCH;

    public static final ForgeConfigSpec.BooleanValue FIREWORKS_ENABLED;
    public static final ForgeConfigSpec.IntValue FIREWORK_PARTICLES;
    public static final ForgeConfigSpec.IntValue REWARD_NAME_TICKS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Each push opens a named section and its pop closes it, so these two keys sit under spin.
        // Dropping a pop would nest every later section inside the open one.
        builder.comment("Spin Wheel settings").push("spin");
        SPIN_DURATION_TICKS = builder.comment("How long a spin lasts. Lower values make it faster.")
            .defineInRange("durationTicks", 140, 40, 1200);
        SPIN_TURNS = builder.comment("Full rotations before the wheel stops.")
            .defineInRange("fullTurns", 6, 1, 20);
        builder.pop();

        builder.comment("Tick sound while spinning. Sound ids may use sounds from installed mods.").push("tickSound");
        TICK_SOUND_ENABLED = builder.define("enabled", true);
        // Sound ids are stored as free strings, and nothing here checks that an id names a real
        // sound.
        TICK_SOUND = builder.define("sound", "minecraft:block.note_block.hat");
        TICK_SOUND_INTERVAL = builder.comment("Ticks between tick sounds. Lower values play more often.")
            .defineInRange("interval", 3, 1, 20);
        TICK_SOUND_VOLUME = builder.defineInRange("volume", 0.45D, 0.0D, 4.0D);
        // Each pitch is only held to its own 0.1 to 4.0 range, and nothing here requires
        // startPitch to be above endPitch.
        TICK_SOUND_START_PITCH = builder.defineInRange("startPitch", 1.45D, 0.1D, 4.0D);
        TICK_SOUND_END_PITCH = builder.defineInRange("endPitch", 0.90D, 0.1D, 4.0D);
        builder.pop();

        builder.comment("Sound played when a player wins.").push("rewardSound");
        REWARD_SOUND_ENABLED = builder.define("enabled", true);
        REWARD_SOUND = builder.define("sound", "minecraft:entity.player.levelup");
        REWARD_SOUND_VOLUME = builder.defineInRange("volume", 0.80D, 0.0D, 4.0D);
        REWARD_SOUND_PITCH = builder.defineInRange("pitch", 1.15D, 0.1D, 4.0D);
        builder.pop();

        builder.comment("Celebration effects after a win.").push("celebration");
        FIREWORKS_ENABLED = builder.define("fireworksEnabled", true);
        // Zero is allowed for both the particle count and the name time, unlike the spin duration,
        // whose floor is 40.
        FIREWORK_PARTICLES = builder.defineInRange("fireworkParticles", 80, 0, 400);
        REWARD_NAME_TICKS = builder.comment("How long the winning reward name stays above the wheel.")
            .defineInRange("rewardNameTicks", 100, 0, 1200);
        builder.pop();

        // Must run after the last pop, so that all four sections are closed.
        SPEC = builder.build();
    }

    /**
     * Every member is static, and the private constructor keeps the class from being instantiated.
     */
    private SpinWheelConfig() {
    }
}
