/*
 * Copies the four values of a platform back-gesture event into immutable public fields through
 * BackEventAccess, so callers read plain floats and an int instead of querying the event, and
 * renders them as a brace-delimited text form.
 */
package app.flow;

import android.window.BackEvent;

public final class BackEventCompat
{
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;

   public BackEventCompat( BackEvent p_backEvent )
   {
      super();
      float touchX = BackEventAccess.getTouchX( p_backEvent );
      float touchY = BackEventAccess.getTouchY( p_backEvent );
      float progress = BackEventAccess.getProgress( p_backEvent );
      int swipeEdge = BackEventAccess.getSwipeEdge( p_backEvent );
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }

   @Override
   public final String toString()
   {
      StringBuilder stringBuilder = new StringBuilder( "BackEventCompat{touchX=" );
      stringBuilder.append( this.touchX );
      stringBuilder.append( ", touchY=" );
      stringBuilder.append( this.touchY );
      stringBuilder.append( ", progress=" );
      stringBuilder.append( this.progress );
      stringBuilder.append( ", swipeEdge=" );
      // The edge value and the closing brace are handed to ResourceText.appendAndBuild, and its
      // return value is the result.
      return ResourceText.appendAndBuild( stringBuilder, this.swipeEdge, '}' );
   }
}
