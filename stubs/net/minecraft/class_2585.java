// Stand-in for Minecraft's LiteralText (class_2585): a string, its formatting and the parts appended to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2585 implements class_5250 {
    private final String string;
    private final List<class_2561> siblings = new ArrayList<>();
    /**
     * Formats pile up in this list; the game folds them into one Style, a later colour replacing
     * an earlier.
     */
    private final List<class_124> formatting = new ArrayList<>();

    public class_2585(String string) {
        this.string = string;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(string);
        for (class_2561 sibling : siblings) {
            text.append(sibling.getString());
        }
        return text.toString();
    }

    public List<class_124> getFormatting() {
        return formatting;
    }

    @Override
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    @Override
    public class_5250 method_27695(class_124... formattings) {
        formatting.addAll(Arrays.asList(formattings));
        return this;
    }
}
