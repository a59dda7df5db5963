/*
 * Manages one broadcast receiver for billing broadcasts. register() builds an intent filter for
 * the purchases-updated and alternative-billing actions and registers the receiver against the
 * stored context. unregister() removes it again. Both methods lock the shared ReceiverRegistration
 * and check its registered flag, so repeated register() calls add the receiver once, and an
 * unregister() with nothing registered only logs.
 */
package billing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingBroadcastManager {
   public final ReceiverRegistration receiverRegistration;
   public final Context appContext;

   public final void register() {
      IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
      this.appContext.getApplicationContext().getPackageName();
      filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
      ReceiverRegistration registration = this.receiverRegistration;
      Context context = this.appContext;
      synchronized (registration) {
         // Registers the receiver only once until unregister() is called
         if (!registration.registered) {
            // On API 33 and later, registration goes through ReceiverCompat; older releases call
            // Context.registerReceiver directly.
            if (Build.VERSION.SDK_INT >= 33) {
               ReceiverCompat.registerReceiver(context, registration.manager.receiverRegistration, filter);
            } else {
               registration.manager.appContext.getApplicationContext().getPackageName();
               context.registerReceiver(registration.manager.receiverRegistration, filter);
            }
            // The flag is set only after registration returns, so if registerReceiver throws, it
            // stays false and a later register() tries again.
            registration.registered = true;
         }
      }
   }

   public final void unregister() {
      ReceiverRegistration registration = this.receiverRegistration;
      Context context = this.appContext;
      synchronized (registration) {
         if (registration.registered) {
            context.unregisterReceiver(registration.manager.receiverRegistration);
            // Clearing the flag lets a later register() add the receiver again.
            registration.registered = false;
         } else {
            zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
         }
      }
   }

   public BillingBroadcastManager(Context context, PurchasesUpdatedListener purchasesListener) {
      this.appContext = context;
      this.receiverRegistration = new ReceiverRegistration(this, purchasesListener);
   }

   public BillingBroadcastManager(Context context, AlternativeBillingListener alternativeListener, PurchasesUpdatedListener purchasesListener) {
      this.appContext = context;
      this.receiverRegistration = new ReceiverRegistration(this, alternativeListener, purchasesListener);
   }
}
