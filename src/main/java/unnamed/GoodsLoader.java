package unnamed;

import java.util.HashMap;

/**
 * Delegates directly; the result arrives only through apiCallback.
 */
public class GoodsLoader implements GoodsNumContract.Loader {

    @Override
    public void loadGoods(int num, ApiCallback<HashMap> apiCallback) {
        GoodsNumRequest.request(num, apiCallback);
    }
}
