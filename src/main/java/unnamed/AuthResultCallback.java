package unnamed;

/** Result of an authentication page (AuthLauncher, FaceVerifier): success when it passed. */
public interface AuthResultCallback {
    void onAuthResult(int scene, boolean success);
}
