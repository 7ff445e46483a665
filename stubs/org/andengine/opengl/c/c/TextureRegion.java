/* Stand-in for the 2D engine's texture region (outside code that can't be had): a named image placed in an atlas; nothing is drawn. */
package org.andengine.opengl.c.c;

/**
 * A plain region: the asset image it was made from and its size. When another image is later
 * placed on the same spot of the atlas (after the atlas was cleared), the region shows that image
 * from then on, as the sprites holding it do on a device; that is how instruction pages flip.
 */
public class TextureRegion implements a {

    private final String assetName;
    private final int imageWidth;
    private final int imageHeight;
    private final float width;
    private final float height;
    private int x = -1;
    private int y = -1;
    /** The image placed over this one on the same spot, if any. */
    private TextureRegion replacement;

    public TextureRegion(String assetName, int imageWidth, int imageHeight) {
        this(assetName, imageWidth, imageHeight, imageWidth, imageHeight);
    }

    TextureRegion(String assetName, int imageWidth, int imageHeight, float width, float height) {
        this.assetName = assetName;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.width = width;
        this.height = height;
    }

    @Override
    public float b() {
        // Takes the size of the image placed over it; the engine's region keeps its own size.
        return replacement != null ? replacement.b() : width;
    }

    @Override
    public float c() {
        return replacement != null ? replacement.c() : height;
    }

    @Override
    public String getAssetName() {
        return replacement != null ? replacement.getAssetName() : assetName;
    }

    /** Size of the whole image in the atlas, as the atlas packs it. */
    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /** Called by the atlas when the image gets its place. */
    public void place(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Called by the atlas when another image is placed on this region's spot. */
    public void replaceWith(TextureRegion next) {
        if (next != this) {
            replacement = next;
        }
    }
}
