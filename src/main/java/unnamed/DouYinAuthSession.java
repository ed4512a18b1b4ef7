/*
 * Holds one authorization session's state: in-progress and cancelled flags, the returned auth
 * code, a listener and a request queue. It also builds a device fingerprint from the SDK client
 * key and Build fields, hashed with MD5 and given a fixed prefix.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.os.Build;

import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

import java.util.LinkedList;
import java.util.UUID;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class DouYinAuthSession implements AuthSessionListener {
	public volatile boolean authInProgress;
	final class LoadOtherInfoCoroutine extends Lambda implements ResultSupplier {
		public LoadOtherInfoCoroutine() {
			super(0);
		}

		@Override
		public Object invoke() {
			DouYinAuthSession.this.getClass();
			String obj ;
			try {
				StringBuilder sb = new StringBuilder();
				DouYinSdkContext douYinSdkContext = DouYinSdkContext.inst();
				Intrinsics.checkNotNullExpressionValue(douYinSdkContext, "DouYinSdkContext.inst()");
				String clientKey = douYinSdkContext.getClientKey();
				// A null client key adds nothing, so the hash then depends only on the three Build
				// fields.
				sb.append(clientKey == null ? "" : clientKey);
				sb.append(Build.DEVICE);
				sb.append(Build.MODEL);
				sb.append(Build.BRAND);
				obj = sb.toString();
			} catch (Exception e) {
				// On any exception the source is a random UUID, so that fingerprint differs on
				// each computation.
				obj = UUID.randomUUID().toString();
				Intrinsics.checkNotNullExpressionValue(obj, "UUID.randomUUID().toString()");
			}
			String genarateOid = Md5Utils2.md5(obj);
			return "dyopensdk_" + genarateOid;
		}
	}

	public final RequestQueue requestQueue = new RequestQueue(0, 1);
	public String authCode;
	public volatile boolean cancelled;

	@NotNull
	public String getAuthCode() {
		String code = authCode;
		// Callers never see null: an unset code comes back as an empty string.
		return code == null ?  "" : code;
	}


	// lazily computed device identifier
	@NotNull
	public final Lazy deviceFingerprint$delegate = LazyKt.lazy(new LoadOtherInfoCoroutine());
	public OpenTrackEngine authListener;

	public static final class RequestQueue {
		public final int capacity;
		public final LinkedList<EventType> items;

		public RequestQueue(int capacity) {
			this.capacity = capacity;
			this.items = new LinkedList<>();
		}

		public RequestQueue(int capacity, int defaultMask) {
			// Setting bit 0 of defaultMask replaces capacity with 200, so RequestQueue(0, 1) gives
			// 200 and RequestQueue(50, 0) keeps 50.
			this((defaultMask & 1) != 0 ? 200 : capacity);
		}
	}
}
