package unnamed;

/**
 * Base class that adds an "enabled" property.
 */
public abstract class ToggleBase extends TreeNode
{
   public boolean enabled;
   
   public ToggleBase()
   {
      super();
      // New nodes start enabled. The field is public, so writes may bypass setEnabled.
      enabled = true;
   }
   
   public final boolean isEnabled() { return enabled; }
   public final void setEnabled(boolean enabled) { this.enabled = enabled; }
}
