/*
 * Meets the goods loader contract by handing the number and callback unchanged to
 * GoodsNumRequest.request.
 */
package unnamed;

import java.util.HashMap;
import androidx.loader.content.Loader;

public class GoodsLoader implements GoodsNumContract.Loader {

    @Override
    public void loadGoods(int num, ApiCallback<HashMap> apiCallback) {
        GoodsNumRequest.request(num, apiCallback);
    }
}
