/*
 * Message listener that gathers device info on the platform executor. If the task cannot be
 * submitted, it logs an error and turns off ad requests.
 */
package app.ads7;

public final class DeviceInfoHandler implements MessageListener {
    @Override
    public final void handle(JsMessage msg) {
        DeviceInfoTask task = new DeviceInfoTask(msg);
        boolean success = AdPlatform.tryExecute(AdPlatform.executor, task);
        if (!success) {
            Logger logger = AppRuntime.current().logger();
            logger.log(0, 0, "Error retrieving device info, disabling AdColony.", true);
            AdRequests.disable();
        }
    }
}
