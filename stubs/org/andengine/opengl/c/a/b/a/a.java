/* Stand-in for the 2D engine's texture atlas builder (outside code that can't be had): packs images row by row. */
package org.andengine.opengl.c.a.b.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.c.c.TextureRegion;

/**
 * Packs images into an atlas in rows, in the order they were added: a border kept free along the
 * atlas edges, a spacing between images and a padding around each one.
 */
public class a {

    private final int borderSpacing;
    private final int sourceSpacing;
    private final int sourcePadding;

    public a(int borderSpacing, int sourceSpacing, int sourcePadding) {
        this.borderSpacing = borderSpacing;
        this.sourceSpacing = sourceSpacing;
        this.sourcePadding = sourcePadding;
    }

    /** Returns the x, y of each image; throws when one does not fit in the atlas. */
    public List<int[]> pack(int atlasWidth, int atlasHeight, List<TextureRegion> images) throws f {
        List<int[]> places = new ArrayList<int[]>();
        int right = atlasWidth - borderSpacing;
        int bottom = atlasHeight - borderSpacing;
        int x = borderSpacing;
        int y = borderSpacing;
        int rowHeight = 0;
        // Rows in add order; the engine's black-pawn builder sorts images by size and packs them
        // in a tree.
        for (TextureRegion image : images) {
            int w = image.getImageWidth() + 2 * sourcePadding;
            int h = image.getImageHeight() + 2 * sourcePadding;
            if (x + w > right && x > borderSpacing) {
                x = borderSpacing;
                y += rowHeight + sourceSpacing;
                rowHeight = 0;
            }
            if (x + w > right || y + h > bottom) {
                throw new f(image.getAssetName() + " (" + image.getImageWidth() + "x"
                        + image.getImageHeight() + ") does not fit the " + atlasWidth + "x"
                        + atlasHeight + " atlas");
            }
            places.add(new int[] {x + sourcePadding, y + sourcePadding});
            x += w + sourceSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        return places;
    }
}
