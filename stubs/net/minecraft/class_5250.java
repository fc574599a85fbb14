// Stand-in for Minecraft's MutableText (class_5250): text that takes appended parts and formatting.
package net.minecraft;

public interface class_5250 extends class_2561 {
    class_5250 method_10852(class_2561 text);

    class_5250 method_27692(class_124 formatting);

    class_5250 method_27695(class_124... formattings);
}
