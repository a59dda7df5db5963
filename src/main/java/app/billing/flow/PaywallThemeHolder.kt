package app.billing.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import app.billing.BillingManager
import app.billing.util.parseColor
import com.elrino.billing.model.Gradiant
import com.elrino.billing.model.NewGradiant
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * config and system are assigned from outside. Until both are set, the color getters fall back to
 * their defaults.
 */
class PaywallThemeHolder(
  private val viewModel: ProductViewModel,
) {
  var config: VslPayWallConfig? = null
  var system: VslPayWallSystem? = null

  private val _loadingState = MutableStateFlow(false)
  val loadingFlow = _loadingState.asStateFlow()

  /**
   * Falls back to Color.Transparent when system, the badge or its color is missing.
   */
  /**
   * Shows the loading state while the products are read; their details and prices come from
   * BillingManager when the packages are drawn.
   */
  suspend fun loadProducts() {
    _loadingState.value = true
    BillingManager.getInstance().subsProductDetails
    _loadingState.value = false
  }

  fun getDiscountColor(): Color =
    system?.let { sys ->
      config?.discountBadge?.getColor(sys)
    }?.parseColor() ?: Color.Transparent

  // A plain color string gives a solid color, gradient configs give a linear gradient brush.
  fun createBackgroundBrush(): Any {
    // Returns Any because the result is either a Color or a Brush, so callers must check. A
    // missing or unknown value gives the shadow color 0x40FF79E2.
    val sys = system
    val objectColor = if (sys != null) config?.selectedPackage?.getObjectColor(sys) else null
    return when (objectColor) {
      is String -> objectColor.parseColor()
      is Gradiant ->
        Brush.linearGradient(
          listOf(
            objectColor.graStartColor.parseColor(),
            objectColor.graEndColor.parseColor(),
          ),
          tileMode = TileMode.Clamp,
          start = Offset(0f, 6f),
          end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
        )

      is NewGradiant ->
        Brush.linearGradient(
          listOf(
            objectColor.newGraStartColor.parseColor(),
            objectColor.newGraEndColor.parseColor(),
          ),
          tileMode = TileMode.Clamp,
          start = Offset(0f, 6f),
          end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
        )

      else -> Color(0x40FF79E2)
    }
  }
}
