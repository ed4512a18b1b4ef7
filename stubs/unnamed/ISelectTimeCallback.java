// Stand-in for Android-PickerView's ISelectTimeCallback (obfuscated so2): WheelTime tells it when a wheel moves.
package unnamed;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
