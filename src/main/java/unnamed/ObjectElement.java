package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class ObjectElement extends pu {
   /**
    * Mutable and shared by all instances. Any name listed here is printed expanded by OooOo
    * regardless of level.
    */
   public static ArrayList<String> sectionNames = new ArrayList<>();

   static {
      sectionNames.add("ConstraintSets");
      sectionNames.add("Variables");
      sectionNames.add("Generate");
      sectionNames.add("Transitions");
      sectionNames.add("KeyFrames");
      sectionNames.add("KeyAttributes");
      sectionNames.add("KeyPositions");
      sectionNames.add("KeyCycles");
   }

   public ObjectElement(char[] content) {
      super(content);
   }

   public static qu create(char[] content) {
      return new ObjectElement(content);
   }

   public static qu parse(String name, qu value) {
      ObjectElement element = new ObjectElement(name.toCharArray());
      element.OooOo0o(0L);
      element.OooOo0(name.length() - 1);
      element.setValue(value);
      return element;
   }

   @Override
   public String OooOo(int indent, int level) {
      StringBuilder builder = new StringBuilder(this.OooO());
      OooO0O0(builder, indent);
      String name = this.OooO0o0();
      if (this.Oooo.size() > 0) {
         builder.append(name);
         builder.append(": ");
         int remaining = level;
         // known section names are always expanded
         if (sectionNames.contains(name)) {
            // The child is then formatted with level 2, even when the caller passed 0 or less.
            remaining = 3;
         }

         if (remaining > 0) {
            qu child = this.Oooo.get(0);
            level = remaining - 1;
            builder.append(child.OooOo(indent, level));
         } else {
            // Out of depth, the one-line form is used only when its length plus indent is under
            // qu.Oooo0oO. Otherwise the child is expanded with level -1.
            String compact = this.Oooo.get(0).OooOoO0();
            if (compact.length() + indent < qu.Oooo0oO) {
               builder.append(compact);
            } else {
               qu child = this.Oooo.get(0);
               level = remaining - 1;
               builder.append(child.OooOo(indent, level));
            }
         }

         return builder.toString();
      } else {
         return name + ": <> ";
      }
   }

   @Override
   public String OooOoO0() {
      return this.Oooo.size() > 0 ? this.OooO() + this.OooO0o0() + ": " + this.Oooo.get(0).OooOoO0() : this.OooO() + this.OooO0o0() + ": <> ";
   }

   public String getTypeName() {
      return this.OooO0o0();
   }

   /**
    * Slot 0 holds the value. Setting again replaces it, so this path never adds a second child.
    */
   public void setValue(qu value) {
      if (this.Oooo.size() > 0) {
         this.Oooo.set(0, value);
      } else {
         this.Oooo.add(value);
      }
   }

   public qu getValue() {
      return this.Oooo.size() > 0 ? this.Oooo.get(0) : null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ObjectElement) {
            ObjectElement element = (ObjectElement)other;
            if (!Objects.equals(this.getTypeName(), element.getTypeName())) {
               return false;
            }
         }

         return super.equals(other);
      }
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }
}
