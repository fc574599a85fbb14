// Stand-in for Minecraft's TntEntity (class_1541): primed TNT placed at a position; it does not tick here.
package net.minecraft;

public class class_1541 extends class_1297 {
    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        super(class_1299.TNT, world);
        method_30634(x, y, z);
    }
}
