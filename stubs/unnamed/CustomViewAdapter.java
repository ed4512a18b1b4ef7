// Stand-in for Android-PickerView's CustomListener: handed the custom layout (DatePickerBuilder.setLayoutRes) once inflated.
package unnamed;

import android.view.View;

public interface CustomViewAdapter {
    void customLayout(View v);
}
