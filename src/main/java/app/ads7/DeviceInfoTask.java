/*
 * Collects device identifiers off the UI thread and answers the message with a single batched
 * command. The primary id is always included. Each fallback value is added directly when its state
 * is available; otherwise a lookup task is queued, and all queued tasks are run together. The
 * reply is sent from the UI thread.
 */
package app.ads7;

import java.util.ArrayList;

public final class DeviceInfoTask implements Runnable {
    public final JsMessage message;

    public DeviceInfoTask(JsMessage message) {
        this.message = message;
    }

    @Override
    public final void run() {
        AppRuntime runtime = AppRuntime.current();
        DeviceInfo info = runtime.deviceInfo();

        ArrayList<BridgeCommand> responses = new ArrayList<>();
        responses.add(info.getPrimaryId());

        ParallelRunner runner = new ParallelRunner<>();
        if (info.primaryState.available) {
            responses.add(info.getPrimaryFallback());
        } else {
            // 2000L is passed to the lookup task; results from runAll are appended after any
            // values added directly.
            runner.addTask(new DeviceIdTask(info, 2000L));
        }
        if (info.secondaryState.available) {
            responses.add(info.getSecondaryFallback());
        } else {
            runner.addTask(new SecondaryIdTask(info, 2000L));
        }

        // When both states were available nothing is queued, so the runner is skipped.
        if (!runner.tasks.isEmpty()) {
            responses.addAll(runner.runAll());
        }

        BridgeCommand result = CommandParser.createBatch(
            responses.toArray(new BridgeCommand[0])
        );

        AdPlatform.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                message.reply(result).send();
            }
        });
    }
}
