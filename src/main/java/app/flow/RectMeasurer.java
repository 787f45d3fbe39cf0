/*
 * Single-method contract that turns a RectF into one float.
 */
package app.flow;

import android.graphics.RectF;

public interface RectMeasurer
{
   float measure( RectF p_rect );
}
