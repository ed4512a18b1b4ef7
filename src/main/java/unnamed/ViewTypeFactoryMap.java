/*
 * Maps Gravity values to ViewTypeFactory objects, filled in once by the constructor. getFactory
 * looks a value up and falls back to the CENTER_VERTICAL entry when nothing matches.
 */
package unnamed;

import android.util.SparseArray;
import android.view.Gravity;

public class ViewTypeFactoryMap implements ViewTypeProvider {
    public SparseArray<ViewTypeFactory> factories = new SparseArray<>();

    public ViewTypeFactoryMap() {
        ViewTypeFactory center = new CenterViewTypeFactory();
        ViewTypeFactory top = new RectClamper();
        ViewTypeFactory bottom = new BottomViewTypeFactory();

        factories.put(Gravity.TOP, top);
        factories.put(Gravity.BOTTOM, bottom);
        factories.put(Gravity.CENTER, center);
        // CENTER and CENTER_VERTICAL map to one shared instance.
        factories.put(Gravity.CENTER_VERTICAL, center);
    }

    @Override
    public ViewTypeFactory getFactory(int viewType) {
        // The lookup needs an exact key, so combined flags such as Gravity.TOP | Gravity.START
        // find nothing and take the fallback.
        ViewTypeFactory factory = factories.get(viewType);
        if (factory == null) {
            factory = factories.get(Gravity.CENTER_VERTICAL); // fall back to the center-vertical factory
        }

        return factory;
    }
}
