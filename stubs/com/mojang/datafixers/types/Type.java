// Stand-in for Minecraft's DataFixerUpper.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
