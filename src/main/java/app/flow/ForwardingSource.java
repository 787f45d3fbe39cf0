/*
 * Wraps a DataSource and picks its behaviour by kind, which is fixed by the constructor used: kind
 * 0 forwards reads straight to the delegate and records any exception in state before rethrowing
 * it, while kind 1 keeps a SourceHandle in state and closes that handle's source along with the
 * delegate.
 */
package app.flow;

import java.io.IOException;

public final class ForwardingSource extends SourceWrapper
{
   public final int kind;
   /**
    * Holds the SourceHandle for kind 1, or the last read failure for kind 0; it stays null until
    * one of those is set.
    */
   public Object state;

   public ForwardingSource( DataSource p_delegate )
   {
      super( p_delegate );
      this.kind = 0;
   }

   public ForwardingSource( DataSource p_delegate, SourceHandle p_handle )
   {
      super( p_delegate );
      this.kind = 1;
      this.state = p_handle;
   }

   @Override
   public void close() throws IOException
   {
      switch( this.kind )
      {
         // The handle's source closes first; the delegate closes even if that throws.
         case 1:
            try
            {
               ( (SourceHandle) this.state ).source.close();
            }
            finally
            {
               super.close();
            }
            break;
         default:
            super.close();
      }
   }

   @Override
   public long read( DataBuffer p_sink, long p_byteCount )
   {
      switch( this.kind )
      {
         case 0:
            try
            {
               return this.delegate.read( p_sink, p_byteCount );
            }
            catch( Exception ex )
            {
               // remember the failure before passing it on
               this.state = ex;
               throw ex;
            }

         default:
            return super.read( p_sink, p_byteCount );
      }
   }
}
