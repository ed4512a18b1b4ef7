package unnamed;

/** Result of LoginBindPhoneHelper: success is true when the bind screen finished with RESULT_OK. */
public interface LoginBindCallback {
    void onResult(int scene, boolean success);
}
