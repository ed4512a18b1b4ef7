package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathModifierList {
  public final List<PathModifier> modifiers = new ArrayList<>();

  public void addModifier(PathModifier modifier) {
    this.modifiers.add(modifier);
  }

  public void applyModifiers(Path path) {
    // Runs in reverse order, so the modifier added last is applied first.
    for (int i = this.modifiers.size() - 1; i >= 0; i--)
      PathModifiers.applyToPath(path, this.modifiers.get(i));  
  }
}
