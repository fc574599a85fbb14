// Stand-in for Minecraft's Text (class_2561): chat text, read back as a string.
package net.minecraft;

public interface class_2561 {
    String getString();

    /** The text as plain characters, without the section-sign colour codes a client would render. */
    static String plain(class_2561 text) {
        return text.getString().replaceAll("§.", "");
    }
}
