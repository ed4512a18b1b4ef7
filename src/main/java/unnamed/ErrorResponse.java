package unnamed;

/** Error answer of a push-channel request: its code (0 = none) and the request's action. */
public class ErrorResponse {
    private final int code;
    private final String action;

    public ErrorResponse(int code, String action) {
        this.code = code;
        this.action = action;
    }

    public int getCode() {
        return code;
    }

    public String getAction() {
        return action;
    }
}
