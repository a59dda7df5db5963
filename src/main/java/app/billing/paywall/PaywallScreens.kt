/*
 * Builds the Compose paywall. BillingScreen picks a font from the channel's system settings, wraps
 * the layout in PaywallTheme and hands the collected UI state to PaywallLayout. BenefitsSection
 * stacks a title, up to four benefit rows and PaywallContent, which holds the package cards, the
 * continue button, an optional continue-with-ad link and the legal links. Each colour is read from
 * viewModel.channelHolder's config, resolved against holder.system and parsed from hex, and falls
 * back to white when any step yields null. Package cards compare their ids with the pendingFlow
 * state and call selectPackage on tap, and user actions leave through the callback objects passed
 * down.
 */
package app.billing.paywall

import android.content.res.Configuration
import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.elrino.billing.R
import com.elrino.billing.model.Gradiant
import com.elrino.billing.model.NewGradiant
import app.billing.BillingManager
import app.ui.lambdas.IconLabel
import app.ui.lambdas.LoadingImage
import app.ui.lambdas.PackageOptionCard
import app.billing.flow.BillingLambda as CloseAction
import app.billing.flow.PurchaseClickAction as ContinueAction
import app.billing.paywall.ContinueWithAdAction
import app.billing.flow.OpenLinkAction as OpenPolicyAction
import app.billing.flow.OpenUrlAction as OpenTermsAction
import app.billing.flow.ProductViewModel
import app.billing.util.noRippleClickable
import app.billing.util.originalPriceOf
import app.billing.util.parseHexColor
import app.style.DefaultFontFamily
import app.style.GilroyFontFamily
import app.style.LocalPaywallTypography
import app.style.MontserratFontFamily
import app.style.PaywallTheme
import app.style.PlusJakartaSansFontFamily
import app.style.PrimaryButtonColor
import theme.scaledDp

/**
 * Draws the continue label centred in a box whose whole area, sized and styled by the caller's
 * modifier, calls onContinue without a ripple. The caller's modifier comes first, so its clip and
 * background wrap the click target. The opt-in is required for basicMarquee.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContinueButton(content: String, color: Color, modifier: Modifier, onContinue: ContinueAction) {
    Box(modifier.noRippleClickable { onContinue.invoke() }, contentAlignment = Alignment.Center) {
        // maxLines 1 keeps the label on a single line, and basicMarquee animates text wider than
        // the box so that it can still be read in full.
        Text(
            text = content,
            modifier = Modifier.padding(scaledDp(8)).basicMarquee(),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalPaywallTypography.current.button.semiBold
        )
    }
}

/**
 * Spreads the terms link, the cancel-anytime note and the privacy link across the full width. Only
 * the outer two are clickable and underlined. Each text takes its colour from its own config entry
 * and becomes white when system, config, the entry or its colour is null.
 */
@Composable
fun LegalLinks(viewModel: ProductViewModel, modifier: Modifier, onOpenTerms: OpenTermsAction, onOpenPolicy: OpenPolicyAction) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        val holder = viewModel.channelHolder
        // The let on holder.system skips the config lookup entirely when system is null, so config
        // colours are only used when a system value exists.
        val termsColor = holder.system?.let { system ->
            holder.config?.termsOfService?.getTextColor(system)?.let { parseHexColor(it) }
        } ?: Color.White
        Text(
            text = stringResource(R.string.gtxt_terms_of_service),
            modifier = Modifier.noRippleClickable { onOpenTerms.invoke() },
            color = termsColor,
            textDecoration = TextDecoration.Underline,
            style = LocalPaywallTypography.current.link.regular
        )
        val cancelColor = holder.system?.let { system ->
            holder.config?.cancelAnytime?.getTextColor(system)?.let { parseHexColor(it) }
        } ?: Color.White
        // The middle text has no click handler and uses the body style rather than the link style.
        Text(
            text = stringResource(R.string.gtxt_cancel_anytime),
            color = cancelColor,
            style = LocalPaywallTypography.current.body.regular
        )
        val policyColor = holder.system?.let { system ->
            holder.config?.privacyPolicy?.getTextColor(system)?.let { parseHexColor(it) }
        } ?: Color.White
        Text(
            text = stringResource(R.string.gtxt_privacy_policy),
            modifier = Modifier.noRippleClickable { onOpenPolicy.invoke() },
            color = policyColor,
            textDecoration = TextDecoration.Underline,
            style = LocalPaywallTypography.current.link.regular
        )
    }
}

/**
 * Entry composable that collects the UI state, chooses the font family and renders PaywallLayout
 * inside PaywallTheme, forwarding all six callbacks unchanged.
 */
@Composable
fun BillingScreen(
    viewModel: ProductViewModel,
    onClose: CloseAction,
    onContinue: ContinueAction,
    onContinueWithAd: ContinueWithAdAction,
    onOpenTerms: OpenTermsAction,
    onOpenPolicy: OpenPolicyAction
) {
    // collectAsState subscribes to the view model's state flow, so each new value recomposes this
    // screen and PaywallLayout receives the latest snapshot through uiState.value.
    val uiState = viewModel.uiState.collectAsState()
    // Matching is on these exact lowercase strings. Any other name, or a null system, textFont or
    // textFont1, falls back to DefaultFontFamily.
    val fontFamily = when (viewModel.channelHolder.system?.textFont?.textFont1) {
        "plus jarkata sans" -> PlusJakartaSansFontFamily
        "svn-gilroy" -> GilroyFontFamily
        "montserrat" -> MontserratFontFamily
        else -> DefaultFontFamily
    }
    PaywallTheme(fontFamily, false) {
        PaywallLayout(viewModel, uiState.value, onClose, onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy)
    }
}

/**
 * Shows the image at full width and natural height, then paints a vertical gradient over it. The
 * gradient runs from transparent at the top to the given colour at the bottom, so the picture's
 * lower edge blends into that colour.
 */
@Composable
fun BillingImage(img: String, color: Color) {
    val isNightMode = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    // color.copy(alpha = 1f) makes the bottom of the gradient fully opaque even when the colour
    // passed in is translucent.
    val colors = if (isNightMode) {
        listOf(
            Color.Transparent,
            color.copy(alpha = 1f)
        )
    } else {
        listOf(
            Color.Transparent,
            color.copy(alpha = 1f)
        )
    }
    LoadingImage(
        img,
        "Billing Image",
        Modifier.fillMaxWidth().wrapContentHeight().drawWithContent {
            // Fade the image into the background color
            drawContent()
            // Drawing the rectangle after drawContent puts the gradient on top of the image;
            // swapping the two calls would hide the gradient behind it.
            drawRect(Brush.verticalGradient(colors))
        }
    )
}

/**
 * Lays out benefit strings as IconLabel rows in one colour, with 12 scaled dp between rows and 26
 * on each side. An empty list gives an empty column.
 */
@Composable
fun BenefitList(listBenefit: List<String>, color: Color, modifier: Modifier?) {
    Column(
        Modifier.padding(horizontal = scaledDp(26)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(12))
    ) {
        // With six benefits only the first four appear, and take returns the whole list when it
        // holds fewer than four items.
        for (benefit in listBenefit.take(4)) {
            IconLabel(benefit, color, Modifier)
        }
    }
}

/**
 * Draws one card for each configured package in a fixed order (weekly, monthly, quarterly, yearly,
 * lifetime) and skips any package that is null. Every card reads its colours, price and original
 * price in the same way, and tapping it calls selectPackage with that card's id.
 */
@Composable
fun PackageOptions(viewModel: ProductViewModel) {
    // The current value of pendingFlow carries the packageId that every card is compared against
    // to decide which one is highlighted.
    val selectedState = viewModel.pendingFlow.collectAsState()
    Column(Modifier, verticalArrangement = Arrangement.spacedBy(scaledDp(10))) {
        val holder = viewModel.channelHolder
        val weekly = holder.config?.packages?.weekly
        if (weekly != null) {
            // Only the first package drawn (in the order weekly, monthly, quarterly, yearly, lifetime)
            // becomes the preselected one; later compositions keep the user's choice.
            viewModel.requestPackageOnce(2, weekly.idPackage)
            // A card is highlighted only when its id equals the pending package id. Because
            // selectedState is collected, a new selection recomposes every card.
            val selected = selectedState.value.packageId == weekly.idPackage
            // The discount is converted to an Int for display on the card, while the unconverted
            // value feeds the original-price fraction below.
            val discount = weekly.discount.toInt()
            val titleColor = holder.system?.let { system ->
                holder.config?.packages?.weekly?.getTitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            val subtitle = weekly.weeklySubtitleContent ?: ""
            val subtitleColor = holder.system?.let { system ->
                holder.config?.packages?.weekly?.getSubtitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            // The price stays empty when holder.system is null, even if config holds the package.
            // Otherwise getSubscriptionPrice is asked for the price by package id.
            val price = if (holder.system != null) {
                holder.config?.packages?.weekly?.idPackage?.let { BillingManager.getInstance().getSubscriptionPrice(it) } ?: ""
            } else {
                ""
            }
            val originalPrice = if (holder.system != null) {
                // The third argument is the fraction of the original price still paid. For
                // discount 40 it is 1.0 - 40 / 100f = 0.6, and for discount 0 it is 1.0. The 2 is
                // the same kind code this package passed to requestPackageOnce.
                holder.config?.packages?.weekly?.let { originalPriceOf(it.idPackage, 2, 1.0 - it.discount / 100f) } ?: ""
            } else {
                ""
            }
            // The click lambda captures this package's own id, so a tap selects this card
            // whichever package was preselected. The discount colour and background brush come
            // from the holder and are shared by all cards.
            PackageOptionCard(
                { viewModel.selectPackage(weekly.idPackage) }, selected, discount, "Weekly", "week", titleColor,
                subtitle, subtitleColor, holder.getDiscountColor(), price, originalPrice, holder.createBackgroundBrush()
            )
        }
        // Monthly, quarterly and yearly repeat the weekly steps with their own subtitle field and
        // period word.
        val monthly = holder.config?.packages?.monthly
        if (monthly != null) {
            viewModel.requestPackageOnce(2, monthly.idPackage)
            val selected = selectedState.value.packageId == monthly.idPackage
            val discount = monthly.discount.toInt()
            val titleColor = holder.system?.let { system ->
                holder.config?.packages?.monthly?.getTitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            val subtitle = monthly.monthlySubtitleContent ?: ""
            val subtitleColor = holder.system?.let { system ->
                holder.config?.packages?.monthly?.getSubtitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            val price = if (holder.system != null) {
                holder.config?.packages?.monthly?.idPackage?.let { BillingManager.getInstance().getSubscriptionPrice(it) } ?: ""
            } else {
                ""
            }
            val originalPrice = if (holder.system != null) {
                holder.config?.packages?.monthly?.let { originalPriceOf(it.idPackage, 2, 1.0 - it.discount / 100f) } ?: ""
            } else {
                ""
            }
            PackageOptionCard(
                { viewModel.selectPackage(monthly.idPackage) }, selected, discount, "Monthly", "month", titleColor,
                subtitle, subtitleColor, holder.getDiscountColor(), price, originalPrice, holder.createBackgroundBrush()
            )
        }
        val quarterly = holder.config?.packages?.quarterly
        if (quarterly != null) {
            viewModel.requestPackageOnce(2, quarterly.idPackage)
            val selected = selectedState.value.packageId == quarterly.idPackage
            val discount = quarterly.discount.toInt()
            val titleColor = holder.system?.let { system ->
                holder.config?.packages?.quarterly?.getTitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            val subtitle = quarterly.quarterlySubtitleContent ?: ""
            val subtitleColor = holder.system?.let { system ->
                holder.config?.packages?.quarterly?.getSubtitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            val price = if (holder.system != null) {
                holder.config?.packages?.quarterly?.idPackage?.let { BillingManager.getInstance().getSubscriptionPrice(it) } ?: ""
            } else {
                ""
            }
            val originalPrice = if (holder.system != null) {
                holder.config?.packages?.quarterly?.let { originalPriceOf(it.idPackage, 2, 1.0 - it.discount / 100f) } ?: ""
            } else {
                ""
            }
            PackageOptionCard(
                { viewModel.selectPackage(quarterly.idPackage) }, selected, discount, "Quarterly", "quarter", titleColor,
                subtitle, subtitleColor, holder.getDiscountColor(), price, originalPrice, holder.createBackgroundBrush()
            )
        }
        val yearly = holder.config?.packages?.yearly
        if (yearly != null) {
            viewModel.requestPackageOnce(2, yearly.idPackage)
            val selected = selectedState.value.packageId == yearly.idPackage
            val discount = yearly.discount.toInt()
            val titleColor = holder.system?.let { system ->
                holder.config?.packages?.yearly?.getTitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            val subtitle = yearly.yearlySubtitleContent ?: ""
            val subtitleColor = holder.system?.let { system ->
                holder.config?.packages?.yearly?.getSubtitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            val price = if (holder.system != null) {
                holder.config?.packages?.yearly?.idPackage?.let { BillingManager.getInstance().getSubscriptionPrice(it) } ?: ""
            } else {
                ""
            }
            val originalPrice = if (holder.system != null) {
                holder.config?.packages?.yearly?.let { originalPriceOf(it.idPackage, 2, 1.0 - it.discount / 100f) } ?: ""
            } else {
                ""
            }
            PackageOptionCard(
                { viewModel.selectPackage(yearly.idPackage) }, selected, discount, "Yearly", "year", titleColor,
                subtitle, subtitleColor, holder.getDiscountColor(), price, originalPrice, holder.createBackgroundBrush()
            )
        }
        val lifetime = holder.config?.packages?.lifetime
        if (lifetime != null) {
            viewModel.requestPackageOnce(1, lifetime.idPackage)
            val selected = selectedState.value.packageId == lifetime.idPackage
            val discount = lifetime.discount.toInt()
            val titleColor = holder.system?.let { system ->
                holder.config?.packages?.lifetime?.getTitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            val subtitle = lifetime.lifetimeSubtitleContent ?: ""
            val subtitleColor = holder.system?.let { system ->
                holder.config?.packages?.lifetime?.getSubtitleColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            // One-time products are looked up directly in the loaded product details
            val price = if (holder.system != null) {
                holder.config?.packages?.lifetime?.idPackage?.let { idPackage ->
                    val productDetails = BillingManager.getInstance().inAppDetailsMap[idPackage]
                    // A missing map entry, or details without oneTimePurchaseOfferDetails, leaves
                    // the lifetime price as an empty string.
                    if (productDetails == null) {
                        ""
                    } else {
                        // This log runs on every composition in which the details are present, not
                        // only once.
                        Log.i("PurchaseEG", "getPrice: " + productDetails.oneTimePurchaseOfferDetails?.formattedPrice)
                        productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    }
                } ?: ""
            } else {
                ""
            }
            val originalPrice = if (holder.system != null) {
                // Lifetime uses kind code 1 both here and in requestPackageOnce, where the
                // subscription packages use 2.
                holder.config?.packages?.lifetime?.let { originalPriceOf(it.idPackage, 1, 1.0 - it.discount / 100f) } ?: ""
            } else {
                ""
            }
            // The period argument is empty here, unlike on the four subscription cards.
            PackageOptionCard(
                { viewModel.selectPackage(lifetime.idPackage) }, selected, discount, "Lifetime", "", titleColor,
                subtitle, subtitleColor, holder.getDiscountColor(), price, originalPrice, holder.createBackgroundBrush()
            )
        }
    }
}

/**
 * Centred column holding the package cards, then the continue button, then either the ad link or a
 * spacer, then the legal links. The button text comes from the continueButton config, or from the
 * continue string resource when that content is null, and the text is white unless the config
 * gives a colour.
 */
@Composable
fun PaywallContent(
    onContinue: ContinueAction,
    onContinueWithAd: ContinueWithAdAction,
    onOpenTerms: OpenTermsAction,
    onOpenPolicy: OpenPolicyAction,
    viewModel: ProductViewModel,
    modifier: Modifier
) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        PackageOptions(viewModel)
        val holder = viewModel.channelHolder
        val continueContent = holder.config?.continueButton?.continueButtonContent
        val continueText = continueContent ?: stringResource(R.string.gtxt_continue)
        val continueTextColor = holder.system?.let { system ->
            holder.config?.continueButton?.getTextColor(system)?.let { parseHexColor(it) }
        } ?: Color.White
        // The clip comes before the background that is appended later, so both plain colours and
        // gradients are cut to the 40 scaled dp rounded corners.
        val buttonModifier = Modifier
            .padding(top = scaledDp(18))
            .fillMaxWidth()
            .height(scaledDp(48))
            .clip(RoundedCornerShape(scaledDp(40)))
        // getObjectColor may return a hex string or either of two gradient types, and the when
        // branches on the runtime type. Anything else, including null when system or config is
        // missing, uses PrimaryButtonColor.
        val objectColor = holder.system?.let { system -> holder.config?.continueButton?.getObjectColor(system) }
        // The button background is either a plain color or a gradient
        val backgroundModifier = when (objectColor) {
            is String -> Modifier.background(parseHexColor(objectColor))
            is Gradiant -> Modifier.background(
                Brush.linearGradient(
                    colors = listOf(parseHexColor(objectColor.graStartColor), parseHexColor(objectColor.graEndColor)),
                    start = Offset(0f, 6f),
                    end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                )
            )
            is NewGradiant -> Modifier.background(
                Brush.linearGradient(
                    colors = listOf(parseHexColor(objectColor.newGraStartColor), parseHexColor(objectColor.newGraEndColor)),
                    start = Offset(0f, 6f),
                    end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                )
            )
            else -> Modifier.background(PrimaryButtonColor)
        }
        // Both gradients start 6 px below the top-left corner and end at infinite offsets, which
        // Compose resolves to the bottom-right corner of the drawn area, so the colour runs
        // diagonally across the button.
        ContinueButton(continueText, continueTextColor, buttonModifier.then(backgroundModifier), onContinue)
        // A missing continueWithAd config or a null flag shows the ad link; only an explicit false
        // hides it.
        val allowAd = holder.config?.continueWithAd?.enableContinueWithAd ?: true
        if (allowAd) {
            val adTextColor = holder.system?.let { system ->
                holder.config?.continueWithAd?.getTextColor(system)?.let { parseHexColor(it) }
            } ?: Color.White
            Text(
                text = stringResource(R.string.gtxt_continue_with_ad),
                modifier = Modifier.padding(vertical = scaledDp(18)).noRippleClickable { onContinueWithAd.invoke() },
                color = adTextColor,
                textDecoration = TextDecoration.Underline,
                style = LocalPaywallTypography.current.body.medium
            )
        } else {
            // When the ad link is hidden, this spacer still leaves an 18 scaled dp gap between the
            // button and the legal links.
            Spacer(Modifier.height(scaledDp(18)))
        }
        LegalLinks(
            viewModel,
            Modifier.padding(start = scaledDp(11), end = scaledDp(11), bottom = scaledDp(25)),
            onOpenTerms,
            onOpenPolicy
        )
    }
}

/**
 * Stacks the fading background image with an optional close icon near the top-left corner. Tapping
 * the icon calls onClose without a ripple; with showClose false, the image is the only child.
 */
@Composable
fun BillingBackground(imgBackground: String, color: Color, modifier: Modifier, onClose: CloseAction, showClose: Boolean) {
    Box(modifier) {
        BillingImage(imgBackground, color)
        if (showClose) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close Billing Screen",
                modifier = Modifier
                    .padding(start = scaledDp(24), top = scaledDp(36))
                    .size(scaledDp(32))
                    .noRippleClickable { onClose.invoke() }
            )
        }
    }
}

/**
 * Column made of a centred title, the benefit rows and PaywallContent with 18 scaled dp above it.
 * The title text comes from the benefitTitle config and is empty when that is missing. It is
 * limited to two lines and ends in an ellipsis when it is longer.
 */
@Composable
fun BenefitsSection(
    onContinue: ContinueAction,
    onContinueWithAd: ContinueWithAdAction,
    onOpenTerms: OpenTermsAction,
    onOpenPolicy: OpenPolicyAction,
    viewModel: ProductViewModel,
    modifier: Modifier
) {
    Column(modifier) {
        val titleContent = viewModel.channelHolder.config?.benefitTitle?.benefitTitleContent ?: ""
        val holder = viewModel.channelHolder
        val titleColor = holder.system?.let { system ->
            holder.config?.benefitTitle?.getTextColor(system)?.let { parseHexColor(it) }
        } ?: Color.White
        Text(
            text = titleContent,
            modifier = Modifier.fillMaxWidth(),
            color = titleColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalPaywallTypography.current.title.semiBold
        )
        Spacer(Modifier.height(scaledDp(20)))
        // A null config, benefit entry or content list becomes an empty list, so no benefit rows
        // are drawn.
        val listBenefit = holder.config?.benefit?.benefitContent ?: emptyList()
        val benefitColor = holder.system?.let { system ->
            holder.config?.benefit?.getTextColor(system)?.let { parseHexColor(it) }
        } ?: Color.White
        BenefitList(listBenefit, benefitColor, null)
        PaywallContent(
            onContinue,
            onContinueWithAd,
            onOpenTerms,
            onOpenPolicy,
            viewModel,
            Modifier.padding(top = scaledDp(18))
        )
    }
}
