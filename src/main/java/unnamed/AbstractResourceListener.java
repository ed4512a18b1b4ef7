/*
 * Abstract Glide RequestListener that leaves the ready callback to subclasses and makes handling
 * of clearing optional.
 */
package unnamed;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

@Deprecated
public abstract class AbstractResourceListener<ResourceT> implements RequestListener<ResourceT> {


    public abstract boolean onResourceReady(ResourceT resource, Object model, Target<ResourceT> target, DataSource dataSource, boolean firstFlag, boolean secondFlag);

    /**
     * Does nothing by default, so subclasses override it only when they need to react.
     */
    public void onResourceCleared(Object model) {
    }

}
