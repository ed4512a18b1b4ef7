/*
 * Input filter that rejects edits making the field's whole text an integer above maxValue.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder stringBuilder = new StringBuilder(dest);
            // The proposed text is the current text with the edited range replaced; with a max of
            // 100, typing "3" after "12" gives "123", which is rejected.
            stringBuilder.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(stringBuilder.toString()) <= this.maxValue) {
                return null;
            }
            return "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
