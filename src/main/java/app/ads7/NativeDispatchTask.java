/*
 * A Runnable that forwards a message string to the BridgeChannel's JavaScript side, checking
 * getEnableMessages when it runs rather than when it is built.
 */
package app.ads7;

public final class NativeDispatchTask implements Runnable
{
   public final BridgeChannel host;
   public final String message;

   public NativeDispatchTask(BridgeChannel bridgeChannel, String data)
   {
      this.host = bridgeChannel;
      this.message = data;
   }

   @Override
   public final void run()
   {
      BridgeChannel bridgeChannel = host;

      if (bridgeChannel.getEnableMessages())
      {
         // The message is inserted unquoted, so it must already be a JavaScript expression; the
         // channel name is single-quoted.
         bridgeChannel.evaluateJs("NativeLayer.dispatch_messages(ADC3_update(" + this.message + "), '" + bridgeChannel.channelName + "');");
      }
   }
}
