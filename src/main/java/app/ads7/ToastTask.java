/*
 * A Runnable that shows the stored message as a Toast.LENGTH_SHORT toast in the stored Context
 * when it runs. Both values are captured at construction, so the task can be posted to another
 * thread.
 */
package app.ads7;

import android.content.Context;
import android.widget.Toast;

public final class ToastTask implements Runnable
{
   public final Context context;
   public final String message;

   public ToastTask(Context context, String message)
   {
      this.context = context;
      this.message = message;
   }

   @Override
   public final void run()
   {
      Context context = this.context;
      String message = this.message;
      CharSequence text = message;
      int duration = Toast.LENGTH_SHORT;
      Toast.makeText(context, text, duration).show();
   }
}
