/*
 * Runs the generation screen. It is started with a GenerationArg in its extras and passes those
 * extras to its view model. Then it waits for the view model's generation result, and each
 * emission opens the fitting editor with the current input path and closes this activity.
 */
package com.elrino.beauty_full.common.fitting.ui.generation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseEmptyBinding
import app.logging.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.elrino.beauty_full.common.fitting.analytics.EventTimeTracker
import com.elrino.beauty_full.common.fitting.base.BaseActivity
import com.elrino.beauty_full.common.fitting.di.VslViewModelProvider
import com.elrino.beauty_full.common.fitting.ui.collection.VslCollectionViewModel
import com.elrino.beauty_full.common.fitting.ui.edit.EditFittingArg
import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsActivity
import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsViewModel
import com.elrino.beauty_full.common.fitting.ui.tutorial.VslUploadTutorialViewModel

class VslGenerationActivity : BaseActivity<BaseEmptyBinding>() {
    companion object {
        const val GENERATION_ARG = "GENERATION_ARG"

        /**
         * Puts the argument into the intent extras under GENERATION_ARG, and setupData later hands
         * those extras whole to the view model.
         */
        fun start(context: Context, arg: GenerationArg) {
            val intent = Intent(context, VslGenerationActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable(GENERATION_ARG, arg)
                })
            }
            context.startActivity(intent)
        }
    }

    // Picks the factory registered for this view model class
    private val viewModel: VslGenerationViewModel by viewModels(factoryProducer = {
        when (VslGenerationViewModel::class) {
            VslGenerationViewModel::class -> VslViewModelProvider.generationViewModelFactory
            VslUploadTutorialViewModel::class -> VslViewModelProvider.tutorialViewModelFactory
            VslEditFittingsViewModel::class -> VslViewModelProvider.editViewModelFactory
            VslCollectionViewModel::class -> VslViewModelProvider.collectionViewModelFactory
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${VslGenerationViewModel::class.java.name}")
        }
    })

    override fun getLayoutId(): Int = R.layout.vsl_fitting_activity_generation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after a configuration change, so both timers are marked again each
        // time the activity is recreated.
        EventTimeTracker.getInstance().markEventStartTime("generate")
        EventTimeTracker.getInstance().markEventStartTime("generate_result")
    }

    override fun setupData() {
        super.setupData()

        viewModel.extractData(intent.extras)
    }

    override fun setupObserver() {
        super.setupObserver()

        // Once generation finishes, open the editor and close this screen
        viewModel.generationResult.onEach {
            // outputPath comes from the current state snapshot, not from the emitted value, which
            // this block ignores.
            Logger.logDebug("VslFitting finish generate and save to ${viewModel.uiState.value.outputPath}")

            VslEditFittingsActivity.start(
                this, EditFittingArg(
                    viewModel.uiState.value.inputPath.orEmpty()
                )
            )
            // Finishing after the editor starts takes this screen off the back stack, so pressing
            // back does not return to it.
            finish()

        }.launchIn(lifecycleScope)
    }
}
