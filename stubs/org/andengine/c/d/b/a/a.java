/* Stand-in for the 2D engine's menu layout (outside code that can't be had): places the items of a menu; nothing is animated. */
package org.andengine.c.d.b.a;

import java.util.List;

/**
 * Lays menu items out in a column centred on the screen, with the given spacing between them and
 * their right edges lined up (RIGHT is the only alignment the game uses).
 */
public class a {

    private final float spacing;

    public a(org.andengine.f.b_2 alignment, float spacing) {
        this.spacing = spacing;
    }

    /** Places the items on a screen of the given size. */
    public void layout(List<? extends org.andengine.c.Entity> items, float width, float height) {
        float total = -spacing;
        float widest = 0;
        for (org.andengine.c.Entity item : items) {
            total += item.m() + spacing;
            widest = Math.max(widest, item.a_());
        }
        float right = (width + widest) / 2;
        float y = (height - total) / 2;
        for (org.andengine.c.Entity item : items) {
            item.a_(right - item.a_(), y);
            y += item.m() + spacing;
        }
    }
}
