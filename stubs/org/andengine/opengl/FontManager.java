/* Stand-in for the 2D engine's font manager (outside code that can't be had): keeps which fonts are loaded. */
package org.andengine.opengl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the fonts that are loaded; a font is loaded with its {@code d()}.
 */
public class FontManager {

    private final Set<Object> loaded = new LinkedHashSet<Object>();

    public FontManager() {
    }

    public void load(Object font) {
        loaded.add(font);
    }
}
