/*
 * Holds a product result in ZXing's ParsedResult hierarchy, tagged with the PRODUCT type. The
 * constructor only assigns its arguments, and the getters return the fields unchanged.
 * getDisplayResult shows just the product id, and equals and hashCode ignore category.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

import java.util.Map;
import java.util.Objects;

/**
 * Fields are final, but params keeps the map it was given, so whoever still holds that map can
 * change this object's contents.
 */
public final class ProductInfo extends ParsedResult {
    public static final String CODE_KG = "KG";
    public static final String CODE_LB = "LB";
    public final String category;
    public final String currency;
    public final String description;
    public final String detailUrl;
    public final String extra;
    public final String iconUrl;
    public final String imageUrl;
    public final String label;
    public final Map<String, String> params;
    public final String productId;
    public final String productName;
    public final String productPrice;
    public final String productType;
    public final String subtitle;
    public final String unit;

    /**
     * No argument is checked, so any field may be null. The argument order is not the field order:
     * iconUrl comes before category, and the map comes last.
     */
    public ProductInfo(String productId, String productName, String productPrice, String productType, String iconUrl, String category, String subtitle, String description, String detailUrl, String extra, String imageUrl, String label, String unit, String currency, Map<String, String> map) {
        super(ParsedResultType.PRODUCT);
        this.productId = productId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productType = productType;
        this.iconUrl = iconUrl;
        this.category = category;
        this.subtitle = subtitle;
        this.description = description;
        this.detailUrl = detailUrl;
        this.extra = extra;
        this.imageUrl = imageUrl;
        this.label = label;
        this.unit = unit;
        this.currency = currency;
        this.params = map;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * String.valueOf turns a null product id into the text "null" rather than throwing.
     */
    @Override
    public String getDisplayResult() {
        return String.valueOf(this.productId);
    }

    public String getDescription() {
        return this.description;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getProductPrice() {
        return this.productPrice;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getDetailUrl() {
        return this.detailUrl;
    }

    public String getExtra() {
        return this.extra;
    }

    @Override
    public boolean equals(Object obj) {
        // A null obj fails instanceof and returns false. The class is final, so only other
        // ProductInfo objects can compare equal.
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) obj;
        // Compares every field except category. Two products that differ only in that field are
        // equal.
        return Objects.equals(this.productId, productInfo.productId) && Objects.equals(this.productName, productInfo.productName) && Objects.equals(this.productPrice, productInfo.productPrice) && Objects.equals(this.productType, productInfo.productType) && Objects.equals(this.iconUrl, productInfo.iconUrl) && Objects.equals(this.subtitle, productInfo.subtitle) && Objects.equals(this.description, productInfo.description) && Objects.equals(this.detailUrl, productInfo.detailUrl) && Objects.equals(this.extra, productInfo.extra) && Objects.equals(this.imageUrl, productInfo.imageUrl) && Objects.equals(this.label, productInfo.label) && Objects.equals(this.unit, productInfo.unit) && Objects.equals(this.currency, productInfo.currency) && Objects.equals(this.params, productInfo.params);
    }

    @Override
    public int hashCode() {
        // category is left out here just as in equals, so equal objects always hash alike. Null
        // fields add 0. Because the hashes are XOR-ed, two fields holding the same string cancel
        // each other out.
        return Objects.hashCode(this.productId) ^ Objects.hashCode(this.productName) ^ Objects.hashCode(this.productPrice) ^ Objects.hashCode(this.productType) ^ Objects.hashCode(this.iconUrl) ^ Objects.hashCode(this.subtitle) ^ Objects.hashCode(this.description) ^ Objects.hashCode(this.detailUrl) ^ Objects.hashCode(this.extra) ^ Objects.hashCode(this.imageUrl) ^ Objects.hashCode(this.label) ^ Objects.hashCode(this.unit) ^ Objects.hashCode(this.currency) ^ Objects.hashCode(this.params);
    }
}
