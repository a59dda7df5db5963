/*
 * Draws a clickable banner-tool card body whose content can be scaled by a remembered click-effect
 * state. Each call reads the composer's remembered slots in a fixed order: a click wrapper, a long
 * state, a never-equal trigger state, a ClickEffectState built from the local density, and a
 * measure policy built from the trigger, effect state and observable state. If the effect state's
 * scale is set (not NaN), the content is wrapped in a box node and scaled, and BannerToolContent
 * draws it. Otherwise BannerToolTriggerContent lays it out directly and also receives the trigger.
 * Replace groups must stay balanced and slots read in the same order on every pass.
 */
package app.billing.paywall

import alignment.Alignment
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.Modifier
import app.log.ComposeErrors
import app.log.Composer
import app.log.MutableLongState
import app.log.MutableLongStateImpl
import app.log.MutableState
import app.log.NeverEqualPolicy
import app.log.SnapshotStates
import app.log.StateHolders
import app.log.Updater
import clickeffect.ClickEffectState
import clickeffect.MutableObservableState
import app.log.ObservableState
import clickmod.ClickModifiers
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import composable.ComposableLambdas
import density.Density
import keyhash.CompositeKeyHashes
import lambdas.ArgFunction3
import layout.BoxPolicies
import layout.CardScope
import layoutcore.Layouts
import layoutcore.MeasurePolicy
import layoutevents.LayoutCallbacks
import nodeupdate.NodeUpdates
import platform.CompositionLocals
import uinode.UiNode

/**
 * Holds everything the card body needs across recompositions: the observable state that feeds the
 * measure policy, the caller's modifier, the click callback and both configs passed on to the
 * content lambdas.
 */
class BeautyToolsAdapter(val observableState: ObservableState,

                         val modifier: Modifier,

                         val onClick: () -> Unit,

                         val bannerToolConfig: VslBannerToolConfig,

                         val styleConfig: VslStyleConfig) : ArgFunction3 {

    /**
     * The scope argument is only type-checked, the composer drives all slot and node work, and the
     * change bits decide whether the whole body can be skipped; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {

        // A receiver of any other type makes this cast throw ClassCastException before anything is
        // composed.
        p1 as CardScope

        val composer = p2 as Composer

        val changed = (p3 as Number).toInt()

        // Nothing changed: skip recomposition when the composer allows it
        if (changed and 81 == 16 && composer.isSkipping()) {

            // Leaves the previously composed content in place without reading any remembered
            // slots.
            composer.skipToGroupEnd()

        } else {

            val fillElement: FillElement = androidx.compose.foundation.layout.oO0O00_2.OoO0o

            // The fill element is appended after the caller's modifier, and the clickable wrapper
            // is added on top of this chain.
            val fillModifier = modifier.then(fillElement)

            // This group brackets only the click-handler memo and is closed before the clickable
            // modifier is built.
            composer.startReplaceGroup(-1227637639)

            val onClickChanged = composer.changed(onClick)

            var clickHandler = composer.rememberedValue()

            val empty = Composer.Companion.Empty

            // The wrapper is rebuilt when onClick differs from the last pass or on first
            // composition, when the slot still holds the Empty sentinel.
            if (onClickChanged || clickHandler === empty) {

                clickHandler = OnClickWrapper(onClick)

                composer.updateRememberedValue(clickHandler)

            }

            @Suppress("UNCHECKED_CAST")
            val clickAction = clickHandler as () -> Unit

            composer.endReplaceGroup()

            var contentModifier = ClickModifiers.clickable(fillModifier, clickAction)

            // The group opened here is closed at the very end, so both scale branches sit inside
            // it.
            composer.startReplaceGroup(-1998673515)

            var longStateValue = composer.rememberedValue()

            if (longStateValue === empty) {

                StateHolders.defaultHolder

                longStateValue = MutableLongStateImpl(0L)

                composer.updateRememberedValue(longStateValue)

            }

            longStateValue as MutableLongState

            var triggerValue = composer.rememberedValue()

            if (triggerValue === empty) {

                SnapshotStates.prepare()

                // Under the never-equal policy, every write of Unit counts as a change, so this
                // state works as a pure trigger shared by the measure policy and the trigger
                // content.
                triggerValue = SnapshotStates.mutableStateOf(Unit, NeverEqualPolicy.instance)

                composer.updateRememberedValue(triggerValue)

            }

            val trigger = triggerValue as MutableState

            // The effect state is remembered without a key, so it keeps the density read on first
            // composition even if the local density later changes.
            val density = composer.consume(CompositionLocals.localDensity) as Density

            var effectStateValue = composer.rememberedValue()

            if (effectStateValue === empty) {

                effectStateValue = ClickEffectState(density)

                composer.updateRememberedValue(effectStateValue)

            }

            val effectState = effectStateValue as ClickEffectState

            val effectStateChanged = composer.changedInstance(effectState)

            val observableState = observableState

            // The non-short-circuit or makes all three changed calls run on every pass, which
            // keeps the composer's slot positions aligned; any one change rebuilds the policy.
            val policyChanged = effectStateChanged or composer.changed(observableState) or composer.changedInt(257)

            var measurePolicyValue = composer.rememberedValue()

            if (policyChanged || measurePolicyValue === empty) {

                measurePolicyValue = ClickEffectMeasurePolicy(trigger, effectState, observableState)

                composer.updateRememberedValue(measurePolicyValue)

            }

            val measurePolicy = measurePolicyValue as MeasurePolicy

            // Only a MutableObservableState is linked to the effect state; any other kind leaves
            // the link null and skips notifyAttached, which otherwise runs on every pass.
            val mutableSource = observableState as? MutableObservableState

            effectState.mutableSource = mutableSource

            mutableSource?.notifyAttached()

            // A NaN scale selects the plain layout branch below; any real number selects the
            // boxed, scaled branch.
            val scaleUnset = effectState.scale.isNaN()

            val config = bannerToolConfig

            val config1 = styleConfig

            if (!scaleUnset) {

                composer.startReplaceGroup(-1997256040)

                val scale = effectState.scale

                // The same value is used for both axes, so at exactly 1.0 the modifier is left
                // unchanged; at 0.9, for example, the content shrinks uniformly.
                if (scale != 1.0f || scale != 1.0f) {

                    contentModifier = androidx.compose.ui.graphics.Ooo0000o_2.Ooo0000o(contentModifier, scale, scale,
                        0.0f, 0.0f, null, false, 131068)

                }

                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.Default, false)

                val keyHash = composer.compositeKeyHash()

                val localMap = composer.currentCompositionLocalMap()

                val materialized = androidx.compose.ui.OO0OO00O0o_2.OoO0o(composer, Modifier)

                val nodeCompanion = UiNode.Companion

                val nodeFactory = UiNode.Companion.nodeFactory

                // Without an applier, the error helper runs and a NullPointerException is thrown,
                // so no node is started.
                if (composer.applier() == null) {

                    ComposeErrors.invalidApplier()

                    throw NullPointerException()

                }

                composer.startReusableNode()

                // A node is created on first insertion; on later passes the existing node is
                // reused.
                if (composer.isInserting()) {

                    composer.createNode(nodeFactory)

                } else {

                    composer.useNode()

                }

                val setKeyHash = NodeUpdates.applyMeasurePolicyAndLocals(nodeCompanion, composer, boxPolicy, composer,
                    localMap)

                // The key hash is written only when inserting or when the stored value differs
                // from the current one.
                if (composer.isInserting() || composer.rememberedValue() != keyHash) {

                    CompositeKeyHashes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)

                }

                Updater.set(composer, materialized, UiNode.Companion.setModifier)

                val effectStateChanged1 = composer.changedInstance(effectState)

                var scaleCallback = composer.rememberedValue()

                // The scale callback is rebuilt only when the effect state instance changes or on
                // first composition.
                if (effectStateChanged1 || scaleCallback === empty) {

                    scaleCallback = ScaleCallback(effectState)

                    composer.updateRememberedValue(scaleCallback)

                }

                // The layout receives the observed modifier, a remembered content lambda built
                // from both configs, and the shared measure policy.
                Layouts.layout(LayoutCallbacks.observe(contentModifier, scaleCallback as Function1<*, *>),

                    ComposableLambdas.rememberLambda(1131308473, BannerToolContent(config, config1), composer),

                    measurePolicy, composer, 48)

                // Closes the reusable node started above before the branch's replace group ends.
                composer.endNode()

                composer.endReplaceGroup()

            } else {

                // With no scale set, there is no box node, and the observed callback is an
                // EffectStateCallback keyed on the effect state.
                composer.startReplaceGroup(-1996827620)

                val effectStateChanged1 = composer.changedInstance(effectState)

                var stateCallback = composer.rememberedValue()

                if (effectStateChanged1 || stateCallback === empty) {

                    stateCallback = EffectStateCallback(effectState, 0)

                    composer.updateRememberedValue(stateCallback)

                }

                // Unlike the scaled branch, this content lambda also gets the trigger state.
                Layouts.layout(LayoutCallbacks.observe(contentModifier, stateCallback as Function1<*, *>),

                    ComposableLambdas.rememberLambda(-207512644, BannerToolTriggerContent(trigger, config, config1),
                        composer),

                    measurePolicy, composer, 48)

                composer.endReplaceGroup()

            }

            composer.endReplaceGroup()

        }

        return Unit

    }

}
