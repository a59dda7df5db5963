/*
 * Function0 whose behavior is picked by actionId at construction. Each case casts the shared
 * target to the type that case expects, so an id paired with the wrong target fails with
 * ClassCastException only when invoke runs.
 */
package app.ui.action;

import com.elrino.beauty_full.common.beautify.core.config.module.BaseModuleConfig;
import org.koin.java.KoinJavaComponent;
import com.elrino.facemagic.ui.clothes.ClothesActivity;

import ads.admob.RewardedAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionFunction implements Function0 {
  public final int actionId;
    public final Object target;

  public ActivityActionFunction(Object target, int actionId){
      this.actionId = actionId;
      this.target = target;
  }
  @Override
  public final Object invoke() {
      Object target = this.target;
      switch (actionId){
          case 0:
          {
          final int center = ClothesActivity.REQUEST_NONE;
          // Case 0 reads the "type_option" extra from the activity's launching intent and falls
          // back to "Hair" when the extra is absent.
          final String stringExtra = ((ClothesActivity) target).getIntent().getStringExtra("type_option");
          return (stringExtra == null) ? "Hair" : stringExtra;
          }
          case 1:
          {
          ((Function0) target).invoke();
          // Runs after the wrapped function, so if that function throws, the rewarded ad manager's
          // initialized flag is left unchanged.
          RewardedAdManager.getInstance().initialized = false;
          return Unit.INSTANCE;
          }
          default:
          {
          // Any other id ignores target and returns the ads config of the BaseModuleConfig
          // resolved through Koin.
          return ((BaseModuleConfig) KoinJavaComponent.get(BaseModuleConfig.class)).getAdsConfig();
          }
      }
  }
}
