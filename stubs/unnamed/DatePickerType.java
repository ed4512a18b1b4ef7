// Stand-in for Android-PickerView's OnTimeSelectListener (DatePickerBuilder takes it as its second argument):
// told the picked date and the clicked view when the submit button is pressed.
package unnamed;

import android.view.View;

import java.util.Date;

public interface DatePickerType {
    void onTimeSelect(Date date, View v);
}
