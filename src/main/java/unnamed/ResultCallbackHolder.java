/*
 * Namespace for a callback that receives an ApiCallback<Integer> along with one or more permission
 * names.
 */
package unnamed;

public interface ResultCallbackHolder
{
    interface PermissionResultCallback
    {
        void onResult(ApiCallback<Integer> callback, String... permission);
    }
}
