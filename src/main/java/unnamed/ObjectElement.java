/*
 * Represents a named key whose single value lives in the first slot of the inherited elements
 * list, and prints it as "name: value". parse builds one from a plain string and attaches a value,
 * and setValue replaces or appends that first slot. describeRange prints nested output limited by
 * a depth budget, while describe always prints one line. equals checks the names before deferring
 * to the container's comparison.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class ObjectElement extends CLContainer {
   /**
    * Mutable and shared by all instances. Any name listed here is printed expanded by describeRange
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

   public static TextSpan create(char[] content) {
      return new ObjectElement(content);
   }

   public static TextSpan parse(String name, TextSpan value) {
      ObjectElement element = new ObjectElement(name.toCharArray());
      element.setStart(0L);
      // Passes the index of the last character, e.g. 4 for a five-letter name, so the element
      // spans the whole string.
      element.close(name.length() - 1);
      element.setValue(value);
      return element;
   }

   @Override
   public String describeRange(int indent, int level) {
      StringBuilder builder = new StringBuilder(this.logPrefix());
      appendIndent(builder, indent);
      String name = this.currentText();
      if (this.elements.size() > 0) {
         builder.append(name);
         builder.append(": ");
         int remaining = level;
         // known section names are always expanded
         if (sectionNames.contains(name)) {
            remaining = 3;
         }

         // With level 2 the child is printed with level 1. A section name overrides any level to
         // 3, so the child gets 2.
         if (remaining > 0) {
            TextSpan child = this.elements.get(0);
            level = remaining - 1;
            builder.append(child.describeRange(indent, level));
         } else {
            // Out of depth, the one-line form is used only when its length plus indent is under
            // TextSpan.maxDepth. Otherwise the child is expanded with level -1.
            String compact = this.elements.get(0).describe();
            if (compact.length() + indent < TextSpan.maxDepth) {
               builder.append(compact);
            } else {
               TextSpan child = this.elements.get(0);
               level = remaining - 1;
               builder.append(child.describeRange(indent, level));
            }
         }

         return builder.toString();
      } else {
         // With no value, the name is printed followed by <>, without logPrefix or indent.
         return name + ": <> ";
      }
   }

   @Override
   public String describe() {
      return this.elements.size() > 0 ? this.logPrefix() + this.currentText() + ": " + this.elements.get(0).describe() : this.logPrefix() + this.currentText() + ": <> ";
   }

   public String getTypeName() {
      return this.currentText();
   }

   /**
    * Keeps at most one value: an existing first slot is overwritten, so repeated calls never grow
    * the list through this method.
    */
   public void setValue(TextSpan value) {
      if (this.elements.size() > 0) {
         this.elements.set(0, value);
      } else {
         this.elements.add(value);
      }
   }

   public TextSpan getValue() {
      // Returns null when no value has been set.
      return this.elements.size() > 0 ? this.elements.get(0) : null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // For another ObjectElement the names must match first. Matching names, and any other
         // type, fall through to the superclass equals.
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
      // The hash comes from the superclass alone; the name compared in equals is not mixed in.
      return super.hashCode();
   }
}
