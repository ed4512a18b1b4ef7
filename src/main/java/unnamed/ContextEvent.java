package unnamed;

import android.content.Context;

/** Close the popups shown in the given context (an Activity), e.g. when it goes to the background. */
public class ContextEvent {
    public final Context context;

    public ContextEvent(Context context) {
        this.context = context;
    }
}
