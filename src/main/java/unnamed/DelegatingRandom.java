/*
 * Adapts a kotlin.random.Random to the java.util.Random API: each generation method forwards to
 * impl, and next(bitCount) maps to nextBits, so inherited Random methods built on next also draw
 * from impl. No seed is ever applied; setSeed only records that it was called.
 */
package unnamed;

import java.util.Random;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This is an implementation of [Random] that delegates to an instance of [Random].
 */
public final class DelegatingRandom extends Random {

	@NotNull
	public static final Companion Companion = new Companion(null);

	/**
	 * Stays false until the first setSeed call. The java.util.Random constructor calls setSeed on
	 * subclasses, so the call made during super() is absorbed here, and any later call throws.
	 */
	public boolean seedSet;
	private static final long serialVersionUID = 0L;

	/**
	 * The [Random] that all calls are delegated to.
	 */
	@NotNull
	public final kotlin.random.Random impl;

	public DelegatingRandom(@NotNull kotlin.random.Random impl) {
		super();
		Intrinsics.checkNotNullParameter(impl, "impl");
		this.impl = impl;
	}

	@NotNull
	public final kotlin.random.Random getImpl() {
		return this.impl;
	}

	public int next(int bitCount) {
		return this.impl.nextBits(bitCount);
	}

	public boolean nextBoolean() {
		return this.impl.nextBoolean();
	}

	public void nextBytes(@NotNull byte[] array) {
		Intrinsics.checkNotNullParameter(array, "bytes");
		this.impl.nextBytes(array);
	}

	public double nextDouble() {
		return this.impl.nextDouble();
	}

	public float nextFloat() {
		return this.impl.nextFloat();
	}

	public int nextInt() {
		return this.impl.nextInt();
	}

	public long nextLong() {
		return this.impl.nextLong();
	}

	public void setSeed(long seed) {
		if (this.seedSet) {
			throw new UnsupportedOperationException("Setting seed is not supported.");
		} else {
			this.seedSet = true;
		}
	}

	public int nextInt(int until) {
		return this.impl.nextInt(until);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {
		}
	}
}
