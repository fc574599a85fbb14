// Stand-in for Minecraft's TooltipContext (class_1836): whether advanced tooltips are on.
package net.minecraft;

@FunctionalInterface
public interface class_1836 {
    boolean isAdvanced();
}
