/*
 * Function0 that dispatches on actionId, casting target separately in each case. Id 0 runs a
 * wrapped Function0, id 1 finishes a RewardAdDialog, and any other id opens the enhance screen of
 * a PreviewActivity. Every case returns Unit.
 */
package app.ui.action;

import com.elrino.facemagic.ui.preview.PreviewActivity;

import allfeature.FeatureAction;
import reward.dialog.RewardAdDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewActionFunction implements Function0 {
  public final int actionId;
    public final Object target;

  public PreviewActionFunction(Object target, int actionId){
      this.actionId = actionId;
      this.target = target;
  }
  @Override
  public final Object invoke() {
      Object target = this.target;
      switch (actionId){
          case 0:
          {
          ((Function0) target).invoke();
          return Unit.INSTANCE;
          }
          case 1:
          {
          final RewardAdDialog rewardAdDialog = (RewardAdDialog) target;
          final FeatureAction callback = rewardAdDialog.getCallback();
          // The dialog's callback is optional; without one the dialog is still dismissed, and if
          // the callback throws, dismiss is skipped.
          if (callback != null) {
              callback.getCallback().invoke();
          }
          rewardAdDialog.dismiss();
          return Unit.INSTANCE;
          }
          default:
          {
          final int defaultIndex = PreviewActivity.DEFAULT_INDEX;
          ((PreviewActivity) target).openEnhanceActivity();
          return Unit.INSTANCE;
          }
      }
  }
}
