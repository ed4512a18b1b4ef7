package unnamed;

/** Asks an open WebViewActivity to drop its pending buy params and call the page's app callback. */
public class ResetAppCallbackEvent {
}
