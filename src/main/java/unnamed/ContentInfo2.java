/*
 * Mutable holder for a content item's text, link and image; timestamps start zero.
 */
package unnamed;

public class ContentInfo2 {
    public String imageUrl;
    public long createdAt = 0;
    public long updatedAt = 0;

    public String title;
    public PackageLoadType header;
    public String text;
    public String subtitle;
    public int count = 1;
    public String linkUrl;
}
