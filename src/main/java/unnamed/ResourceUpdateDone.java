/*
 * Event carrying a resource type string, with predicates matching "goods", "gift", "entrance" and
 * "gift_section". Each predicate calls equals on the literal, so a null type makes all of them
 * return false.
 */
package unnamed;

public class ResourceUpdateDone
{
    public String resourceType;

    public ResourceUpdateDone(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public boolean isGoods() {
        return "goods".equals(resourceType);
    }

    public boolean isGift() {
        return "gift".equals(resourceType);
    }

    public boolean isEntrance() {
        return "entrance".equals(resourceType);
    }

    public boolean isGiftSection() {
        return "gift_section".equals(resourceType);
    }

    /**
     * Covers gift, goods and gift_section only; "entrance" returns false here.
     */
    public boolean isGiftOrGoodsOrSection() {
        return isGift() || isGoods() || isGiftSection();
    }

    @Override
    public String toString()
    {
        return "ResourceUpdateDone{"
                + "resourceType='" + this.resourceType + "'"
                + "}";
    }
}
