/*
 * Reports success with a JSON string, or failure with a code and message.
 */
package unnamed;

public interface StringCallback3 {
    void onSuccess(String json);

    void onFailure(int code, String msg);
}
