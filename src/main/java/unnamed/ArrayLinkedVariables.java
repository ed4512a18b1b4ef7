/*
 * A linear-system row that lists its variables in a growable array, while each variable's
 * coefficients live in that variable's own nine-slot values vector rather than in the row. One
 * inner cursor reads or changes a vector only after setVariable points it at a variable, and every
 * method here does that first. updateFromRow substitutes another row's pivot through the cursor,
 * and pickPivot chooses the smallest negative vector. Magnitudes under 1e-4 are clamped to zero.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.Cache;

/**
 * ArrayRow that keeps its variables in an array ordered by insertion, each carrying a nine-slot value
 * vector.
 */
public class ArrayLinkedVariables extends ArrayRow {
   public static final float EPSILON = 0.0001F;
   public static final boolean DEBUG = false;
   public static final int NONE = -1;
   public int currentSize = 128;
   public SolverVariable[] mArrayIndices;
   /**
    * Scratch buffer that addVariable sorts into before copying back; only its first currentSize2
    * entries mean anything.
    */
   public SolverVariable[] mArrayIndices2;
   /**
    * Count of live entries at the front of mArrayIndices; entries past it are stale and ignored.
    */
   public int currentSize2 = 0;
   /**
    * The single cursor shared by every method, so each method re-points it with setVariable before
    * use.
    */
   public ArrayLinkedVariables.Cursor2 cursor;
   public Cache cache;

   @Override
   public boolean isEmpty() {
      return this.currentSize2 == 0;
   }

   public ArrayLinkedVariables(Cache cache) {
      super(cache);
      this.currentSize = 128;
      this.mArrayIndices = new SolverVariable[this.currentSize];
      this.mArrayIndices2 = new SolverVariable[this.currentSize];
      this.currentSize2 = 0;
      this.cursor = this.new Cursor2(this);
      this.cache = cache;
   }

   /**
    * For each term of the given row, the pivot's vector scaled by the term's amount goes onto the
    * term's variable. It is summed in if the variable is already added, or copied in and the
    * variable appended if not. The constant grows by the row's constant times the amount, e.g. 2
    * and 3 add 6. The pivot is then dropped; with no pivot nothing changes.
    */
   @Override
   public void updateFromRow(LinearSystem system, ArrayRow row, boolean removeFromDefinition) {
      SolverVariable pivotVariable = row.variable;
      if (pivotVariable != null) {
         ArrayRow.ArrayRowVariables variables = row.variables;
         int count = variables.getCurrentSize();

         for(int i = 0; i < count; ++i) {
            SolverVariable sv = variables.getVariable(i);
            float amount = variables.getVariableValue(i);
            cursor.setVariable(sv);
            if (cursor.updateFromVariable(pivotVariable, amount)) {
               addVariable(sv);
            }

            this.constantValue += row.constantValue * amount;
         }

         removeVariableAt(pivotVariable);
      }
   }

   /**
    * Zeroes sv's vector and puts 1 in slot sv.index, which must be a valid index of sv.values,
    * then appends sv with no duplicate check.
    */
   @Override
   public void setupVariable(SolverVariable sv) {
      cursor.setVariable(sv);
      cursor.reset();
      sv.values[sv.index] = 1.0F;
      addVariable(sv);
   }

   /**
    * Skips variables marked in avoid, which is indexed by id. The first pick must be negative, and
    * later ones replace it only when smaller from slot 8 down, e.g. leading -3 beats -1, so the
    * result is always negative. Returns null if the row is empty or nothing qualifies.
    */
   @Override
   public SolverVariable pickPivot(LinearSystem system, boolean[] avoid) {
      int candidate = -1;

      for(int i = 0; i < currentSize2; ++i) {
         SolverVariable v = mArrayIndices[i];
         if (!avoid[v.id]) {
            cursor.setVariable(v);
            if (candidate == -1) {
               if (cursor.isNegative()) {
                  candidate = i;
               }
            } else if (cursor.isSmallerThan(mArrayIndices[candidate])) {
               candidate = i;
            }
         }
      }

      if (candidate == -1) {
         return null;
      } else {
         return this.mArrayIndices[candidate];
      }
   }

   public final void addVariable(SolverVariable sv) {
      // Doubles capacity when full, e.g. 128 to 256, keeping the live entries.
      if (currentSize2 + 1 > mArrayIndices.length) {
         this.mArrayIndices = Arrays.copyOf(this.mArrayIndices, mArrayIndices.length * 2);
         this.mArrayIndices2 = Arrays.copyOf(this.mArrayIndices, mArrayIndices.length * 2);
      }

      this.mArrayIndices[this.currentSize2] = sv;
      ++this.currentSize2;
      if (this.currentSize2 > 1 && this.mArrayIndices[currentSize2 - 1].id > sv.id) {
         for(int i = 0; i < currentSize2; ++i) {
            mArrayIndices2[i] = mArrayIndices[i];
         }

         // Sorts the live prefix by ascending id in the scratch buffer, then copies it back.
         Arrays.sort(this.mArrayIndices2, 0, currentSize2, new Comparator<SolverVariable>() {
            @Override
            public int compare(SolverVariable sv, SolverVariable sv1) {
               return sv.id - sv1.id;
            }
         });

         for(int i = 0; i < currentSize2; ++i) {
            this.mArrayIndices[i] = mArrayIndices2[i];
         }
      }

      // updateFromVariable reads this flag to choose between summing and overwriting.
      sv.added = true;
      sv.addToRow(this);
   }

   public static void removeVariable(ArrayLinkedVariables row, SolverVariable sv) {
      row.removeVariableAt(sv);
   }

   /**
    * Removes only the first match and shifts later entries left to keep order, so [a, b, c]
    * becomes [a, c]; an absent variable changes nothing, including its flag.
    */
   public final void removeVariableAt(SolverVariable sv) {
      for(int i = 0; i < currentSize2; ++i) {
         if (mArrayIndices[i] == sv) {
            while(i < currentSize2 - 1) {
               this.mArrayIndices[i] = mArrayIndices[i + 1];
               ++i;
            }

            --currentSize2;
            sv.added = false;
            return;
         }
      }
   }

   @Override
   public void clear() {
      this.currentSize2 = 0;
      this.constantValue = 0.0F;
   }

   @Override
   public String toString() {
      String result = " goal -> (" + constantValue + ") : ";

      for(int i = 0; i < currentSize2; ++i) {
         SolverVariable v = mArrayIndices[i];
         cursor.setVariable(v);
         result += cursor + " ";
      }

      return result;
   }

   /**
    * Works on the vector of whichever variable setVariable last assigned.
    */
   public class Cursor2 {
      public ArrayLinkedVariables owner;
      public SolverVariable variable;

      public Cursor2(ArrayLinkedVariables owner) {
         this.owner = owner;
      }

      /**
       * Adds another vector slot by slot, zeroing sums under 1e-4 in magnitude, e.g. 0.00005 + 0
       * becomes 0.
       */
      public void add(SolverVariable variableStart) {
         for(int i = 0; i < 9; ++i) {
            variable.values[i] = variableStart.values[i] + variable.values[i];
            if (Math.abs(variable.values[i]) < 1.0E-4F) {
               variable.values[i] = 0.0F;
            }
         }

      }

      /**
       * Returns true only for a variable not yet added, whose vector is overwritten by the scaled
       * source. For an added one the scaled source is summed in, and if every slot cancels to zero
       * the variable is removed from this row.
       */
      public boolean updateFromVariable(SolverVariable variableStart, float multiplier) {
         if (variable.added) {
            boolean allSame = true;

            for(int i = 0; i < 9; ++i) {
               variable.values[i] += variableStart.values[i] * multiplier;
               if (Math.abs(variable.values[i]) < 1.0E-4F) {
                  variable.values[i] = 0.0F;
               } else {
                  allSame = false;
               }
            }

            if (allSame) {
               removeVariable(ArrayLinkedVariables.this, variable);
            }

            return false;
         } else {
            for(int i = 0; i < 9; ++i) {
               float value = variableStart.values[i];
               if (value != 0.0F) {
                  float result = value * multiplier;
                  if (Math.abs(result) < 1.0E-4F) {
                     result = 0.0F;
                  }

                  this.variable.values[i] = result;
               } else {
                  this.variable.values[i] = 0.0F;
               }
            }

            return true;
         }
      }

      public void setVariable(SolverVariable variable) {
         this.variable = variable;
      }

      /**
       * Gives the sign of the highest-numbered nonzero slot; an all-zero vector is not negative.
       */
      public final boolean isNegative() {
         for(int i = 8; i >= 0; --i) {
            if (variable.values[i] > 0.0F) {
               return false;
            }

            if (variable.values[i] < 0.0F) {
               return true;
            }
         }

         return false;
      }

      /**
       * Decides at the first slot, counting down from 8, where the two vectors differ; equal
       * vectors give false.
       */
      public final boolean isSmallerThan(SolverVariable c) {
         for(int i = 8; i >= 0; --i) {
            float v1 = c.values[i];
            float v2 = this.variable.values[i];
            if (v2 != v1) {
               return v2 < v1;
            }
         }

         return false;
      }

      public final boolean isZero() {
         for(int i = 0; i < 9; ++i) {
            if (variable.values[i] != 0.0F) {
               return false;
            }
         }

         return true;
      }

      public void reset() {
         Arrays.fill(variable.values, 0.0F);
      }

      @Override
      public String toString() {
         String result = "[ ";
         if (variable != null) {
            for(int i = 0; i < 9; ++i) {
               result = result + variable.values[i] + " ";
            }
         }

         result = result + "] " + this.variable;
         return result;
      }
   }
}
