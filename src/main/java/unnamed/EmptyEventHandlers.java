/*
 * Six static callbacks with empty bodies, so calling any of them has no effect.
 */
package unnamed;

public class EmptyEventHandlers {

    public static void onCreate() {
    }


    public static void onDestroy() {
    }


    public static void onProgress(int progress) {
    }


    public static void onPageSelected(int page) {
    }


    public static void onMessage(String message) {
    }


    public static void onError(int error) {
    }
}
