package unnamed;

import android.widget.LinearLayout;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Kotlin property reference for mFooterLayout; get and set go through BaseItemAdapter's static
 * accessors on the receiver.
 */
public final class FooterLayoutProperty3 extends MutablePropertyReference0Impl {
	public FooterLayoutProperty3(BaseItemAdapter adapter) {
		super(adapter, BaseItemAdapter.class, "mFooterLayout",
				"getMFooterLayout()Landroid/widget/LinearLayout;", 0);
	}

	@Override
	public Object get() {
		return BaseItemAdapter.getFooterLayout((BaseItemAdapter) receiver);
	}

	@Override
	public void set(Object value) {
		BaseItemAdapter.setFooterLayout((BaseItemAdapter) receiver, (LinearLayout) value);
	}
}
