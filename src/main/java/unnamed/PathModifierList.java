/*
 * Collects trim-path modifiers and applies them to a Path in reverse order of addition, so the
 * modifier added last runs first.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

public class PathModifierList {
  public final List<TrimPathContent> modifiers = new ArrayList<>();

  public void addModifier(TrimPathContent modifier) {
    this.modifiers.add(modifier);
  }

  public void applyModifiers(Path path) {
    for (int i = this.modifiers.size() - 1; i >= 0; i--)
      Utils.applyTrimPathIfNeeded(path, this.modifiers.get(i));  
  }
}
