/*
 * Mutable holder for a single int goods type, set at construction and writable afterwards.
 */
package unnamed;

public class GoodsTypeHolder {

    public int goodsType;

    public GoodsTypeHolder(int goodsType) {
        this.goodsType = goodsType;
    }
}
