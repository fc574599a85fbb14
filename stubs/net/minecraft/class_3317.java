// Stand-in for Minecraft's BannedIpList (class_3317): banned addresses.
package net.minecraft;

import java.util.function.Function;

public class class_3317 extends class_3331<String, String> {
    public class_3317() {
        super(Function.identity(), Function.identity());
    }
}
