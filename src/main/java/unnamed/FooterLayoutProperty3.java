package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.LinearLayout;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Kotlin property reference for mFooterLayout; get and set go through BaseQuickAdapter's static
 * accessors on the receiver.
 */
public final class FooterLayoutProperty3 extends MutablePropertyReference0Impl {
	public FooterLayoutProperty3(BaseQuickAdapter adapter) {
		super(adapter, BaseQuickAdapter.class, "mFooterLayout",
				"getMFooterLayout()Landroid/widget/LinearLayout;", 0);
	}

	@Override
	public Object get() {
		return BaseQuickAdapter.getFooterLayout((BaseQuickAdapter) receiver);
	}

	@Override
	public void set(Object value) {
		BaseQuickAdapter.setFooterLayout((BaseQuickAdapter) receiver, (LinearLayout) value);
	}
}
