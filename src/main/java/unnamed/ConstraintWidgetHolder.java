/*
 * Declares an accessor contract that pairs a ConstraintWidget with a key and a constraint state,
 * plus an apply step.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintWidgetHolder {
   ConstraintWidget getWidget();

   void setWidget(ConstraintWidget widget);

   void setKey(Object key);

   androidx.constraintlayout.core.state.helpers.Facade getConstraintState();

   void apply();

   Object getKey();
}
