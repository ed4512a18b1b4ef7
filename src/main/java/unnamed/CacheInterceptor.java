package unnamed;

import java.io.IOException;
import androidx.constraintlayout.core.widgets.Chain;

public class CacheInterceptor implements ChainInterceptor {
    @Override
    public Markers.Tag intercept(Chain chain) throws IOException {
        CacheManager.getInstance().strategy.verifyTask(chain.task);
        CacheManager.getInstance().strategy.verifyState();
        // The cast throws ClassCastException unless the chain's connection is an ica.
        return ((ica)chain.getConnection()).OooO00o();
    }
}
