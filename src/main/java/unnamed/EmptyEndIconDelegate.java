/*
 * End-icon delegate whose setUp only passes null to the layout's Ooooo00 and adds no other
 * behavior.
 */
package unnamed;
import androidx.annotation.NonNull;
import com.google.android.material.textfield.EndIconDelegate;

public class EmptyEndIconDelegate extends EndIconDelegate {

  public EmptyEndIconDelegate(@NonNull com.google.android.material.textfield.OooO00o layout) {
    super(layout);
  }

  @Override
  public void setUp() {
    layout.Ooooo00(null);
  }
}
