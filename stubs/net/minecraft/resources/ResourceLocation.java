// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Throws IllegalArgumentException; Minecraft throws ResourceLocationException.
	 */
	public ResourceLocation {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
			throw new IllegalArgumentException(namespace + ":" + path);
		}
	}
	public static ResourceLocation m_135820_(String id) {
		String[] parts = id.split(":", 2);
		try {
			return parts.length == 1 ? new ResourceLocation("minecraft", id) : new ResourceLocation(parts[0], parts[1]);
		} catch (IllegalArgumentException invalid) { return null; }
	}
	public String toString() { return namespace + ":" + path; }
}
