package unnamed;

public final class PlatformIntrinsics {
	@SinceVersion(
			version = "1.6"
	)
	public static final <T> ReifiedType throwIntrinsic() {
		throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
	}
}
