/*
 * Shows an upload tutorial that lists suggested photos and lets the user either dismiss it or
 * continue to photo picking. The style id comes in the launching intent as a TutorialArg under
 * TUTORIAL_ARG, put there by start. It is read once into a deferred that starts in onCreate. Both
 * click paths first record through the view model that the tutorial has been shown, then finish
 * the activity. Only the continue path waits on the deferred and, when a style id is present,
 * opens the photo picker with a generate-image action for that style.
 */
package com.elrino.beauty_full.common.fitting.ui.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrino.beauty_full.common.fitting.R
import com.elrino.beauty_full.common.fitting.base.BaseActivity
import com.elrino.beauty_full.common.fitting.di.VslViewModelProvider
import com.elrino.beauty_full.common.fitting.ui.collection.VslCollectionViewModel
import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsViewModel
import com.elrino.beauty_full.common.fitting.ui.generation.VslGenerationViewModel
import com.elrino.beauty_full.common.fitting.ui.model.ActionLauncher
import com.elrino.beauty_full.common.fitting.ui.photo.PickPhotoArg
import com.elrino.beauty_full.common.fitting.ui.photo.VslPickPhotoActivity
import com.elrino.beauty_full.common.fitting.ui.tutorial.adapter.TutorialAdapter
import com.elrino.beauty_full.common.fitting.ui.tutorial.model.suggestedPhotoList
import app.databinding.ConstraintRecyclerBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VslUploadTutorialActivity :
    BaseActivity<ConstraintRecyclerBinding>() {
    private val viewModel by viewModels<VslUploadTutorialViewModel> {
        // Picks the shared factory that matches the requested view model class
        val modelClass: Class<*> = VslUploadTutorialViewModel::class.java
        // Because modelClass is fixed to the tutorial view model class, this lookup resolves to
        // tutorialViewModelFactory.
        when (modelClass) {
            VslCollectionViewModel::class.java -> VslViewModelProvider.collectionViewModelFactory
            VslUploadTutorialViewModel::class.java -> VslViewModelProvider.tutorialViewModelFactory
            VslGenerationViewModel::class.java -> VslViewModelProvider.generationViewModelFactory
            VslEditFittingsViewModel::class.java -> VslViewModelProvider.editViewModelFactory
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.vsl_fitting_upload_tutorial_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property here creates and starts the deferred, so the id is being read
        // before any click waits on it.
        getStyleIdJob.start()
    }

    override fun setupData() {
        super.setupData()
        val adapter = TutorialAdapter()
        adapter.setItems(suggestedPhotoList)

        binding.recyclerView.adapter = adapter

    }

    override fun setupListener() {
        super.setupListener()
        binding.imageView.setOnClickListener {
            // Dismissing still marks the tutorial as shown, but it does not open the photo picker.
            viewModel.completeShowTutorialForUser()
            finish()
        }
        binding.constraintLayout.setOnClickListener {
            lifecycleScope.launch {
                viewModel.completeShowTutorialForUser()
                // If the intent carried no TutorialArg, the awaited id is null, so no picker opens
                // and the screen just closes.
                getStyleIdJob.await()?.let { styleId ->
                    VslPickPhotoActivity.start(
                        this@VslUploadTutorialActivity,
                        PickPhotoArg(ActionLauncher.GenerateImageAction(styleId))
                    )
                }
                finish()
            }
        }
    }

    /**
     * Reads the style id once on lifecycleScope, so the deferred is cancelled together with the
     * activity's lifecycle.
     */
    private val getStyleIdJob by lazy {
        lifecycleScope.async<Long?> {
            return@async intent.extras?.getParcelable<TutorialArg>(TUTORIAL_ARG)?.styleId
        }
    }

    companion object {
        const val TUTORIAL_ARG = "TUTORIAL_ARG"
        /**
         * Packs the arg under TUTORIAL_ARG, the same key that getStyleIdJob reads back.
         */
        fun start(context: Context, arg: TutorialArg) {
            val intent = Intent(context, VslUploadTutorialActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(TUTORIAL_ARG, arg)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
