// Stand-in for Minecraft's Text and MutableText (intermediary name kept): a literal string with a
// colour and appended texts; the host reads its plain string.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    public class_124 color;

    private class_2561(String text) { this.text = text; }

    public static class_2561 method_43470(String text) { return new class_2561(text); }

    public class_2561 method_27692(class_124 color) { this.color = color; return this; }

    public class_2561 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }

    public String getString() {
        StringBuilder plain = new StringBuilder(text);
        siblings.forEach(sibling -> plain.append(sibling.getString()));
        return plain.toString();
    }
}
