/* Stand-in for the 2D engine's texture manager (outside code that can't be had): keeps which atlases are loaded; nothing reaches a GPU. */
package org.andengine.opengl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the texture atlases that are loaded. An atlas is loaded with its {@code f()} and unloaded
 * with its {@code g()}.
 */
public class TextureManager {

    private final Set<Object> loaded = new LinkedHashSet<Object>();

    public TextureManager() {
    }

    public void load(Object texture) {
        // Only recorded here; AndEngine also uploads the atlas to the GPU.
        loaded.add(texture);
    }

    public void unload(Object texture) {
        loaded.remove(texture);
    }
}
