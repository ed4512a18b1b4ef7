/*
 * Abstract task whose run calls onExecute and whose process calls onProcessJson, which does
 * nothing unless a subclass overrides it.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Json data task.
 */

public abstract class BaseJsonTask extends BaseResettable {
    @Override
    public void run() {
        onExecute();
    }

    @Override
    public void process(JSONObject json) {
        onProcessJson(json);
    }

    public void onProcessJson(JSONObject json) {
        // optional
    }

    public abstract void onExecute();

    public abstract static class BaseJsonTaskFactory extends BaseResettable.ResultFactory {
        public BaseJsonTaskFactory() {
            super(null);
        }

        @Override
        public BaseSudObject createResult(JSONObject json) {
            // Ignores the JSON and returns the owner's result through a cast to
            // ResultJsonTask.Factory, so a factory of any other subclass throws ClassCastException
            // here.
            return ((ResultJsonTask.Factory) this).owner.result;
        }
    }
}
