// Stand-in for Forge: config kept in TOML by night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;
	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	public void load(Path file) {
		config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
		config.load();
		values.forEach(value -> config.add(value.path, value.defaultValue));
		save();
	}
	public void save() { config.save(); }
	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String section = "";
		/**
		 * Comments are dropped here, while Forge writes them to the file.
		 */
		public Builder comment(String... lines) { return this; }
		/**
		 * Sections do not nest: pop goes to the top level, where Forge pops one.
		 */
		public Builder push(String name) { section = name + "."; return this; }
		public Builder pop() { section = ""; return this; }
		public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue); }
		public <T> ConfigValue<T> define(String name, T defaultValue) { return add(new ConfigValue<>(), name, defaultValue); }
		/**
		 * The range is ignored here, unlike Forge, which corrects loaded values outside it.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(), name, defaultValue);
		}
		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(), name, defaultValue);
		}
		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(values);
			values.forEach(value -> value.spec = spec);
			return spec;
		}
		private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue) {
			value.path = section + name;
			value.defaultValue = defaultValue;
			values.add(value);
			return value;
		}
	}
	public static class ConfigValue<T> implements Supplier<T> {
		String path;
		T defaultValue;
		private ForgeConfigSpec spec;
		public T get() { return spec.config.get(path); }
		public void set(T value) { spec.config.set(path, value); }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
	}
	public static class IntValue extends ConfigValue<Integer> {
	}
	public static class DoubleValue extends ConfigValue<Double> {
	}
}
